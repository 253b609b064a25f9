/*
 * Read-only tab defaults: icon and label resource ids and a fragment class rather than an
 * instance; with no setters, the no-argument constructor leaves zeros and a null class for good.
 */
package mobi.ixtevan.raylibrary.appconfiguration.model;

public class DefaultTabConfig {
    private int iconId;
    private int displayNameId;
    private Class<?> fragmentClass;

    public DefaultTabConfig() {
    }

    public DefaultTabConfig(int iconId, int displayNameId, Class<?> fragmentClass) {
        this.iconId = iconId;
        this.displayNameId = displayNameId;
        this.fragmentClass = fragmentClass;
    }

    public int getIconId() {
        return iconId;
    }

    public int getDisplayNameId() {
        return displayNameId;
    }

    public Class<?> getFragmentClass() {
        return fragmentClass;
    }
}
