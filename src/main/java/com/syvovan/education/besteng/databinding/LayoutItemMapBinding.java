/*
 * Binds layout_item_map to a single text view reference. The inflate overloads build the view tree
 * and hand its root to bind. bind finds tv_map_name under that root and throws at once if the view
 * is absent.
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

public final class LayoutItemMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMapName;

  private LayoutItemMapBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMapName) {
    this.rootView = rootView;
    this.tvMapName = tvMapName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching happens below. So attachToParent
    // set to true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_item_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemMapBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // This block has one lookup, so the only break is a missing tv_map_name, and the error always
    // names that id.
    missingId: {
      id = R.id.tv_map_name;
      TextView tvMapName = rootView.findViewById(id);
      if (tvMapName == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout.
      return new LayoutItemMapBinding((LinearLayout) rootView, tvMapName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
