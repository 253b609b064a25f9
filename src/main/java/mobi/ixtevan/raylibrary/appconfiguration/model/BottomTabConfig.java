/*
 * Plain mutable holder for one bottom tab: its position, icon resource id, label and the Fragment
 * instance to show. The label comes either as text or as a resource id, and each
 * two-argument-label constructor sets only one of them.
 */
package mobi.ixtevan.raylibrary.appconfiguration.model;

import androidx.fragment.app.Fragment;

public class BottomTabConfig {
    private int index;
    private int icon;
    /**
     * Starts at -1, which the text and no-argument constructors keep; the id constructor instead
     * leaves displayName null.
     */
    private int displayNameId = -1;
    private String displayName;
    private Fragment fragment;

    /**
     * Leaves index and icon at 0 and fragment null until the setters run.
     */
    public BottomTabConfig() {
    }

    public BottomTabConfig(int index, int icon, String displayName, Fragment fragment) {
        this.index = index;
        this.icon = icon;
        this.displayName  = displayName;
        this.fragment = fragment;
    }

    public BottomTabConfig(int index, int icon, int displayNameId, Fragment fragment) {
        this.index = index;
        this.icon = icon;
        this.displayNameId = displayNameId;
        this.fragment = fragment;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getDisplayNameId() {
        return displayNameId;
    }

    public void setDisplayNameId(int displayNameId) {
        this.displayNameId = displayNameId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }



    /**
     * Prints the fragment through its own toString, so the output depends on that Fragment's
     * state.
     */
    @Override
    public String toString() {
        return "BottomTabConfig{" +
                "index=" + index +
                ", icon=" + icon +
                ", displayNameId=" + displayNameId +
                ", displayName='" + displayName + '\'' +
                ", fragment=" + fragment +
                '}';
    }
}
