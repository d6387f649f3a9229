/*
 * Holds the views of dialog_publish_file_state: two CircleProgress widgets and five text views
 * under a LinearLayout root. Both inflate overloads end in bind, which finds the seven children
 * one after another. bind returns a binding only when all of them exist and throws on the first
 * that does not. The fields are final and set once in the private constructor, so the same view
 * objects stay bound for the life of the instance.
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

import com.syvovan.benteng.views.CircleProgress;
import com.syvovan.education.besteng.R;

public final class DialogPublishFileStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleProgress cpPublishFile;

  @NonNull
  public final CircleProgress progressTaskDetailBg;

  @NonNull
  public final TextView tvPublishFileAgain;

  @NonNull
  public final TextView tvPublishFileCancle;

  @NonNull
  public final TextView tvPublishFileCheck;

  @NonNull
  public final TextView tvPublishFilePercent;

  @NonNull
  public final TextView tvPublishFileState;

  private DialogPublishFileStateBinding(@NonNull LinearLayout rootView,
      @NonNull CircleProgress cpPublishFile, @NonNull CircleProgress progressTaskDetailBg,
      @NonNull TextView tvPublishFileAgain, @NonNull TextView tvPublishFileCancle,
      @NonNull TextView tvPublishFileCheck, @NonNull TextView tvPublishFilePercent,
      @NonNull TextView tvPublishFileState) {
    this.rootView = rootView;
    this.cpPublishFile = cpPublishFile;
    this.progressTaskDetailBg = progressTaskDetailBg;
    this.tvPublishFileAgain = tvPublishFileAgain;
    this.tvPublishFileCancle = tvPublishFileCancle;
    this.tvPublishFileCheck = tvPublishFileCheck;
    this.tvPublishFilePercent = tvPublishFilePercent;
    this.tvPublishFileState = tvPublishFileState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublishFileStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublishFileStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced false so that root is the layout's LinearLayout and not parent; bind casts
    // it on that basis.
    View root = inflater.inflate(R.layout.dialog_publish_file_state, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and then parent must not be null or
      // NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublishFileStateBinding bind(@NonNull View rootView) {
    // Leaving the block by break means the view with the current id is missing.
    int id;
    missingId: {
      // findViewById's result is cast on assignment, so a view with this id that is not a
      // CircleProgress throws ClassCastException rather than producing null.
      id = R.id.cp_publish_file;
      CircleProgress cpPublishFile = rootView.findViewById(id);
      if (cpPublishFile == null) {
        break missingId;
      }

      // The id keeps its mixed-case name progress_taskDetail_bg, and the field name is derived
      // from it as progressTaskDetailBg.
      id = R.id.progress_taskDetail_bg;
      CircleProgress progressTaskDetailBg = rootView.findViewById(id);
      if (progressTaskDetailBg == null) {
        break missingId;
      }

      // The five text views are resolved in the order again, cancle, check, percent, state. Any
      // miss ends the block at once.
      id = R.id.tv_publish_file_again;
      TextView tvPublishFileAgain = rootView.findViewById(id);
      if (tvPublishFileAgain == null) {
        break missingId;
      }

      id = R.id.tv_publish_file_cancle;
      TextView tvPublishFileCancle = rootView.findViewById(id);
      if (tvPublishFileCancle == null) {
        break missingId;
      }

      id = R.id.tv_publish_file_check;
      TextView tvPublishFileCheck = rootView.findViewById(id);
      if (tvPublishFileCheck == null) {
        break missingId;
      }

      id = R.id.tv_publish_file_percent;
      TextView tvPublishFilePercent = rootView.findViewById(id);
      if (tvPublishFilePercent == null) {
        break missingId;
      }

      id = R.id.tv_publish_file_state;
      TextView tvPublishFileState = rootView.findViewById(id);
      if (tvPublishFileState == null) {
        break missingId;
      }

      // The constructor receives the seven views in lookup order. The root is cast to
      // LinearLayout, and any other root type throws ClassCastException.
      return new DialogPublishFileStateBinding((LinearLayout) rootView, cpPublishFile,
          progressTaskDetailBg, tvPublishFileAgain, tvPublishFileCancle, tvPublishFileCheck,
          tvPublishFilePercent, tvPublishFileState);
    }
    // Example: if the first six lookups succeed and tv_publish_file_state is missing, id is
    // R.id.tv_publish_file_state. The thrown message then ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
