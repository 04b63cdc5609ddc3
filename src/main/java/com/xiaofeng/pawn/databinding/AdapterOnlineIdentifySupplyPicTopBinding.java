/*
 * Wraps the adapter_online_identify_supply_pic_top layout and exposes seven of its child views as
 * typed final fields. The inflate overloads build the view tree, and bind resolves each child by
 * id in a fixed order before calling the private constructor. A missing child stops bind with a
 * NullPointerException that names the view's id, so a returned binding never holds a null field.
 */
package com.xiaofeng.pawn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.base.widget.shape.layout.ShapeRelativeLayout;
import com.xiaofeng.pawn.R;

@SuppressWarnings("all")
public final class AdapterOnlineIdentifySupplyPicTopBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it was given to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vIvTrademarkLogo;

  @NonNull
  public final RecyclerView vRvSupplyPic;

  @NonNull
  public final TextView vTvCategoryName;

  @NonNull
  public final TextView vTvComment;

  @NonNull
  public final TextView vTvTrademarkName;

  @NonNull
  public final LinearLayout vWidgetSupplyPic;

  @NonNull
  public final ShapeRelativeLayout vWidgetTrademark;

  private AdapterOnlineIdentifySupplyPicTopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView vIvTrademarkLogo, @NonNull RecyclerView vRvSupplyPic,
      @NonNull TextView vTvCategoryName, @NonNull TextView vTvComment,
      @NonNull TextView vTvTrademarkName, @NonNull LinearLayout vWidgetSupplyPic,
      @NonNull ShapeRelativeLayout vWidgetTrademark) {
    this.rootView = rootView;
    this.vIvTrademarkLogo = vIvTrademarkLogo;
    this.vRvSupplyPic = vRvSupplyPic;
    this.vTvCategoryName = vTvCategoryName;
    this.vTvComment = vTvComment;
    this.vTvTrademarkName = vTvTrademarkName;
    this.vWidgetSupplyPic = vWidgetSupplyPic;
    this.vWidgetTrademark = vWidgetTrademark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes are not applied.
   */
  @NonNull
  public static AdapterOnlineIdentifySupplyPicTopBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOnlineIdentifySupplyPicTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the new root, not the parent; the parent only supplies
    // layout params, and attaching happens in the addView below.
    View root = inflater.inflate(R.layout.adapter_online_identify_supply_pic_top, parent, false);
    // Requires a non-null parent when true, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOnlineIdentifySupplyPicTopBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id.
    int id;
    // id is set before each lookup, so at the break it holds the id of the first missing view; for
    // example, if vWidgetTrademark is the one absent, the six earlier lookups succeed and the
    // message below names vWidgetTrademark.
    missingId: {
      id = R.id.vIvTrademarkLogo;
      ImageView vIvTrademarkLogo = ViewBindings.findChildViewById(rootView, id);
      if (vIvTrademarkLogo == null) {
        break missingId;
      }

      id = R.id.vRvSupplyPic;
      RecyclerView vRvSupplyPic = ViewBindings.findChildViewById(rootView, id);
      if (vRvSupplyPic == null) {
        break missingId;
      }

      id = R.id.vTvCategoryName;
      TextView vTvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (vTvCategoryName == null) {
        break missingId;
      }

      id = R.id.vTvComment;
      TextView vTvComment = ViewBindings.findChildViewById(rootView, id);
      if (vTvComment == null) {
        break missingId;
      }

      id = R.id.vTvTrademarkName;
      TextView vTvTrademarkName = ViewBindings.findChildViewById(rootView, id);
      if (vTvTrademarkName == null) {
        break missingId;
      }

      id = R.id.vWidgetSupplyPic;
      LinearLayout vWidgetSupplyPic = ViewBindings.findChildViewById(rootView, id);
      if (vWidgetSupplyPic == null) {
        break missingId;
      }

      id = R.id.vWidgetTrademark;
      // The lookup's result type comes from this declaration, so a view with this id that is not a
      // ShapeRelativeLayout fails here with ClassCastException rather than returning null.
      ShapeRelativeLayout vWidgetTrademark = ViewBindings.findChildViewById(rootView, id);
      if (vWidgetTrademark == null) {
        break missingId;
      }

      // Reached only after all seven views were found.
      return new AdapterOnlineIdentifySupplyPicTopBinding((LinearLayout) rootView, vIvTrademarkLogo,
          vRvSupplyPic, vTvCategoryName, vTvComment, vTvTrademarkName, vWidgetSupplyPic,
          vWidgetTrademark);
    }
    // Resolves the numeric id to its package:type/entry name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
