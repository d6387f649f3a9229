/*
 * Binds the activity_check_test layout, whose root is a RelativeLayout, to typed fields. These
 * include views from the QMUI and Banner libraries, a CameraView, a SeekBarCar and a nested
 * LayoutHeaderTextBinding for the header. Inflation goes through inflate, which always ends in
 * bind. bind checks eighteen ids one after another and builds the binding only when all are
 * present. Otherwise it throws a NullPointerException that names the first absent id.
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
import androidx.camera.view.CameraView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvovan.benteng.views.SeekBarCar;
import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.youth.banner.Banner;

public final class ActivityCheckTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ConstraintLayout cardviewRecord;

  @NonNull
  public final ConstraintLayout clBigImage;

  @NonNull
  public final LayoutHeaderTextBinding header;

  @NonNull
  public final ImageView ivBigImageClose;

  @NonNull
  public final ImageView ivChectTestRecord;

  @NonNull
  public final QMUILinearLayout qmuiLl;

  @NonNull
  public final QMUILinearLayout qmuiLlRecord;

  @NonNull
  public final SeekBarCar seekBar;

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

  @NonNull
  public final View v1;

  @NonNull
  public final QMUIViewPager vpBigImage;

  /**
   * Reachable only from bind, after each argument has passed its null check.
   */
  private ActivityCheckTestBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull CameraView cameraView, @NonNull ConstraintLayout cardviewRecord,
      @NonNull ConstraintLayout clBigImage, @NonNull LayoutHeaderTextBinding header,
      @NonNull ImageView ivBigImageClose, @NonNull ImageView ivChectTestRecord,
      @NonNull QMUILinearLayout qmuiLl, @NonNull QMUILinearLayout qmuiLlRecord,
      @NonNull SeekBarCar seekBar, @NonNull TextView tvCheakTestCurrentNum,
      @NonNull TextView tvCheckTestTips, @NonNull TextView tvChectTestQuestion,
      @NonNull TextView tvChectTestQuestionNum, @NonNull TextView tvChectTestStudyTime,
      @NonNull TextView tvQuestionNum, @NonNull View v1, @NonNull QMUIViewPager vpBigImage) {
    this.rootView = rootView;
    this.banner = banner;
    this.cameraView = cameraView;
    this.cardviewRecord = cardviewRecord;
    this.clBigImage = clBigImage;
    this.header = header;
    this.ivBigImageClose = ivBigImageClose;
    this.ivChectTestRecord = ivChectTestRecord;
    this.qmuiLl = qmuiLl;
    this.qmuiLlRecord = qmuiLlRecord;
    this.seekBar = seekBar;
    this.tvCheakTestCurrentNum = tvCheakTestCurrentNum;
    this.tvCheckTestTips = tvCheckTestTips;
    this.tvChectTestQuestion = tvChectTestQuestion;
    this.tvChectTestQuestionNum = tvChectTestQuestionNum;
    this.tvChectTestStudyTime = tvChectTestStudyTime;
    this.tvQuestionNum = tvQuestionNum;
    this.v1 = v1;
    this.vpBigImage = vpBigImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller must place getRoot into a container, for
    // example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below instead of by the inflater; passing attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_check_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The type of each local sets the class that findViewById must return. A view with the right id
   * but an incompatible class throws ClassCastException at that assignment, not the
   * NullPointerException used for absent ids.
   */
  @NonNull
  public static ActivityCheckTestBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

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

      id = R.id.clBigImage;
      ConstraintLayout clBigImage = rootView.findViewById(id);
      if (clBigImage == null) {
        break missingId;
      }

      // Header is the fifth lookup. If it is absent, only banner, cameraView, cardviewRecord and
      // clBigImage have been checked, and the message names header.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Binding the header right away means an error inside the header layout stops bind before
      // ivBigImageClose and the views after it are looked up.
      LayoutHeaderTextBinding binding_header = LayoutHeaderTextBinding.bind(header);

      id = R.id.ivBigImageClose;
      ImageView ivBigImageClose = rootView.findViewById(id);
      if (ivBigImageClose == null) {
        break missingId;
      }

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

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      // Last required lookup; once it passes, all eighteen views are known to be non-null.
      id = R.id.vpBigImage;
      QMUIViewPager vpBigImage = rootView.findViewById(id);
      if (vpBigImage == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout without a check; any other root class throws
      // ClassCastException here.
      return new ActivityCheckTestBinding((RelativeLayout) rootView, banner, cameraView,
          cardviewRecord, clBigImage, binding_header, ivBigImageClose, ivChectTestRecord, qmuiLl,
          qmuiLlRecord, seekBar, tvCheakTestCurrentNum, tvCheckTestTips, tvChectTestQuestion,
          tvChectTestQuestionNum, tvChectTestStudyTime, tvQuestionNum, v1, vpBigImage);
    }
    // id holds the id whose lookup hit the break, and getResourceName resolves it to its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
