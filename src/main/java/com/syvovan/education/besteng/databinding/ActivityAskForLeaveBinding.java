/*
 * Wraps the activity_ask_for_leave layout in an object holding typed references to fifteen of its
 * views plus the root. Both inflate methods build the view tree and pass it to bind. bind looks up
 * each required view by ID and stops at the first one that is absent. It then either builds the
 * binding or throws an exception naming that ID. The constructor is private, so instances come
 * only from bind, and every field is final, so a binding keeps the same views for its whole life.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class ActivityAskForLeaveBinding implements ViewBinding {
  /**
   * The view handed to bind, narrowed to ConstraintLayout by the cast there; it is private and
   * reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final RelativeLayout head;

  @NonNull
  public final ImageButton headBack;

  @NonNull
  public final TextView headTitle;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final View line1;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final ImageButton rightIconBtn;

  @NonNull
  public final TextView textFinishTime;

  @NonNull
  public final TextView textStartTime;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView tvFinishTime;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTime;

  private ActivityAskForLeaveBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etInput,
      @NonNull RelativeLayout head, @NonNull ImageButton headBack, @NonNull TextView headTitle,
      @NonNull ConstraintLayout layoutContent, @NonNull View line1, @NonNull View line5,
      @NonNull View line6, @NonNull ImageButton rightIconBtn, @NonNull TextView textFinishTime,
      @NonNull TextView textStartTime, @NonNull TextView textTime, @NonNull TextView tvFinishTime,
      @NonNull TextView tvSubmit, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.head = head;
    this.headBack = headBack;
    this.headTitle = headTitle;
    this.layoutContent = layoutContent;
    this.line1 = line1;
    this.line5 = line5;
    this.line6 = line6;
    this.rightIconBtn = rightIconBtn;
    this.textFinishTime = textFinishTime;
    this.textStartTime = textStartTime;
    this.textTime = textTime;
    this.tvFinishTime = tvFinishTime;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskForLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no layout params until a caller
    // adds the view to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskForLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it. Passing false makes
    // inflate return the inflated root rather than parent, which is the view bind needs. Attaching
    // is then done by hand below.
    View root = inflater.inflate(R.layout.activity_ask_for_leave, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a view is missing the root has already been added
    // to parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityAskForLeaveBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labelled block with id still set to the ID that failed; if
    // every view is found, the return inside the block is taken and the throw below is never
    // reached. Lookups run in alphabetical order of field name. For example, if both head and
    // tv_time are absent, only head is reported, because its check comes first.
    missingId: {
      id = R.id.et_input;
      // findViewById searches rootView and all its descendants. The result is cast to EditText on
      // assignment, so a view with this ID but of another class throws ClassCastException here
      // instead of being reported missing.
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.head;
      RelativeLayout head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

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

      id = R.id.layout_content;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = rootView.findViewById(id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      View line6 = rootView.findViewById(id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.right_icon_btn;
      ImageButton rightIconBtn = rootView.findViewById(id);
      if (rightIconBtn == null) {
        break missingId;
      }

      id = R.id.text_finish_time;
      TextView textFinishTime = rootView.findViewById(id);
      if (textFinishTime == null) {
        break missingId;
      }

      id = R.id.text_start_time;
      TextView textStartTime = rootView.findViewById(id);
      if (textStartTime == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.tv_finish_time;
      TextView tvFinishTime = rootView.findViewById(id);
      if (tvFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ConstraintLayout; any other root class
      // throws ClassCastException.
      return new ActivityAskForLeaveBinding((ConstraintLayout) rootView, etInput, head, headBack,
          headTitle, layoutContent, line1, line5, line6, rightIconBtn, textFinishTime,
          textStartTime, textTime, tvFinishTime, tvSubmit, tvTime);
    }
    // getResourceName turns the numeric ID into its full name in package:id/entry form, so the
    // message names the view, as in id/head, instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps bind's @NonNull return type true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
