/*
 * Wraps the LinearLayout root of adapter_video_speed_item and its speed TextView using view
 * binding, with no data binding. inflate always inflates unattached and then optionally adds the
 * root to the parent. bind looks up the single child by id and throws at once if it is absent.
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

public final class AdapterVideoSpeedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTextViewSpeed;

  private AdapterVideoSpeedItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mTextViewSpeed) {
    this.rootView = rootView;
    this.mTextViewSpeed = mTextViewSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVideoSpeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVideoSpeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, and adding the
    // view afterwards keeps root as the view that gets bound. If attachToParent is true, parent
    // must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.adapter_video_speed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVideoSpeedItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mTextViewSpeed;
      TextView mTextViewSpeed = (TextView) rootView.findViewById(id);
      if (mTextViewSpeed == null) {
        break missingId;
      }

      return new AdapterVideoSpeedItemBinding((LinearLayout) rootView, mTextViewSpeed);
    }
    // id still holds the id that failed, so the message names the missing view by its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
