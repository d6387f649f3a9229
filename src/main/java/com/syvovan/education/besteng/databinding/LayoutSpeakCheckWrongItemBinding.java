/*
 * Binds layout_speak_check_wrong_item: a ConstraintLayout root holding an arrow ImageView, a
 * LinearLayout, a RecyclerView, a title TextView and a plain View. inflate creates the tree and
 * hands its root to bind, which finds the five children by id in that order and throws naming the
 * first one missing. The RecyclerView is only exposed, so any adapter or layout manager must be
 * set by the caller.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class LayoutSpeakCheckWrongItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheckWrongArrowDown;

  @NonNull
  public final LinearLayout llCheckWrong;

  /**
   * Looked up under the id recyclerView, not the recyclerview_client id used by the client-type
   * layout.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCheckWrongTitle;

  @NonNull
  public final View vCheckWrong;

  /**
   * The constructor is private, so instances come only from bind with all five views found.
   */
  private LayoutSpeakCheckWrongItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheckWrongArrowDown, @NonNull LinearLayout llCheckWrong,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCheckWrongTitle,
      @NonNull View vCheckWrong) {
    this.rootView = rootView;
    this.ivCheckWrongArrowDown = ivCheckWrongArrowDown;
    this.llCheckWrong = llCheckWrong;
    this.recyclerView = recyclerView;
    this.tvCheckWrongTitle = tvCheckWrongTitle;
    this.vCheckWrong = vCheckWrong;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpeakCheckWrongItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpeakCheckWrongItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params because attaching is not delegated to the inflater.
    View root = inflater.inflate(R.layout.layout_speak_check_wrong_item, parent, false);
    // When true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpeakCheckWrongItemBinding bind(@NonNull View rootView) {
    int id;
    // The order is arrow, container, list, title, view. The first lookup that returns null leaves
    // its id in id and skips the rest.
    missingId: {
      id = R.id.ivCheckWrongArrowDown;
      ImageView ivCheckWrongArrowDown = rootView.findViewById(id);
      if (ivCheckWrongArrowDown == null) {
        break missingId;
      }

      id = R.id.llCheckWrong;
      LinearLayout llCheckWrong = rootView.findViewById(id);
      if (llCheckWrong == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // If the view with this id is not a RecyclerView, the implied cast throws ClassCastException
      // rather than the missing-id error.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCheckWrongTitle;
      TextView tvCheckWrongTitle = rootView.findViewById(id);
      if (tvCheckWrongTitle == null) {
        break missingId;
      }

      id = R.id.vCheckWrong;
      // vCheckWrong is typed as plain View, so no class check beyond View happens for it.
      View vCheckWrong = rootView.findViewById(id);
      if (vCheckWrong == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all five lookups succeed.
      return new LayoutSpeakCheckWrongItemBinding((ConstraintLayout) rootView, ivCheckWrongArrowDown,
          llCheckWrong, recyclerView, tvCheckWrongTitle, vCheckWrong);
    }
    // The resource name gives a readable message, for example ending in id/llCheckWrong when only
    // the arrow was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
