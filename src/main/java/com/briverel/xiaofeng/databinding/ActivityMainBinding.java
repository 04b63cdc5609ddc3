/*
 * Gives typed access to the eleven id'd views of the activity_main layout, which has a ScrollView
 * root: seven texts, an image, a progress bar and two RecyclerViews. inflate builds the tree and
 * passes its root to bind. bind looks every view up in a fixed order. It either stores all eleven
 * with the root in final fields or throws at the first one missing. Callers read the public fields
 * directly, and getRoot returns the ScrollView.
 */
package com.briverel.xiaofeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briverel.xiaofeng.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; it is the same view passed to bind, cast to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView mTvTest;

  @NonNull
  public final ImageView vIvIcon;

  @NonNull
  public final ProgressBar vProgressBar;

  @NonNull
  public final RecyclerView vRvTest;

  @NonNull
  public final RecyclerView vRvTest1;

  @NonNull
  public final TextView vTvDowm;

  @NonNull
  public final TextView vTvDowm1;

  @NonNull
  public final TextView vTvRxBus;

  @NonNull
  public final TextView vTvUpFile;

  @NonNull
  public final TextView vTvUpPic;

  @NonNull
  public final TextView vTvZBar;

  /**
   * Private, so every instance comes from bind, after all eleven lookups succeeded.
   */
  private ActivityMainBinding(@NonNull ScrollView rootView, @NonNull TextView mTvTest,
      @NonNull ImageView vIvIcon, @NonNull ProgressBar vProgressBar,
      @NonNull RecyclerView vRvTest, @NonNull RecyclerView vRvTest1, @NonNull TextView vTvDowm,
      @NonNull TextView vTvDowm1, @NonNull TextView vTvRxBus, @NonNull TextView vTvUpFile,
      @NonNull TextView vTvUpPic, @NonNull TextView vTvZBar) {
    this.rootView = rootView;
    this.mTvTest = mTvTest;
    this.vIvIcon = vIvIcon;
    this.vProgressBar = vProgressBar;
    this.vRvTest = vRvTest;
    this.vRvTest1 = vRvTest1;
    this.vTvDowm = vTvDowm;
    this.vTvDowm1 = vTvDowm1;
    this.vTvRxBus = vTvRxBus;
    this.vTvUpFile = vTvUpFile;
    this.vTvUpPic = vTvUpPic;
    this.vTvZBar = vTvZBar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attaching, so the caller decides where
    // the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when a parent is given. The parent only supplies layout params and the
    // view is added below by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    // Lookup order follows the field order. A null at any step breaks out here with id set to that
    // view's id.
    missingId: {
      id = R.id.mTvTest;
      TextView mTvTest = ViewBindings.findChildViewById(rootView, id);
      if (mTvTest == null) {
        break missingId;
      }

      id = R.id.vIvIcon;
      ImageView vIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (vIvIcon == null) {
        break missingId;
      }

      id = R.id.vProgressBar;
      ProgressBar vProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (vProgressBar == null) {
        break missingId;
      }

      id = R.id.vRvTest;
      RecyclerView vRvTest = ViewBindings.findChildViewById(rootView, id);
      if (vRvTest == null) {
        break missingId;
      }

      id = R.id.vRvTest1;
      RecyclerView vRvTest1 = ViewBindings.findChildViewById(rootView, id);
      if (vRvTest1 == null) {
        break missingId;
      }

      id = R.id.vTvDowm;
      TextView vTvDowm = ViewBindings.findChildViewById(rootView, id);
      if (vTvDowm == null) {
        break missingId;
      }

      id = R.id.vTvDowm1;
      TextView vTvDowm1 = ViewBindings.findChildViewById(rootView, id);
      if (vTvDowm1 == null) {
        break missingId;
      }

      id = R.id.vTvRxBus;
      TextView vTvRxBus = ViewBindings.findChildViewById(rootView, id);
      if (vTvRxBus == null) {
        break missingId;
      }

      id = R.id.vTvUpFile;
      TextView vTvUpFile = ViewBindings.findChildViewById(rootView, id);
      if (vTvUpFile == null) {
        break missingId;
      }

      id = R.id.vTvUpPic;
      TextView vTvUpPic = ViewBindings.findChildViewById(rootView, id);
      if (vTvUpPic == null) {
        break missingId;
      }

      id = R.id.vTvZBar;
      TextView vTvZBar = ViewBindings.findChildViewById(rootView, id);
      if (vTvZBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView, matching getRoot's return type.
      return new ActivityMainBinding((ScrollView) rootView, mTvTest, vIvIcon, vProgressBar,
          vRvTest, vRvTest1, vTvDowm, vTvDowm1, vTvRxBus, vTvUpFile, vTvUpPic, vTvZBar);
    }
    // Example: if vTvRxBus is absent, the seven lookups before it succeed, id is R.id.vTvRxBus,
    // and the message names it; vTvUpFile, vTvUpPic and vTvZBar are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
