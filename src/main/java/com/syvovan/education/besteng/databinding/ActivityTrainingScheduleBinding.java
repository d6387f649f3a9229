/*
 * Looks up eleven views of activity_training_schedule by id and keeps them, together with the
 * ConstraintLayout root, in final fields, using plain view binding with no rebind cycle or
 * observable state. inflate creates the view tree and passes it to bind. bind checks each id in a
 * fixed order and either returns a binding over all of them or throws for the first id it cannot
 * find. getRoot hands the root to the caller for placement.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTrainingScheduleBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns this same instance on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibScheduleEnrollCoach;

  @NonNull
  public final ImageView ivScheduleSearch;

  @NonNull
  public final LinearLayout layoutScheduleSelSchedule;

  @NonNull
  public final View lineScheduleTimeLine;

  @NonNull
  public final View lineScheduleTopDivider;

  @NonNull
  public final RecyclerView listTrainingSchedule;

  @NonNull
  public final ImageView mImageViewBack;

  @NonNull
  public final SmartRefreshLayout refreshTrainSchedule;

  @NonNull
  public final TextView tvScheduleBackToday;

  @NonNull
  public final TextView tvScheduleSelDate;

  @NonNull
  public final TextView tvScheduleTitle;

  /**
   * Private, so bind is the only caller inside this class, and by then every argument has already
   * been checked for null.
   */
  private ActivityTrainingScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibScheduleEnrollCoach, @NonNull ImageView ivScheduleSearch,
      @NonNull LinearLayout layoutScheduleSelSchedule, @NonNull View lineScheduleTimeLine,
      @NonNull View lineScheduleTopDivider, @NonNull RecyclerView listTrainingSchedule,
      @NonNull ImageView mImageViewBack, @NonNull SmartRefreshLayout refreshTrainSchedule,
      @NonNull TextView tvScheduleBackToday, @NonNull TextView tvScheduleSelDate,
      @NonNull TextView tvScheduleTitle) {
    this.rootView = rootView;
    this.ibScheduleEnrollCoach = ibScheduleEnrollCoach;
    this.ivScheduleSearch = ivScheduleSearch;
    this.layoutScheduleSelSchedule = layoutScheduleSelSchedule;
    this.lineScheduleTimeLine = lineScheduleTimeLine;
    this.lineScheduleTopDivider = lineScheduleTopDivider;
    this.listTrainingSchedule = listTrainingSchedule;
    this.mImageViewBack = mImageViewBack;
    this.refreshTrainSchedule = refreshTrainSchedule;
    this.tvScheduleBackToday = tvScheduleBackToday;
    this.tvScheduleSelDate = tvScheduleSelDate;
    this.tvScheduleTitle = tvScheduleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainingScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainingScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true, so parent
    // supplies only layout parameters and the actual add happens below through addView.
    View root = inflater.inflate(R.layout.activity_training_schedule, parent, false);
    // A true attachToParent with a null parent makes parent.addView throw a NullPointerException,
    // so a parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainingScheduleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any missing view jump past the constructor call to the error path at
    // the end; id is assigned before each lookup so that, after a break, it still names the view
    // that failed.
    missingId: {
      // findViewById searches rootView and all of its descendants, not only its direct children.
      id = R.id.ib_schedule_enrollCoach;
      ImageButton ibScheduleEnrollCoach = rootView.findViewById(id);
      if (ibScheduleEnrollCoach == null) {
        break missingId;
      }

      id = R.id.iv_schedule_search;
      ImageView ivScheduleSearch = rootView.findViewById(id);
      if (ivScheduleSearch == null) {
        break missingId;
      }

      id = R.id.layout_schedule_selSchedule;
      LinearLayout layoutScheduleSelSchedule = rootView.findViewById(id);
      if (layoutScheduleSelSchedule == null) {
        break missingId;
      }

      id = R.id.line_schedule_timeLine;
      View lineScheduleTimeLine = rootView.findViewById(id);
      if (lineScheduleTimeLine == null) {
        break missingId;
      }

      id = R.id.line_schedule_topDivider;
      View lineScheduleTopDivider = rootView.findViewById(id);
      if (lineScheduleTopDivider == null) {
        break missingId;
      }

      id = R.id.list_trainingSchedule;
      RecyclerView listTrainingSchedule = rootView.findViewById(id);
      if (listTrainingSchedule == null) {
        break missingId;
      }

      id = R.id.mImageViewBack;
      ImageView mImageViewBack = rootView.findViewById(id);
      if (mImageViewBack == null) {
        break missingId;
      }

      id = R.id.refresh_trainSchedule;
      SmartRefreshLayout refreshTrainSchedule = rootView.findViewById(id);
      if (refreshTrainSchedule == null) {
        break missingId;
      }

      id = R.id.tv_schedule_backToday;
      TextView tvScheduleBackToday = rootView.findViewById(id);
      if (tvScheduleBackToday == null) {
        break missingId;
      }

      id = R.id.tv_schedule_selDate;
      TextView tvScheduleSelDate = rootView.findViewById(id);
      if (tvScheduleSelDate == null) {
        break missingId;
      }

      id = R.id.tv_schedule_title;
      TextView tvScheduleTitle = rootView.findViewById(id);
      if (tvScheduleTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast assumes rootView is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityTrainingScheduleBinding((ConstraintLayout) rootView,
          ibScheduleEnrollCoach, ivScheduleSearch, layoutScheduleSelSchedule, lineScheduleTimeLine,
          lineScheduleTopDivider, listTrainingSchedule, mImageViewBack, refreshTrainSchedule,
          tvScheduleBackToday, tvScheduleSelDate, tvScheduleTitle);
    }
    // If tv_schedule_selDate is absent, for example, the break happens with id still holding
    // R.id.tv_schedule_selDate, and getResourceName turns it into that id's full resource name for
    // the message. Since views are checked in order, only the first missing one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
