/*
 * Binds the item_appoint_day layout: a FrameLayout root holding one TextView for a day. inflate
 * creates the view tree, attaches it only when asked, and passes it to bind. bind can also wrap an
 * existing root, for example when a list item is being reused.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class ItemAppointDayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvAppointDayDay;

  private ItemAppointDayBinding(@NonNull FrameLayout rootView, @NonNull TextView tvAppointDayDay) {
    this.rootView = rootView;
    this.tvAppointDayDay = tvAppointDayDay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppointDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppointDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to size the root. Attaching is left to the explicit addView so
    // that the inflated root, not the parent, goes to bind.
    View root = inflater.inflate(R.layout.item_appoint_day, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppointDayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There is a single lookup, so a failure always reports tv_appointDay_day.
    missingId: {
      id = R.id.tv_appointDay_day;
      TextView tvAppointDayDay = rootView.findViewById(id);
      if (tvAppointDayDay == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ItemAppointDayBinding((FrameLayout) rootView, tvAppointDayDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
