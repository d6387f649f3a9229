/*
 * Binds the activity_choose_appointment_date layout, whose root is a LinearLayoutCompat holding
 * one required RecyclerView; inflate hands the inflated root to bind, which looks up the list and
 * fails with a NullPointerException naming its id if it is absent.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class ActivityChooseAppointmentDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerAppointmentDateList;

  private ActivityChooseAppointmentDateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerAppointmentDateList) {
    this.rootView = rootView;
    this.recyclerAppointmentDateList = recyclerAppointmentDateList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseAppointmentDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseAppointmentDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_choose_appointment_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the root whether or not it was attached above.
    return bind(root);
  }

  @NonNull
  public static ActivityChooseAppointmentDateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The only lookup; its id uses the resource name recycler_appointmentDate_list, while the
      // field is camel-cased.
      id = R.id.recycler_appointmentDate_list;
      RecyclerView recyclerAppointmentDateList = rootView.findViewById(id);
      if (recyclerAppointmentDateList == null) {
        break missingId;
      }

      // Casts the root to LinearLayoutCompat without a check, so any other root class throws
      // ClassCastException.
      return new ActivityChooseAppointmentDateBinding((LinearLayoutCompat) rootView,
          recyclerAppointmentDateList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
