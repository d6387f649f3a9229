/*
 * Wraps the vote_chat_item_layout layout, a LinearLayout root with a single TextView. inflate
 * produces the tree and calls bind, which finds the TextView by id and throws if it is absent.
 * checkVote is therefore set on every returned binding.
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

public final class VoteChatItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkVote;

  private VoteChatItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView checkVote) {
    this.rootView = rootView;
    this.checkVote = checkVote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoteChatItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoteChatItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the LinearLayout root. When attachToParent
    // is true the root is then added to parent, and a null parent at that point makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.vote_chat_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoteChatItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.check_vote;
      TextView checkVote = rootView.findViewById(id);
      if (checkVote == null) {
        break missingId;
      }

      return new VoteChatItemLayoutBinding((LinearLayout) rootView, checkVote);
    }
    // Only reached after the check_vote lookup fails. The message carries the resource name of
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
