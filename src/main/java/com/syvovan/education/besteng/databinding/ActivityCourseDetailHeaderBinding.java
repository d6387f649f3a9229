/*
 * Binds activity_course_detail_header, a LinearLayout with one image view and six text views, to
 * typed fields. inflate creates the tree and passes it to bind. bind looks up each ID in order and
 * either returns a binding that holds all seven views or throws, naming the first ID it did not
 * find.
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

public final class ActivityCourseDetailHeaderBinding implements ViewBinding {
  /**
   * The view given to bind must be a LinearLayout; the cast there throws ClassCastException for
   * any other type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCredit;

  @NonNull
  public final TextView tvCommentNumber;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvTitle;

  private ActivityCourseDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCredit, @NonNull TextView tvCommentNumber, @NonNull TextView tvCredit,
      @NonNull TextView tvIntroduce, @NonNull TextView tvLike, @NonNull TextView tvRead,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCredit = ivCredit;
    this.tvCommentNumber = tvCommentNumber;
    this.tvCredit = tvCredit;
    this.tvIntroduce = tvIntroduce;
    this.tvLike = tvLike;
    this.tvRead = tvRead;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent still supplies layout params during inflation even though attachToRoot is false.
   * Attaching is done separately by addView, which needs a non-null parent.
   */
  @NonNull
  public static ActivityCourseDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_course_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseDetailHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup in this block sets id first, so a break leaves the failing ID for the exception
    // below.
    missingId: {
      id = R.id.iv_credit;
      ImageView ivCredit = rootView.findViewById(id);
      if (ivCredit == null) {
        break missingId;
      }

      id = R.id.tv_comment_number;
      TextView tvCommentNumber = rootView.findViewById(id);
      if (tvCommentNumber == null) {
        break missingId;
      }

      id = R.id.tv_credit;
      TextView tvCredit = rootView.findViewById(id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = rootView.findViewById(id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root and the views are stored as found,
      // with no copies.
      return new ActivityCourseDetailHeaderBinding((LinearLayout) rootView, ivCredit,
          tvCommentNumber, tvCredit, tvIntroduce, tvLike, tvRead, tvTitle);
    }
    // Turns the numeric ID into a name of the form package:id/entry, for example ending in
    // id/tv_title, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
