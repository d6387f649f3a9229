/*
 * Holds the inflated live gift item, whose LinearLayout root also serves as the container field
 * alongside an icon and two text views. inflate always inflates detached, adds the root to the
 * parent only when asked, and passes it to bind. bind checks the icon, credit and name views by id
 * in that order and throws a NullPointerException naming the first missing one.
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

public final class AdapterLiveGiftItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mImageViewGiftIcon;

  /**
   * The same object that getRoot returns: bind sets it from the root view itself rather than by an
   * id lookup.
   */
  @NonNull
  public final LinearLayout mLinearLayoutContainer;

  @NonNull
  public final TextView mTextViewGiftCredit;

  @NonNull
  public final TextView mTextViewGiftName;

  private AdapterLiveGiftItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mImageViewGiftIcon, @NonNull LinearLayout mLinearLayoutContainer,
      @NonNull TextView mTextViewGiftCredit, @NonNull TextView mTextViewGiftName) {
    this.rootView = rootView;
    this.mImageViewGiftIcon = mImageViewGiftIcon;
    this.mLinearLayoutContainer = mLinearLayoutContainer;
    this.mTextViewGiftCredit = mTextViewGiftCredit;
    this.mTextViewGiftName = mTextViewGiftName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLiveGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLiveGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.adapter_live_gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLiveGiftItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mImageViewGiftIcon;
      ImageView mImageViewGiftIcon = rootView.findViewById(id);
      if (mImageViewGiftIcon == null) {
        break missingId;
      }

      // There is no lookup or null check here because the container is the root and cannot be
      // missing. id keeps the icon's value until the next lookup overwrites it.
      LinearLayout mLinearLayoutContainer = (LinearLayout) rootView;

      id = R.id.mTextViewGiftCredit;
      TextView mTextViewGiftCredit = rootView.findViewById(id);
      if (mTextViewGiftCredit == null) {
        break missingId;
      }

      id = R.id.mTextViewGiftName;
      TextView mTextViewGiftName = rootView.findViewById(id);
      if (mTextViewGiftName == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as the container.
      return new AdapterLiveGiftItemBinding((LinearLayout) rootView, mImageViewGiftIcon,
          mLinearLayoutContainer, mTextViewGiftCredit, mTextViewGiftName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
