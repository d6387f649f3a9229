/*
 * Binds the publish-file layout's eleven child views and its LinearLayout root into one object.
 * Callers either inflate R.layout.activity_publish_file, which then calls bind on the new root, or
 * call bind directly on a root they already have. bind resolves every child by ID in a fixed order
 * and constructs the binding only when all lookups succeed. If any lookup fails, it throws a
 * NullPointerException naming the first missing ID. The binding keeps no other state, and every
 * field is final.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class ActivityPublishFileBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to LinearLayout, and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is non-null once an instance exists, because bind calls the constructor
   * only after all eleven lookups have succeeded.
   */
  @NonNull
  public final EditText etPublishFileContent;

  @NonNull
  public final EditText etPublishFileTitle;

  @NonNull
  public final ImageView ivPublishFileVideo;

  @NonNull
  public final ImageView ivPublishFileVideoPlay;

  @NonNull
  public final RecyclerView recyclerviewImage;

  @NonNull
  public final RelativeLayout rlPublishFileVideo;

  @NonNull
  public final TextView tvPublishFileBack;

  @NonNull
  public final TextView tvPublishFileContentNum;

  @NonNull
  public final TextView tvPublishFileJoinTopics;

  @NonNull
  public final TextView tvPublishFilePublish;

  @NonNull
  public final VideoView vvPublishFile;

  /**
   * Private, so bind is the only way to create an instance and the non-null checks cannot be
   * skipped.
   */
  private ActivityPublishFileBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPublishFileContent, @NonNull EditText etPublishFileTitle,
      @NonNull ImageView ivPublishFileVideo, @NonNull ImageView ivPublishFileVideoPlay,
      @NonNull RecyclerView recyclerviewImage, @NonNull RelativeLayout rlPublishFileVideo,
      @NonNull TextView tvPublishFileBack, @NonNull TextView tvPublishFileContentNum,
      @NonNull TextView tvPublishFileJoinTopics, @NonNull TextView tvPublishFilePublish,
      @NonNull VideoView vvPublishFile) {
    this.rootView = rootView;
    this.etPublishFileContent = etPublishFileContent;
    this.etPublishFileTitle = etPublishFileTitle;
    this.ivPublishFileVideo = ivPublishFileVideo;
    this.ivPublishFileVideoPlay = ivPublishFileVideoPlay;
    this.recyclerviewImage = recyclerviewImage;
    this.rlPublishFileVideo = rlPublishFileVideo;
    this.tvPublishFileBack = tvPublishFileBack;
    this.tvPublishFileContentNum = tvPublishFileContentNum;
    this.tvPublishFileJoinTopics = tvPublishFileJoinTopics;
    this.tvPublishFilePublish = tvPublishFilePublish;
    this.vvPublishFile = vvPublishFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent is used only for layout params, and attaching is
    // done by addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_publish_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishFileBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a lookup returns null the break leaves id at
    // the failing ID for the error message after this block.
    missingId: {
      // Lookups run in this order, so if several views are missing, only the first in this
      // sequence is reported.
      id = R.id.et_publish_file_content;
      EditText etPublishFileContent = rootView.findViewById(id);
      if (etPublishFileContent == null) {
        break missingId;
      }

      id = R.id.et_publish_file_title;
      EditText etPublishFileTitle = rootView.findViewById(id);
      if (etPublishFileTitle == null) {
        break missingId;
      }

      id = R.id.iv_publish_file_video;
      ImageView ivPublishFileVideo = rootView.findViewById(id);
      if (ivPublishFileVideo == null) {
        break missingId;
      }

      id = R.id.iv_publish_file_video_play;
      ImageView ivPublishFileVideoPlay = rootView.findViewById(id);
      if (ivPublishFileVideoPlay == null) {
        break missingId;
      }

      id = R.id.recyclerview_image;
      RecyclerView recyclerviewImage = rootView.findViewById(id);
      if (recyclerviewImage == null) {
        break missingId;
      }

      id = R.id.rl_publish_file_video;
      RelativeLayout rlPublishFileVideo = rootView.findViewById(id);
      if (rlPublishFileVideo == null) {
        break missingId;
      }

      id = R.id.tv_publish_file_back;
      TextView tvPublishFileBack = rootView.findViewById(id);
      if (tvPublishFileBack == null) {
        break missingId;
      }

      id = R.id.tv_publish_file_content_num;
      TextView tvPublishFileContentNum = rootView.findViewById(id);
      if (tvPublishFileContentNum == null) {
        break missingId;
      }

      id = R.id.tv_publish_file_join_topics;
      TextView tvPublishFileJoinTopics = rootView.findViewById(id);
      if (tvPublishFileJoinTopics == null) {
        break missingId;
      }

      id = R.id.tv_publish_file_publish;
      TextView tvPublishFilePublish = rootView.findViewById(id);
      if (tvPublishFilePublish == null) {
        break missingId;
      }

      // findViewById returns null when no view has this ID. A view that has the ID but a different
      // type instead fails with ClassCastException on assignment.
      id = R.id.vv_publish_file;
      VideoView vvPublishFile = rootView.findViewById(id);
      if (vvPublishFile == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityPublishFileBinding((LinearLayout) rootView, etPublishFileContent,
          etPublishFileTitle, ivPublishFileVideo, ivPublishFileVideoPlay, recyclerviewImage,
          rlPublishFileVideo, tvPublishFileBack, tvPublishFileContentNum, tvPublishFileJoinTopics,
          tvPublishFilePublish, vvPublishFile);
    }
    // Example: if tv_publish_file_back is absent, id holds R.id.tv_publish_file_back at the break.
    // The message then reads "Missing required view with ID: <package>:id/tv_publish_file_back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
