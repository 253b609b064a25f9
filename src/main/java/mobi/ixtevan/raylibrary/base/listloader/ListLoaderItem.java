/*
 * An empty type with no fields or methods, so it carries no data.
 */
package mobi.ixtevan.raylibrary.base.listloader;

public class ListLoaderItem {
}
