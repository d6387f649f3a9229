/*
 * Holds the inflated hot search entry: a LinearLayout root with a rank image, a rank text and a
 * hot text. inflate inflates without attaching, adds the root to the parent when asked, and calls
 * bind. bind resolves the three views in that order and throws a NullPointerException naming the
 * first missing id's resource.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class AdapterSearchHotItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mImageViewRank;

  @NonNull
  public final TextView mTextVIewRank;

  @NonNull
  public final TextView mTextViewHot;

  private AdapterSearchHotItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mImageViewRank, @NonNull TextView mTextVIewRank,
      @NonNull TextView mTextViewHot) {
    this.rootView = rootView;
    this.mImageViewRank = mImageViewRank;
    this.mTextVIewRank = mTextVIewRank;
    this.mTextViewHot = mTextViewHot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchHotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchHotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.adapter_search_hot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchHotItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mImageViewRank;
      ImageView mImageViewRank = rootView.findViewById(id);
      if (mImageViewRank == null) {
        break missingId;
      }

      id = R.id.mTextVIewRank;
      TextView mTextVIewRank = rootView.findViewById(id);
      if (mTextVIewRank == null) {
        break missingId;
      }

      id = R.id.mTextViewHot;
      TextView mTextViewHot = rootView.findViewById(id);
      if (mTextViewHot == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be this layout's LinearLayout root.
      return new AdapterSearchHotItemBinding((LinearLayout) rootView, mImageViewRank,
          mTextVIewRank, mTextViewHot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
