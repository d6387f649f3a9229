/*
 * Holds typed references to the seven children of the dialog_update layout under a RelativeLayout
 * root: two buttons, one image view and four text views. inflate inflates the resource and passes
 * the root to bind. bind finds each child by id in a fixed order. It either returns a binding with
 * every field set or throws a NullPointerException naming the first id it could not find. The
 * fields are public and final, so callers read the views directly to set text or listeners on
 * them.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btUpdateCancle;

  @NonNull
  public final Button btUpdateNow;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView tvUpdateContent;

  @NonNull
  public final TextView tvUpdateTitle;

  @NonNull
  public final TextView tvUpdateVersion;

  @NonNull
  public final TextView updateTip;

  /**
   * Private, so every instance passes through the null checks in bind first.
   */
  private DialogUpdateBinding(@NonNull RelativeLayout rootView, @NonNull Button btUpdateCancle,
      @NonNull Button btUpdateNow, @NonNull ImageView dialogClose,
      @NonNull TextView tvUpdateContent, @NonNull TextView tvUpdateTitle,
      @NonNull TextView tvUpdateVersion, @NonNull TextView updateTip) {
    this.rootView = rootView;
    this.btUpdateCancle = btUpdateCancle;
    this.btUpdateNow = btUpdateNow;
    this.dialogClose = dialogClose;
    this.tvUpdateContent = tvUpdateContent;
    this.tvUpdateTitle = tvUpdateTitle;
    this.tvUpdateVersion = tvUpdateVersion;
    this.updateTip = updateTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the attachToParent flag alone decides whether addView
    // runs; parent must be non-null when it is true.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Seven lookups run in declaration order. For example, if dialog_close is absent, the two
    // button lookups succeed and id is left at R.id.dialog_close. The four text views after it are
    // never searched.
    missingId: {
      id = R.id.bt_update_cancle;
      Button btUpdateCancle = rootView.findViewById(id);
      if (btUpdateCancle == null) {
        break missingId;
      }

      id = R.id.bt_update_now;
      Button btUpdateNow = rootView.findViewById(id);
      if (btUpdateNow == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = rootView.findViewById(id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.tv_update_content;
      TextView tvUpdateContent = rootView.findViewById(id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      id = R.id.tv_update_title;
      TextView tvUpdateTitle = rootView.findViewById(id);
      if (tvUpdateTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_version;
      TextView tvUpdateVersion = rootView.findViewById(id);
      if (tvUpdateVersion == null) {
        break missingId;
      }

      id = R.id.update_tip;
      TextView updateTip = rootView.findViewById(id);
      if (updateTip == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other class makes this cast throw
      // ClassCastException after all seven children were found.
      return new DialogUpdateBinding((RelativeLayout) rootView, btUpdateCancle, btUpdateNow,
          dialogClose, tvUpdateContent, tvUpdateTitle, tvUpdateVersion, updateTip);
    }
    // getResourceName resolves the int id back to its full name for the message; if it cannot,
    // Resources.NotFoundException is thrown instead of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
