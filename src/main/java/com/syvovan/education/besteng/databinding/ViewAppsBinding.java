/*
 * Binds the view_apps layout directly into a caller-supplied parent and exposes its GridView. The
 * parent itself serves as the binding's root, which is why getRoot returns a plain View and there
 * is no parentless inflate.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

import java.util.Objects;

public final class ViewAppsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final GridView gvApps;

  private ViewAppsBinding(@NonNull View rootView, @NonNull GridView gvApps) {
    this.rootView = rootView;
    this.gvApps = gvApps;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAppsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with a NullPointerException whose message is "parent", before any
    // inflation takes place.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout's views to parent and returns parent. bind then
    // searches the whole parent, so an earlier child with id gv_apps could be found first.
    inflater.inflate(R.layout.view_apps, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAppsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.gv_apps;
      GridView gvApps = rootView.findViewById(id);
      if (gvApps == null) {
        break missingId;
      }

      return new ViewAppsBinding(rootView, gvApps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
