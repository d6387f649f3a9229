/*
 * Binds the activity_train_after_enroll layout: a ConstraintLayout root plus thirty-two child
 * references. The children are plain Views, ConstraintLayout Groups, LinearLayouts, an
 * ImageButton, ImageViews, TextViews, a RoundTextView and a MyListView. The inflate overloads
 * inflate the layout and hand the root to bind. bind resolves every child by ID in declaration
 * order and throws NullPointerException naming the first missing ID, so a binding exists only when
 * all thirty-two were found. The fields are final and public, and callers read them directly after
 * construction.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.syvovan.education.besteng.R;

public final class ActivityTrainAfterEnrollBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget carrying this ID satisfies bind. Callers get only View
   * methods unless they cast.
   */
  @NonNull
  public final View bottomLayout;

  /**
   * A ConstraintLayout Group. Its visibility setting is applied to each view it references in the
   * enclosing ConstraintLayout.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final Group groupFinish;

  @NonNull
  public final LinearLayout head;

  @NonNull
  public final ImageButton headBack;

  @NonNull
  public final TextView headTitle;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivGrayBg;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivSq;

  @NonNull
  public final LinearLayout layoutClass;

  /**
   * A ConstraintLayout nested inside the root; it is a different object from the rootView that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * The field type must match the class declared in the layout, or the findViewById assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final com.syvovan.benteng.views.MyListView listInfoView;

  @NonNull
  public final LinearLayout llClassName;

  @NonNull
  public final LinearLayout llTel;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView textReport;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final View topBg;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvPic1;

  @NonNull
  public final TextView tvPic2;

  @NonNull
  public final TextView tvPic3;

  @NonNull
  public final TextView tvPic4;

  @NonNull
  public final TextView tvPic5;

  @NonNull
  public final TextView tvReportTime;

  /**
   * RoundTextView from the roundview library; the layout must declare this exact class for the
   * lookup in bind to succeed.
   */
  @NonNull
  public final RoundTextView tvSeeMore;

  @NonNull
  public final TextView tvTime;

  /**
   * Private and called only from bind with all thirty-two resolved views. Many adjacent parameters
   * share a type (TextView, ImageView, LinearLayout), so a reordered argument would compile but
   * wire the wrong view to a field.
   */
  private ActivityTrainAfterEnrollBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLayout, @NonNull Group group, @NonNull Group groupFinish,
      @NonNull LinearLayout head, @NonNull ImageButton headBack, @NonNull TextView headTitle,
      @NonNull ImageView ivEdit, @NonNull ImageView ivGrayBg, @NonNull ImageView ivMap,
      @NonNull ImageView ivPic, @NonNull ImageView ivPicture, @NonNull ImageView ivSq,
      @NonNull LinearLayout layoutClass, @NonNull ConstraintLayout layoutContent,
      @NonNull com.syvovan.benteng.views.MyListView listInfoView, @NonNull LinearLayout llClassName,
      @NonNull LinearLayout llTel, @NonNull TextView textAddress, @NonNull TextView textPhone,
      @NonNull TextView textReport, @NonNull TextView textTime, @NonNull View topBg,
      @NonNull TextView tvAddress, @NonNull TextView tvClassName, @NonNull TextView tvPic1,
      @NonNull TextView tvPic2, @NonNull TextView tvPic3, @NonNull TextView tvPic4,
      @NonNull TextView tvPic5, @NonNull TextView tvReportTime, @NonNull RoundTextView tvSeeMore,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.group = group;
    this.groupFinish = groupFinish;
    this.head = head;
    this.headBack = headBack;
    this.headTitle = headTitle;
    this.ivEdit = ivEdit;
    this.ivGrayBg = ivGrayBg;
    this.ivMap = ivMap;
    this.ivPic = ivPic;
    this.ivPicture = ivPicture;
    this.ivSq = ivSq;
    this.layoutClass = layoutClass;
    this.layoutContent = layoutContent;
    this.listInfoView = listInfoView;
    this.llClassName = llClassName;
    this.llTel = llTel;
    this.textAddress = textAddress;
    this.textPhone = textPhone;
    this.textReport = textReport;
    this.textTime = textTime;
    this.topBg = topBg;
    this.tvAddress = tvAddress;
    this.tvClassName = tvClassName;
    this.tvPic1 = tvPic1;
    this.tvPic2 = tvPic2;
    this.tvPic3 = tvPic3;
    this.tvPic4 = tvPic4;
    this.tvPic5 = tvPic5;
    this.tvReportTime = tvReportTime;
    this.tvSeeMore = tvSeeMore;
    this.tvTime = tvTime;
  }

  /**
   * The covariant ConstraintLayout return type matches the cast in bind, so callers need no cast
   * to use ConstraintLayout methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainAfterEnrollBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no LayoutParams derived from a container; the caller
    // must attach it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainAfterEnrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to build LayoutParams; attachment is always left
    // false here, so the view is added at most once, by the check below.
    View root = inflater.inflate(R.layout.activity_train_after_enroll, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Worked example: if tv_pic3 is absent, the twenty-six lookups before it succeed and id holds
   * R.id.tv_pic3 at the break. The exception then names that resource, and the remaining views are
   * never searched.
   */
  @NonNull
  public static ActivityTrainAfterEnrollBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported below.
    int id;
    // The block ends either by returning a binding or by a break. Code after it runs only when a
    // lookup returned null.
    missingId: {
      // id is updated before every search so that a break leaves it pointing at the failing view.
      // Only the first absence is reported, so later missing views show up one at a time.
      id = R.id.bottom_layout;
      View bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.group;
      // Group is a View placed in the hierarchy, so findViewById can return it like any other
      // child.
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.group_finish;
      Group groupFinish = rootView.findViewById(id);
      if (groupFinish == null) {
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

      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_gray_bg;
      ImageView ivGrayBg = rootView.findViewById(id);
      if (ivGrayBg == null) {
        break missingId;
      }

      id = R.id.iv_map;
      ImageView ivMap = rootView.findViewById(id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.iv_sq;
      ImageView ivSq = rootView.findViewById(id);
      if (ivSq == null) {
        break missingId;
      }

      id = R.id.layout_class;
      LinearLayout layoutClass = rootView.findViewById(id);
      if (layoutClass == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.list_info_view;
      // Uses a fully qualified name because MyListView is not imported. A view with this ID of an
      // incompatible class throws ClassCastException instead of taking the break.
      com.syvovan.benteng.views.MyListView listInfoView = rootView.findViewById(id);
      if (listInfoView == null) {
        break missingId;
      }

      id = R.id.ll_class_name;
      LinearLayout llClassName = rootView.findViewById(id);
      if (llClassName == null) {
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

      id = R.id.text_report;
      TextView textReport = rootView.findViewById(id);
      if (textReport == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.top_bg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = rootView.findViewById(id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_pic1;
      TextView tvPic1 = rootView.findViewById(id);
      if (tvPic1 == null) {
        break missingId;
      }

      id = R.id.tv_pic2;
      TextView tvPic2 = rootView.findViewById(id);
      if (tvPic2 == null) {
        break missingId;
      }

      id = R.id.tv_pic3;
      TextView tvPic3 = rootView.findViewById(id);
      if (tvPic3 == null) {
        break missingId;
      }

      id = R.id.tv_pic4;
      TextView tvPic4 = rootView.findViewById(id);
      if (tvPic4 == null) {
        break missingId;
      }

      id = R.id.tv_pic5;
      TextView tvPic5 = rootView.findViewById(id);
      if (tvPic5 == null) {
        break missingId;
      }

      id = R.id.tv_report_time;
      TextView tvReportTime = rootView.findViewById(id);
      if (tvReportTime == null) {
        break missingId;
      }

      id = R.id.tv_see_more;
      RoundTextView tvSeeMore = rootView.findViewById(id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; otherwise
      // ClassCastException is thrown after all lookups have succeeded.
      return new ActivityTrainAfterEnrollBinding((ConstraintLayout) rootView, bottomLayout, group,
          groupFinish, head, headBack, headTitle, ivEdit, ivGrayBg, ivMap, ivPic, ivPicture, ivSq,
          layoutClass, layoutContent, listInfoView, llClassName, llTel, textAddress, textPhone,
          textReport, textTime, topBg, tvAddress, tvClassName, tvPic1, tvPic2, tvPic3, tvPic4,
          tvPic5, tvReportTime, tvSeeMore, tvTime);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
