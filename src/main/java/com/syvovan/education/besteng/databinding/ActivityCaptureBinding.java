/*
 * Binds activity_capture, whose root is a RelativeLayout, to ten typed views. These include a
 * SurfaceView, a ViewfinderView, and several AppCompatImageView and LinearLayoutCompat views.
 * inflate creates the tree, optionally attaches it, and hands it to bind. bind resolves every ID
 * in a fixed order and either builds an instance through the private constructor or throws
 * NullPointerException naming the first ID it could not find.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.syvovan.benteng.utils.zxing.view.ViewfinderView;
import com.syvovan.education.besteng.R;

public final class ActivityCaptureBinding implements ViewBinding {
  /**
   * The view handed to bind, narrowed to RelativeLayout; getRoot returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView albumIv;

  @NonNull
  public final LinearLayoutCompat albumLayout;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final LinearLayoutCompat bottomLayout;

  @NonNull
  public final AppCompatImageView flashLightIv;

  @NonNull
  public final LinearLayoutCompat flashLightLayout;

  @NonNull
  public final TextView flashLightTv;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final ViewfinderView viewfinderView;

  /**
   * Reached only from bind after all ten lookups succeed, so no field is ever null.
   */
  private ActivityCaptureBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView albumIv, @NonNull LinearLayoutCompat albumLayout,
      @NonNull AppCompatImageView backIv, @NonNull LinearLayoutCompat bottomLayout,
      @NonNull AppCompatImageView flashLightIv, @NonNull LinearLayoutCompat flashLightLayout,
      @NonNull TextView flashLightTv, @NonNull RelativeLayout headerLayout,
      @NonNull SurfaceView previewView, @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.albumIv = albumIv;
    this.albumLayout = albumLayout;
    this.backIv = backIv;
    this.bottomLayout = bottomLayout;
    this.flashLightIv = flashLightIv;
    this.flashLightLayout = flashLightLayout;
    this.flashLightTv = flashLightTv;
    this.headerLayout = headerLayout;
    this.previewView = previewView;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from its layout_ attributes until a caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the returned view as the inflated root for bind. parent still
    // shapes the layout params, and addView below needs it to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaptureBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Lookups run in alphabetical order of field name, from albumIv to viewfinderView. If several
    // views are missing, the exception names the earliest in that order.
    missingId: {
      id = R.id.albumIv;
      // The result is cast to AppCompatImageView on assignment, so a view with this ID but of
      // another class throws ClassCastException instead of being reported missing.
      AppCompatImageView albumIv = rootView.findViewById(id);
      if (albumIv == null) {
        break missingId;
      }

      id = R.id.albumLayout;
      LinearLayoutCompat albumLayout = rootView.findViewById(id);
      if (albumLayout == null) {
        break missingId;
      }

      id = R.id.backIv;
      AppCompatImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayoutCompat bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.flashLightIv;
      AppCompatImageView flashLightIv = rootView.findViewById(id);
      if (flashLightIv == null) {
        break missingId;
      }

      id = R.id.flashLightLayout;
      LinearLayoutCompat flashLightLayout = rootView.findViewById(id);
      if (flashLightLayout == null) {
        break missingId;
      }

      id = R.id.flashLightTv;
      TextView flashLightTv = rootView.findViewById(id);
      if (flashLightTv == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      // This ID uses snake_case while most IDs here use camelCase; the field name previewView is
      // camelCase either way.
      id = R.id.preview_view;
      SurfaceView previewView = rootView.findViewById(id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.viewfinder_view;
      ViewfinderView viewfinderView = rootView.findViewById(id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the view given to bind is a RelativeLayout.
      return new ActivityCaptureBinding((RelativeLayout) rootView, albumIv, albumLayout, backIv,
          bottomLayout, flashLightIv, flashLightLayout, flashLightTv, headerLayout, previewView,
          viewfinderView);
    }
    // id still holds the ID of the lookup that broke out, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
