/*
 * Binds the adapter_my_business_order_detail layout: a LinearLayout root with twenty-two required
 * children, which are three RelativeLayouts, one ImageView and eighteen TextViews. Callers get an
 * instance either from one of the inflate overloads, which inflate the resource and hand its root
 * to bind, or from bind with a root inflated elsewhere. bind resolves every id in a fixed order
 * and builds the object only after all of them are found, so each public field is non-null for the
 * life of the binding. No view is given data here; the fields only expose the views for other code
 * to set.
 */
package com.brivotra.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotra.home.R;

/**
 * Implements ViewBinding, so code that only needs the root view can call getRoot without knowing
 * this concrete type.
 */
public final class AdapterMyBusinessOrderDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * rlCancelReason, rlPayTime and rlPayType are RelativeLayouts with their own ids, separate
     * from the TextViews vTvCancelReason, vTvPayTime and vTvPayType; bind needs all six to exist.
     */
    @NonNull
    public final RelativeLayout rlCancelReason;

    @NonNull
    public final RelativeLayout rlPayTime;

    @NonNull
    public final RelativeLayout rlPayType;

    @NonNull
    public final ImageView vImgGoodPic;

    @NonNull
    public final TextView vTvCancelReason;

    @NonNull
    public final TextView vTvCategoryName;

    @NonNull
    public final TextView vTvCopy;

    @NonNull
    public final TextView vTvDeliveryType;

    @NonNull
    public final TextView vTvGoodBand;

    @NonNull
    public final TextView vTvGoodName;

    @NonNull
    public final TextView vTvGoodsPrice;

    @NonNull
    public final TextView vTvOrderAdress;

    @NonNull
    public final TextView vTvOrderNo;

    @NonNull
    public final TextView vTvOrderPhone;

    @NonNull
    public final TextView vTvOrderPrice;

    @NonNull
    public final TextView vTvOrderStatus;

    @NonNull
    public final TextView vTvOrderTime;

    @NonNull
    public final TextView vTvPayTime;

    @NonNull
    public final TextView vTvPayType;

    @NonNull
    public final TextView vTvPriceTip;

    @NonNull
    public final TextView vTvRoomName;

    @NonNull
    public final TextView vTvTips;

    /**
     * Takes the root plus twenty-two views in the order bind finds them. Eighteen parameters share
     * the type TextView, so a swapped argument in the call from bind would still compile but would
     * tie a field to the wrong view.
     */
    private AdapterMyBusinessOrderDetailBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout rlCancelReason, @NonNull RelativeLayout rlPayTime,
            @NonNull RelativeLayout rlPayType, @NonNull ImageView vImgGoodPic, @NonNull TextView vTvCancelReason,
            @NonNull TextView vTvCategoryName, @NonNull TextView vTvCopy, @NonNull TextView vTvDeliveryType,
            @NonNull TextView vTvGoodBand, @NonNull TextView vTvGoodName, @NonNull TextView vTvGoodsPrice,
            @NonNull TextView vTvOrderAdress, @NonNull TextView vTvOrderNo, @NonNull TextView vTvOrderPhone,
            @NonNull TextView vTvOrderPrice, @NonNull TextView vTvOrderStatus, @NonNull TextView vTvOrderTime,
            @NonNull TextView vTvPayTime, @NonNull TextView vTvPayType, @NonNull TextView vTvPriceTip,
            @NonNull TextView vTvRoomName, @NonNull TextView vTvTips) {
        this.rootView = rootView;
        this.rlCancelReason = rlCancelReason;
        this.rlPayTime = rlPayTime;
        this.rlPayType = rlPayType;
        this.vImgGoodPic = vImgGoodPic;
        this.vTvCancelReason = vTvCancelReason;
        this.vTvCategoryName = vTvCategoryName;
        this.vTvCopy = vTvCopy;
        this.vTvDeliveryType = vTvDeliveryType;
        this.vTvGoodBand = vTvGoodBand;
        this.vTvGoodName = vTvGoodName;
        this.vTvGoodsPrice = vTvGoodsPrice;
        this.vTvOrderAdress = vTvOrderAdress;
        this.vTvOrderNo = vTvOrderNo;
        this.vTvOrderPhone = vTvOrderPhone;
        this.vTvOrderPrice = vTvOrderPrice;
        this.vTvOrderStatus = vTvOrderStatus;
        this.vTvOrderTime = vTvOrderTime;
        this.vTvPayTime = vTvPayTime;
        this.vTvPayType = vTvPayType;
        this.vTvPriceTip = vTvPriceTip;
        this.vTvRoomName = vTvRoomName;
        this.vTvTips = vTvTips;
    }

    /**
     * Returns the root exactly as it was passed to bind, typed as LinearLayout rather than View.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterMyBusinessOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching, so the root gets no
        // layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterMyBusinessOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's own root; with
        // attachToRoot true it would return parent, which bind cannot use.
        View root = inflater.inflate(R.layout.adapter_my_business_order_detail, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each of the twenty-two lookups searches under rootView for one id, and bind makes no other
     * checks. The layout must therefore hold every one of these ids for the call to succeed.
     */
    @NonNull
    public static AdapterMyBusinessOrderDetailBinding bind(@NonNull View rootView) {
        // Breaking out of the block leaves id set to the first view that was not found.
        int id;
        missingId: {
            // The order of checks fixes which id the error reports: with both rlPayTime and
            // vTvTips absent, the rlPayTime check runs first and breaks out, so only rlPayTime is
            // named.
            id = R.id.rlCancelReason;
            RelativeLayout rlCancelReason = ViewBindings.findChildViewById(rootView, id);
            if (rlCancelReason == null) {
                break missingId;
            }

            id = R.id.rlPayTime;
            RelativeLayout rlPayTime = ViewBindings.findChildViewById(rootView, id);
            if (rlPayTime == null) {
                break missingId;
            }

            id = R.id.rlPayType;
            RelativeLayout rlPayType = ViewBindings.findChildViewById(rootView, id);
            if (rlPayType == null) {
                break missingId;
            }

            // The lookup is generic and the local's type forces a cast, so a view with this id
            // that is not an ImageView throws ClassCastException here rather than reaching the
            // missing-view error.
            id = R.id.vImgGoodPic;
            ImageView vImgGoodPic = ViewBindings.findChildViewById(rootView, id);
            if (vImgGoodPic == null) {
                break missingId;
            }

            id = R.id.vTvCancelReason;
            TextView vTvCancelReason = ViewBindings.findChildViewById(rootView, id);
            if (vTvCancelReason == null) {
                break missingId;
            }

            id = R.id.vTvCategoryName;
            TextView vTvCategoryName = ViewBindings.findChildViewById(rootView, id);
            if (vTvCategoryName == null) {
                break missingId;
            }

            id = R.id.vTvCopy;
            TextView vTvCopy = ViewBindings.findChildViewById(rootView, id);
            if (vTvCopy == null) {
                break missingId;
            }

            id = R.id.vTvDeliveryType;
            TextView vTvDeliveryType = ViewBindings.findChildViewById(rootView, id);
            if (vTvDeliveryType == null) {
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

            id = R.id.vTvGoodsPrice;
            TextView vTvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
            if (vTvGoodsPrice == null) {
                break missingId;
            }

            id = R.id.vTvOrderAdress;
            TextView vTvOrderAdress = ViewBindings.findChildViewById(rootView, id);
            if (vTvOrderAdress == null) {
                break missingId;
            }

            id = R.id.vTvOrderNo;
            TextView vTvOrderNo = ViewBindings.findChildViewById(rootView, id);
            if (vTvOrderNo == null) {
                break missingId;
            }

            id = R.id.vTvOrderPhone;
            TextView vTvOrderPhone = ViewBindings.findChildViewById(rootView, id);
            if (vTvOrderPhone == null) {
                break missingId;
            }

            id = R.id.vTvOrderPrice;
            TextView vTvOrderPrice = ViewBindings.findChildViewById(rootView, id);
            if (vTvOrderPrice == null) {
                break missingId;
            }

            id = R.id.vTvOrderStatus;
            TextView vTvOrderStatus = ViewBindings.findChildViewById(rootView, id);
            if (vTvOrderStatus == null) {
                break missingId;
            }

            id = R.id.vTvOrderTime;
            TextView vTvOrderTime = ViewBindings.findChildViewById(rootView, id);
            if (vTvOrderTime == null) {
                break missingId;
            }

            id = R.id.vTvPayTime;
            TextView vTvPayTime = ViewBindings.findChildViewById(rootView, id);
            if (vTvPayTime == null) {
                break missingId;
            }

            id = R.id.vTvPayType;
            TextView vTvPayType = ViewBindings.findChildViewById(rootView, id);
            if (vTvPayType == null) {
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

            id = R.id.vTvTips;
            TextView vTvTips = ViewBindings.findChildViewById(rootView, id);
            if (vTvTips == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout; the arguments
            // follow the constructor's parameter order exactly.
            return new AdapterMyBusinessOrderDetailBinding((LinearLayout) rootView, rlCancelReason, rlPayTime,
                    rlPayType, vImgGoodPic, vTvCancelReason, vTvCategoryName, vTvCopy, vTvDeliveryType, vTvGoodBand,
                    vTvGoodName, vTvGoodsPrice, vTvOrderAdress, vTvOrderNo, vTvOrderPhone, vTvOrderPrice, vTvOrderStatus,
                    vTvOrderTime, vTvPayTime, vTvPayType, vTvPriceTip, vTvRoomName, vTvTips);
        }
        // Only reached through a break, with id holding the failed lookup's id. getResourceName
        // turns it into a name of the form package:id/entry, for example one ending in id/vTvTips.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing stops construction, so a binding with a null field is never returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
