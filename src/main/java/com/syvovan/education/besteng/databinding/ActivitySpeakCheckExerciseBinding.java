/*
 * Abstract data-binding type for the activity_speak_check_exercise layout. It declares final
 * references to that layout's views and static factories that create or attach a binding. The
 * inflate and bind overloads that take no component fill in DataBindingUtil.getDefaultComponent()
 * and delegate to the overloads that take one. Those call ViewDataBinding, which maps the layout
 * id to the concrete subclass that fills the fields. Unlike the plain view bindings here, this
 * type does no null checks of its own.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvovan.benteng.views.SeekBarCar;
import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.youth.banner.Banner;

/**
 * Abstract, so the fields are only filled through the protected constructor by a concrete
 * subclass.
 */
public abstract class ActivitySpeakCheckExerciseBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout cardviewRecord;

  @NonNull
  public final ConstraintLayout clBigImage;

  /**
   * Binding over the included header layout; the subclass passes null here when the header view
   * was not found.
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
   * _localFieldCount tells ViewDataBinding how many observable fields to watch for changes; the
   * arguments after it become the view fields in the same order.
   */
  protected ActivitySpeakCheckExerciseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, ConstraintLayout cardviewRecord,
      ConstraintLayout clBigImage, LayoutHeaderTextBinding header, ImageView ivAnswer,
      ImageView ivBigImageClose, ImageView ivSpeakStudyRecord, QMUILinearLayout qmuiLl,
      QMUILinearLayout qmuiLlRecord, SeekBarCar seekBar, TextView tvCheakTestCurrentNum,
      TextView tvQuestionNum, TextView tvSpeakExerciseNum, TextView tvSpeakStudyDiscribe,
      TextView tvSpeakStudyLast, TextView tvSpeakStudyNext, TextView tvSpeakStudyQuestion,
      TextView tvSpeakStudyRecordTime, TextView tvSpeakStudyStudyTime, QMUIViewPager vpBigImage) {
    super(_bindingComponent, _root, _localFieldCount);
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

  @NonNull
  public static ActivitySpeakCheckExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout under root, attaching it when attachToRoot is true, and
   * returns the binding for this layout id.
   */
  @Deprecated
  @NonNull
  public static ActivitySpeakCheckExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySpeakCheckExerciseBinding>inflateInternal(inflater, R.layout.activity_speak_check_exercise, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpeakCheckExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no root and no attach, going through the component
    // overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySpeakCheckExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach: the view is created detached and gets no layout parameters from
    // a container.
    return ViewDataBinding.<ActivitySpeakCheckExerciseBinding>inflateInternal(inflater, R.layout.activity_speak_check_exercise, null, false, component);
  }

  public static ActivitySpeakCheckExerciseBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpeakCheckExerciseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_speak_check_exercise, since the
    // layout id chooses which binding class is created.
    return (ActivitySpeakCheckExerciseBinding)bind(component, view, R.layout.activity_speak_check_exercise);
  }
}
