/*
 * Wraps the layout_dialog_my_client layout: its RelativeLayout root and its one required child,
 * the button bt_i_know. inflate creates the layout and forwards the root to bind. bind throws
 * NullPointerException naming bt_i_know if that button is absent.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class LayoutDialogMyClientBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btIKnow;

  private LayoutDialogMyClientBinding(@NonNull RelativeLayout rootView, @NonNull Button btIKnow) {
    this.rootView = rootView;
    this.btIKnow = btIKnow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogMyClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogMyClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_my_client, parent, false);
    // With attachToParent true, parent must be non-null. The root is added after inflation, so the
    // binding still wraps the inflated root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogMyClientBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.bt_i_know;
      Button btIKnow = rootView.findViewById(id);
      if (btIKnow == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type fails this cast with
      // ClassCastException.
      return new LayoutDialogMyClientBinding((RelativeLayout) rootView, btIKnow);
    }
    // The id is turned into its resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
