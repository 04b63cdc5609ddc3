/*
 * Compares an old and a new list of fragments for DiffUtil. It matches items by the "id" string
 * stored in each fragment's arguments. Identity and content use the same test, so a matched pair
 * is never reported as changed. A null list counts as empty.
 */
package com.prisavel.viewpager;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public class PagerDiffUtil extends DiffUtil.Callback {

    private final List<Fragment> oldData;
    private final List<Fragment> data;

    public PagerDiffUtil(List<Fragment> oldData, List<Fragment> data) {
        this.oldData = oldData;
        this.data = data;
    }

    @Override
    public int getOldListSize() {
        return oldData == null ? 0 : oldData.size();
    }

    @Override
    public int getNewListSize() {
        return data == null ? 0 : data.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Requires each compared fragment to have arguments, and the old fragment to hold a
        // non-null "id". A missing value on the new side simply gives false.
        String oldId = oldData.get(oldItemPosition).getArguments().getString("id");
        String newId = data.get(newItemPosition).getArguments().getString("id");
        return oldId.equals(newId);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // This is the same id comparison as above, so any pair DiffUtil has matched always passes
        // this check too.
        String oldId = oldData.get(oldItemPosition).getArguments().getString("id");
        String newId = data.get(newItemPosition).getArguments().getString("id");
        return oldId.equals(newId);
    }

}
