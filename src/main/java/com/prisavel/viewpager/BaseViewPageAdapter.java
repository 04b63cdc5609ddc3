/*
 * Presents a caller-supplied list of fragments as the pages of a classic ViewPager, in
 * BEHAVIOR_SET_USER_VISIBLE_HINT mode. The list is kept by reference, not copied, and page titles
 * come from an optional parallel list set through setTitles, which returns the adapter so it can
 * be chained.
 */
package com.prisavel.viewpager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 基础ViewPageAdapter
 */
public class BaseViewPageAdapter<T extends Fragment> extends FragmentPagerAdapter {

    private final List<T> list;
    private List<String> titles;

    public BaseViewPageAdapter(FragmentManager fm, List<T> list) {
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.list = list;
    }

    public BaseViewPageAdapter<T> setTitles(List<String> titles) {
        this.titles = titles;
        return this;
    }

    @Override
    public long getItemId(int position) {
        // The id is the fragment's hashCode, so a fragment instance keeps the same id wherever it
        // sits in the list.
        return list.get(position).hashCode();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Falls back to the base title when titles are missing, empty or shorter than the page
        // list. For example, with 3 titles and 4 pages, position 3 gets the base title.
        if (titles == null || titles.size() == 0) {
            return super.getPageTitle(position);
        } else {
            if (position < titles.size()) {
                return titles.get(position);
            } else {
                return super.getPageTitle(position);
            }
        }
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        // A null list is reported as zero pages rather than failing.
        return list == null ? 0 : list.size();
    }
}
