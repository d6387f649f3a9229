/*
 * Binds the item_choose_schedule_second layout: a FrameLayout root with one TextView for a name.
 * inflate creates the view, adds it to the parent only on request, and hands it to bind. bind
 * looks up the text view once and returns a binding whose fields are never null.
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

public final class ItemChooseScheduleSecondBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvScheduleSecondName;

  private ItemChooseScheduleSecondBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvScheduleSecondName) {
    this.rootView = rootView;
    this.tvScheduleSecondName = tvScheduleSecondName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseScheduleSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseScheduleSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params.
    // Adding it is a separate step below.
    View root = inflater.inflate(R.layout.item_choose_schedule_second, parent, false);
    if (attachToParent) {
      // The caller must supply a parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseScheduleSecondBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the lookup fails, id still holds R.id.tv_scheduleSecond_name, and that name is what
    // appears in the exception.
    missingId: {
      id = R.id.tv_scheduleSecond_name;
      TextView tvScheduleSecondName = rootView.findViewById(id);
      if (tvScheduleSecondName == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new ItemChooseScheduleSecondBinding((FrameLayout) rootView, tvScheduleSecondName);
    }
    // getResourceName converts the numeric ID into the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
