/*
 * Binds the single RecyclerView of the client type car layout under a LinearLayout root. inflate
 * passes the new tree to bind, which returns a binding only if recyclerview_car is found and
 * otherwise throws a NullPointerException naming that id.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class LayoutMyClientTypeCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewCar;

  private LayoutMyClientTypeCarBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerviewCar) {
    this.rootView = rootView;
    this.recyclerviewCar = recyclerviewCar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyClientTypeCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyClientTypeCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation plus an optional addView, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_my_client_type_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyClientTypeCarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerview_car;
      RecyclerView recyclerviewCar = rootView.findViewById(id);
      if (recyclerviewCar == null) {
        break missingId;
      }

      // The root cast happens after the one lookup succeeds, so a wrong root class surfaces as
      // ClassCastException.
      return new LayoutMyClientTypeCarBinding((LinearLayout) rootView, recyclerviewCar);
    }
    // With only one lookup, id can only be R.id.recyclerview_car here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
