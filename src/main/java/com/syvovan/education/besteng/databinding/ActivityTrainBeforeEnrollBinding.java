/*
 * Binds the views of the activity_train_before_enroll layout to typed final fields, so callers can
 * reach each child view without looking it up again. Callers either inflate the layout through one
 * of the two inflate methods, which hand the new root to bind, or pass an existing root straight
 * to bind. bind looks up all twenty-four child views by id in a fixed order and builds the binding
 * only when every one is found. The first missing view raises a NullPointerException that names
 * its resource. getRoot returns the outer LinearLayout that bind cast from the given root.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvovan.benteng.views.EmptyView;
import com.syvovan.benteng.views.MyListView;
import com.syvovan.education.besteng.R;

/**
 * Instances hold only view references and never re-query the hierarchy, so a field keeps pointing
 * at the view found when bind ran.
 */
public final class ActivityTrainBeforeEnrollBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * EmptyView and MyListView come from a separate views package; bind's lookup result is cast to
   * these types, so the layout must use exactly them for these ids.
   */
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final LinearLayout head;

  @NonNull
  public final ImageButton headBack;

  @NonNull
  public final TextView headTitle;

  @NonNull
  public final ImageView ivEnroll;

  @NonNull
  public final ImageView ivPicBg;

  @NonNull
  public final ImageView ivSq;

  @NonNull
  public final ConstraintLayout layoutBg1;

  @NonNull
  public final ConstraintLayout layoutBg2;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final MyListView listView;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llTel;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView textScope;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvScope;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup returned a non-null view.
   */
  private ActivityTrainBeforeEnrollBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyView emptyView, @NonNull LinearLayout head, @NonNull ImageButton headBack,
      @NonNull TextView headTitle, @NonNull ImageView ivEnroll, @NonNull ImageView ivPicBg,
      @NonNull ImageView ivSq, @NonNull ConstraintLayout layoutBg1,
      @NonNull ConstraintLayout layoutBg2, @NonNull ConstraintLayout layoutContent,
      @NonNull MyListView listView, @NonNull LinearLayout llAddress, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llTel, @NonNull TextView textAddress, @NonNull TextView textPhone,
      @NonNull TextView textScope, @NonNull TextView textTime, @NonNull TextView tvAddress,
      @NonNull TextView tvCourseTitle, @NonNull TextView tvScope, @NonNull TextView tvSeeMore,
      @NonNull TextView tvTime, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.head = head;
    this.headBack = headBack;
    this.headTitle = headTitle;
    this.ivEnroll = ivEnroll;
    this.ivPicBg = ivPicBg;
    this.ivSq = ivSq;
    this.layoutBg1 = layoutBg1;
    this.layoutBg2 = layoutBg2;
    this.layoutContent = layoutContent;
    this.listView = listView;
    this.llAddress = llAddress;
    this.llPhone = llPhone;
    this.llTel = llTel;
    this.textAddress = textAddress;
    this.textPhone = textPhone;
    this.textScope = textScope;
    this.textTime = textTime;
    this.tvAddress = tvAddress;
    this.tvCourseTitle = tvCourseTitle;
    this.tvScope = tvScope;
    this.tvSeeMore = tvSeeMore;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout passed to bind, not a fresh lookup.
    return rootView;
  }

  @NonNull
  public static ActivityTrainBeforeEnrollBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no parent to build layout parameters from, and the
    // root's layout attributes take effect only once a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainBeforeEnrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, even when the caller asked to attach, so that the
    // view returned is the layout's own root rather than the parent. The parent is still passed so
    // that it can supply layout parameters.
    View root = inflater.inflate(R.layout.activity_train_before_enroll, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so a view that is missing from the layout throws after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTrainBeforeEnrollBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id it just looked up,
    // skipping the return and reaching the error path below.
    missingId: {
      // Lookups run in this fixed order, so if several views are missing only the first one in
      // this sequence is reported.
      id = R.id.empty_view;
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.head;
      LinearLayout head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.head_back;
      ImageButton headBack = rootView.findViewById(id);
      if (headBack == null) {
        break missingId;
      }

      id = R.id.head_title;
      TextView headTitle = rootView.findViewById(id);
      if (headTitle == null) {
        break missingId;
      }

      id = R.id.iv_enroll;
      ImageView ivEnroll = rootView.findViewById(id);
      if (ivEnroll == null) {
        break missingId;
      }

      id = R.id.iv_pic_bg;
      ImageView ivPicBg = rootView.findViewById(id);
      if (ivPicBg == null) {
        break missingId;
      }

      id = R.id.iv_sq;
      ImageView ivSq = rootView.findViewById(id);
      if (ivSq == null) {
        break missingId;
      }

      id = R.id.layout_bg1;
      ConstraintLayout layoutBg1 = rootView.findViewById(id);
      if (layoutBg1 == null) {
        break missingId;
      }

      id = R.id.layout_bg2;
      ConstraintLayout layoutBg2 = rootView.findViewById(id);
      if (layoutBg2 == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.list_view;
      // findViewById is generic, so a view with this id but of another class fails here with a
      // ClassCastException rather than with the missing-view error.
      MyListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_tel;
      LinearLayout llTel = rootView.findViewById(id);
      if (llTel == null) {
        break missingId;
      }

      id = R.id.text_address;
      TextView textAddress = rootView.findViewById(id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_phone;
      TextView textPhone = rootView.findViewById(id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.text_scope;
      TextView textScope = rootView.findViewById(id);
      if (textScope == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = rootView.findViewById(id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_scope;
      TextView tvScope = rootView.findViewById(id);
      if (tvScope == null) {
        break missingId;
      }

      id = R.id.tv_see_more;
      TextView tvSeeMore = rootView.findViewById(id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded. The cast requires the layout root to
      // be a LinearLayout, and otherwise throws a ClassCastException.
      return new ActivityTrainBeforeEnrollBinding((LinearLayout) rootView, emptyView, head,
          headBack, headTitle, ivEnroll, ivPicBg, ivSq, layoutBg1, layoutBg2, layoutContent,
          listView, llAddress, llPhone, llTel, textAddress, textPhone, textScope, textTime,
          tvAddress, tvCourseTitle, tvScope, tvSeeMore, tvTime, tvTip);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, for example
    // ending in id/tv_tip when only that last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers see a missing view the same way they would see
    // a null view reference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
