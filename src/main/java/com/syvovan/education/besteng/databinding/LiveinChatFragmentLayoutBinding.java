/*
 * Binds livein_chat_fragment_layout, exposing its ListView next to the RelativeLayout root.
 * inflate creates the tree and defers to bind, which looks up the single child id and throws a
 * NullPointerException naming it when the list is absent.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class LiveinChatFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView chatLv;

  private LiveinChatFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView chatLv) {
    this.rootView = rootView;
    this.chatLv = chatLv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveinChatFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveinChatFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.livein_chat_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveinChatFragmentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.chat_lv;
      // findViewById searches the root and all its descendants, so the list may sit at any depth
      // under the root.
      ListView chatLv = rootView.findViewById(id);
      if (chatLv == null) {
        break missingId;
      }

      return new LiveinChatFragmentLayoutBinding((RelativeLayout) rootView, chatLv);
    }
    // getResourceName turns the numeric id into its resource name for the message, a type/name
    // form ending in id/chat_lv. It throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
