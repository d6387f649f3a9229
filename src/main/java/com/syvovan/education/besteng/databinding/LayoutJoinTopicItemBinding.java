/*
 * Binds layout_join_topic_item, a LinearLayout root holding one text view. inflate creates the
 * tree, and bind finds tv_join_topics_item, throwing with that id's name if the view is absent.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class LayoutJoinTopicItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvJoinTopicsItem;

  private LayoutJoinTopicItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvJoinTopicsItem) {
    this.rootView = rootView;
    this.tvJoinTopicsItem = tvJoinTopicsItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJoinTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJoinTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and the check below attaches the root. A null parent with
    // attachToParent set to true throws at addView.
    View root = inflater.inflate(R.layout.layout_join_topic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJoinTopicItemBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // With a single lookup, a miss can only mean tv_join_topics_item, so that is the name the
    // exception carries.
    missingId: {
      id = R.id.tv_join_topics_item;
      TextView tvJoinTopicsItem = rootView.findViewById(id);
      if (tvJoinTopicsItem == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout.
      return new LayoutJoinTopicItemBinding((LinearLayout) rootView, tvJoinTopicsItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
