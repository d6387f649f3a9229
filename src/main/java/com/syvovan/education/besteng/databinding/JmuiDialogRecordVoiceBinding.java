/*
 * Binds the jmui_dialog_record_voice layout: two TextViews, an ImageView, two LinearLayouts and a
 * Chronometer beneath a LinearLayout root. inflate builds the views and forwards the root to bind,
 * which finds the six IDs one after another. bind produces a binding only when every view is
 * present, and otherwise throws a NullPointerException naming the first missing ID. The binding
 * keeps no state beyond these final references.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class JmuiDialogRecordVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView jmuiRecordVoiceTv;

  @NonNull
  public final ImageView jmuiVolumeHintIv;

  @NonNull
  public final LinearLayout micShow;

  @NonNull
  public final TextView timeDown;

  @NonNull
  public final LinearLayout timeShort;

  @NonNull
  public final Chronometer voiceTime;

  /**
   * Private, so callers cannot build a binding with unchecked or null views.
   */
  private JmuiDialogRecordVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView jmuiRecordVoiceTv, @NonNull ImageView jmuiVolumeHintIv,
      @NonNull LinearLayout micShow, @NonNull TextView timeDown, @NonNull LinearLayout timeShort,
      @NonNull Chronometer voiceTime) {
    this.rootView = rootView;
    this.jmuiRecordVoiceTv = jmuiRecordVoiceTv;
    this.jmuiVolumeHintIv = jmuiVolumeHintIv;
    this.micShow = micShow;
    this.timeDown = timeDown;
    this.timeShort = timeShort;
    this.voiceTime = voiceTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JmuiDialogRecordVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JmuiDialogRecordVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so parent only shapes layout parameters, and the addView below
    // attaches the view when requested. A null parent with attachToParent true throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.jmui_dialog_record_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JmuiDialogRecordVoiceBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    // Lookups run jmui_record_voice_tv, jmui_volume_hint_iv, mic_show, time_down, time_short,
    // voice_time. If voice_time is absent, five succeed, the sixth breaks, and id holds
    // R.id.voice_time for the message.
    missingId: {
      id = R.id.jmui_record_voice_tv;
      TextView jmuiRecordVoiceTv = rootView.findViewById(id);
      if (jmuiRecordVoiceTv == null) {
        break missingId;
      }

      id = R.id.jmui_volume_hint_iv;
      ImageView jmuiVolumeHintIv = rootView.findViewById(id);
      if (jmuiVolumeHintIv == null) {
        break missingId;
      }

      id = R.id.mic_show;
      LinearLayout micShow = rootView.findViewById(id);
      if (micShow == null) {
        break missingId;
      }

      id = R.id.time_down;
      TextView timeDown = rootView.findViewById(id);
      if (timeDown == null) {
        break missingId;
      }

      id = R.id.time_short;
      LinearLayout timeShort = rootView.findViewById(id);
      if (timeShort == null) {
        break missingId;
      }

      id = R.id.voice_time;
      // If the view under voice_time exists but is not a Chronometer, this typed assignment throws
      // ClassCastException.
      Chronometer voiceTime = rootView.findViewById(id);
      if (voiceTime == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless it is a LinearLayout.
      return new JmuiDialogRecordVoiceBinding((LinearLayout) rootView, jmuiRecordVoiceTv,
          jmuiVolumeHintIv, micShow, timeDown, timeShort, voiceTime);
    }
    // Turns the ID into its package:id/entry name so the failure message names the missing view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
