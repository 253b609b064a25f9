/*
 * Feeds the intro ViewPager one PhotoFragment for each IntroImage in the list it was given, with
 * the page count equal to that list's size.
 */
package mobi.ixtevan.raylibrary.activity.intro;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import mobi.ixtevan.raylibrary.appconfiguration.model.IntroImage;

public class PhotoPagerAdapter extends FragmentPagerAdapter {

    private final List<IntroImage> introImages;

    public PhotoPagerAdapter(List<IntroImage> introImages, FragmentManager fm) {
        // With this behaviour only the page on screen is resumed, and the other pages are held at
        // the started state.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.introImages = introImages;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it holds no fragment for the position, so each
        // page is created from the list entry at that index.
        return PhotoFragment.newInstance(introImages.get(position));
    }

    @Override
    public int getCount() {
        return introImages.size();
    }
}
