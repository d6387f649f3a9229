/*
 * Wraps the live audience chat layout through AndroidX view binding. The layout is a
 * ConstraintLayout holding a chat RecyclerView and a SmartRefreshLayout. Both inflate overloads
 * inflate fragment_live_audience_chat and pass the root to bind. bind looks up
 * recyclerview_live_chat and then smartrefresh, and throws a NullPointerException naming the first
 * id it cannot find. Because of that, a returned binding has both fields set, and getRoot returns
 * the ConstraintLayout it was built from.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentLiveAudienceChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewLiveChat;

  @NonNull
  public final SmartRefreshLayout smartrefresh;

  private FragmentLiveAudienceChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerviewLiveChat, @NonNull SmartRefreshLayout smartrefresh) {
    this.rootView = rootView;
    this.recyclerviewLiveChat = recyclerviewLiveChat;
    this.smartrefresh = smartrefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveAudienceChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveAudienceChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. When attachToParent is true the view is added by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_live_audience_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveAudienceChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Breaking out of this block skips construction and reports the id of the lookup that returned
    // null.
    missingId: {
      id = R.id.recyclerview_live_chat;
      // findViewById searches every descendant of rootView. Its result is cast to RecyclerView at
      // this assignment, so a view of another type with this id throws ClassCastException instead
      // of reaching the null check.
      RecyclerView recyclerviewLiveChat = rootView.findViewById(id);
      if (recyclerviewLiveChat == null) {
        break missingId;
      }

      id = R.id.smartrefresh;
      SmartRefreshLayout smartrefresh = rootView.findViewById(id);
      if (smartrefresh == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentLiveAudienceChatBinding((ConstraintLayout) rootView, recyclerviewLiveChat,
          smartrefresh);
    }
    // If smartrefresh is missing, id is R.id.smartrefresh here and its resource name completes the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
