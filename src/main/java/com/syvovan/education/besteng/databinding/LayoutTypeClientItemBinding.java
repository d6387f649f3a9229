/*
 * ViewBinding for layout_type_client_item, whose LinearLayout root holds one required TextView
 * with id tv_type_client_item. inflate inflates detached and attaches to parent only on request,
 * and bind throws a NullPointerException naming the id when the TextView is absent.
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

public final class LayoutTypeClientItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTypeClientItem;

  private LayoutTypeClientItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTypeClientItem) {
    this.rootView = rootView;
    this.tvTypeClientItem = tvTypeClientItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTypeClientItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTypeClientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout's own root comes back for bind to cast.
    View root = inflater.inflate(R.layout.layout_type_client_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTypeClientItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the throw below can name it.
    int id;
    missingId: {
      id = R.id.tv_type_client_item;
      TextView tvTypeClientItem = rootView.findViewById(id);
      if (tvTypeClientItem == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new LayoutTypeClientItemBinding((LinearLayout) rootView, tvTypeClientItem);
    }
    // Reached only through the break, when the TextView was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
