/*
 * Binds new_item_information_info: an ImageView, an EditText, an untyped View and three TextViews
 * under a RelativeLayout root, which is also exposed as main. inflate creates the tree and passes
 * it to bind. bind finds the children in field order and builds the binding only when every one
 * exists. The first absent id becomes the message of a NullPointerException.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class NewItemInformationInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final EditText ivAnswer;

  /**
   * Typed as View, so any view class may carry the line2 id; only its presence is checked.
   */
  @NonNull
  public final View line2;

  /**
   * main and rootView are the same RelativeLayout instance.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarn;

  private NewItemInformationInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull EditText ivAnswer, @NonNull View line2,
      @NonNull RelativeLayout main, @NonNull TextView tvAnswer, @NonNull TextView tvTitle,
      @NonNull TextView tvWarn) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivAnswer = ivAnswer;
    this.line2 = line2;
    this.main = main;
    this.tvAnswer = tvAnswer;
    this.tvTitle = tvTitle;
    this.tvWarn = tvWarn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewItemInformationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewItemInformationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_item_information_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewItemInformationInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.image_view;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_answer;
      // The variable type makes findViewById return an EditText. A view of another class under
      // iv_answer throws ClassCastException here rather than reaching the null check.
      EditText ivAnswer = rootView.findViewById(id);
      if (ivAnswer == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      // There is no lookup for main, so id is left at R.id.line2 until tv_answer is assigned; this
      // step never breaks out of the block.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.tv_answer;
      TextView tvAnswer = rootView.findViewById(id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_warn;
      TextView tvWarn = rootView.findViewById(id);
      if (tvWarn == null) {
        break missingId;
      }

      return new NewItemInformationInfoBinding((RelativeLayout) rootView, imageView, ivAnswer,
          line2, main, tvAnswer, tvTitle, tvWarn);
    }
    // Example: if image_view, iv_answer, line2 and tv_answer are found but tv_title is not, id is
    // R.id.tv_title and tv_warn is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
