/*
 * Holds typed references to the views of the fragment_live_sign_in layout: an image view, a list
 * and a refresh container under a LinearLayout root. The inflate overloads create the view tree
 * and delegate to bind. bind resolves each child by ID in a fixed order, then either returns a new
 * instance or throws naming the first absent view.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentLiveSignInBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivLiveManageMemberSignin;

    @NonNull
    public final RecyclerView recyclerviewSignin;

    @NonNull
    public final SmartRefreshLayout smartrefresh;

    /**
     * Only bind calls this, after each lookup has succeeded.
     */
    private FragmentLiveSignInBinding(@NonNull LinearLayout rootView,
                                      @NonNull ImageView ivLiveManageMemberSignin,
                                      @NonNull RecyclerView recyclerviewSignin,
                                      @NonNull SmartRefreshLayout smartrefresh) {
        this.rootView = rootView;
        this.ivLiveManageMemberSignin = ivLiveManageMemberSignin;
        this.recyclerviewSignin = recyclerviewSignin;
        this.smartrefresh = smartrefresh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and never attaches the result.
     */
    @NonNull
    public static FragmentLiveSignInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiveSignInBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here because attachToRoot is false; attaching is
        // done separately below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_live_sign_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiveSignInBinding bind(@NonNull View rootView) {
        // Look up each required view; the first one missing is reported by its resource name.
        int id;
        missingId:
        {
            // Lookups run in this order, so if several views are absent only the first is
            // reported; with all three missing, the message names the image view.
            id = R.id.iv_live_manage_member_signin;
            ImageView ivLiveManageMemberSignin = rootView.findViewById(id);
            if (ivLiveManageMemberSignin == null) {
                break missingId;
            }

            id = R.id.recyclerview_signin;
            RecyclerView recyclerviewSignin = rootView.findViewById(id);
            if (recyclerviewSignin == null) {
                break missingId;
            }

            id = R.id.smartrefresh;
            SmartRefreshLayout smartrefresh = rootView.findViewById(id);
            if (smartrefresh == null) {
                break missingId;
            }

            // The root itself must be a LinearLayout, or this cast throws ClassCastException even
            // though every child was found.
            return new FragmentLiveSignInBinding((LinearLayout) rootView, ivLiveManageMemberSignin,
                    recyclerviewSignin, smartrefresh);
        }
        // id still holds the ID whose lookup returned null when the labeled block was left by
        // break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
