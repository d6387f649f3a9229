/*
 * Gives typed access to the views of the activity_learning_statistics layout. One of them,
 * layoutTop, is held as a nested HeadBinding instead of a plain view. inflate builds the tree and
 * passes it to bind. bind checks six ids in order and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.syvovan.education.besteng.R;

public final class ActivityLearningStatisticsBinding implements ViewBinding {
  /**
   * bind casts the root it receives to LinearLayout, so a root of any other type fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTabLayout commonTabLayout;

  @NonNull
  public final ViewPager contentViewPager;

  /**
   * Holds a binding object, not a view, so callers reach the included layout's views through it.
   */
  @NonNull
  public final HeadBinding layoutTop;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  private ActivityLearningStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTabLayout commonTabLayout, @NonNull ViewPager contentViewPager,
      @NonNull HeadBinding layoutTop, @NonNull View line, @NonNull TextView tvContent,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.commonTabLayout = commonTabLayout;
    this.contentViewPager = contentViewPager;
    this.layoutTop = layoutTop;
    this.line = line;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearningStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearningStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. When attachToParent is true, parent must be
    // non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_learning_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearningStatisticsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.common_tab_layout;
      CommonTabLayout commonTabLayout = rootView.findViewById(id);
      if (commonTabLayout == null) {
        break missingId;
      }

      id = R.id.contentViewPager;
      ViewPager contentViewPager = rootView.findViewById(id);
      if (contentViewPager == null) {
        break missingId;
      }

      id = R.id.layout_top;
      // The included layout is found as a plain View and then handed to HeadBinding.bind. If that
      // call fails, the exception leaves this method before the remaining lookups run.
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // The constructor receives the wrapping HeadBinding, not the raw view, and stores it in
      // layoutTop.
      HeadBinding binding_layoutTop = HeadBinding.bind(layoutTop);

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ActivityLearningStatisticsBinding((LinearLayout) rootView, commonTabLayout,
          contentViewPager, binding_layoutTop, line, tvContent, tvName);
    }
    // Reached only by a break, so id names the missing view; for example, a missing tv_name gives
    // a message ending in ":id/tv_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
