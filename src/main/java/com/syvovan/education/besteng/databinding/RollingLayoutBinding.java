/*
 * Gives typed access to the views of the rolling_layout tree, so callers don't repeat ID lookups.
 * Both inflate overloads build the tree and pass it to bind. bind finds each required child by ID
 * and hands them to the private constructor; it can also be called on a tree that was inflated
 * elsewhere. The root must be a LinearLayout, and the rollLayout field holds that same root
 * object, not a child.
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
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class RollingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout roll;

  @NonNull
  public final TextView rollInnerTv;

  @NonNull
  public final LinearLayout rollLayout;

  @NonNull
  public final ImageView stopRoll;

  private RollingLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout roll,
      @NonNull TextView rollInnerTv, @NonNull LinearLayout rollLayout,
      @NonNull ImageView stopRoll) {
    this.rootView = rootView;
    this.roll = roll;
    this.rollInnerTv = rollInnerTv;
    this.rollLayout = rollLayout;
    this.stopRoll = stopRoll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RollingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RollingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params can be applied to the root, but attachToRoot stays
    // false. Attaching happens separately below, so the root is added at most once.
    View root = inflater.inflate(R.layout.rolling_layout, parent, false);
    // When attachToParent is true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RollingLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout roll = rootView.findViewById(R.id.roll);
      if (roll == null) {
        id = R.id.roll;
        break missingId;
      }

      TextView rollInnerTv = rootView.findViewById(R.id.roll_inner_tv);
      if (rollInnerTv == null) {
        id = R.id.roll_inner_tv;
        break missingId;
      }

      // Not a lookup: the root itself is cast, so rollLayout and getRoot() return the same object.
      LinearLayout rollLayout = (LinearLayout) rootView;

      ImageView stopRoll = rootView.findViewById(R.id.stop_roll);
      if (stopRoll == null) {
        id = R.id.stop_roll;
        break missingId;
      }

      return new RollingLayoutBinding((LinearLayout) rootView, roll, rollInnerTv, rollLayout,
          stopRoll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
