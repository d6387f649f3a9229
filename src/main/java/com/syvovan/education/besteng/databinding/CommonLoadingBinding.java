/*
 * Wraps the common_loading layout, a LinearLayout root with one message text view, behind a typed
 * field. The inflate methods build it and pass it to bind, which finds loadingmsg or throws with
 * that id's name.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class CommonLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loadingmsg;

  /**
   * Private; only bind constructs it, after finding loadingmsg.
   */
  private CommonLoadingBinding(@NonNull LinearLayout rootView, @NonNull TextView loadingmsg) {
    this.rootView = rootView;
    this.loadingmsg = loadingmsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and the root keeps no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the add is done once below if requested.
    View root = inflater.inflate(R.layout.common_loading, parent, false);
    // Fails on addView if parent is null and attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.loadingmsg;
      // A view under loadingmsg that is not a TextView throws ClassCastException here instead of
      // reaching the missing-id path.
      TextView loadingmsg = rootView.findViewById(id);
      if (loadingmsg == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout.
      return new CommonLoadingBinding((LinearLayout) rootView, loadingmsg);
    }
    // With a single lookup, id here is always loadingmsg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
