/*
 * Wraps an inflated head layout in a binding that holds its root RelativeLayout and three child
 * views, each found by id exactly once. inflate creates the view tree and passes it to bind. bind
 * looks the views up in a fixed order and either builds the binding or throws, naming the first id
 * it could not find. Nothing is tracked or rescheduled after construction; the fields just keep
 * direct references to the views.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

/**
 * Binding for head, the title bar (back button, title, right icon) that seven layouts include.
 */
public final class HeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton headBack;

  @NonNull
  public final TextView headTitle;

  @NonNull
  public final ImageButton rightIconBtn;

  private HeadBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton headBack, @NonNull TextView headTitle, @NonNull ImageButton rightIconBtn) {
    this.rootView = rootView;
    this.headBack = headBack;
    this.headTitle = headTitle;
    this.rightIconBtn = rightIconBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree, and the head root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against parent so that parent's layout params are used, but attaches separately
    // below. parent must be non-null when attachToParent is true, or the addView call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.head_back;
      ImageButton headBack = rootView.findViewById(id);
      if (headBack == null) {
        break missingId;
      }

      id = R.id.head_title;
      TextView headTitle = rootView.findViewById(id);
      if (headTitle == null) {
        break missingId;
      }

      id = R.id.right_icon_btn;
      ImageButton rightIconBtn = rootView.findViewById(id);
      if (rightIconBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new HeadBinding((RelativeLayout) rootView, headBack, headTitle, rightIconBtn);
    }
    // id still holds the lookup that failed, and only the first failure is reported. For example,
    // a tree lacking the title view gives R.id.head_title, which getResourceName turns into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
