/*
 * Binds the activity_speak_study layout's views to typed final fields. Either inflate overload
 * builds the tree and passes its root to bind. bind searches for twenty-two ids in a fixed order,
 * wraps the header in a LayoutHeaderTextBinding, and builds the binding only after every lookup
 * succeeds. If any view is absent, bind stops at the first missing one and throws with its
 * resource name, so callers never see a partial binding.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.syvovan.benteng.views.SeekBarWithProgress;
import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.youth.banner.Banner;

public final class ActivitySpeakStudyBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot as a ConstraintLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final MaterialCardView cardContent;

  @NonNull
  public final ConstraintLayout clBigImage;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Nested binding for the included header, so its children are reached through header rather than
   * through this class.
   */
  @NonNull
  public final LayoutHeaderTextBinding header;

  @NonNull
  public final ImageView ivAnswer;

  @NonNull
  public final ImageView ivBigImageClose;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivSpeakStudyRecord;

  /**
   * Typed as the project's own seek bar view, so bind's lookup requires the layout to declare that
   * class for this id.
   */
  @NonNull
  public final SeekBarWithProgress sbSpeakStudy;

  @NonNull
  public final TextView tvSpeakStudyAgain;

  @NonNull
  public final TextView tvSpeakStudyDiscribe;

  @NonNull
  public final TextView tvSpeakStudyLast;

  @NonNull
  public final TextView tvSpeakStudyNext;

  @NonNull
  public final TextView tvSpeakStudyPlayAllTime;

  @NonNull
  public final TextView tvSpeakStudyPlayingTime;

  @NonNull
  public final TextView tvSpeakStudyQuestion;

  @NonNull
  public final TextView tvSpeakStudyRecordTime;

  @NonNull
  public final TextView tvSpeakStudyStudyTime;

  @NonNull
  public final TextView tvSpeakStudyStudyTimeFlag;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final QMUIViewPager vpBigImage;

  /**
   * Private, so bind is the only way to build an instance, and its checks guarantee that no
   * argument is null.
   */
  private ActivitySpeakStudyBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull MaterialCardView cardContent, @NonNull ConstraintLayout clBigImage,
      @NonNull ConstraintLayout clTop, @NonNull LayoutHeaderTextBinding header,
      @NonNull ImageView ivAnswer, @NonNull ImageView ivBigImageClose, @NonNull ImageView ivQuestion,
      @NonNull ImageView ivSpeakStudyRecord, @NonNull SeekBarWithProgress sbSpeakStudy,
      @NonNull TextView tvSpeakStudyAgain, @NonNull TextView tvSpeakStudyDiscribe,
      @NonNull TextView tvSpeakStudyLast, @NonNull TextView tvSpeakStudyNext,
      @NonNull TextView tvSpeakStudyPlayAllTime, @NonNull TextView tvSpeakStudyPlayingTime,
      @NonNull TextView tvSpeakStudyQuestion, @NonNull TextView tvSpeakStudyRecordTime,
      @NonNull TextView tvSpeakStudyStudyTime, @NonNull TextView tvSpeakStudyStudyTimeFlag,
      @NonNull TextView tvTips, @NonNull QMUIViewPager vpBigImage) {
    this.rootView = rootView;
    this.banner = banner;
    this.cardContent = cardContent;
    this.clBigImage = clBigImage;
    this.clTop = clTop;
    this.header = header;
    this.ivAnswer = ivAnswer;
    this.ivBigImageClose = ivBigImageClose;
    this.ivQuestion = ivQuestion;
    this.ivSpeakStudyRecord = ivSpeakStudyRecord;
    this.sbSpeakStudy = sbSpeakStudy;
    this.tvSpeakStudyAgain = tvSpeakStudyAgain;
    this.tvSpeakStudyDiscribe = tvSpeakStudyDiscribe;
    this.tvSpeakStudyLast = tvSpeakStudyLast;
    this.tvSpeakStudyNext = tvSpeakStudyNext;
    this.tvSpeakStudyPlayAllTime = tvSpeakStudyPlayAllTime;
    this.tvSpeakStudyPlayingTime = tvSpeakStudyPlayingTime;
    this.tvSpeakStudyQuestion = tvSpeakStudyQuestion;
    this.tvSpeakStudyRecordTime = tvSpeakStudyRecordTime;
    this.tvSpeakStudyStudyTime = tvSpeakStudyStudyTime;
    this.tvSpeakStudyStudyTimeFlag = tvSpeakStudyStudyTimeFlag;
    this.tvTips = tvTips;
    this.vpBigImage = vpBigImage;
  }

  /**
   * Hands back the root given to bind; this is the view to set as content or add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the full overload with a null parent, so the root is inflated detached and without
   * container layout params.
   */
  @NonNull
  public static ActivitySpeakStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeakStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root itself, and the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_speak_study, parent, false);
    // The root is added to the parent only after inflation, so the same object is bound below
    // whether or not it is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeakStudyBinding bind(@NonNull View rootView) {
    // Tracks the id being searched for, so the code after the block can name the view that was not
    // found.
    int id;
    // Any failed lookup breaks out of this labeled block; only a run in which every lookup
    // succeeds reaches the return inside it.
    missingId: {
      id = R.id.banner;
      // findViewById searches the root and all of its descendants, so nesting depth in the layout
      // does not matter.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cardContent;
      MaterialCardView cardContent = rootView.findViewById(id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.clBigImage;
      ConstraintLayout clBigImage = rootView.findViewById(id);
      if (clBigImage == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.header;
      // Fetched as a plain View because it is an included layout; LayoutHeaderTextBinding.bind
      // then resolves the header's own children.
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

      id = R.id.ivQuestion;
      ImageView ivQuestion = rootView.findViewById(id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.ivSpeakStudyRecord;
      ImageView ivSpeakStudyRecord = rootView.findViewById(id);
      if (ivSpeakStudyRecord == null) {
        break missingId;
      }

      // findViewById is generic, so this assignment casts the found view to SeekBarWithProgress
      // and throws ClassCastException if the layout uses another class for this id.
      id = R.id.sbSpeakStudy;
      SeekBarWithProgress sbSpeakStudy = rootView.findViewById(id);
      if (sbSpeakStudy == null) {
        break missingId;
      }

      id = R.id.tvSpeakStudyAgain;
      TextView tvSpeakStudyAgain = rootView.findViewById(id);
      if (tvSpeakStudyAgain == null) {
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

      id = R.id.tvSpeakStudyPlayAllTime;
      TextView tvSpeakStudyPlayAllTime = rootView.findViewById(id);
      if (tvSpeakStudyPlayAllTime == null) {
        break missingId;
      }

      id = R.id.tvSpeakStudyPlayingTime;
      TextView tvSpeakStudyPlayingTime = rootView.findViewById(id);
      if (tvSpeakStudyPlayingTime == null) {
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

      id = R.id.tvSpeakStudyStudyTimeFlag;
      TextView tvSpeakStudyStudyTimeFlag = rootView.findViewById(id);
      if (tvSpeakStudyStudyTimeFlag == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.vpBigImage;
      QMUIViewPager vpBigImage = rootView.findViewById(id);
      if (vpBigImage == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; otherwise this cast throws
      // ClassCastException after all lookups have passed.
      return new ActivitySpeakStudyBinding((ConstraintLayout) rootView, banner, cardContent,
          clBigImage, clTop, binding_header, ivAnswer, ivBigImageClose, ivQuestion,
          ivSpeakStudyRecord, sbSpeakStudy, tvSpeakStudyAgain, tvSpeakStudyDiscribe,
          tvSpeakStudyLast, tvSpeakStudyNext, tvSpeakStudyPlayAllTime, tvSpeakStudyPlayingTime,
          tvSpeakStudyQuestion, tvSpeakStudyRecordTime, tvSpeakStudyStudyTime,
          tvSpeakStudyStudyTimeFlag, tvTips, vpBigImage);
    }
    // Converts the failed id to its full resource name; for example, a missing tips view is
    // reported by the package-qualified name of tvTips.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly here means a layout edit that drops a required id shows up the first time
    // this screen is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
