/*
 * Binds the jmui_dialog_base_with_button layout: a LinearLayout root holding two Buttons and a
 * title TextView. inflate builds the hierarchy and passes it to bind, which resolves each view by
 * ID and builds the binding only if all three exist. Otherwise it throws a NullPointerException
 * naming the first missing ID.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class JmuiDialogBaseWithButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button jmuiCancelBtn;

  @NonNull
  public final Button jmuiCommitBtn;

  @NonNull
  public final TextView jmuiTitle;

  /**
   * Private, so instances exist only after bind has verified all three views.
   */
  private JmuiDialogBaseWithButtonBinding(@NonNull LinearLayout rootView,
      @NonNull Button jmuiCancelBtn, @NonNull Button jmuiCommitBtn, @NonNull TextView jmuiTitle) {
    this.rootView = rootView;
    this.jmuiCancelBtn = jmuiCancelBtn;
    this.jmuiCommitBtn = jmuiCommitBtn;
    this.jmuiTitle = jmuiTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JmuiDialogBaseWithButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JmuiDialogBaseWithButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards only when asked.
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.jmui_dialog_base_with_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JmuiDialogBaseWithButtonBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    // Lookup order is cancel, commit, title. If both buttons exist but jmui_title does not, the
    // third check breaks with id still set to R.id.jmui_title.
    missingId: {
      id = R.id.jmui_cancel_btn;
      Button jmuiCancelBtn = rootView.findViewById(id);
      if (jmuiCancelBtn == null) {
        break missingId;
      }

      id = R.id.jmui_commit_btn;
      Button jmuiCommitBtn = rootView.findViewById(id);
      if (jmuiCommitBtn == null) {
        break missingId;
      }

      id = R.id.jmui_title;
      TextView jmuiTitle = rootView.findViewById(id);
      if (jmuiTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise a ClassCastException is thrown.
      return new JmuiDialogBaseWithButtonBinding((LinearLayout) rootView, jmuiCancelBtn,
          jmuiCommitBtn, jmuiTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
