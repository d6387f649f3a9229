/*
 * Binds the activity_speak_list layout: a header include, a RecyclerView and a SmartRefreshLayout.
 * inflate builds the tree and passes its root to bind. bind looks up these three ids in order,
 * wraps the header in a LayoutHeaderImageBinding, and throws with the resource name of the first
 * id that is missing.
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

public final class ActivitySpeakListBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot and typed ConstraintLayout because of the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The header's children are reached through this nested binding rather than through this class.
   */
  @NonNull
  public final LayoutHeaderImageBinding header;

  @NonNull
  public final RecyclerView recyclerviewSpeakList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivitySpeakListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutHeaderImageBinding header, @NonNull RecyclerView recyclerviewSpeakList,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.header = header;
    this.recyclerviewSpeakList = recyclerviewSpeakList;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeakListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeakListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root rather than the parent, which
    // is the view that bind needs.
    View root = inflater.inflate(R.layout.activity_speak_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeakListBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and leads to the error report below, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The include is bound separately because its children belong to the header layout, not to
      // this one.
      LayoutHeaderImageBinding binding_header = LayoutHeaderImageBinding.bind(header);

      id = R.id.recyclerviewSpeakList;
      RecyclerView recyclerviewSpeakList = rootView.findViewById(id);
      if (recyclerviewSpeakList == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivitySpeakListBinding((ConstraintLayout) rootView, binding_header,
          recyclerviewSpeakList, smartRefreshLayout);
    }
    // For example, if the recycler view is absent, the message ends with the package-qualified
    // name of recyclerviewSpeakList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
