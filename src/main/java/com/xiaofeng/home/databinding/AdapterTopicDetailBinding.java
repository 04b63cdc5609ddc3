/*
 * Wraps the adapter_topic_detail layout, whose root is itself an X5WebView. That one view is
 * exposed both as the root and as vWvHtml, so the binding has nothing to look up by id.
 */
package com.xiaofeng.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisavel.base.webview.X5WebView;
import com.xiaofeng.home.R;

public final class AdapterTopicDetailBinding implements ViewBinding {
  @NonNull
  private final X5WebView rootView;

  @NonNull
  public final X5WebView vWvHtml;

  private AdapterTopicDetailBinding(@NonNull X5WebView rootView, @NonNull X5WebView vWvHtml) {
    this.rootView = rootView;
    this.vWvHtml = vWvHtml;
  }

  @Override
  @NonNull
  public X5WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done separately so the inflated web
    // view is what reaches bind.
    View root = inflater.inflate(R.layout.adapter_topic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTopicDetailBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is what rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id search is made: vWvHtml and the root are the same object. A root of another type
    // throws ClassCastException here.
    X5WebView vWvHtml = (X5WebView) rootView;

    return new AdapterTopicDetailBinding((X5WebView) rootView, vWvHtml);
  }
}
