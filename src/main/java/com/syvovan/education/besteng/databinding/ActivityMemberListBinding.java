/*
 * Wraps the member-list screen's layout so callers reach its children through typed fields instead
 * of repeated lookups. Both inflate overloads load the layout and pass its root to bind. bind
 * finds the back image and the RecyclerView by ID, then builds the binding through the private
 * constructor. As a result, a returned binding never holds a missing child. Callers pass getRoot
 * to the host, for example to setContentView.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class ActivityMemberListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMemberBackLive;

  @NonNull
  public final RecyclerView recyclerviewMember;

  /**
   * This constructor is private, so bind is its one caller, and bind calls it only after every
   * lookup has succeeded.
   */
  private ActivityMemberListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMemberBackLive, @NonNull RecyclerView recyclerviewMember) {
    this.rootView = rootView;
    this.ivMemberBackLive = ivMemberBackLive;
    this.recyclerviewMember = recyclerviewMember;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false keeps the view
    // detached until the optional addView below. If attachToParent is true with a null parent, the
    // call fails at parent.addView.
    View root = inflater.inflate(R.layout.activity_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to that lookup. For
    // example, if recyclerview_member is absent, the error names id/recyclerview_member.
    missingId: {
      id = R.id.iv_member_back_live;
      ImageView ivMemberBackLive = rootView.findViewById(id);
      if (ivMemberBackLive == null) {
        break missingId;
      }

      id = R.id.recyclerview_member;
      RecyclerView recyclerviewMember = rootView.findViewById(id);
      if (recyclerviewMember == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityMemberListBinding((LinearLayout) rootView, ivMemberBackLive,
          recyclerviewMember);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
