/*
 * View binding for activity_study_detail that gathers twenty views of the layout into public final
 * fields. The root ConstraintLayout is stored twice, as rootView for getRoot and as bgLogo, and
 * every other view is found by id beneath it. inflate builds the view tree and passes it to bind,
 * which looks up each id in turn inside a labelled block. The first lookup that returns null jumps
 * past the constructor to report that id, so a binding that is returned has no null fields.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ActivityStudyDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns the cast root itself rather than searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout bgLogo;

  /**
   * A ConstraintLayout Group; changing its visibility changes the views it references, not a view
   * of its own.
   */
  @NonNull
  public final Group mGroupSpeak;

  @NonNull
  public final Group mGroupTask;

  @NonNull
  public final ImageView mImageViewClose;

  @NonNull
  public final ImageView mImageViewLogo;

  @NonNull
  public final ImageView mImageViewSpeak;

  @NonNull
  public final ImageView mImageViewTask;

  @NonNull
  public final ImageView mImageViewText1;

  @NonNull
  public final QMUIRadiusImageView mQMUIRadiusImageViewAvatar;

  @NonNull
  public final TextView mTextView1;

  @NonNull
  public final TextView mTextView2;

  @NonNull
  public final TextView mTextViewLoginDays;

  @NonNull
  public final TextView mTextViewName;

  @NonNull
  public final TextView mTextViewSpeakStatus;

  @NonNull
  public final TextView mTextViewSpeakTitle;

  @NonNull
  public final TextView mTextViewStudyCourseHours;

  @NonNull
  public final TextView mTextViewTaskMonth;

  @NonNull
  public final TextView mTextViewTaskStatus;

  /**
   * Typed as a plain View, so bind applies no cast for this lookup or the next.
   */
  @NonNull
  public final View mViewSpeakSplit;

  @NonNull
  public final View mViewTaskSplit;

  private ActivityStudyDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgLogo, @NonNull Group mGroupSpeak, @NonNull Group mGroupTask,
      @NonNull ImageView mImageViewClose, @NonNull ImageView mImageViewLogo,
      @NonNull ImageView mImageViewSpeak, @NonNull ImageView mImageViewTask,
      @NonNull ImageView mImageViewText1,
      @NonNull QMUIRadiusImageView mQMUIRadiusImageViewAvatar, @NonNull TextView mTextView1,
      @NonNull TextView mTextView2, @NonNull TextView mTextViewLoginDays,
      @NonNull TextView mTextViewName, @NonNull TextView mTextViewSpeakStatus,
      @NonNull TextView mTextViewSpeakTitle, @NonNull TextView mTextViewStudyCourseHours,
      @NonNull TextView mTextViewTaskMonth, @NonNull TextView mTextViewTaskStatus,
      @NonNull View mViewSpeakSplit, @NonNull View mViewTaskSplit) {
    this.rootView = rootView;
    this.bgLogo = bgLogo;
    this.mGroupSpeak = mGroupSpeak;
    this.mGroupTask = mGroupTask;
    this.mImageViewClose = mImageViewClose;
    this.mImageViewLogo = mImageViewLogo;
    this.mImageViewSpeak = mImageViewSpeak;
    this.mImageViewTask = mImageViewTask;
    this.mImageViewText1 = mImageViewText1;
    this.mQMUIRadiusImageViewAvatar = mQMUIRadiusImageViewAvatar;
    this.mTextView1 = mTextView1;
    this.mTextView2 = mTextView2;
    this.mTextViewLoginDays = mTextViewLoginDays;
    this.mTextViewName = mTextViewName;
    this.mTextViewSpeakStatus = mTextViewSpeakStatus;
    this.mTextViewSpeakTitle = mTextViewSpeakTitle;
    this.mTextViewStudyCourseHours = mTextViewStudyCourseHours;
    this.mTextViewTaskMonth = mTextViewTaskMonth;
    this.mTextViewTaskStatus = mTextViewTaskStatus;
    this.mViewSpeakSplit = mViewSpeakSplit;
    this.mViewTaskSplit = mViewTaskSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: there is no parent, and the caller must attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_study_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw here, right after inflation.
    return bind(root);
  }

  @NonNull
  public static ActivityStudyDetailBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it names the view that was not found;
    // if mImageViewClose is absent, id holds the mImageViewClose id when control reaches the
    // throw.
    int id;
    // Each break missingId skips the return and falls through to the error path below.
    missingId: {
      // The root is cast, not searched, so a root that is not a ConstraintLayout throws
      // ClassCastException before any lookup.
      ConstraintLayout bgLogo = (ConstraintLayout) rootView;

      id = R.id.mGroupSpeak;
      // findViewById searches the root and its descendants; the cast throws if the view with this
      // id has another type.
      Group mGroupSpeak = (Group) rootView.findViewById(id);
      if (mGroupSpeak == null) {
        break missingId;
      }

      id = R.id.mGroupTask;
      Group mGroupTask = (Group) rootView.findViewById(id);
      if (mGroupTask == null) {
        break missingId;
      }

      id = R.id.mImageViewClose;
      ImageView mImageViewClose = (ImageView) rootView.findViewById(id);
      if (mImageViewClose == null) {
        break missingId;
      }

      id = R.id.mImageViewLogo;
      ImageView mImageViewLogo = (ImageView) rootView.findViewById(id);
      if (mImageViewLogo == null) {
        break missingId;
      }

      id = R.id.mImageViewSpeak;
      ImageView mImageViewSpeak = (ImageView) rootView.findViewById(id);
      if (mImageViewSpeak == null) {
        break missingId;
      }

      id = R.id.mImageViewTask;
      ImageView mImageViewTask = (ImageView) rootView.findViewById(id);
      if (mImageViewTask == null) {
        break missingId;
      }

      id = R.id.mImageViewText1;
      ImageView mImageViewText1 = (ImageView) rootView.findViewById(id);
      if (mImageViewText1 == null) {
        break missingId;
      }

      id = R.id.mQMUIRadiusImageViewAvatar;
      // Requires a QMUIRadiusImageView or a subclass of it at this id.
      QMUIRadiusImageView mQMUIRadiusImageViewAvatar = (QMUIRadiusImageView) rootView.findViewById(id);
      if (mQMUIRadiusImageViewAvatar == null) {
        break missingId;
      }

      id = R.id.mTextView1;
      TextView mTextView1 = (TextView) rootView.findViewById(id);
      if (mTextView1 == null) {
        break missingId;
      }

      id = R.id.mTextView2;
      TextView mTextView2 = (TextView) rootView.findViewById(id);
      if (mTextView2 == null) {
        break missingId;
      }

      id = R.id.mTextViewLoginDays;
      TextView mTextViewLoginDays = (TextView) rootView.findViewById(id);
      if (mTextViewLoginDays == null) {
        break missingId;
      }

      id = R.id.mTextViewName;
      TextView mTextViewName = (TextView) rootView.findViewById(id);
      if (mTextViewName == null) {
        break missingId;
      }

      id = R.id.mTextViewSpeakStatus;
      TextView mTextViewSpeakStatus = (TextView) rootView.findViewById(id);
      if (mTextViewSpeakStatus == null) {
        break missingId;
      }

      id = R.id.mTextViewSpeakTitle;
      TextView mTextViewSpeakTitle = (TextView) rootView.findViewById(id);
      if (mTextViewSpeakTitle == null) {
        break missingId;
      }

      id = R.id.mTextViewStudyCourseHours;
      TextView mTextViewStudyCourseHours = (TextView) rootView.findViewById(id);
      if (mTextViewStudyCourseHours == null) {
        break missingId;
      }

      id = R.id.mTextViewTaskMonth;
      TextView mTextViewTaskMonth = (TextView) rootView.findViewById(id);
      if (mTextViewTaskMonth == null) {
        break missingId;
      }

      id = R.id.mTextViewTaskStatus;
      TextView mTextViewTaskStatus = (TextView) rootView.findViewById(id);
      if (mTextViewTaskStatus == null) {
        break missingId;
      }

      id = R.id.mViewSpeakSplit;
      // Only the presence of this view is checked, with no type requirement.
      View mViewSpeakSplit = rootView.findViewById(id);
      if (mViewSpeakSplit == null) {
        break missingId;
      }

      id = R.id.mViewTaskSplit;
      View mViewTaskSplit = rootView.findViewById(id);
      if (mViewTaskSplit == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded.
      return new ActivityStudyDetailBinding((ConstraintLayout) rootView, bgLogo, mGroupSpeak,
          mGroupTask, mImageViewClose, mImageViewLogo, mImageViewSpeak, mImageViewTask,
          mImageViewText1, mQMUIRadiusImageViewAvatar, mTextView1, mTextView2, mTextViewLoginDays,
          mTextViewName, mTextViewSpeakStatus, mTextViewSpeakTitle, mTextViewStudyCourseHours,
          mTextViewTaskMonth, mTextViewTaskStatus, mViewSpeakSplit, mViewTaskSplit);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing id; later ids are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
