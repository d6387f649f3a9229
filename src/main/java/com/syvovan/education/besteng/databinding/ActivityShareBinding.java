/*
 * Holds the views of R.layout.activity_share: a BridgeWebView, a FrameLayout and a ProgressBar
 * under a LinearLayout root. The inflate overloads inflate the layout and delegate to bind. bind
 * finds each child by ID and builds the instance only when all three are present; otherwise it
 * throws NullPointerException naming the first one missing.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.syvovan.education.besteng.R;

public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BridgeWebView bridgeWebView;

  @NonNull
  public final FrameLayout mFrameLayoutContainer;

  @NonNull
  public final ProgressBar progress;

  private ActivityShareBinding(@NonNull LinearLayout rootView, @NonNull BridgeWebView bridgeWebView,
      @NonNull FrameLayout mFrameLayoutContainer, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.bridgeWebView = bridgeWebView;
    this.mFrameLayoutContainer = mFrameLayoutContainer;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here so that the parent only shapes layout params. The parent is then
    // added to by hand only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets any failed lookup jump past the return with id still holding the ID just
    // searched for.
    missingId: {
      id = R.id.bridge_webView;
      BridgeWebView bridgeWebView = rootView.findViewById(id);
      if (bridgeWebView == null) {
        break missingId;
      }

      id = R.id.mFrameLayoutContainer;
      FrameLayout mFrameLayoutContainer = rootView.findViewById(id);
      if (mFrameLayoutContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new ActivityShareBinding((LinearLayout) rootView, bridgeWebView, mFrameLayoutContainer,
          progress);
    }
    // getResourceName turns the numeric ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
