/*
 * Builds or wraps the rvb_voice_alyout tree and exposes its voice view, RelativeLayout container
 * and text view as final fields next to the LinearLayout root. inflate creates the views and
 * always ends in bind, which looks each child up by ID. Callers may bind a tree they already hold.
 * Its root must be a LinearLayout, or the cast in bind throws ClassCastException.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class RvbVoiceAlyoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so callers must cast it themselves before using any subtype methods.
   */
  @NonNull
  public final View ivVoice;

  @NonNull
  public final RelativeLayout rlVoice;

  @NonNull
  public final TextView tvText;

  private RvbVoiceAlyoutBinding(@NonNull LinearLayout rootView, @NonNull View ivVoice,
      @NonNull RelativeLayout rlVoice, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivVoice = ivVoice;
    this.rlVoice = rlVoice;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvbVoiceAlyoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvbVoiceAlyoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rvb_voice_alyout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvbVoiceAlyoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and the first ID with no view breaks out of this block. Only
    // that one ID is named in the thrown exception, even if later IDs are also missing.
    missingId: {
      View ivVoice = rootView.findViewById(R.id.iv_voice);
      if (ivVoice == null) {
        id = R.id.iv_voice;
        break missingId;
      }

      RelativeLayout rlVoice = rootView.findViewById(R.id.rl_voice);
      if (rlVoice == null) {
        id = R.id.rl_voice;
        break missingId;
      }

      TextView tvText = rootView.findViewById(R.id.tv_text);
      if (tvText == null) {
        id = R.id.tv_text;
        break missingId;
      }

      return new RvbVoiceAlyoutBinding((LinearLayout) rootView, ivVoice, rlVoice, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
