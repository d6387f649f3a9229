/*
 * Binds playback_album_fragment_layout, pairing its ListView with the LinearLayout root. inflate
 * turns the layout into views, adds the root to parent only when asked, and returns bind's result.
 * bind finds album_list or throws a NullPointerException naming it.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class PlaybackAlbumFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView albumList;

  private PlaybackAlbumFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ListView albumList) {
    this.rootView = rootView;
    this.albumList = albumList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaybackAlbumFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaybackAlbumFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate reaches here with parent null and attachToParent false, so the root
    // is returned unattached.
    View root = inflater.inflate(R.layout.playback_album_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaybackAlbumFragmentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.album_list;
      ListView albumList = rootView.findViewById(id);
      if (albumList == null) {
        break missingId;
      }

      // Built only when album_list exists. The LinearLayout cast fails with ClassCastException if
      // the layout's root is another type.
      return new PlaybackAlbumFragmentLayoutBinding((LinearLayout) rootView, albumList);
    }
    // The name lookup throws Resources.NotFoundException instead if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
