/*
 * Serves prebuilt fragment instances to a ViewPager2 in list order, and the page count is the list
 * size. addFragToStart inserts at index 0 and shifts every existing page one position later.
 */
package mobi.ixtevan.raylibrary.features.subscription.available_subscriptions;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

class SubsCategoriesViewPager2Adapter extends FragmentStateAdapter {

    private final List<Fragment> mFragmentList = new ArrayList<>();

    public SubsCategoriesViewPager2Adapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public SubsCategoriesViewPager2Adapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public void addFrag(Fragment fragment) {
        mFragmentList.add(fragment);
    }

    public void addFragToStart(Fragment fragment) {
        mFragmentList.add(0, fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance rather than a new one, so each position hands out the same
        // fragment object.
        return mFragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        return mFragmentList.size();
    }
}
