/*
 * Holds an ordered list of fragments, owned by the adapter, and serves them to a ViewPager2-style
 * FragmentStateAdapter. createFragment hands back the stored instance itself, and the instance's
 * hashCode is its item id. Mutators come in pairs. add, addAll, clear and remove only change the
 * list, so the caller must call notifyDataSetChanged afterwards. The notify* versions change the
 * list and then call it themselves.
 */
package com.prisavel.viewpager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.List;

import prisavel.viewpager2.adapter.FragmentStateAdapter;

public class BaseViewPagerAdapter<T extends Fragment> extends FragmentStateAdapter {

    private final List<T> data = new ArrayList<>();

    public BaseViewPagerAdapter(final T fragment) {
        super(fragment);
    }

    public BaseViewPagerAdapter(@NonNull final FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public BaseViewPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public long getItemId(int position) {
        // getItemId and containsItem must agree, and both key items by the fragment's hashCode.
        return data.get(position).hashCode();
    }

    @Override
    public boolean containsItem(long itemId) {
        // This is a linear scan, so its cost grows with the page count.
        for (T item : data) {
            if (item.hashCode() == itemId) {
                return true;
            }
        }
        return false;
    }

    public void add(final T data) {
        this.data.add(data);
    }

    public void addAll(final List<T> data) {
        // A null list is ignored, and duplicates are appended as given.
        if (data != null) {
            this.data.addAll(data);
        }
    }

    public void clear() {
        this.data.clear();
    }

    public void notifyItem(final T data) {
        this.add(data);
        notifyDataSetChanged();
    }

    public void notifyItem(int position, final T data) {
        // Inserts only at an existing index from 0 to size-1, shifting later pages right. With 3
        // pages, positions 0 to 2 are accepted, while position 3 does nothing and sends no
        // notification.
        if (position >= 0 && position < this.data.size()) {
            this.data.add(position, data);
            notifyDataSetChanged();
        }
    }

    public void notifyRemove(final T data) {
        // Removes the first equal element. The notification is sent even if nothing was removed.
        this.data.remove(data);
        notifyDataSetChanged();
    }

    public void remove(final T data) {
        this.data.remove(data);
    }

    public void remove(final int position) {
        // An out-of-range position is silently ignored.
        if (position >= 0 && position < data.size()) {
            this.data.remove(position);
        }
    }

    public void notifyItems(final List<T> data) {
        if (data != null) {
            addAll(data);
        }
        // Notifies even when the list is null, so this also refreshes the pager with no changes.
        notifyDataSetChanged();
    }

    public void notifyClear() {
        this.clear();
        notifyDataSetChanged();
    }
}
