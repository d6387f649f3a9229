/*
 * Binds the views of the activity_speak_exercise layout to typed final fields so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind finds each required child by id, wraps the header child in its own
 * LayoutHeaderTextBinding, and passes the results to the private constructor. If any of the twenty
 * looked-up ids is absent, bind throws an exception naming the first one, so a binding is never
 * returned with a view missing. The fields are set once at bind time and never reassigned.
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

import com.syvovan.benteng.views.SeekBarCar;
import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.youth.banner.Banner;

public final class ActivitySpeakExerciseBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot; it is typed RelativeLayout because
   * bind casts the layout root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout cardviewRecord;

  @NonNull
  public final ConstraintLayout clBigImage;

  /**
   * Holds a nested binding rather than a raw view, so the header's own children are reached
   * through this object.
   */
  @NonNull
  public final LayoutHeaderTextBinding header;

  @NonNull
  public final ImageView ivAnswer;

  @NonNull
  public final ImageView ivBigImageClose;

  @NonNull
  public final ImageView ivSpeakStudyRecord;

  @NonNull
  public final QMUILinearLayout qmuiLl;

  @NonNull
  public final QMUILinearLayout qmuiLlRecord;

  @NonNull
  public final SeekBarCar seekBar;

  @NonNull
  public final TextView tvCheakTestCurrentNum;

  @NonNull
  public final TextView tvQuestionNum;

  @NonNull
  public final TextView tvSpeakExerciseNum;

  @NonNull
  public final TextView tvSpeakStudyDiscribe;

  @NonNull
  public final TextView tvSpeakStudyLast;

  @NonNull
  public final TextView tvSpeakStudyNext;

  @NonNull
  public final TextView tvSpeakStudyQuestion;

  @NonNull
  public final TextView tvSpeakStudyRecordTime;

  @NonNull
  public final TextView tvSpeakStudyStudyTime;

  @NonNull
  public final QMUIViewPager vpBigImage;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument here is
   * already non-null.
   */
  private ActivitySpeakExerciseBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout cardviewRecord, @NonNull ConstraintLayout clBigImage,
      @NonNull LayoutHeaderTextBinding header, @NonNull ImageView ivAnswer,
      @NonNull ImageView ivBigImageClose, @NonNull ImageView ivSpeakStudyRecord,
      @NonNull QMUILinearLayout qmuiLl, @NonNull QMUILinearLayout qmuiLlRecord,
      @NonNull SeekBarCar seekBar, @NonNull TextView tvCheakTestCurrentNum,
      @NonNull TextView tvQuestionNum, @NonNull TextView tvSpeakExerciseNum,
      @NonNull TextView tvSpeakStudyDiscribe, @NonNull TextView tvSpeakStudyLast,
      @NonNull TextView tvSpeakStudyNext, @NonNull TextView tvSpeakStudyQuestion,
      @NonNull TextView tvSpeakStudyRecordTime, @NonNull TextView tvSpeakStudyStudyTime,
      @NonNull QMUIViewPager vpBigImage) {
    this.rootView = rootView;
    this.banner = banner;
    this.cardviewRecord = cardviewRecord;
    this.clBigImage = clBigImage;
    this.header = header;
    this.ivAnswer = ivAnswer;
    this.ivBigImageClose = ivBigImageClose;
    this.ivSpeakStudyRecord = ivSpeakStudyRecord;
    this.qmuiLl = qmuiLl;
    this.qmuiLlRecord = qmuiLlRecord;
    this.seekBar = seekBar;
    this.tvCheakTestCurrentNum = tvCheakTestCurrentNum;
    this.tvQuestionNum = tvQuestionNum;
    this.tvSpeakExerciseNum = tvSpeakExerciseNum;
    this.tvSpeakStudyDiscribe = tvSpeakStudyDiscribe;
    this.tvSpeakStudyLast = tvSpeakStudyLast;
    this.tvSpeakStudyNext = tvSpeakStudyNext;
    this.tvSpeakStudyQuestion = tvSpeakStudyQuestion;
    this.tvSpeakStudyRecordTime = tvSpeakStudyRecordTime;
    this.tvSpeakStudyStudyTime = tvSpeakStudyStudyTime;
    this.vpBigImage = vpBigImage;
  }

  /**
   * Returns the same view that was passed to bind, which is the view to hand to setContentView or
   * to add to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root comes back detached and without layout
   * params from any container.
   */
  @NonNull
  public static ActivitySpeakExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is passed to the inflater only so that the root's layout params are
   * built for it; attaching is a separate step.
   */
  @NonNull
  public static ActivitySpeakExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of the parent, and bind
    // needs that root to find the children.
    View root = inflater.inflate(R.layout.activity_speak_exercise, parent, false);
    // Attaching by hand after inflation keeps root as the object bound below, whether or not it
    // ends up inside the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeakExerciseBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after the block the code can report exactly
    // which view was missing.
    int id;
    // Each failed lookup breaks out of this labeled block. Getting through every check ends in the
    // return, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.banner;
      // findViewById searches rootView and its whole subtree, so a view can be nested at any depth
      // and still be found.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cardviewRecord;
      ConstraintLayout cardviewRecord = rootView.findViewById(id);
      if (cardviewRecord == null) {
        break missingId;
      }

      id = R.id.clBigImage;
      ConstraintLayout clBigImage = rootView.findViewById(id);
      if (clBigImage == null) {
        break missingId;
      }

      id = R.id.header;
      // The header is looked up as a plain View because it is an included layout; its children are
      // then bound by LayoutHeaderTextBinding.bind.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderTextBinding binding_header = LayoutHeaderTextBinding.bind(header);

      id = R.id.ivAnswer;
      ImageView ivAnswer = rootView.findViewById(id);
      if (ivAnswer == null) {
        break missingId;
      }

      id = R.id.ivBigImageClose;
      ImageView ivBigImageClose = rootView.findViewById(id);
      if (ivBigImageClose == null) {
        break missingId;
      }

      id = R.id.ivSpeakStudyRecord;
      ImageView ivSpeakStudyRecord = rootView.findViewById(id);
      if (ivSpeakStudyRecord == null) {
        break missingId;
      }

      id = R.id.qmuiLl;
      QMUILinearLayout qmuiLl = rootView.findViewById(id);
      if (qmuiLl == null) {
        break missingId;
      }

      id = R.id.qmuiLlRecord;
      QMUILinearLayout qmuiLlRecord = rootView.findViewById(id);
      if (qmuiLlRecord == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBarCar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvCheakTestCurrentNum;
      TextView tvCheakTestCurrentNum = rootView.findViewById(id);
      if (tvCheakTestCurrentNum == null) {
        break missingId;
      }

      id = R.id.tvQuestionNum;
      TextView tvQuestionNum = rootView.findViewById(id);
      if (tvQuestionNum == null) {
        break missingId;
      }

      id = R.id.tvSpeakExerciseNum;
      TextView tvSpeakExerciseNum = rootView.findViewById(id);
      if (tvSpeakExerciseNum == null) {
        break missingId;
      }

      id = R.id.tvSpeakStudyDiscribe;
      TextView tvSpeakStudyDiscribe = rootView.findViewById(id);
      if (tvSpeakStudyDiscribe == null) {
        break missingId;
      }

      id = R.id.tvSpeakStudyLast;
      TextView tvSpeakStudyLast = rootView.findViewById(id);
      if (tvSpeakStudyLast == null) {
        break missingId;
      }

      id = R.id.tvSpeakStudyNext;
      TextView tvSpeakStudyNext = rootView.findViewById(id);
      if (tvSpeakStudyNext == null) {
        break missingId;
      }

      id = R.id.tvSpeakStudyQuestion;
      TextView tvSpeakStudyQuestion = rootView.findViewById(id);
      if (tvSpeakStudyQuestion == null) {
        break missingId;
      }

      id = R.id.tvSpeakStudyRecordTime;
      TextView tvSpeakStudyRecordTime = rootView.findViewById(id);
      if (tvSpeakStudyRecordTime == null) {
        break missingId;
      }

      id = R.id.tvSpeakStudyStudyTime;
      TextView tvSpeakStudyStudyTime = rootView.findViewById(id);
      if (tvSpeakStudyStudyTime == null) {
        break missingId;
      }

      id = R.id.vpBigImage;
      QMUIViewPager vpBigImage = rootView.findViewById(id);
      if (vpBigImage == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root class
      // fails here with ClassCastException, even after every lookup has passed.
      return new ActivitySpeakExerciseBinding((RelativeLayout) rootView, banner, cardviewRecord,
          clBigImage, binding_header, ivAnswer, ivBigImageClose, ivSpeakStudyRecord, qmuiLl,
          qmuiLlRecord, seekBar, tvCheakTestCurrentNum, tvQuestionNum, tvSpeakExerciseNum,
          tvSpeakStudyDiscribe, tvSpeakStudyLast, tvSpeakStudyNext, tvSpeakStudyQuestion,
          tvSpeakStudyRecordTime, tvSpeakStudyStudyTime, vpBigImage);
    }
    // getResourceName turns the failed numeric id into its full name, for example
    // package:id/banner when the banner lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so callers never receive a binding with
    // some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
