/*
 * Holds the three option TextViews, for file, image and video, of the
 * R.layout.layout_fins_type_pop layout under a LinearLayout root. inflate builds the view tree and
 * passes it to bind, which finds the three options by id and fails at once, naming the missing id,
 * if the layout lacks one.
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

public final class LayoutFinsTypePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPopFile;

  @NonNull
  public final TextView tvPopImage;

  @NonNull
  public final TextView tvPopVideo;

  private LayoutFinsTypePopBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPopFile,
      @NonNull TextView tvPopImage, @NonNull TextView tvPopVideo) {
    this.rootView = rootView;
    this.tvPopFile = tvPopFile;
    this.tvPopImage = tvPopImage;
    this.tvPopVideo = tvPopVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The one-argument overload inflates with no parent, so the root has no container layout params
   * and is left unattached.
   */
  @NonNull
  public static LayoutFinsTypePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFinsTypePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; attaching is done below, so bind sees the same
    // root either way, and true with a null parent throws.
    View root = inflater.inflate(R.layout.layout_fins_type_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFinsTypePopBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups go file, image, then video; the first null breaks out with id set to that view's id.
    missingId: {
      id = R.id.tv_pop_file;
      TextView tvPopFile = rootView.findViewById(id);
      if (tvPopFile == null) {
        break missingId;
      }

      id = R.id.tv_pop_image;
      TextView tvPopImage = rootView.findViewById(id);
      if (tvPopImage == null) {
        break missingId;
      }

      id = R.id.tv_pop_video;
      TextView tvPopVideo = rootView.findViewById(id);
      if (tvPopVideo == null) {
        break missingId;
      }

      return new LayoutFinsTypePopBinding((LinearLayout) rootView, tvPopFile, tvPopImage,
          tvPopVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
