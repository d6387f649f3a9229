/*
 * Wraps the views of the layout_my_client_type_client layout. The inflate overloads build the view
 * tree and pass its root to bind, which finds the single required RecyclerView by id and returns a
 * binding holding it together with the LinearLayout root.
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

public final class LayoutMyClientTypeClientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewClient;

  private LayoutMyClientTypeClientBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerviewClient) {
    this.rootView = rootView;
    this.recyclerviewClient = recyclerviewClient;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyClientTypeClientBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container
    // and the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyClientTypeClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without attaching
    // the root.
    View root = inflater.inflate(R.layout.layout_my_client_type_client, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyClientTypeClientBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup, so on the break path it still holds the id that was not found
    // and the message below names that view.
    missingId: {
      id = R.id.recyclerview_client;
      RecyclerView recyclerviewClient = rootView.findViewById(id);
      if (recyclerviewClient == null) {
        break missingId;
      }

      // The cast runs only after the lookup succeeds, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      return new LayoutMyClientTypeClientBinding((LinearLayout) rootView, recyclerviewClient);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
