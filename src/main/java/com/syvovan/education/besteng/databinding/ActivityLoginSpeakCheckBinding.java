/*
 * Gives typed, non-null references to the root LinearLayout and three child views of the login
 * speak check layout: a Button and two EditTexts. inflate builds the tree from
 * R.layout.activity_login_speak_check, and bind looks the views up by ID, throwing a
 * NullPointerException that names the first missing one.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class ActivityLoginSpeakCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btLogin;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  private ActivityLoginSpeakCheckBinding(@NonNull LinearLayout rootView, @NonNull Button btLogin,
      @NonNull EditText etPassword, @NonNull EditText etUsername) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginSpeakCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater; when attachToParent is true the root is
   * added with addView, so parent must then be non-null.
   */
  @NonNull
  public static ActivityLoginSpeakCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_speak_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup, so if etPassword is missing after btLogin was found, the break
   * leaves id on R.id.etPassword and the message ends in :id/etPassword.
   */
  @NonNull
  public static ActivityLoginSpeakCheckBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btLogin;
      Button btLogin = rootView.findViewById(id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etUsername;
      EditText etUsername = rootView.findViewById(id);
      if (etUsername == null) {
        break missingId;
      }

      return new ActivityLoginSpeakCheckBinding((LinearLayout) rootView, btLogin, etPassword,
          etUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
