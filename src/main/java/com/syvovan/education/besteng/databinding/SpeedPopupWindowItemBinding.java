/*
 * Binds speed_popup_window_item: a LinearLayout root holding one required TextView. inflate builds
 * the tree, optionally attaches it to the parent, then calls bind, which must find that view
 * before the constructor runs.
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

public final class SpeedPopupWindowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listPopItem;

  private SpeedPopupWindowItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView listPopItem) {
    this.rootView = rootView;
    this.listPopItem = listPopItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeedPopupWindowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedPopupWindowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.speed_popup_window_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedPopupWindowItemBinding bind(@NonNull View rootView) {
    // With a single required child no labeled block is needed. A failed lookup resolves the
    // resource name directly and throws NullPointerException naming it.
    TextView listPopItem = rootView.findViewById(R.id.list_pop_item);
    if (listPopItem == null) {
      String missingId = rootView.getResources().getResourceName(R.id.list_pop_item);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a LinearLayout throws ClassCastException even though the child was found.
    return new SpeedPopupWindowItemBinding((LinearLayout) rootView, listPopItem);
  }
}
