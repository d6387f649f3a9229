/*
 * Inflates or binds the item_expression_layout view tree and exposes its LinearLayout root and the
 * single ImageView ivExpressionView. inflate builds the tree and hands it to bind, which does the
 * one lookup and throws if that view is absent.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class ItemExpressionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExpressionView;

  private ItemExpressionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivExpressionView) {
    this.rootView = rootView;
    this.ivExpressionView = ivExpressionView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpressionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpressionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so the parent lends layout params even
    // when the root is not attached.
    View root = inflater.inflate(R.layout.item_expression_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpressionLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_expression_view;
      // findViewById searches rootView and all its descendants, so the ID may sit at any depth
      // below the root.
      ImageView ivExpressionView = rootView.findViewById(id);
      if (ivExpressionView == null) {
        break missingId;
      }

      return new ItemExpressionLayoutBinding((LinearLayout) rootView, ivExpressionView);
    }
    // Reached only when that lookup returned null. id still holds R.id.iv_expression_view, and
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
