/*
 * Holds typed references to the views of the layout_dialog_find_function layout, so callers do not
 * have to look each one up again. A caller gets an instance from inflate, which builds the layout
 * and hands its root to bind, or from bind directly on a view tree that already exists. bind looks
 * up each required child by id in a fixed order and throws if any is absent. The private
 * constructor is reached only after every lookup succeeds, so a returned instance has all of its
 * final fields set.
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

public final class LayoutDialogFindFunctionBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts it to LinearLayout, so a layout with any other root
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a TextView despite its ll prefix, matching the type bind assigns the lookup to.
   */
  @NonNull
  public final TextView llFunctionCancel;

  @NonNull
  public final LinearLayout llFunctionCollect;

  @NonNull
  public final LinearLayout llFunctionDelete;

  /**
   * This field is not found by id. bind passes the root view itself here, so this field and
   * getRoot() hold the same object.
   */
  @NonNull
  public final LinearLayout llFunctionDialog;

  @NonNull
  public final LinearLayout llFunctionDownload;

  @NonNull
  public final LinearLayout llFunctionFeedback;

  @NonNull
  public final LinearLayout llFunctionNosee;

  @NonNull
  public final TextView tvFunctionCollect;

  @NonNull
  public final TextView tvFunctionNosee;

  private LayoutDialogFindFunctionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView llFunctionCancel, @NonNull LinearLayout llFunctionCollect,
      @NonNull LinearLayout llFunctionDelete, @NonNull LinearLayout llFunctionDialog,
      @NonNull LinearLayout llFunctionDownload, @NonNull LinearLayout llFunctionFeedback,
      @NonNull LinearLayout llFunctionNosee, @NonNull TextView tvFunctionCollect,
      @NonNull TextView tvFunctionNosee) {
    this.rootView = rootView;
    this.llFunctionCancel = llFunctionCancel;
    this.llFunctionCollect = llFunctionCollect;
    this.llFunctionDelete = llFunctionDelete;
    this.llFunctionDialog = llFunctionDialog;
    this.llFunctionDownload = llFunctionDownload;
    this.llFunctionFeedback = llFunctionFeedback;
    this.llFunctionNosee = llFunctionNosee;
    this.tvFunctionCollect = tvFunctionCollect;
    this.tvFunctionNosee = tvFunctionNosee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogFindFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogFindFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent only supplies layout params here, so the
    // inflater returns the inflated root rather than parent, and attaching happens below.
    View root = inflater.inflate(R.layout.layout_dialog_find_function, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogFindFunctionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Checks run in declaration order and stop at the first failure. For example, if
    // llFunctionDelete and llFunctionNosee are both absent, only llFunctionDelete is reported.
    missingId: {
      id = R.id.llFunctionCancel;
      TextView llFunctionCancel = rootView.findViewById(id);
      if (llFunctionCancel == null) {
        break missingId;
      }

      id = R.id.llFunctionCollect;
      LinearLayout llFunctionCollect = rootView.findViewById(id);
      if (llFunctionCollect == null) {
        break missingId;
      }

      id = R.id.llFunctionDelete;
      LinearLayout llFunctionDelete = rootView.findViewById(id);
      if (llFunctionDelete == null) {
        break missingId;
      }

      // The root is cast without a check, so a non-LinearLayout root throws ClassCastException
      // here instead of the missing-view exception.
      LinearLayout llFunctionDialog = (LinearLayout) rootView;

      id = R.id.llFunctionDownload;
      LinearLayout llFunctionDownload = rootView.findViewById(id);
      if (llFunctionDownload == null) {
        break missingId;
      }

      id = R.id.llFunctionFeedback;
      LinearLayout llFunctionFeedback = rootView.findViewById(id);
      if (llFunctionFeedback == null) {
        break missingId;
      }

      id = R.id.llFunctionNosee;
      LinearLayout llFunctionNosee = rootView.findViewById(id);
      if (llFunctionNosee == null) {
        break missingId;
      }

      id = R.id.tvFunctionCollect;
      TextView tvFunctionCollect = rootView.findViewById(id);
      if (tvFunctionCollect == null) {
        break missingId;
      }

      id = R.id.tvFunctionNosee;
      TextView tvFunctionNosee = rootView.findViewById(id);
      if (tvFunctionNosee == null) {
        break missingId;
      }

      return new LayoutDialogFindFunctionBinding((LinearLayout) rootView, llFunctionCancel,
          llFunctionCollect, llFunctionDelete, llFunctionDialog, llFunctionDownload,
          llFunctionFeedback, llFunctionNosee, tvFunctionCollect, tvFunctionNosee);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so callers that want to handle it must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
