/*
 * Binds the webview_activity layout: a LinearLayout root holding an ImageButton, a RelativeLayout,
 * a TextView, an ImageView, a ProgressBar and an android.webkit.WebView. Instances are created
 * only through inflate or bind. bind resolves the six ids one after another and calls the private
 * constructor once all are found, so each public field references a view in the bound tree.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class WebviewActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton headBack;

  @NonNull
  public final RelativeLayout headBackground;

  @NonNull
  public final TextView headTitle;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final WebView webviewCart;

  private WebviewActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageButton headBack,
      @NonNull RelativeLayout headBackground, @NonNull TextView headTitle,
      @NonNull ImageView imageView, @NonNull ProgressBar progressBarLoading,
      @NonNull WebView webviewCart) {
    this.rootView = rootView;
    this.headBack = headBack;
    this.headBackground = headBackground;
    this.headTitle = headTitle;
    this.imageView = imageView;
    this.progressBarLoading = progressBarLoading;
    this.webviewCart = webviewCart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, which leaves the root detached until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the LinearLayout root instead of the parent, and
    // bind depends on that for its cast.
    View root = inflater.inflate(R.layout.webview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // id tracks the lookup in progress. For example, if head_back is found but head_background
      // is missing, the break leaves id at R.id.head_background and the exception names it.
      id = R.id.head_back;
      ImageButton headBack = rootView.findViewById(id);
      if (headBack == null) {
        break missingId;
      }

      id = R.id.head_background;
      RelativeLayout headBackground = rootView.findViewById(id);
      if (headBackground == null) {
        break missingId;
      }

      id = R.id.head_title;
      TextView headTitle = rootView.findViewById(id);
      if (headTitle == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progressBarLoading;
      ProgressBar progressBarLoading = rootView.findViewById(id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.webview_cart;
      WebView webviewCart = rootView.findViewById(id);
      if (webviewCart == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout. Any other root type throws
      // ClassCastException here, even though every child lookup succeeded.
      return new WebviewActivityBinding((LinearLayout) rootView, headBack, headBackground,
          headTitle, imageView, progressBarLoading, webviewCart);
    }
    // The resource name lookup turns the failed integer id into its package:type/entry name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
