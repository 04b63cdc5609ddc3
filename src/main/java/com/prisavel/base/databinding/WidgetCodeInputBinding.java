/*
 * Binds the widget_code_input layout, a RelativeLayout root holding a SuperEditView and a
 * SuperRecyclerView, to typed fields. Both inflate overloads end in bind, which requires both
 * children and returns an instance only when each lookup succeeds; otherwise it throws naming the
 * first id not found.
 */
package com.prisavel.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.base.R;
import com.prisavel.base.widget.editview.SuperEditView;
import com.prisavel.base.widget.recyclerview.SuperRecyclerView;

/**
 * 对应layout文件为 widget_code_input.xml
 * <p>
 * 使用示例:
 * mLayoutInflater = LayoutInflater.from(mActivity);
 * mVb = WidgetCodeInputBinding.inflate(mLayoutInflater);
 */
public final class WidgetCodeInputBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as the project's SuperEditView; a different view class under this id fails the
     * assignment in bind with ClassCastException.
     */
    @NonNull
    public final SuperEditView vEtInput;

    @NonNull
    public final SuperRecyclerView vRvInput;

    private WidgetCodeInputBinding(@NonNull RelativeLayout rootView, @NonNull SuperEditView vEtInput,
            @NonNull SuperRecyclerView vRvInput) {
        this.rootView = rootView;
        this.vEtInput = vEtInput;
        this.vRvInput = vRvInput;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetCodeInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetCodeInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // inflate returns the layout root only because attach is false here; the parent, if given,
        // supplies layout params, and addView below needs it non-null.
        View root = inflater.inflate(R.layout.widget_code_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetCodeInputBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        missingId:
        {
            id = R.id.vEtInput;
            SuperEditView vEtInput = ViewBindings.findChildViewById(rootView, id);
            if (vEtInput == null) {
                break missingId;
            }

            // Searched only after vEtInput is found; with both absent, the error names vEtInput.
            id = R.id.vRvInput;
            SuperRecyclerView vRvInput = ViewBindings.findChildViewById(rootView, id);
            if (vRvInput == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout to match getRoot's return type; another root type
            // fails here.
            return new WidgetCodeInputBinding((RelativeLayout) rootView, vEtInput, vRvInput);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
