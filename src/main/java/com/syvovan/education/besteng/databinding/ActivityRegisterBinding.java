/*
 * Gives typed access to the views of the activity_register layout. Either inflate overload
 * inflates the layout and hands the root to bind. bind looks up each required view in a fixed
 * order and then calls the private constructor, which is its only caller. A lookup that returns
 * null ends the labeled block at once, and the method throws naming that ID, so a returned
 * instance never holds a null field. The root view is stored twice, as rootView and as
 * llContainer.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbProtocal;

  @NonNull
  public final EditText etInputAccount;

  @NonNull
  public final EditText etInputCode;

  @NonNull
  public final EditText etInputPassword;

  @NonNull
  public final ImageView ivDelAccount;

  @NonNull
  public final ImageView ivDelPassword;

  @NonNull
  public final ImageView ivEyeClose;

  /**
   * Not looked up: bind assigns the root view itself here, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final QMUIRoundButton mQMUIRoundButtonActive;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvProtocalTel;

  @NonNull
  public final TextView tvRepresentative;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView userProtocol;

  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbProtocal,
      @NonNull EditText etInputAccount, @NonNull EditText etInputCode,
      @NonNull EditText etInputPassword, @NonNull ImageView ivDelAccount,
      @NonNull ImageView ivDelPassword, @NonNull ImageView ivEyeClose,
      @NonNull LinearLayout llContainer, @NonNull QMUIRoundButton mQMUIRoundButtonActive,
      @NonNull TextView tvCode, @NonNull TextView tvIntroduce, @NonNull TextView tvLogin,
      @NonNull TextView tvPassword, @NonNull TextView tvPhone, @NonNull TextView tvProtocalTel,
      @NonNull TextView tvRepresentative, @NonNull TextView tvSendCode, @NonNull TextView tvTitle,
      @NonNull TextView userProtocol) {
    this.rootView = rootView;
    this.cbProtocal = cbProtocal;
    this.etInputAccount = etInputAccount;
    this.etInputCode = etInputCode;
    this.etInputPassword = etInputPassword;
    this.ivDelAccount = ivDelAccount;
    this.ivDelPassword = ivDelPassword;
    this.ivEyeClose = ivEyeClose;
    this.llContainer = llContainer;
    this.mQMUIRoundButtonActive = mQMUIRoundButtonActive;
    this.tvCode = tvCode;
    this.tvIntroduce = tvIntroduce;
    this.tvLogin = tvLogin;
    this.tvPassword = tvPassword;
    this.tvPhone = tvPhone;
    this.tvProtocalTel = tvProtocalTel;
    this.tvRepresentative = tvRepresentative;
    this.tvSendCode = tvSendCode;
    this.tvTitle = tvTitle;
    this.userProtocol = userProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not applied until a caller attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than parent,
    // and bind receives the view it needs.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // The checks stop at the first absent ID, so if several views are missing, only the earliest
      // one in this order is named in the exception.
      id = R.id.cb_protocal;
      // findViewById searches rootView and its descendants. The result is cast to the declared
      // type on assignment, so a view of another type under this ID throws ClassCastException
      // instead of breaking out.
      CheckBox cbProtocal = rootView.findViewById(id);
      if (cbProtocal == null) {
        break missingId;
      }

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

      // There is no null check because the root always exists. A root that is not a LinearLayout
      // throws ClassCastException here, before the later views are checked.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.mQMUIRoundButtonActive;
      QMUIRoundButton mQMUIRoundButtonActive = rootView.findViewById(id);
      if (mQMUIRoundButtonActive == null) {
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

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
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

      id = R.id.tv_protocal_tel;
      TextView tvProtocalTel = rootView.findViewById(id);
      if (tvProtocalTel == null) {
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

      id = R.id.user_protocol;
      TextView userProtocol = rootView.findViewById(id);
      if (userProtocol == null) {
        break missingId;
      }

      // rootView is cast again; it is the same object already held in llContainer.
      return new ActivityRegisterBinding((LinearLayout) rootView, cbProtocal, etInputAccount,
          etInputCode, etInputPassword, ivDelAccount, ivDelPassword, ivEyeClose, llContainer,
          mQMUIRoundButtonActive, tvCode, tvIntroduce, tvLogin, tvPassword, tvPhone, tvProtocalTel,
          tvRepresentative, tvSendCode, tvTitle, userProtocol);
    }
    // Reached only through a break, so id is the lookup that failed; getResourceName gives its
    // full resource name for the message, for example a package, type and entry such as
    // pkg:id/tv_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
