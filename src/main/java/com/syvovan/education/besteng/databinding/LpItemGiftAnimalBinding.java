/*
 * Binds lp_item_gift_animal, exposing six child views under a RelativeLayout root: a
 * MagicTextView, a ConstraintLayout, two ImageViews and two TextViews. The inflate overloads
 * create the tree and pass it to bind, which resolves the children in a fixed order. It builds the
 * binding only when all six are found. Because id is reassigned before each lookup, a failure
 * reports exactly the first absent view.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvovan.benteng.tabs.tab_course.live.gift.MagicTextView;
import com.syvovan.education.besteng.R;

public final class LpItemGiftAnimalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view with id giftNum must be a MagicTextView or a subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final MagicTextView giftNum;

  @NonNull
  public final ConstraintLayout mConstraintLayoutContainer;

  @NonNull
  public final ImageView mImageViewGift;

  @NonNull
  public final ImageView mImageViewGiftAvatar;

  @NonNull
  public final TextView mTextViewGiftName;

  @NonNull
  public final TextView mTextViewGiftUsername;

  private LpItemGiftAnimalBinding(@NonNull RelativeLayout rootView,
      @NonNull MagicTextView giftNum,
      @NonNull ConstraintLayout mConstraintLayoutContainer,
      @NonNull ImageView mImageViewGift, @NonNull ImageView mImageViewGiftAvatar,
      @NonNull TextView mTextViewGiftName, @NonNull TextView mTextViewGiftUsername) {
    this.rootView = rootView;
    this.giftNum = giftNum;
    this.mConstraintLayoutContainer = mConstraintLayoutContainer;
    this.mImageViewGift = mImageViewGift;
    this.mImageViewGiftAvatar = mImageViewGiftAvatar;
    this.mTextViewGiftName = mTextViewGiftName;
    this.mTextViewGiftUsername = mTextViewGiftUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpItemGiftAnimalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpItemGiftAnimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Children are resolved from the inflated root, not from parent, so views with the same ids
    // elsewhere in parent cannot be picked up.
    View root = inflater.inflate(R.layout.lp_item_gift_animal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpItemGiftAnimalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Worked case: if giftNum is found but mConstraintLayoutContainer is not, id equals
    // R.id.mConstraintLayoutContainer when the break runs. The later lookups are skipped, so the
    // exception names that container even if further views are also missing.
    missingId: {
      id = R.id.giftNum;
      MagicTextView giftNum = rootView.findViewById(id);
      if (giftNum == null) {
        break missingId;
      }

      id = R.id.mConstraintLayoutContainer;
      ConstraintLayout mConstraintLayoutContainer = rootView.findViewById(id);
      if (mConstraintLayoutContainer == null) {
        break missingId;
      }

      id = R.id.mImageViewGift;
      ImageView mImageViewGift = rootView.findViewById(id);
      if (mImageViewGift == null) {
        break missingId;
      }

      id = R.id.mImageViewGiftAvatar;
      ImageView mImageViewGiftAvatar = rootView.findViewById(id);
      if (mImageViewGiftAvatar == null) {
        break missingId;
      }

      id = R.id.mTextViewGiftName;
      TextView mTextViewGiftName = rootView.findViewById(id);
      if (mTextViewGiftName == null) {
        break missingId;
      }

      id = R.id.mTextViewGiftUsername;
      TextView mTextViewGiftUsername = rootView.findViewById(id);
      if (mTextViewGiftUsername == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null values, which is what lets every
      // field carry NonNull.
      return new LpItemGiftAnimalBinding((RelativeLayout) rootView, giftNum,
          mConstraintLayoutContainer, mImageViewGift, mImageViewGiftAvatar, mTextViewGiftName,
          mTextViewGiftUsername);
    }
    // The label name missingId is reused as a local String; labels and variables live in separate
    // namespaces, so this compiles.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
