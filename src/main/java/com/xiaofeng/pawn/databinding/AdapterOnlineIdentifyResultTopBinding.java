/*
 * Wraps the views of the adapter_online_identify_result_top layout so callers reach each one
 * through a typed final field instead of looking it up by id. Either inflate overload builds the
 * view tree and hands its root to bind. bind looks up twelve required child views in a fixed order
 * and passes them to the private constructor. If any lookup returns null, bind throws rather than
 * return a partly filled object, so every public field is non-null once bind returns.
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

import com.xiaofeng.pawn.R;

@SuppressWarnings("all")
public final class AdapterOnlineIdentifyResultTopBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind fills it by casting the view it was given, so the layout's
   * top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appraisalSn;

  @NonNull
  public final TextView statusName;

  @NonNull
  public final ImageView vIvHeader;

  @NonNull
  public final ImageView vIvTrademarkLogo;

  @NonNull
  public final RecyclerView vRvSupplyPic;

  @NonNull
  public final TextView vTvCategoryName;

  @NonNull
  public final TextView vTvComment;

  @NonNull
  public final TextView vTvJdsLabel;

  @NonNull
  public final TextView vTvJdsName;

  @NonNull
  public final TextView vTvTrademarkName;

  @NonNull
  public final LinearLayout vWidgetJds;

  @NonNull
  public final LinearLayout vWidgetSupplyPic;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private AdapterOnlineIdentifyResultTopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appraisalSn, @NonNull TextView statusName, @NonNull ImageView vIvHeader,
      @NonNull ImageView vIvTrademarkLogo, @NonNull RecyclerView vRvSupplyPic,
      @NonNull TextView vTvCategoryName, @NonNull TextView vTvComment, @NonNull TextView vTvJdsLabel,
      @NonNull TextView vTvJdsName, @NonNull TextView vTvTrademarkName,
      @NonNull LinearLayout vWidgetJds, @NonNull LinearLayout vWidgetSupplyPic) {
    this.rootView = rootView;
    this.appraisalSn = appraisalSn;
    this.statusName = statusName;
    this.vIvHeader = vIvHeader;
    this.vIvTrademarkLogo = vIvTrademarkLogo;
    this.vRvSupplyPic = vRvSupplyPic;
    this.vTvCategoryName = vTvCategoryName;
    this.vTvComment = vTvComment;
    this.vTvJdsLabel = vTvJdsLabel;
    this.vTvJdsName = vTvJdsName;
    this.vTvTrademarkName = vTvTrademarkName;
    this.vWidgetJds = vWidgetJds;
    this.vWidgetSupplyPic = vWidgetSupplyPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so there is no container to build layout params from and the root's
   * layout_ attributes are not applied.
   */
  @NonNull
  public static AdapterOnlineIdentifyResultTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOnlineIdentifyResultTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when the caller asks to attach, and uses the parent only for layout
    // params; attaching through inflate would return the parent instead of the inflated root, and
    // bind needs the root itself.
    View root = inflater.inflate(R.layout.adapter_online_identify_result_top, parent, false);
    // A caller passing true must also pass a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOnlineIdentifyResultTopBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id.
    int id;
    // Each step stores the id in id before the lookup, so id still names the missing view when a
    // break fires; for example, if vTvComment is absent, the six lookups before it succeed, id
    // holds R.id.vTvComment, and the message below names that view.
    missingId: {
      id = R.id.appraisalSn;
      TextView appraisalSn = ViewBindings.findChildViewById(rootView, id);
      if (appraisalSn == null) {
        break missingId;
      }

      id = R.id.statusName;
      TextView statusName = ViewBindings.findChildViewById(rootView, id);
      if (statusName == null) {
        break missingId;
      }

      id = R.id.vIvHeader;
      ImageView vIvHeader = ViewBindings.findChildViewById(rootView, id);
      if (vIvHeader == null) {
        break missingId;
      }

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

      id = R.id.vTvJdsLabel;
      TextView vTvJdsLabel = ViewBindings.findChildViewById(rootView, id);
      if (vTvJdsLabel == null) {
        break missingId;
      }

      id = R.id.vTvJdsName;
      TextView vTvJdsName = ViewBindings.findChildViewById(rootView, id);
      if (vTvJdsName == null) {
        break missingId;
      }

      id = R.id.vTvTrademarkName;
      TextView vTvTrademarkName = ViewBindings.findChildViewById(rootView, id);
      if (vTvTrademarkName == null) {
        break missingId;
      }

      id = R.id.vWidgetJds;
      LinearLayout vWidgetJds = ViewBindings.findChildViewById(rootView, id);
      if (vWidgetJds == null) {
        break missingId;
      }

      id = R.id.vWidgetSupplyPic;
      LinearLayout vWidgetSupplyPic = ViewBindings.findChildViewById(rootView, id);
      if (vWidgetSupplyPic == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new AdapterOnlineIdentifyResultTopBinding((LinearLayout) rootView, appraisalSn,
          statusName, vIvHeader, vIvTrademarkLogo, vRvSupplyPic, vTvCategoryName, vTvComment,
          vTvJdsLabel, vTvJdsName, vTvTrademarkName, vWidgetJds, vWidgetSupplyPic);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable view name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
