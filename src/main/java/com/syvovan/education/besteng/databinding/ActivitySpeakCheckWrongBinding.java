/*
 * Holds direct references to the three views of the activity_speak_check_wrong layout: a header
 * binding, a RecyclerView and a SmartRefreshLayout. inflate builds the view tree and passes its
 * root to bind. bind finds each view by id in turn and stops at the first one missing, throwing a
 * NullPointerException that names it. Instances come only from bind, through the private
 * constructor.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySpeakCheckWrongBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutHeaderTextBinding header;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private: only reached from bind after all three lookups return non-null.
   */
  private ActivitySpeakCheckWrongBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutHeaderTextBinding header, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.header = header;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeakCheckWrongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeakCheckWrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the returned view is the layout root, which bind expects. When
    // attachToParent is true the root is added manually afterwards, and a null parent would then
    // throw on addView.
    View root = inflater.inflate(R.layout.activity_speak_check_wrong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeakCheckWrongBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break means id holds the missing view's id. Completing it
    // returns the binding, so the exception below runs only on a failed lookup.
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header is an included layout, so its own binding wraps the view found here.
      LayoutHeaderTextBinding binding_header = LayoutHeaderTextBinding.bind(header);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here, after
      // every lookup has succeeded.
      return new ActivitySpeakCheckWrongBinding((ConstraintLayout) rootView, binding_header,
          recyclerView, smartRefreshLayout);
    }
    // Turns the numeric id into its resource name so the exception message points at the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
