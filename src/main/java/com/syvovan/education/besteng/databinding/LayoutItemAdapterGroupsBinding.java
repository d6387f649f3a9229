/*
 * Wraps the view tree of layout_item_adapter_groups and holds direct references to its avatar
 * image and two text views. Both inflate overloads end in bind, which finds each child by id under
 * the root. bind builds the instance only once all three children are found, and it throws
 * otherwise.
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

public final class LayoutItemAdapterGroupsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGroupsAvatar;

  @NonNull
  public final TextView tvGroupsContent;

  @NonNull
  public final TextView tvGroupsTitle;

  private LayoutItemAdapterGroupsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGroupsAvatar, @NonNull TextView tvGroupsContent,
      @NonNull TextView tvGroupsTitle) {
    this.rootView = rootView;
    this.ivGroupsAvatar = ivGroupsAvatar;
    this.tvGroupsContent = tvGroupsContent;
    this.tvGroupsTitle = tvGroupsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAdapterGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAdapterGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root layout params from
    // the parent, while the check below does the attaching. When attachToParent is true, parent
    // must not be null, or addView throws.
    View root = inflater.inflate(R.layout.layout_item_adapter_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAdapterGroupsBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Lookups run in this order, and the first null leaves the labeled block with id still holding
    // that view's id. For example, if tv_groups_content is absent, the avatar lookup passes, id
    // becomes R.id.tv_groups_content, and the title lookup is never reached.
    missingId: {
      id = R.id.iv_groups_avatar;
      ImageView ivGroupsAvatar = rootView.findViewById(id);
      if (ivGroupsAvatar == null) {
        break missingId;
      }

      id = R.id.tv_groups_content;
      TextView tvGroupsContent = rootView.findViewById(id);
      if (tvGroupsContent == null) {
        break missingId;
      }

      id = R.id.tv_groups_title;
      TextView tvGroupsTitle = rootView.findViewById(id);
      if (tvGroupsTitle == null) {
        break missingId;
      }

      // This is reached only after all three lookups succeed. The cast needs the layout's top
      // element to be a LinearLayout, or it throws ClassCastException.
      return new LayoutItemAdapterGroupsBinding((LinearLayout) rootView, ivGroupsAvatar,
          tvGroupsContent, tvGroupsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
