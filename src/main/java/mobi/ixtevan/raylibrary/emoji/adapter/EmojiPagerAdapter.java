/*
 * Pager adapter for an emoji keyboard with five tabs. The constructor builds every page up front,
 * each an EmojiGridView over a StaticEmojiAdapter bound to the same EditText, and keeps them in
 * pages for the adapter's lifetime. instantiateItem and destroyItem only add and remove those
 * stored views on the pager, while the page count and tab titles come from EmojiLayout.SECTIONS.
 */
package mobi.ixtevan.raylibrary.emoji.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.emoji.constants.EmojiLayout;
import mobi.ixtevan.raylibrary.emoji.constants.EmojiUnicodes;
import mobi.ixtevan.raylibrary.emoji.view.EmojiGridView;

public class EmojiPagerAdapter extends PagerAdapter
{
    private ArrayList<View>  pages;
    private ViewPager        pager;

    public EmojiPagerAdapter(EditText editText, ViewPager pager)
    {
        this.pager = pager;
        // Page order must follow SECTIONS (people, things, nature, places, symbols); getCount uses
        // SECTIONS.length, so a SECTIONS longer than this list would index past its end.
        pages = new ArrayList<View>();

        pages.add(new EmojiGridView(editText.getContext(), new StaticEmojiAdapter(editText, EmojiUnicodes.peopleEmojiTexts)));
        pages.add(new EmojiGridView(editText.getContext(), new StaticEmojiAdapter(editText, EmojiUnicodes.thingsEmojiTexts)));
        pages.add(new EmojiGridView(editText.getContext(), new StaticEmojiAdapter(editText, EmojiUnicodes.natureEmojiTexts)));
        pages.add(new EmojiGridView(editText.getContext(), new StaticEmojiAdapter(editText, EmojiUnicodes.transEmojiTexts)));
        pages.add(new EmojiGridView(editText.getContext(), new StaticEmojiAdapter(editText, EmojiUnicodes.otherEmojiTexts)));
    }

    @Override
    public View instantiateItem(ViewGroup collection, int position)
    {
        pager.addView(pages.get(position), position, 0);
        return pages.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        pager.removeView(pages.get(position));
    }

    @Override
    public CharSequence getPageTitle(int position)
    {
        return EmojiLayout.SECTIONS[position];
    }

    @Override
    public int getCount()
    {
        return EmojiLayout.SECTIONS.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object)
    {
        // instantiateItem returns the page view itself as the key, so object identity is the match
        // test.
        return view == object;
    }
}
