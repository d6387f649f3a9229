/*
 * Binds the coach enrolment layout, whose root is a LinearLayoutCompat, to a list and the refresh
 * container around it. inflate always builds the tree detached, attaches it on request, and hands
 * it to bind. bind finds the list first and the refresh container second. It throws
 * NullPointerException with the resource name of the first id it cannot find.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityEnrollCoachBinding implements ViewBinding {
  /**
   * The layout root; getRoot returns it typed as LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView listEnrollCoach;

  @NonNull
  public final SmartRefreshLayout refreshEnrollCoach;

  private ActivityEnrollCoachBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView listEnrollCoach, @NonNull SmartRefreshLayout refreshEnrollCoach) {
    this.rootView = rootView;
    this.listEnrollCoach = listEnrollCoach;
    this.refreshEnrollCoach = refreshEnrollCoach;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnrollCoachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnrollCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_enroll_coach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnrollCoachBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // The resource ids use underscores, as in list_enrollCoach, while the field is
      // listEnrollCoach.
      id = R.id.list_enrollCoach;
      RecyclerView listEnrollCoach = rootView.findViewById(id);
      if (listEnrollCoach == null) {
        break missingId;
      }

      id = R.id.refresh_enrollCoach;
      SmartRefreshLayout refreshEnrollCoach = rootView.findViewById(id);
      if (refreshEnrollCoach == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails this cast with ClassCastException.
      return new ActivityEnrollCoachBinding((LinearLayoutCompat) rootView, listEnrollCoach,
          refreshEnrollCoach);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
