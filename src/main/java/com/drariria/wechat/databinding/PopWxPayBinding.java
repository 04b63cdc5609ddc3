/*
 * Binds the pop_wx_pay layout, a ShapeLinearLayout root holding a pay button, three ImageViews and
 * four TextViews. Callers build it with an inflate overload or call bind on an existing root. bind
 * resolves all eight children by id in a fixed order and either returns a fully filled binding or
 * throws on the first missing view. Every field is final, so the bound views stay fixed for the
 * binding's lifetime.
 */
package com.drariria.wechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.base.widget.shape.layout.ShapeLinearLayout;
import com.prisavel.base.widget.shape.view.ShapeButton;
import com.drariria.wechat.R;

public final class PopWxPayBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeButton btnPay;

  @NonNull
  public final ImageView vCheckbox;

  @NonNull
  public final ImageView vImgChannel;

  @NonNull
  public final ImageView vImgClose;

  @NonNull
  public final TextView vTvChannelName;

  @NonNull
  public final TextView vTvMin;

  @NonNull
  public final TextView vTvPrice;

  @NonNull
  public final TextView vTvSecond;

  private PopWxPayBinding(@NonNull ShapeLinearLayout rootView, @NonNull ShapeButton btnPay,
      @NonNull ImageView vCheckbox, @NonNull ImageView vImgChannel, @NonNull ImageView vImgClose,
      @NonNull TextView vTvChannelName, @NonNull TextView vTvMin, @NonNull TextView vTvPrice,
      @NonNull TextView vTvSecond) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.vCheckbox = vCheckbox;
    this.vImgChannel = vImgChannel;
    this.vImgClose = vImgClose;
    this.vTvChannelName = vTvChannelName;
    this.vTvMin = vTvMin;
    this.vTvPrice = vTvPrice;
    this.vTvSecond = vTvSecond;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWxPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWxPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is sized against parent if one is given. With attachToParent true and a null
    // parent, addView below throws.
    View root = inflater.inflate(R.layout.pop_wx_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWxPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eight lookups run in the order btnPay, vCheckbox, vImgChannel, vImgClose, vTvChannelName,
    // vTvMin, vTvPrice, vTvSecond. For example, if vTvMin and vTvPrice are both missing, the fifth
    // lookup succeeds, the sixth breaks, and only vTvMin is reported.
    missingId: {
      id = R.id.btnPay;
      ShapeButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.vCheckbox;
      ImageView vCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (vCheckbox == null) {
        break missingId;
      }

      id = R.id.vImgChannel;
      ImageView vImgChannel = ViewBindings.findChildViewById(rootView, id);
      if (vImgChannel == null) {
        break missingId;
      }

      id = R.id.vImgClose;
      ImageView vImgClose = ViewBindings.findChildViewById(rootView, id);
      if (vImgClose == null) {
        break missingId;
      }

      id = R.id.vTvChannelName;
      TextView vTvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (vTvChannelName == null) {
        break missingId;
      }

      id = R.id.vTvMin;
      TextView vTvMin = ViewBindings.findChildViewById(rootView, id);
      if (vTvMin == null) {
        break missingId;
      }

      id = R.id.vTvPrice;
      TextView vTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (vTvPrice == null) {
        break missingId;
      }

      id = R.id.vTvSecond;
      TextView vTvSecond = ViewBindings.findChildViewById(rootView, id);
      if (vTvSecond == null) {
        break missingId;
      }

      // The three ImageView and four TextView arguments share types, so their order must match the
      // constructor's parameter list exactly. Otherwise views would be bound to the wrong fields
      // with no compile error.
      return new PopWxPayBinding((ShapeLinearLayout) rootView, btnPay, vCheckbox, vImgChannel,
          vImgClose, vTvChannelName, vTvMin, vTvPrice, vTvSecond);
    }
    // When an id is missing no binding is built, and the exception carries the resource name of
    // the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
