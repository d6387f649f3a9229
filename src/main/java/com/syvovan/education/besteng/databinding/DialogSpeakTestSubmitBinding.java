/*
 * Gives typed access to the three text views of the dialog_speak_test_submit layout, under its
 * LinearLayout root. Callers get it from inflate, which inflates the resource and forwards the
 * root to bind, or by calling bind on an existing tree. bind throws a NullPointerException naming
 * the first child id it cannot find, so the fields of a returned binding are non-null.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class DialogSpeakTestSubmitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are camel case while the layout ids use underscores; bind maps tv_live_stop_cancel
   * to this field, and likewise for the other two.
   */
  @NonNull
  public final TextView tvLiveStopCancel;

  @NonNull
  public final TextView tvLiveStopConfirm;

  @NonNull
  public final TextView tvLiveStopTime;

  private DialogSpeakTestSubmitBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLiveStopCancel, @NonNull TextView tvLiveStopConfirm,
      @NonNull TextView tvLiveStopTime) {
    this.rootView = rootView;
    this.tvLiveStopCancel = tvLiveStopCancel;
    this.tvLiveStopConfirm = tvLiveStopConfirm;
    this.tvLiveStopTime = tvLiveStopTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpeakTestSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpeakTestSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; parent only supplies layout params, and the
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_speak_test_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpeakTestSubmitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups follow cancel, confirm, time. The first null leaves the block with id set to that
    // view's id, and later views are not searched.
    missingId: {
      id = R.id.tv_live_stop_cancel;
      TextView tvLiveStopCancel = rootView.findViewById(id);
      if (tvLiveStopCancel == null) {
        break missingId;
      }

      id = R.id.tv_live_stop_confirm;
      TextView tvLiveStopConfirm = rootView.findViewById(id);
      if (tvLiveStopConfirm == null) {
        break missingId;
      }

      id = R.id.tv_live_stop_time;
      TextView tvLiveStopTime = rootView.findViewById(id);
      if (tvLiveStopTime == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException if bind was given a root of another
      // class.
      return new DialogSpeakTestSubmitBinding((LinearLayout) rootView, tvLiveStopCancel,
          tvLiveStopConfirm, tvLiveStopTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
