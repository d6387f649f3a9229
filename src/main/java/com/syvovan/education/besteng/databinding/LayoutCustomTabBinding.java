/*
 * Gives typed access to the custom tab layout, which has a title text and a count text. inflate
 * loads layout_custom_tab and passes its root to bind. bind finds both TextViews by their tv_tab
 * and tv_tab_count IDs and builds the binding only when both exist; otherwise it throws with the
 * missing ID's name.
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

public final class LayoutCustomTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTab;

  @NonNull
  public final TextView tvTabCount;

  private LayoutCustomTabBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTab,
      @NonNull TextView tvTabCount) {
    this.rootView = rootView;
    this.tvTab = tvTab;
    this.tvTabCount = tvTabCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means the returned view is the tab's own LinearLayout root. That
    // view is then added to the parent only on request.
    View root = inflater.inflate(R.layout.layout_custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomTabBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress, so a break reports the first of the two views that was
    // not found.
    missingId: {
      id = R.id.tv_tab;
      TextView tvTab = rootView.findViewById(id);
      if (tvTab == null) {
        break missingId;
      }

      id = R.id.tv_tab_count;
      TextView tvTabCount = rootView.findViewById(id);
      if (tvTabCount == null) {
        break missingId;
      }

      return new LayoutCustomTabBinding((LinearLayout) rootView, tvTab, tvTabCount);
    }
    // getResourceName turns the integer ID into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
