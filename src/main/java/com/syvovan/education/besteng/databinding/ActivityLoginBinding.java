/*
 * Gives typed, non-null references to the views of the login layout, among them two EditTexts, a
 * CheckBox and a RoundTextView from the com.flyco.roundview library. The inflate overloads build
 * the tree from R.layout.activity_login and pass its root to bind. bind looks up sixteen child
 * views by ID and throws a NullPointerException naming the first absent one. The root also serves
 * as llContainer, so that field and getRoot refer to the same LinearLayout.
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

import com.flyco.roundview.RoundTextView;
import com.syvovan.education.besteng.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbProtocal;

  @NonNull
  public final EditText etInputAccount;

  @NonNull
  public final EditText etInputPassword;

  @NonNull
  public final ImageView ivDelAccount;

  @NonNull
  public final ImageView ivDelPassword;

  @NonNull
  public final ImageView ivEyeClose;

  /**
   * Typed as RoundTextView; bind casts the lookup result to this type, so the element with
   * iv_login must be one or a subclass.
   */
  @NonNull
  public final RoundTextView ivLogin;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so it is the same object as
   * rootView and is non-null once bind returns.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvProtocalTel;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvRepresentative;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView userProtocol;

  /**
   * Private; reached only from bind, which passes rootView twice, once as the root and once as
   * llContainer.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbProtocal,
      @NonNull EditText etInputAccount, @NonNull EditText etInputPassword,
      @NonNull ImageView ivDelAccount, @NonNull ImageView ivDelPassword,
      @NonNull ImageView ivEyeClose, @NonNull RoundTextView ivLogin,
      @NonNull LinearLayout llContainer, @NonNull TextView tvForgetPassword,
      @NonNull TextView tvIntroduce, @NonNull TextView tvPassword, @NonNull TextView tvPhone,
      @NonNull TextView tvProtocalTel, @NonNull TextView tvRegister,
      @NonNull TextView tvRepresentative, @NonNull TextView tvTitle,
      @NonNull TextView userProtocol) {
    this.rootView = rootView;
    this.cbProtocal = cbProtocal;
    this.etInputAccount = etInputAccount;
    this.etInputPassword = etInputPassword;
    this.ivDelAccount = ivDelAccount;
    this.ivDelPassword = ivDelPassword;
    this.ivEyeClose = ivEyeClose;
    this.ivLogin = ivLogin;
    this.llContainer = llContainer;
    this.tvForgetPassword = tvForgetPassword;
    this.tvIntroduce = tvIntroduce;
    this.tvPassword = tvPassword;
    this.tvPhone = tvPhone;
    this.tvProtocalTel = tvProtocalTel;
    this.tvRegister = tvRegister;
    this.tvRepresentative = tvRepresentative;
    this.tvTitle = tvTitle;
    this.userProtocol = userProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only lends layout params to the inflater; when attachToParent is true the root is added
   * with addView, so parent must then be non-null.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the first seven IDs, then casts the root for llContainer, then checks the remaining
   * nine; id is set before each lookup so a break leaves it on the missing ID.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb_protocal;
      CheckBox cbProtocal = rootView.findViewById(id);
      if (cbProtocal == null) {
        break missingId;
      }

      id = R.id.et_input_account;
      EditText etInputAccount = rootView.findViewById(id);
      if (etInputAccount == null) {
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

      id = R.id.iv_login;
      RoundTextView ivLogin = rootView.findViewById(id);
      if (ivLogin == null) {
        break missingId;
      }

      // This cast runs midway through the lookups. A root that is not a LinearLayout fails here
      // with ClassCastException once the first seven views are found, while a missing view among
      // those seven gives the NullPointerException first.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = rootView.findViewById(id);
      if (tvForgetPassword == null) {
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

      id = R.id.tv_protocal_tel;
      TextView tvProtocalTel = rootView.findViewById(id);
      if (tvProtocalTel == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_representative;
      TextView tvRepresentative = rootView.findViewById(id);
      if (tvRepresentative == null) {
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

      return new ActivityLoginBinding((LinearLayout) rootView, cbProtocal, etInputAccount,
          etInputPassword, ivDelAccount, ivDelPassword, ivEyeClose, ivLogin, llContainer,
          tvForgetPassword, tvIntroduce, tvPassword, tvPhone, tvProtocalTel, tvRegister,
          tvRepresentative, tvTitle, userProtocol);
    }
    // For instance, a layout without user_protocol passes fifteen lookups and the cast, then
    // reports a name ending in :id/user_protocol.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
