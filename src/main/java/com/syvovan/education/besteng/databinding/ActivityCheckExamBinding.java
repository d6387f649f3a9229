/*
 * Holds typed references to the views of the activity_check_exam layout: a RelativeLayout root, an
 * androidx CameraView, a ConstraintLayout, a QMUILinearLayout, a SeekBar, an ImageView, six
 * TextViews, and a LayoutHeaderTextBinding for an included header. The inflate overloads inflate
 * the layout and hand its root to bind. bind checks the twelve entries one by one and builds the
 * object only when every lookup succeeds. The object is fixed after construction, and each field
 * stays bound to the same view.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.CameraView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class ActivityCheckExamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ConstraintLayout cardviewRecord;

  /**
   * Holds a nested binding wrapped around the included header view. Its own views are reached
   * through this object.
   */
  @NonNull
  public final LayoutHeaderTextBinding header;

  @NonNull
  public final ImageView ivChectTestRecord;

  @NonNull
  public final QMUILinearLayout qmuiLl;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvCheakTestCurrentNum;

  @NonNull
  public final TextView tvCheckTestTips;

  @NonNull
  public final TextView tvChectTestQuestion;

  @NonNull
  public final TextView tvChectTestQuestionNum;

  @NonNull
  public final TextView tvChectTestStudyTime;

  @NonNull
  public final TextView tvQuestionNum;

  /**
   * Private, so instances come only from bind after all twelve lookups have succeeded.
   */
  private ActivityCheckExamBinding(@NonNull RelativeLayout rootView, @NonNull CameraView cameraView,
      @NonNull ConstraintLayout cardviewRecord, @NonNull LayoutHeaderTextBinding header,
      @NonNull ImageView ivChectTestRecord, @NonNull QMUILinearLayout qmuiLl,
      @NonNull SeekBar seekBar, @NonNull TextView tvCheakTestCurrentNum,
      @NonNull TextView tvCheckTestTips, @NonNull TextView tvChectTestQuestion,
      @NonNull TextView tvChectTestQuestionNum, @NonNull TextView tvChectTestStudyTime,
      @NonNull TextView tvQuestionNum) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.cardviewRecord = cardviewRecord;
    this.header = header;
    this.ivChectTestRecord = ivChectTestRecord;
    this.qmuiLl = qmuiLl;
    this.seekBar = seekBar;
    this.tvCheakTestCurrentNum = tvCheakTestCurrentNum;
    this.tvCheckTestTips = tvCheckTestTips;
    this.tvChectTestQuestion = tvChectTestQuestion;
    this.tvChectTestQuestionNum = tvChectTestQuestionNum;
    this.tvChectTestStudyTime = tvChectTestStudyTime;
    this.tvQuestionNum = tvQuestionNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckExamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes have no container to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root that bind expects.
    // Passing the parent still lets it produce the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_check_exam, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckExamBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so leaving this labeled block early keeps the id of the first
    // view that findViewById could not locate.
    missingId: {
      id = R.id.cameraView;
      CameraView cameraView = rootView.findViewById(id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.cardviewRecord;
      ConstraintLayout cardviewRecord = rootView.findViewById(id);
      if (cardviewRecord == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The null check comes before delegation, so a missing header is reported under R.id.header.
      // The nested bind then resolves the header's own views.
      LayoutHeaderTextBinding headerBinding = LayoutHeaderTextBinding.bind(header);

      id = R.id.ivChectTestRecord;
      ImageView ivChectTestRecord = rootView.findViewById(id);
      if (ivChectTestRecord == null) {
        break missingId;
      }

      id = R.id.qmuiLl;
      QMUILinearLayout qmuiLl = rootView.findViewById(id);
      if (qmuiLl == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvCheakTestCurrentNum;
      TextView tvCheakTestCurrentNum = rootView.findViewById(id);
      if (tvCheakTestCurrentNum == null) {
        break missingId;
      }

      id = R.id.tvCheckTestTips;
      TextView tvCheckTestTips = rootView.findViewById(id);
      if (tvCheckTestTips == null) {
        break missingId;
      }

      id = R.id.tvChectTestQuestion;
      TextView tvChectTestQuestion = rootView.findViewById(id);
      if (tvChectTestQuestion == null) {
        break missingId;
      }

      id = R.id.tvChectTestQuestionNum;
      TextView tvChectTestQuestionNum = rootView.findViewById(id);
      if (tvChectTestQuestionNum == null) {
        break missingId;
      }

      id = R.id.tvChectTestStudyTime;
      TextView tvChectTestStudyTime = rootView.findViewById(id);
      if (tvChectTestStudyTime == null) {
        break missingId;
      }

      id = R.id.tvQuestionNum;
      TextView tvQuestionNum = rootView.findViewById(id);
      if (tvQuestionNum == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. The arguments are matched to the
      // constructor by position.
      return new ActivityCheckExamBinding((RelativeLayout) rootView, cameraView, cardviewRecord,
          headerBinding, ivChectTestRecord, qmuiLl, seekBar, tvCheakTestCurrentNum, tvCheckTestTips,
          tvChectTestQuestion, tvChectTestQuestionNum, tvChectTestStudyTime, tvQuestionNum);
    }
    // getResourceName gives the package:type/name form of the id. Example: if seekBar and
    // tvQuestionNum are both missing, seekBar is checked first, so it is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
