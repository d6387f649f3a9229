/*
 * Gives typed access to the item_train_detail_image_banner layout: a ConstraintLayout root holding
 * a divider View, a Banner and two TextViews. The inflate overloads produce the tree and forward
 * the root to bind. bind resolves the four children by id in declaration order and throws on the
 * first one missing. Callers then reach the Banner and the text views through final public fields
 * instead of repeated lookups.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;
import com.youth.banner.Banner;

public final class ItemTrainDetailImageBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is typed as plain View, so whatever class the layout uses for
   * divider_trainDetail_imageTitle is accepted without a cast failure.
   */
  @NonNull
  public final View dividerTrainDetailImageTitle;

  /**
   * Banner comes from the com.youth.banner library. The view with this id must be a Banner or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Banner ivTrainDetailBanner;

  @NonNull
  public final TextView tvTrainDetailCourseImgTitle;

  @NonNull
  public final TextView tvTrainDetailImgCount;

  private ItemTrainDetailImageBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerTrainDetailImageTitle, @NonNull Banner ivTrainDetailBanner,
      @NonNull TextView tvTrainDetailCourseImgTitle, @NonNull TextView tvTrainDetailImgCount) {
    this.rootView = rootView;
    this.dividerTrainDetailImageTitle = dividerTrainDetailImageTitle;
    this.ivTrainDetailBanner = ivTrainDetailBanner;
    this.tvTrainDetailCourseImgTitle = tvTrainDetailCourseImgTitle;
    this.tvTrainDetailImgCount = tvTrainDetailImgCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainDetailImageBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainDetailImageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so layout parameters come from parent while the view stays detached. A true
    // attachToParent requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_train_detail_image_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainDetailImageBannerBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // id is overwritten before each of the four lookups, so after a break it holds exactly the id
    // that was not found.
    missingId: {
      id = R.id.divider_trainDetail_imageTitle;
      View dividerTrainDetailImageTitle = rootView.findViewById(id);
      if (dividerTrainDetailImageTitle == null) {
        break missingId;
      }

      id = R.id.iv_trainDetail_banner;
      // The generic findViewById result is cast to Banner at this assignment. A different class
      // under this id fails here, not through the null check.
      Banner ivTrainDetailBanner = rootView.findViewById(id);
      if (ivTrainDetailBanner == null) {
        break missingId;
      }

      id = R.id.tv_trainDetail_courseImgTitle;
      TextView tvTrainDetailCourseImgTitle = rootView.findViewById(id);
      if (tvTrainDetailCourseImgTitle == null) {
        break missingId;
      }

      id = R.id.tv_trainDetail_imgCount;
      TextView tvTrainDetailImgCount = rootView.findViewById(id);
      if (tvTrainDetailImgCount == null) {
        break missingId;
      }

      // The ConstraintLayout cast of the root happens last, after every lookup has returned a
      // view.
      return new ItemTrainDetailImageBannerBinding((ConstraintLayout) rootView,
          dividerTrainDetailImageTitle, ivTrainDetailBanner, tvTrainDetailCourseImgTitle,
          tvTrainDetailImgCount);
    }
    // The failure message is the fixed prefix followed by the resource name of the saved id, for
    // example one ending in id/tv_trainDetail_imgCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
