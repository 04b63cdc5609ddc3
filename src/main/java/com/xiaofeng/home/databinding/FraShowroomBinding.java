/*
 * Binds the fra_showroom layout, whose root is a RelativeLayout, to eight typed children. These
 * are a magic indicator, an icon image, a refresh frame, two text views, a view pager, a linear
 * layout and a search widget. The inflate overloads create the tree and delegate to bind. bind
 * resolves each child by id in a fixed sequence and throws at the first id with no matching view,
 * so callers never receive a partly filled binding.
 */
package com.xiaofeng.home.databinding;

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

import com.prisavel.base.ui.widget.ptr.PtrHTFrameLayout;
import com.prisavel.common.widget.common.SearchWidget;
import com.prisavel.viewpager.SuperViewPager;
import com.prisavel.viewpager.magicindicator.MyMagicIndicator;
import com.xiaofeng.home.R;

public final class FraShowroomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyMagicIndicator vIndicator;

  @NonNull
  public final ImageView vIvIcon;

  @NonNull
  public final PtrHTFrameLayout vRefresh;

  @NonNull
  public final TextView vTvRefresh;

  @NonNull
  public final TextView vTvText;

  @NonNull
  public final SuperViewPager vVpContent;

  @NonNull
  public final LinearLayout vWidgetRoot;

  @NonNull
  public final SearchWidget vWidgetSearch;

  /**
   * Only reachable through bind, which passes views it has already checked for null.
   */
  private FraShowroomBinding(@NonNull RelativeLayout rootView,
      @NonNull MyMagicIndicator vIndicator, @NonNull ImageView vIvIcon,
      @NonNull PtrHTFrameLayout vRefresh, @NonNull TextView vTvRefresh, @NonNull TextView vTvText,
      @NonNull SuperViewPager vVpContent, @NonNull LinearLayout vWidgetRoot,
      @NonNull SearchWidget vWidgetSearch) {
    this.rootView = rootView;
    this.vIndicator = vIndicator;
    this.vIvIcon = vIvIcon;
    this.vRefresh = vRefresh;
    this.vTvRefresh = vTvRefresh;
    this.vTvText = vTvText;
    this.vVpContent = vVpContent;
    this.vWidgetRoot = vWidgetRoot;
    this.vWidgetSearch = vWidgetSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraShowroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraShowroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only. Attachment is done by hand below so the returned view is
    // the inflated root.
    View root = inflater.inflate(R.layout.fra_showroom, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraShowroomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Writing id before each lookup means a break leaves it equal to the id that failed, which the
    // error path turns into a readable name.
    missingId: {
      id = R.id.vIndicator;
      // The generic return is cast to MyMagicIndicator here, so a view of another class under this
      // id throws ClassCastException rather than the missing-view error.
      MyMagicIndicator vIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vIndicator == null) {
        break missingId;
      }

      id = R.id.vIvIcon;
      ImageView vIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (vIvIcon == null) {
        break missingId;
      }

      id = R.id.vRefresh;
      PtrHTFrameLayout vRefresh = ViewBindings.findChildViewById(rootView, id);
      if (vRefresh == null) {
        break missingId;
      }

      id = R.id.vTvRefresh;
      // vTvRefresh and vTvText are both TextViews; they are told apart only by id, so swapping the
      // ids in the layout swaps the fields without any error.
      TextView vTvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (vTvRefresh == null) {
        break missingId;
      }

      id = R.id.vTvText;
      TextView vTvText = ViewBindings.findChildViewById(rootView, id);
      if (vTvText == null) {
        break missingId;
      }

      id = R.id.vVpContent;
      SuperViewPager vVpContent = ViewBindings.findChildViewById(rootView, id);
      if (vVpContent == null) {
        break missingId;
      }

      id = R.id.vWidgetRoot;
      LinearLayout vWidgetRoot = ViewBindings.findChildViewById(rootView, id);
      if (vWidgetRoot == null) {
        break missingId;
      }

      id = R.id.vWidgetSearch;
      SearchWidget vWidgetSearch = ViewBindings.findChildViewById(rootView, id);
      if (vWidgetSearch == null) {
        break missingId;
      }

      // All eight lookups succeeded to get here. The root must be a RelativeLayout or the cast
      // throws.
      return new FraShowroomBinding((RelativeLayout) rootView, vIndicator, vIvIcon, vRefresh,
          vTvRefresh, vTvText, vVpContent, vWidgetRoot, vWidgetSearch);
    }
    // For example, a layout lacking vVpContent leaves id equal to R.id.vVpContent, and the message
    // ends with its name in package:id/vVpContent form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
