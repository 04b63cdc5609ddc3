/*
 * Binds the dialog_count_down layout, a LinearLayout root with one required TextView, to typed
 * fields. Callers go through inflate or hand an already inflated root to bind, which does the
 * single id lookup and throws if it fails.
 */
package com.prisavel.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.base.R;

/**
 * 对应layout文件为 dialog_count_down.xml
 * <p>
 * 使用示例:
 * mLayoutInflater = LayoutInflater.from(mActivity);
 * mVb = DialogCountDownBinding.inflate(mLayoutInflater);
 */
public final class DialogCountDownBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The one child bind requires; it is found among the root's descendants, not only its direct
     * children.
     */
    @NonNull
    public final TextView vTvTime;

    private DialogCountDownBinding(@NonNull LinearLayout rootView, @NonNull TextView vTvTime) {
        this.rootView = rootView;
        this.vTvTime = vTvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCountDownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCountDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater gets the parent only for layout params; passing attach false keeps the
        // return value the layout root that bind expects.
        View root = inflater.inflate(R.layout.dialog_count_down, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCountDownBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        missingId:
        {
            id = R.id.vTvTime;
            TextView vTvTime = ViewBindings.findChildViewById(rootView, id);
            if (vTvTime == null) {
                break missingId;
            }

            // Casting assumes the inflated root is a LinearLayout; a different root type fails
            // here with ClassCastException rather than with the missing-id message.
            return new DialogCountDownBinding((LinearLayout) rootView, vTvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
