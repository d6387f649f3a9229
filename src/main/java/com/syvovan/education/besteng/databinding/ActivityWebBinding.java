/*
 * Holds the views of the activity_web layout: a LinearLayout root with a header made of a back
 * button, a background and a title, plus an ImageView and the rlRoot RelativeLayout. Both inflate
 * overloads end in bind. bind finds each view in a fixed order and builds the binding only when
 * all five are present; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class ActivityWebBinding implements ViewBinding {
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
  public final RelativeLayout rlRoot;

  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull ImageButton headBack,
      @NonNull RelativeLayout headBackground, @NonNull TextView headTitle,
      @NonNull ImageView imageView, @NonNull RelativeLayout rlRoot) {
    this.rootView = rootView;
    this.headBack = headBack;
    this.headBackground = headBackground;
    this.headTitle = headTitle;
    this.imageView = imageView;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached afterward, so parent only contributes layout
    // parameters here; attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // id is reassigned before each lookup, so at a break it holds the id that failed. If
      // head_back and head_background exist but head_title does not, the message carries the
      // resource name of R.id.head_title and the later lookups never run.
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

      id = R.id.rlRoot;
      RelativeLayout rlRoot = rootView.findViewById(id);
      if (rlRoot == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast assumes the inflated root is a
      // LinearLayout.
      return new ActivityWebBinding((LinearLayout) rootView, headBack, headBackground, headTitle,
          imageView, rlRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
