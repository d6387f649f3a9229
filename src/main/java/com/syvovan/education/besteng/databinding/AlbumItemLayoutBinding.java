/*
 * Binds the RelativeLayout root of album_item_layout and five children, four TextViews and an
 * ImageView, using view binding. bind looks up the children in a fixed order inside a labelled
 * block. The first null lookup breaks out with id set to that view's id, and the code after the
 * block turns it into an exception. inflate inflates the layout detached, optionally adds it to
 * the parent and then calls bind.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class AlbumItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView duration;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView liveName;

  @NonNull
  public final TextView playingLabel;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView tvTitle;

  private AlbumItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView duration,
      @NonNull RelativeLayout itemLayout, @NonNull TextView liveName,
      @NonNull TextView playingLabel, @NonNull ImageView thumbnail, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.duration = duration;
    this.itemLayout = itemLayout;
    this.liveName = liveName;
    this.playingLabel = playingLabel;
    this.thumbnail = thumbnail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. When attachToParent is true it must not be null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.album_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.duration;
      TextView duration = (TextView) rootView.findViewById(id);
      if (duration == null) {
        break missingId;
      }

      // itemLayout is the root itself, cast rather than looked up, so it can never be missing and
      // is the same object as rootView.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.live_name;
      TextView liveName = (TextView) rootView.findViewById(id);
      if (liveName == null) {
        break missingId;
      }

      id = R.id.playing_label;
      TextView playingLabel = (TextView) rootView.findViewById(id);
      if (playingLabel == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = (ImageView) rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AlbumItemLayoutBinding((RelativeLayout) rootView, duration, itemLayout, liveName,
          playingLabel, thumbnail, tvTitle);
    }
    // Example: if duration and live_name are found but playing_label is not, id is
    // R.id.playing_label here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
