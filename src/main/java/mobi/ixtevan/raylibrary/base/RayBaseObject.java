/*
 * Empty Serializable base type with a fixed serialVersionUID, so the JVM does not compute one from
 * the class structure.
 */
package mobi.ixtevan.raylibrary.base;

import java.io.Serializable;

public class RayBaseObject implements Serializable {

    private static final long serialVersionUID = 7936303354684323977L;

}
