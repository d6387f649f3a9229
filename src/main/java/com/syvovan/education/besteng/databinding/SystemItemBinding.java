/*
 * Holds typed references to the views of the system_item layout, which is a LinearLayout root with
 * an ImageView and a TextView. Both inflate overloads end in bind, which looks each child up by
 * id. The private constructor receives only views that bind has already found, so every public
 * field is non-null once an instance exists.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class SystemItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView systemMsg;

  private SystemItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView systemMsg) {
    this.rootView = rootView;
    this.icon = icon;
    this.systemMsg = systemMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params while inflate still
    // returns the layout's own root. Passing true would return the parent instead, and bind would
    // then cast the wrong view. With attachToParent true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.system_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.system_msg;
      TextView systemMsg = rootView.findViewById(id);
      if (systemMsg == null) {
        break missingId;
      }

      return new SystemItemBinding((LinearLayout) rootView, icon, systemMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
