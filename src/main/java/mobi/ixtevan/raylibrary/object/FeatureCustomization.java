/*
 * Bit flags for feature customizations. Each flag is a distinct power of two, so flags combine
 * with | and are tested with & in Feature; the private constructor blocks instances.
 */
package mobi.ixtevan.raylibrary.object;

public class FeatureCustomization {

    public static final int STYLE_SMALL = 1;
    public static final int STYLE_LARGE = 2;
    public static final int WITH_BANNERS = 4;
    public static final int SHOULD_HIDE_TITLE = 8;
    public static final int WITH_USER_SELECTION = 16;

    private FeatureCustomization() {

    }
}
