/*
 * Wraps the seek bar row layout: a LinearLayout root holding two duration TextViews and a SeekBar,
 * kept in final fields. The inflate overloads build the view tree and pass it to bind.
 * PlaybackMenuBottomLayoutBinding also calls bind on the row it finds inside the bottom menu, so
 * every id required here is required there too.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class PlaybackSeekBarLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView currentDuration;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView totalDuration;

    private PlaybackSeekBarLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView currentDuration, @NonNull SeekBar seekBar,
            @NonNull TextView totalDuration) {
        this.rootView = rootView;
        this.currentDuration = currentDuration;
        this.seekBar = seekBar;
        this.totalDuration = totalDuration;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlaybackSeekBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent, so the root's layout_ attributes produce no LayoutParams and the
        // caller must attach the view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlaybackSeekBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the row root rather than the parent, which is the view bind
        // needs; attaching is done separately.
        View root = inflater.inflate(R.layout.playback_seek_bar_layout, parent, false);
        // A true flag needs a non-null parent, since addView is called directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlaybackSeekBarLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.current_duration;
            TextView currentDuration = rootView.findViewById(id);
            if (currentDuration == null) {
                break missingId;
            }

            id = R.id.seek_bar;
            SeekBar seekBar = rootView.findViewById(id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.total_duration;
            TextView totalDuration = rootView.findViewById(id);
            if (totalDuration == null) {
                break missingId;
            }

            return new PlaybackSeekBarLayoutBinding((LinearLayout) rootView, currentDuration,
                    seekBar, totalDuration);
        }
        // For example, if seek_bar is absent, id holds R.id.seek_bar and the message names it,
        // even when total_duration is absent as well.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
