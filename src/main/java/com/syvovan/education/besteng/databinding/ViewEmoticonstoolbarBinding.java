/*
 * Binds the view_emoticonstoolbar layout, whose root is a HorizontalScrollView containing a
 * LinearLayout. bind needs only one lookup, because the scroll view field is the root itself.
 * rootView and hsvToolbar therefore refer to the same object.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class ViewEmoticonstoolbarBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final HorizontalScrollView hsvToolbar;

  @NonNull
  public final LinearLayout lyTool;

  private ViewEmoticonstoolbarBinding(@NonNull HorizontalScrollView rootView,
      @NonNull HorizontalScrollView hsvToolbar, @NonNull LinearLayout lyTool) {
    this.rootView = rootView;
    this.hsvToolbar = hsvToolbar;
    this.lyTool = lyTool;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmoticonstoolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmoticonstoolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the HorizontalScrollView root, which bind casts.
    // Attaching through the flag would return the parent instead and fail that cast.
    View root = inflater.inflate(R.layout.view_emoticonstoolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmoticonstoolbarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // No id lookup happens here: the root is cast directly, so binding a view that is not a
      // HorizontalScrollView throws ClassCastException before ly_tool is searched. id is first
      // assigned below, and the only break follows that assignment.
      HorizontalScrollView hsvToolbar = (HorizontalScrollView) rootView;

      id = R.id.ly_tool;
      LinearLayout lyTool = rootView.findViewById(id);
      if (lyTool == null) {
        break missingId;
      }

      return new ViewEmoticonstoolbarBinding((HorizontalScrollView) rootView, hsvToolbar, lyTool);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
