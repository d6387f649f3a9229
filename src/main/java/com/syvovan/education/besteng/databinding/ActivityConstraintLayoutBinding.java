/*
 * Wraps an inflated activity_constraint_layout tree and holds typed references to its twenty child
 * views, so callers read fields instead of searching the tree. The inflate overloads build the
 * tree and pass it to bind. bind looks up each ID in a fixed order. It either hands every found
 * view to the private constructor or throws, naming the first ID it could not find.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class ActivityConstraintLayoutBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so a layout whose top element is another
   * type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Group and the two Guideline fields are ConstraintLayout helper views. bind requires them just
   * like the text views.
   */
  @NonNull
  public final Group group1;

  @NonNull
  public final Guideline guideLine1;

  @NonNull
  public final Guideline guideLine2;

  @NonNull
  public final TextView tvA;

  @NonNull
  public final TextView tvB;

  @NonNull
  public final TextView tvC;

  @NonNull
  public final TextView v1;

  @NonNull
  public final TextView v10;

  @NonNull
  public final TextView v11;

  @NonNull
  public final TextView v12;

  @NonNull
  public final TextView v13;

  @NonNull
  public final TextView v14;

  @NonNull
  public final TextView v2;

  @NonNull
  public final TextView v3;

  @NonNull
  public final TextView v4;

  @NonNull
  public final TextView v5;

  @NonNull
  public final TextView v6;

  @NonNull
  public final TextView v7;

  @NonNull
  public final TextView v8;

  @NonNull
  public final TextView v9;

  /**
   * Parameters follow the order bind passes them in, with v10 to v14 placed between v1 and v2. A
   * new view must take the same position in this signature and in the call in bind.
   */
  private ActivityConstraintLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Group group1,
      @NonNull Guideline guideLine1, @NonNull Guideline guideLine2, @NonNull TextView tvA,
      @NonNull TextView tvB, @NonNull TextView tvC, @NonNull TextView v1, @NonNull TextView v10,
      @NonNull TextView v11, @NonNull TextView v12, @NonNull TextView v13, @NonNull TextView v14,
      @NonNull TextView v2, @NonNull TextView v3, @NonNull TextView v4, @NonNull TextView v5,
      @NonNull TextView v6, @NonNull TextView v7, @NonNull TextView v8, @NonNull TextView v9) {
    this.rootView = rootView;
    this.group1 = group1;
    this.guideLine1 = guideLine1;
    this.guideLine2 = guideLine2;
    this.tvA = tvA;
    this.tvB = tvB;
    this.tvC = tvC;
    this.v1 = v1;
    this.v10 = v10;
    this.v11 = v11;
    this.v12 = v12;
    this.v13 = v13;
    this.v14 = v14;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
    this.v7 = v7;
    this.v8 = v8;
    this.v9 = v9;
  }

  /**
   * Returns the exact instance bind received, so adding or removing it changes the tree these
   * fields point into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's own layout params from the XML are not created; whoever adds
   * the view to a container supplies them.
   */
  @NonNull
  public static ActivityConstraintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, so the returned root is the layout
   * itself rather than parent. If attachToParent is true, parent must be non-null or addView
   * throws NullPointerException.
   */
  @NonNull
  public static ActivityConstraintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_constraint_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view is reported only after the root has already been
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityConstraintLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the ID that was not found.
    int id;
    // Any failed lookup breaks past the return to the error path below. Only a run that finds all
    // twenty views reaches the constructor.
    missingId: {
      id = R.id.group_1;
      Group group1 = rootView.findViewById(id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.guide_line_1;
      Guideline guideLine1 = rootView.findViewById(id);
      if (guideLine1 == null) {
        break missingId;
      }

      id = R.id.guide_line_2;
      Guideline guideLine2 = rootView.findViewById(id);
      if (guideLine2 == null) {
        break missingId;
      }

      id = R.id.tv_a;
      TextView tvA = rootView.findViewById(id);
      if (tvA == null) {
        break missingId;
      }

      id = R.id.tv_b;
      TextView tvB = rootView.findViewById(id);
      if (tvB == null) {
        break missingId;
      }

      id = R.id.tv_c;
      TextView tvC = rootView.findViewById(id);
      if (tvC == null) {
        break missingId;
      }

      id = R.id.v_1;
      TextView v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v_10;
      TextView v10 = rootView.findViewById(id);
      if (v10 == null) {
        break missingId;
      }

      id = R.id.v_11;
      TextView v11 = rootView.findViewById(id);
      if (v11 == null) {
        break missingId;
      }

      id = R.id.v_12;
      TextView v12 = rootView.findViewById(id);
      if (v12 == null) {
        break missingId;
      }

      id = R.id.v_13;
      TextView v13 = rootView.findViewById(id);
      if (v13 == null) {
        break missingId;
      }

      id = R.id.v_14;
      TextView v14 = rootView.findViewById(id);
      if (v14 == null) {
        break missingId;
      }

      id = R.id.v_2;
      TextView v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v_3;
      TextView v3 = rootView.findViewById(id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v_4;
      TextView v4 = rootView.findViewById(id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v_5;
      TextView v5 = rootView.findViewById(id);
      if (v5 == null) {
        break missingId;
      }

      id = R.id.v_6;
      TextView v6 = rootView.findViewById(id);
      if (v6 == null) {
        break missingId;
      }

      id = R.id.v_7;
      TextView v7 = rootView.findViewById(id);
      if (v7 == null) {
        break missingId;
      }

      id = R.id.v_8;
      TextView v8 = rootView.findViewById(id);
      if (v8 == null) {
        break missingId;
      }

      id = R.id.v_9;
      TextView v9 = rootView.findViewById(id);
      if (v9 == null) {
        break missingId;
      }

      return new ActivityConstraintLayoutBinding((ConstraintLayout) rootView, group1, guideLine1,
          guideLine2, tvA, tvB, tvC, v1, v10, v11, v12, v13, v14, v2, v3, v4, v5, v6, v7, v8, v9);
    }
    // Converts the numeric ID into its package:id/entry name, for example ending in id/tv_a, so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported; lookups after it are never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
