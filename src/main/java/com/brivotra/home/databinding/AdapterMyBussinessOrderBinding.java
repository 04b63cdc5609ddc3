/*
 * Binds the adapter_my_bussiness_order layout, whose root is a ShapeLinearLayout, to fifteen
 * required children: three ShapeButtons, three LinearLayouts, one ImageView and eight TextViews.
 * The inflate overloads turn the layout resource into a view tree and hand its root to bind. bind
 * looks up each id in turn and constructs the binding only when all are present; otherwise it
 * throws with the first absent id. The fields are final and set once in the private constructor.
 */
package com.brivotra.home.databinding;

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

import com.prisavel.base.widget.shape.layout.ShapeLinearLayout;
import com.prisavel.base.widget.shape.view.ShapeButton;
import com.brivotra.home.R;

public final class AdapterMyBussinessOrderBinding implements ViewBinding {
    /**
     * Typed as ShapeLinearLayout rather than LinearLayout, so the layout's root element must be
     * that class or a subclass for the cast in bind to pass.
     */
    @NonNull
    private final ShapeLinearLayout rootView;

    /**
     * The three ShapeButtons come first in the lookup order, so whenever any of them is missing,
     * one of them is named in the error ahead of any later view.
     */
    @NonNull
    public final ShapeButton vBtnCancelOrder;

    @NonNull
    public final ShapeButton vBtnConfirmCollect;

    @NonNull
    public final ShapeButton vBtnContinuePay;

    @NonNull
    public final ImageView vImgGoodPic;

    @NonNull
    public final LinearLayout vLlTouch;

    /**
     * vLlTouch, vLlWaitForCollect and vLlWaitForPay are three separate LinearLayouts with their
     * own ids, and bind requires each of them.
     */
    @NonNull
    public final LinearLayout vLlWaitForCollect;

    @NonNull
    public final LinearLayout vLlWaitForPay;

    @NonNull
    public final TextView vTvCategoryName;

    @NonNull
    public final TextView vTvGoodBand;

    @NonNull
    public final TextView vTvGoodName;

    @NonNull
    public final TextView vTvLastTime;

    @NonNull
    public final TextView vTvOrderStatus;

    @NonNull
    public final TextView vTvPrice;

    @NonNull
    public final TextView vTvPriceTip;

    @NonNull
    public final TextView vTvRoomName;

    private AdapterMyBussinessOrderBinding(@NonNull ShapeLinearLayout rootView,
            @NonNull ShapeButton vBtnCancelOrder, @NonNull ShapeButton vBtnConfirmCollect,
            @NonNull ShapeButton vBtnContinuePay, @NonNull ImageView vImgGoodPic, @NonNull LinearLayout vLlTouch,
            @NonNull LinearLayout vLlWaitForCollect, @NonNull LinearLayout vLlWaitForPay,
            @NonNull TextView vTvCategoryName, @NonNull TextView vTvGoodBand, @NonNull TextView vTvGoodName,
            @NonNull TextView vTvLastTime, @NonNull TextView vTvOrderStatus, @NonNull TextView vTvPrice,
            @NonNull TextView vTvPriceTip, @NonNull TextView vTvRoomName) {
        this.rootView = rootView;
        this.vBtnCancelOrder = vBtnCancelOrder;
        this.vBtnConfirmCollect = vBtnConfirmCollect;
        this.vBtnContinuePay = vBtnContinuePay;
        this.vImgGoodPic = vImgGoodPic;
        this.vLlTouch = vLlTouch;
        this.vLlWaitForCollect = vLlWaitForCollect;
        this.vLlWaitForPay = vLlWaitForPay;
        this.vTvCategoryName = vTvCategoryName;
        this.vTvGoodBand = vTvGoodBand;
        this.vTvGoodName = vTvGoodName;
        this.vTvLastTime = vTvLastTime;
        this.vTvOrderStatus = vTvOrderStatus;
        this.vTvPrice = vTvPrice;
        this.vTvPriceTip = vTvPriceTip;
        this.vTvRoomName = vTvRoomName;
    }

    /**
     * Overrides the ViewBinding method with a narrower return type, so callers get a
     * ShapeLinearLayout without casting.
     */
    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterMyBussinessOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterMyBussinessOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the inflater returns this layout's root, the view bind
        // expects; the view is attached to parent afterwards only on request.
        View root = inflater.inflate(R.layout.adapter_my_bussiness_order, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fifteen lookups run in a row under rootView; the first one that returns null ends the block
     * and skips construction, so a partly filled binding never exists.
     */
    @NonNull
    public static AdapterMyBussinessOrderBinding bind(@NonNull View rootView) {
        // Breaking out of the block leaves id set to the first view that was not found.
        int id;
        missingId: {
            id = R.id.vBtnCancelOrder;
            ShapeButton vBtnCancelOrder = ViewBindings.findChildViewById(rootView, id);
            if (vBtnCancelOrder == null) {
                break missingId;
            }

            id = R.id.vBtnConfirmCollect;
            ShapeButton vBtnConfirmCollect = ViewBindings.findChildViewById(rootView, id);
            if (vBtnConfirmCollect == null) {
                break missingId;
            }

            id = R.id.vBtnContinuePay;
            ShapeButton vBtnContinuePay = ViewBindings.findChildViewById(rootView, id);
            if (vBtnContinuePay == null) {
                break missingId;
            }

            id = R.id.vImgGoodPic;
            ImageView vImgGoodPic = ViewBindings.findChildViewById(rootView, id);
            if (vImgGoodPic == null) {
                break missingId;
            }

            id = R.id.vLlTouch;
            // A view with this id whose type is not LinearLayout throws ClassCastException at this
            // assignment, since the generic lookup's result is cast to the local's type.
            LinearLayout vLlTouch = ViewBindings.findChildViewById(rootView, id);
            if (vLlTouch == null) {
                break missingId;
            }

            id = R.id.vLlWaitForCollect;
            LinearLayout vLlWaitForCollect = ViewBindings.findChildViewById(rootView, id);
            if (vLlWaitForCollect == null) {
                break missingId;
            }

            id = R.id.vLlWaitForPay;
            LinearLayout vLlWaitForPay = ViewBindings.findChildViewById(rootView, id);
            if (vLlWaitForPay == null) {
                break missingId;
            }

            id = R.id.vTvCategoryName;
            TextView vTvCategoryName = ViewBindings.findChildViewById(rootView, id);
            if (vTvCategoryName == null) {
                break missingId;
            }

            id = R.id.vTvGoodBand;
            TextView vTvGoodBand = ViewBindings.findChildViewById(rootView, id);
            if (vTvGoodBand == null) {
                break missingId;
            }

            id = R.id.vTvGoodName;
            TextView vTvGoodName = ViewBindings.findChildViewById(rootView, id);
            if (vTvGoodName == null) {
                break missingId;
            }

            // An example of the order rule: if vTvLastTime and vTvRoomName are both missing, the
            // break here comes first and the message names vTvLastTime.
            id = R.id.vTvLastTime;
            TextView vTvLastTime = ViewBindings.findChildViewById(rootView, id);
            if (vTvLastTime == null) {
                break missingId;
            }

            id = R.id.vTvOrderStatus;
            TextView vTvOrderStatus = ViewBindings.findChildViewById(rootView, id);
            if (vTvOrderStatus == null) {
                break missingId;
            }

            id = R.id.vTvPrice;
            TextView vTvPrice = ViewBindings.findChildViewById(rootView, id);
            if (vTvPrice == null) {
                break missingId;
            }

            id = R.id.vTvPriceTip;
            TextView vTvPriceTip = ViewBindings.findChildViewById(rootView, id);
            if (vTvPriceTip == null) {
                break missingId;
            }

            id = R.id.vTvRoomName;
            TextView vTvRoomName = ViewBindings.findChildViewById(rootView, id);
            if (vTvRoomName == null) {
                break missingId;
            }

            // The root is cast to ShapeLinearLayout to match the field type. The sixteen arguments
            // must keep the constructor's order, since the eight TextViews could be swapped
            // without a compile error.
            return new AdapterMyBussinessOrderBinding((ShapeLinearLayout) rootView, vBtnCancelOrder,
                    vBtnConfirmCollect, vBtnContinuePay, vImgGoodPic, vLlTouch, vLlWaitForCollect, vLlWaitForPay,
                    vTvCategoryName, vTvGoodBand, vTvGoodName, vTvLastTime, vTvOrderStatus, vTvPrice, vTvPriceTip,
                    vTvRoomName);
        }
        // id still holds the failed lookup's value; getResourceName gives its full name in the
        // form package:id/entry, so the message names the view instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
