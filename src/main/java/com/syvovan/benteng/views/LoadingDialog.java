/*
 * Ties the spin to the dialog's visibility. onCreate builds the binding and sets the icon, onStart
 * starts an endless rotation each time the dialog is shown, and onStop clears it when the dialog
 * hides. onCreate runs before the first onStart, so the binding exists when the animation starts.
 */
package com.syvovan.benteng.views;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.syvovan.education.besteng.R;
import com.syvovan.education.besteng.databinding.DialogLoadingBinding;

/**
 * Centered loading dialog whose icon keeps turning while it is shown. Back closes it; a tap
 * outside does not.
 */
public class LoadingDialog extends Dialog {
    /**
     * Drawable resource given by the caller, applied to the icon in onCreate.
     */
    private final int iconRes;
    private DialogLoadingBinding binding;

    public LoadingDialog(Activity activity, int iconRes) {
        super(activity, R.style.loading_dialog);
        this.iconRes = iconRes;
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogLoadingBinding.inflate(getLayoutInflater());
        binding.ivLoading.setImageResource(iconRes);
        setContentView(binding.getRoot());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Turns 0 to 360° about the icon's centre, at 0.5 of its own width and height, once per
        // second, repeating forever at constant speed.
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        binding.ivLoading.startAnimation(rotate);
    }

    @Override
    protected void onStop() {
        // Clears the endless animation before super.onStop, so it stops when the dialog is hidden.
        binding.ivLoading.clearAnimation();
        super.onStop();
    }
}
