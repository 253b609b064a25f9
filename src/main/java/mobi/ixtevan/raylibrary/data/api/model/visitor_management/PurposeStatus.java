package mobi.ixtevan.raylibrary.data.api.model.visitor_management;

/**
 * The type Purpose status.
 */
public class PurposeStatus {
    /**
     * The constant HIDDEN.
     */
    public static final int HIDDEN = 1;
    /**
     * The constant VISIBLE.
     */
    public static final int VISIBLE = 2;
    /**
     * The constant REQUIRED.
     */
    public static final int REQUIRED = 3;

    /**
     * Private so this holder of int constants is never instantiated.
     */
    private PurposeStatus() {
    }
}
