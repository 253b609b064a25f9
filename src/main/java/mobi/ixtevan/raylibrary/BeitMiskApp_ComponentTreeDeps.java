/*
 * Empty final class with no members, fields or behavior.
 */
package mobi.ixtevan.raylibrary;

public final class BeitMiskApp_ComponentTreeDeps {
}
