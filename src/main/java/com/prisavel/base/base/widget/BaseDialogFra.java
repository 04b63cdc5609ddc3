/*
 * Bottom-pinned, full-width dialog fragment. onCreateView inflates the subclass's ViewBinding type
 * argument, onViewCreated then calls initView with binding set, and onStart styles the window once
 * the dialog exists.
 */
package com.prisavel.base.base.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

/**
 * Full-width dialog fragment pinned to the bottom of the screen; binding stays null until the view
 * is created.
 */
public abstract class BaseDialogFra<VB extends ViewBinding> extends DialogFragment {
    protected VB binding;

    protected abstract void initView();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Throws IllegalStateException if no ViewBinding type argument appears up the class
        // hierarchy; attach-to-parent is false.
        binding = BaseDialog.inflate(getClass(), inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog can be null, for instance when the fragment is not shown as a dialog; styling
        // is then skipped.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window == null) return;
        // Replaces the window's default background with a transparent one.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        // Full screen width, height from content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
