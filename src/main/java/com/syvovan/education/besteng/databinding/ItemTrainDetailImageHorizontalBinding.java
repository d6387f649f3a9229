/*
 * Gives typed access to the item_train_detail_image_horizontal layout: a ConstraintLayout root
 * with a divider View, a RecyclerView and two TextViews. The inflate overloads build the tree and
 * pass the root to bind. bind looks up the four children by id in order and throws on the first
 * missing one. Three of these ids are the same constants the image banner binding uses. Only
 * recycler_trainDetail_block1ImageList is different, and it holds a RecyclerView where that layout
 * has a Banner.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class ItemTrainDetailImageHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerTrainDetailImageTitle;

  /**
   * The view under recycler_trainDetail_block1ImageList must be a RecyclerView or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView recyclerTrainDetailBlock1ImageList;

  @NonNull
  public final TextView tvTrainDetailCourseImgTitle;

  @NonNull
  public final TextView tvTrainDetailImgCount;

  private ItemTrainDetailImageHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerTrainDetailImageTitle,
      @NonNull RecyclerView recyclerTrainDetailBlock1ImageList,
      @NonNull TextView tvTrainDetailCourseImgTitle, @NonNull TextView tvTrainDetailImgCount) {
    this.rootView = rootView;
    this.dividerTrainDetailImageTitle = dividerTrainDetailImageTitle;
    this.recyclerTrainDetailBlock1ImageList = recyclerTrainDetailBlock1ImageList;
    this.tvTrainDetailCourseImgTitle = tvTrainDetailCourseImgTitle;
    this.tvTrainDetailImgCount = tvTrainDetailImgCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainDetailImageHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainDetailImageHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, because attach is false. The addView call below does
    // that only on request, and it needs a non-null parent then.
    View root = inflater.inflate(R.layout.item_train_detail_image_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainDetailImageHorizontalBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Each lookup first stores its id, so the exit path knows which view failed. Lookups stop at
    // the first null: with the divider missing, the other three are never searched.
    missingId: {
      id = R.id.divider_trainDetail_imageTitle;
      View dividerTrainDetailImageTitle = rootView.findViewById(id);
      if (dividerTrainDetailImageTitle == null) {
        break missingId;
      }

      id = R.id.recycler_trainDetail_block1ImageList;
      // findViewById searches the root and its descendants and is generic, so the result is cast
      // to RecyclerView at this assignment.
      RecyclerView recyclerTrainDetailBlock1ImageList = rootView.findViewById(id);
      if (recyclerTrainDetailBlock1ImageList == null) {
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

      // The ConstraintLayout cast of the root runs only after all four lookups succeed, so a
      // missing child is reported ahead of a wrong root class.
      return new ItemTrainDetailImageHorizontalBinding((ConstraintLayout) rootView,
          dividerTrainDetailImageTitle, recyclerTrainDetailBlock1ImageList,
          tvTrainDetailCourseImgTitle, tvTrainDetailImgCount);
    }
    // getResourceName turns the saved numeric id into a package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
