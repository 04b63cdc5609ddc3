/*
 * Binds the adapter_order_showroom layout, a LinearLayout root holding seven required views:
 * vIvSex, vTvSex, the LinearLayout vWidgetSex, two CommonEditWidget fields vWidgetName and
 * vWidgetMobile, and two SelectorWidget fields vWidgetDate and vWidgetShowroomSel. inflate creates
 * the tree, and bind resolves each child in a fixed order and throws on the first one missing, so
 * the public fields are never null in a returned binding.
 */
package com.prisavel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.common.R;
import com.prisavel.common.widget.common.CommonEditWidget;
import com.prisavel.common.widget.common.SelectorWidget;

public final class AdapterOrderShowroomBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView vIvSex;

    @NonNull
    public final TextView vTvSex;

    @NonNull
    public final SelectorWidget vWidgetDate;

    @NonNull
    public final CommonEditWidget vWidgetMobile;

    @NonNull
    public final CommonEditWidget vWidgetName;

    @NonNull
    public final LinearLayout vWidgetSex;

    @NonNull
    public final SelectorWidget vWidgetShowroomSel;

    /**
     * Parameters follow the field order, and bind passes the looked-up views in exactly this
     * order; swapping two arguments of the same type, such as the two CommonEditWidget ones, would
     * compile but bind the wrong views.
     */
    private AdapterOrderShowroomBinding(@NonNull LinearLayout rootView, @NonNull ImageView vIvSex,
            @NonNull TextView vTvSex, @NonNull SelectorWidget vWidgetDate,
            @NonNull CommonEditWidget vWidgetMobile, @NonNull CommonEditWidget vWidgetName,
            @NonNull LinearLayout vWidgetSex, @NonNull SelectorWidget vWidgetShowroomSel) {
        this.rootView = rootView;
        this.vIvSex = vIvSex;
        this.vTvSex = vTvSex;
        this.vWidgetDate = vWidgetDate;
        this.vWidgetMobile = vWidgetMobile;
        this.vWidgetName = vWidgetName;
        this.vWidgetSex = vWidgetSex;
        this.vWidgetShowroomSel = vWidgetShowroomSel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterOrderShowroomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterOrderShowroomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; attachment happens in the branch below.
        View root = inflater.inflate(R.layout.adapter_order_showroom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterOrderShowroomBinding bind(@NonNull View rootView) {
        int id;
        // Seven lookups run in the order vIvSex, vTvSex, vWidgetDate, vWidgetMobile, vWidgetName,
        // vWidgetSex, vWidgetShowroomSel, and each sets id first; so if, say, vWidgetDate and
        // vWidgetName are both missing, the error names vWidgetDate.
        missingId: {
            id = R.id.vIvSex;
            ImageView vIvSex = ViewBindings.findChildViewById(rootView, id);
            if (vIvSex == null) {
                break missingId;
            }

            id = R.id.vTvSex;
            TextView vTvSex = ViewBindings.findChildViewById(rootView, id);
            if (vTvSex == null) {
                break missingId;
            }

            id = R.id.vWidgetDate;
            // The generic lookup infers SelectorWidget here, so a view of another class under this
            // id throws ClassCastException at assignment.
            SelectorWidget vWidgetDate = ViewBindings.findChildViewById(rootView, id);
            if (vWidgetDate == null) {
                break missingId;
            }

            id = R.id.vWidgetMobile;
            CommonEditWidget vWidgetMobile = ViewBindings.findChildViewById(rootView, id);
            if (vWidgetMobile == null) {
                break missingId;
            }

            id = R.id.vWidgetName;
            CommonEditWidget vWidgetName = ViewBindings.findChildViewById(rootView, id);
            if (vWidgetName == null) {
                break missingId;
            }

            id = R.id.vWidgetSex;
            LinearLayout vWidgetSex = ViewBindings.findChildViewById(rootView, id);
            if (vWidgetSex == null) {
                break missingId;
            }

            id = R.id.vWidgetShowroomSel;
            SelectorWidget vWidgetShowroomSel = ViewBindings.findChildViewById(rootView, id);
            if (vWidgetShowroomSel == null) {
                break missingId;
            }

            // All seven views were found; the root is cast to LinearLayout and passed first.
            return new AdapterOrderShowroomBinding((LinearLayout) rootView, vIvSex, vTvSex,
                    vWidgetDate, vWidgetMobile, vWidgetName, vWidgetSex, vWidgetShowroomSel);
        }
        // Only reached through a break, so id is the first id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
