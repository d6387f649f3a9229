/*
 * Wraps the jmui_send_voice_time_short layout, whose root is a LinearLayout and which has no child
 * views bound by id. The inflate overloads inflate detached, optionally add the view to the
 * parent, then hand it to bind, which rejects a null root and casts it to LinearLayout.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class JmuiSendVoiceTimeShortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private JmuiSendVoiceTimeShortBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JmuiSendVoiceTimeShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JmuiSendVoiceTimeShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jmui_send_voice_time_short, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JmuiSendVoiceTimeShortBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a LinearLayout fails here with ClassCastException, since no child
    // lookup happens first.
    return new JmuiSendVoiceTimeShortBinding((LinearLayout) rootView);
  }
}
