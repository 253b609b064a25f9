/*
 * Looks up resource ids by name at runtime in the app's own package, using the static
 * App.mContext. Resources.getIdentifier returns 0 when no resource of that name and type exists.
 * Callers such as RayLoader rely on that to treat a resource like "loader" as optional.
 * App.mContext must be set before any lookup.
 */
package mobi.ixtevan.raylibrary.utils;

import mobi.ixtevan.raylibrary.App;

public class ResourceUtils {
    private ResourceUtils() {

    }

    public static int getStringResIdByName(String resName) {
        return getResourceId(resName, "string");
    }

    public static int getDrawableResIdByName(String resName) {
        return getResourceId(resName, "drawable");
    }

    /**
     * Searches only the app's package name, so resources from other packages are not found.
     */
    private static int getResourceId(String resName, String defType) {
        return App.mContext.getResources().getIdentifier(resName, defType, App.mContext.getPackageName());
    }

    public static int getLauncherIconResId() {
        return getDrawableResIdByName("ic_launcher");
    }

    public static int getCustomLoaderResId() {
        return getDrawableResIdByName("loader");
    }

    public static int getStaticLogoCornerResId() {
        return getDrawableResIdByName("static_logo_corner");
    }

    public static int getStaticLogoCornerLeftResId() {
        return getDrawableResIdByName("static_logo_corner_left");
    }

    /**
     * Looks in the raw resource type, not drawable.
     */
    public static int getAppChimeResId() {
        return getResourceId("app_chime", "raw");
    }

}
