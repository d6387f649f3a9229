/*
 * Holds direct references to the views of the activity_forget_password layout, whose root must be
 * a LinearLayout. Either inflate overload builds the tree and passes its root to bind. bind finds
 * each required child by id in a fixed order and builds the holder only when all of them are
 * present; the first absent view ends binding with a NullPointerException that names it. Unlike
 * the other fields, llContainer is not looked up: it is the root itself, so llContainer and
 * getRoot() return the same object.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ActivityForgetPasswordBinding implements ViewBinding {
  /**
   * Same object as llContainer; bind stores the root view in both fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputAccount;

  @NonNull
  public final EditText etInputCode;

  @NonNull
  public final EditText etInputPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelAccount;

  @NonNull
  public final ImageView ivDelPassword;

  @NonNull
  public final ImageView ivEyeClose;

  @NonNull
  public final ImageView ivPicBg;

  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * Never found by id; bind assigns the root view here, so it cannot be missing and needs no null
   * check.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final QMUIRoundButton mQMUIRoundButtonReset;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRepresentative;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind once every lookup has succeeded; the references
   * are stored unchecked.
   */
  private ActivityForgetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputAccount, @NonNull EditText etInputCode,
      @NonNull EditText etInputPassword, @NonNull ImageView ivBack, @NonNull ImageView ivDelAccount,
      @NonNull ImageView ivDelPassword, @NonNull ImageView ivEyeClose, @NonNull ImageView ivPicBg,
      @NonNull ConstraintLayout layoutContent, @NonNull LinearLayout llContainer,
      @NonNull QMUIRoundButton mQMUIRoundButtonReset, @NonNull TextView tvCode,
      @NonNull TextView tvIntroduce, @NonNull TextView tvPassword, @NonNull TextView tvPhone,
      @NonNull TextView tvRepresentative, @NonNull TextView tvSendCode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInputAccount = etInputAccount;
    this.etInputCode = etInputCode;
    this.etInputPassword = etInputPassword;
    this.ivBack = ivBack;
    this.ivDelAccount = ivDelAccount;
    this.ivDelPassword = ivDelPassword;
    this.ivEyeClose = ivEyeClose;
    this.ivPicBg = ivPicBg;
    this.layoutContent = layoutContent;
    this.llContainer = llContainer;
    this.mQMUIRoundButtonReset = mQMUIRoundButtonReset;
    this.tvCode = tvCode;
    this.tvIntroduce = tvIntroduce;
    this.tvPassword = tvPassword;
    this.tvPhone = tvPhone;
    this.tvRepresentative = tvRepresentative;
    this.tvSendCode = tvSendCode;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the bound root, the same LinearLayout that llContainer holds.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent supplies layout params, and the root stays
   * detached.
   */
  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the layout's own root comes back, not the parent; the parent
    // is used only to generate layout params.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      // Attaching is done by hand; attachToParent true with a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed check breaks to the error path below with id still set to that lookup, so only
    // the first missing view is named. For example, if et_input_code were absent, et_input_account
    // is found, id holds R.id.et_input_code at the break, and the message names that view.
    missingId: {
      id = R.id.et_input_account;
      EditText etInputAccount = rootView.findViewById(id);
      if (etInputAccount == null) {
        break missingId;
      }

      id = R.id.et_input_code;
      EditText etInputCode = rootView.findViewById(id);
      if (etInputCode == null) {
        break missingId;
      }

      id = R.id.et_input_password;
      EditText etInputPassword = rootView.findViewById(id);
      if (etInputPassword == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_del_account;
      ImageView ivDelAccount = rootView.findViewById(id);
      if (ivDelAccount == null) {
        break missingId;
      }

      id = R.id.iv_del_password;
      ImageView ivDelPassword = rootView.findViewById(id);
      if (ivDelPassword == null) {
        break missingId;
      }

      id = R.id.iv_eye_close;
      ImageView ivEyeClose = rootView.findViewById(id);
      if (ivEyeClose == null) {
        break missingId;
      }

      id = R.id.iv_pic_bg;
      ImageView ivPicBg = rootView.findViewById(id);
      if (ivPicBg == null) {
        break missingId;
      }

      // Typed as ConstraintLayout in this layout; the declared type must match the view found, or
      // the assignment throws ClassCastException.
      id = R.id.layout_content;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      // The root stands in for llContainer; this cast throws ClassCastException before the
      // remaining lookups run if the root is not a LinearLayout.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.mQMUIRoundButtonReset;
      QMUIRoundButton mQMUIRoundButtonReset = rootView.findViewById(id);
      if (mQMUIRoundButtonReset == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = rootView.findViewById(id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_representative;
      TextView tvRepresentative = rootView.findViewById(id);
      if (tvRepresentative == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = rootView.findViewById(id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Repeats the root cast, which already succeeded for llContainer above.
      return new ActivityForgetPasswordBinding((LinearLayout) rootView, etInputAccount, etInputCode,
          etInputPassword, ivBack, ivDelAccount, ivDelPassword, ivEyeClose, ivPicBg, layoutContent,
          llContainer, mQMUIRoundButtonReset, tvCode, tvIntroduce, tvPassword, tvPhone,
          tvRepresentative, tvSendCode, tvTitle);
    }
    // getResourceName turns the failed id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
