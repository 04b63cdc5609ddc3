/*
 * Serves an internal, ordered list of fragments to a FragmentStateAdapter from the
 * prisavel.viewpager2 package. Each position returns the stored fragment instance, and its
 * hashCode is used as a stable id. Plain mutators (add, addAll, clear, remove) only edit the list
 * and leave notifying to the caller. The notify* methods edit the list and then call
 * notifyDataSetChanged.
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

public class BaseViewPagerAdapter2<T extends Fragment> extends FragmentStateAdapter {

    private final List<T> data = new ArrayList<>();

    public BaseViewPagerAdapter2(final T fragment) {
        super(fragment);
    }

    public BaseViewPagerAdapter2(@NonNull final FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public BaseViewPagerAdapter2(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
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
        // Ids come from hashCode, and containsItem below uses the same key so the two stay
        // consistent.
        return data.get(position).hashCode();
    }

    @Override
    public boolean containsItem(long itemId) {
        // Scans every stored fragment and answers true on the first hashCode that equals itemId.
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
        // A null argument is skipped, and nothing is deduplicated.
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
        // Position must name an existing page (0 to size-1). Inserting there pushes the current
        // page and its successors one step right. Appending at position == size is not possible
        // here and triggers no refresh.
        if (position >= 0 && position < this.data.size()) {
            this.data.add(position, data);
            notifyDataSetChanged();
        }
    }

    public void notifyRemove(final T data) {
        // Removes only the first equal fragment, and notifies whether or not one was found.
        this.data.remove(data);
        notifyDataSetChanged();
    }

    public void remove(final T data) {
        this.data.remove(data);
    }

    public void remove(final int position) {
        // Positions outside 0 to size-1 leave the list unchanged.
        if (position >= 0 && position < data.size()) {
            this.data.remove(position);
        }
    }

    public void notifyItems(final List<T> data) {
        if (data != null) {
            addAll(data);
        }
        // The refresh runs even when the list is null.
        notifyDataSetChanged();
    }

    public void notifyClear() {
        this.clear();
        notifyDataSetChanged();
    }
}
