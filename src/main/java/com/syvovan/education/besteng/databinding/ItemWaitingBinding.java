/*
 * Gives typed access to the item_waiting layout: a FrameLayout root and two ImageView children,
 * held in final fields. Both inflate overloads end in bind, which finds each child by ID and
 * throws NullPointerException naming the first missing one, so a returned binding never holds a
 * null view.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class ItemWaitingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView justOverBtn;

  @NonNull
  public final ImageView webviewCart;

  private ItemWaitingBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fl,
      @NonNull ImageView justOverBtn, @NonNull ImageView webviewCart) {
    this.rootView = rootView;
    this.fl = fl;
    this.justOverBtn = justOverBtn;
    this.webviewCart = webviewCart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the new root rather than parent. When
    // attachToParent is true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaitingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported after the block.
    FrameLayout fl = (FrameLayout) rootView;

    int id;
    // A failed lookup breaks out with id still set to the ID that was missing.
    missingId: {
      id = R.id.just_over_btn;
      ImageView justOverBtn = (ImageView) rootView.findViewById(id);
      if (justOverBtn == null) {
        break missingId;
      }

      id = R.id.webview_cart;
      ImageView webviewCart = (ImageView) rootView.findViewById(id);
      if (webviewCart == null) {
        break missingId;
      }

      return new ItemWaitingBinding((FrameLayout) rootView, fl, justOverBtn, webviewCart);
    }
    // E.g. with just_over_btn found but webview_cart absent, the message names webview_cart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
