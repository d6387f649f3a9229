/*
 * Wraps the bottom playback menu layout, whose root is a LinearLayout, and keeps its controls in
 * final fields so callers skip repeated lookups. Both inflate overloads end in bind, and bind can
 * also be called directly on a view inflated elsewhere; the private constructor only stores what
 * bind found. bind looks up each required id in a fixed order and throws on the first one that is
 * absent. It hands the seek bar row to PlaybackSeekBarLayoutBinding.bind, so that nested layout's
 * ids are required here as well.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class PlaybackMenuBottomLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView fullScreenIv;

    @NonNull
    public final ImageView ivDanmuSwitch;

    @NonNull
    public final LinearLayout llBottomMenu;

    @NonNull
    public final LinearLayout llInputFullScreen;

    @NonNull
    public final ImageView networkChoiceIv;

    /**
     * Same object as the root: bind assigns the root view itself rather than a looked-up child, so
     * any change made through either field affects one view.
     */
    @NonNull
    public final LinearLayout operationBtnContainer;

    /**
     * Holds a nested binding rather than a view; its own fields reach the duration texts and the
     * SeekBar inside the row.
     */
    @NonNull
    public final PlaybackSeekBarLayoutBinding seekBarLayout;

    @NonNull
    public final TextView tvSpeed;

    private PlaybackMenuBottomLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView fullScreenIv, @NonNull ImageView ivDanmuSwitch,
            @NonNull LinearLayout llBottomMenu, @NonNull LinearLayout llInputFullScreen,
            @NonNull ImageView networkChoiceIv, @NonNull LinearLayout operationBtnContainer,
            @NonNull PlaybackSeekBarLayoutBinding seekBarLayout, @NonNull TextView tvSpeed) {
        this.rootView = rootView;
        this.fullScreenIv = fullScreenIv;
        this.ivDanmuSwitch = ivDanmuSwitch;
        this.llBottomMenu = llBottomMenu;
        this.llInputFullScreen = llInputFullScreen;
        this.networkChoiceIv = networkChoiceIv;
        this.operationBtnContainer = operationBtnContainer;
        this.seekBarLayout = seekBarLayout;
        this.tvSpeed = tvSpeed;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlaybackMenuBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout_ attributes on the root element get no LayoutParams, and the view
        // is not attached; the caller must add it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlaybackMenuBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build LayoutParams that suit the parent
        // without attaching. Attaching happens separately below so that bind always gets the
        // inflated root; inflating with true would return the parent instead.
        View root = inflater.inflate(R.layout.playback_menu_bottom_layout, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // with no check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlaybackMenuBottomLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.fullScreen_iv;
            ImageView fullScreenIv = rootView.findViewById(id);
            if (fullScreenIv == null) {
                break missingId;
            }

            id = R.id.iv_danmu_switch;
            ImageView ivDanmuSwitch = rootView.findViewById(id);
            if (ivDanmuSwitch == null) {
                break missingId;
            }

            id = R.id.ll_bottom_menu;
            LinearLayout llBottomMenu = rootView.findViewById(id);
            if (llBottomMenu == null) {
                break missingId;
            }

            id = R.id.ll_input_fullScreen;
            LinearLayout llInputFullScreen = rootView.findViewById(id);
            if (llInputFullScreen == null) {
                break missingId;
            }

            id = R.id.network_choice_iv;
            ImageView networkChoiceIv = rootView.findViewById(id);
            if (networkChoiceIv == null) {
                break missingId;
            }

            // There is no lookup here, so this step can never take the missing-id exit.
            LinearLayout operationBtnContainer = (LinearLayout) rootView;

            id = R.id.seek_bar_layout;
            View seekBarLayout = rootView.findViewById(id);
            if (seekBarLayout == null) {
                break missingId;
            }
            // If an id inside the row is absent, the nested bind throws and names that inner id,
            // for example seek_bar, not seek_bar_layout.
            PlaybackSeekBarLayoutBinding binding_seekBarLayout = PlaybackSeekBarLayoutBinding.bind(seekBarLayout);

            id = R.id.tv_speed;
            TextView tvSpeed = rootView.findViewById(id);
            if (tvSpeed == null) {
                break missingId;
            }

            return new PlaybackMenuBottomLayoutBinding((LinearLayout) rootView, fullScreenIv,
                    ivDanmuSwitch, llBottomMenu, llInputFullScreen, networkChoiceIv,
                    operationBtnContainer, binding_seekBarLayout, tvSpeed);
        }
        // id still holds the last id assigned before the break. If only tv_speed is absent, the
        // message ends with a name of the form package:id/tv_speed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
