/*
 * Binds the float_btn layout, a RelativeLayout root with one required ImageView child, to typed
 * fields. inflate builds the tree and passes it to bind, which either returns the instance or
 * throws NullPointerException naming the missing ID.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class FloatBtnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView floatButton;

  private FloatBtnBinding(@NonNull RelativeLayout rootView, @NonNull ImageView floatButton) {
    this.rootView = rootView;
    this.floatButton = floatButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so parent only supplies layout parameters and the returned view is the inflated
    // root. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.float_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatBtnBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.float_button;
      ImageView floatButton = rootView.findViewById(id);
      if (floatButton == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout, the same type getRoot returns.
      return new FloatBtnBinding((RelativeLayout) rootView, floatButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
