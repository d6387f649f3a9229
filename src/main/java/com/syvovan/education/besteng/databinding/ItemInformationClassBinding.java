/*
 * Binds the nine child views of the item_information_class layout, three images and six text
 * views, to public fields over a ConstraintLayout root. inflate creates the view tree and hands it
 * to bind, and bind can also be called on a view that was inflated elsewhere. bind searches the
 * IDs one at a time in a fixed order and gives up at the first one not found, so an instance is
 * built only when all nine are present. Nothing is kept beyond these final references.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class ItemInformationClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivTrainTime;

  @NonNull
  public final ImageView ivTrainTimeSign;

  @NonNull
  public final TextView textPeixunTime;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView tvPeixunTime;

  @NonNull
  public final TextView tvSurplus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, so every argument has already been checked to be non-null.
   */
  private ItemInformationClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStatus, @NonNull ImageView ivTrainTime,
      @NonNull ImageView ivTrainTimeSign, @NonNull TextView textPeixunTime,
      @NonNull TextView textTime, @NonNull TextView tvPeixunTime, @NonNull TextView tvSurplus,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.ivTrainTime = ivTrainTime;
    this.ivTrainTimeSign = ivTrainTimeSign;
    this.textPeixunTime = textPeixunTime;
    this.textTime = textTime;
    this.tvPeixunTime = tvPeixunTime;
    this.tvSurplus = tvSurplus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInformationClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, which leaves the caller to
    // add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInformationClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that addView below does any attaching. With attachToParent true, a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_information_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInformationClassBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_train_time;
      ImageView ivTrainTime = rootView.findViewById(id);
      if (ivTrainTime == null) {
        break missingId;
      }

      id = R.id.iv_train_time_sign;
      ImageView ivTrainTimeSign = rootView.findViewById(id);
      if (ivTrainTimeSign == null) {
        break missingId;
      }

      id = R.id.text_peixun_time;
      TextView textPeixunTime = rootView.findViewById(id);
      if (textPeixunTime == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.tv_peixun_time;
      TextView tvPeixunTime = rootView.findViewById(id);
      if (tvPeixunTime == null) {
        break missingId;
      }

      id = R.id.tv_surplus;
      TextView tvSurplus = rootView.findViewById(id);
      if (tvSurplus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the passed view to be a ConstraintLayout. Any other root type throws
      // ClassCastException, and only after all nine lookups have succeeded.
      return new ItemInformationClassBinding((ConstraintLayout) rootView, ivStatus, ivTrainTime,
          ivTrainTimeSign, textPeixunTime, textTime, tvPeixunTime, tvSurplus, tvTime, tvTitle);
    }
    // Worked case: if iv_status and iv_train_time are found but iv_train_time_sign is not, id is
    // R.id.iv_train_time_sign when the break happens. The message names that resource, and the six
    // text views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
