/*
 * Feeds a ViewPager with the tab fragments, titles and count read from the BottomTabsHandler
 * singleton on each call, and resumes only the fragment currently shown.
 */
package mobi.ixtevan.raylibrary.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import mobi.ixtevan.raylibrary.appconfiguration.BottomTabsHandler;

public class Pager extends FragmentStatePagerAdapter {

    public Pager(FragmentManager fm) {
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int index) {
        return BottomTabsHandler.get().getTabFragmentAt(index);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return BottomTabsHandler.get().getTabNameAt(position);
    }

    @Override
    public int getCount() {
        return BottomTabsHandler.get().getTabsCount();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged, so tab changes
        // made in the handler show up.
        return FragmentStatePagerAdapter.POSITION_NONE;
    }
}
