/*
 * Binds the fragment_official layout: a RelativeLayout root with an EmptyView and two
 * RecyclerViews, recyclerviewLeft and recyclerviewRight. inflate builds the view tree and passes
 * its root to bind. bind resolves the three children by id and either returns a fully populated
 * binding or throws, naming the first view that is absent.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvovan.benteng.views.EmptyView;
import com.syvovan.education.besteng.R;

public final class FragmentOfficialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerviewLeft;

  @NonNull
  public final RecyclerView recyclerviewRight;

  private FragmentOfficialBinding(@NonNull RelativeLayout rootView, @NonNull EmptyView emptyView,
      @NonNull RecyclerView recyclerviewLeft, @NonNull RecyclerView recyclerviewRight) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerviewLeft = recyclerviewLeft;
    this.recyclerviewRight = recyclerviewRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfficialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach, so the view it returns is the layout root rather than
   * parent, while parent still supplies layout params. Attaching is then done by addView, which
   * needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_official, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run empty_view, then recyclerview_left, then recyclerview_right, and id holds the
   * last one tried. If recyclerview_left is missing, the exception names it and recyclerview_right
   * is never searched. rootView must be a RelativeLayout, or the cast throws ClassCastException.
   */
  @NonNull
  public static FragmentOfficialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.empty_view;
      EmptyView emptyView = rootView.findViewById(R.id.empty_view);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerview_left;
      RecyclerView recyclerviewLeft = rootView.findViewById(R.id.recyclerview_left);
      if (recyclerviewLeft == null) {
        break missingId;
      }

      id = R.id.recyclerview_right;
      RecyclerView recyclerviewRight = rootView.findViewById(R.id.recyclerview_right);
      if (recyclerviewRight == null) {
        break missingId;
      }

      return new FragmentOfficialBinding((RelativeLayout) rootView, emptyView, recyclerviewLeft,
          recyclerviewRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
