package mobi.ixtevan.raylibrary.utils;

/**
 * Told which tab of a {@link RayTabs} row was tapped, by its index from 0.
 */
public interface OnTabClickListener {
    void onTabClicked(int index);
}
