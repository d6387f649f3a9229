/*
 * Wraps the views of the fragment_live_member layout so callers reach them through typed fields
 * instead of repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind, which finds the search box, two image views, the list and the refresh container by ID and
 * passes them to the private constructor. bind can also be called directly on a root that is
 * already inflated. An instance only holds these view references and changes none of them after
 * construction.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentLiveMemberBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the passed view to LinearLayout, so the layout's top element
     * must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etLiveMemberSearch;

    @NonNull
    public final ImageView ivLiveManageMemberNoSpeak;

    @NonNull
    public final ImageView ivLiveManageMemberYesSpeak;

    @NonNull
    public final RecyclerView recyclerviewLiveMember;

    @NonNull
    public final SmartRefreshLayout smartrefresh;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private FragmentLiveMemberBinding(@NonNull LinearLayout rootView,
                                      @NonNull EditText etLiveMemberSearch, @NonNull ImageView ivLiveManageMemberNoSpeak,
                                      @NonNull ImageView ivLiveManageMemberYesSpeak,
                                      @NonNull RecyclerView recyclerviewLiveMember,
                                      @NonNull SmartRefreshLayout smartrefresh) {
        this.rootView = rootView;
        this.etLiveMemberSearch = etLiveMemberSearch;
        this.ivLiveManageMemberNoSpeak = ivLiveManageMemberNoSpeak;
        this.ivLiveManageMemberYesSpeak = ivLiveManageMemberYesSpeak;
        this.recyclerviewLiveMember = recyclerviewLiveMember;
        this.smartrefresh = smartrefresh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and is not attached
     * anywhere.
     */
    @NonNull
    public static FragmentLiveMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiveMemberBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater build layout params from
        // the parent while the flag below decides on attaching; attachToParent true with a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_live_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiveMemberBinding bind(@NonNull View rootView) {
        // Look up each required view; the first one missing is reported by its resource name.
        int id;
        // A break from this labeled block skips the return and lands on the error path with id
        // still set to the lookup that failed; the label and the later String share a name without
        // clashing, since labels have their own namespace.
        missingId:
        {
            id = R.id.et_live_member_search;
            EditText etLiveMemberSearch = rootView.findViewById(id);
            if (etLiveMemberSearch == null) {
                break missingId;
            }

            id = R.id.iv_live_manage_member_no_speak;
            ImageView ivLiveManageMemberNoSpeak = rootView.findViewById(id);
            if (ivLiveManageMemberNoSpeak == null) {
                break missingId;
            }

            id = R.id.iv_live_manage_member_yes_speak;
            ImageView ivLiveManageMemberYesSpeak = rootView.findViewById(id);
            if (ivLiveManageMemberYesSpeak == null) {
                break missingId;
            }

            id = R.id.recyclerview_live_member;
            RecyclerView recyclerviewLiveMember = rootView.findViewById(id);
            if (recyclerviewLiveMember == null) {
                break missingId;
            }

            id = R.id.smartrefresh;
            SmartRefreshLayout smartrefresh = rootView.findViewById(id);
            if (smartrefresh == null) {
                break missingId;
            }

            return new FragmentLiveMemberBinding((LinearLayout) rootView, etLiveMemberSearch,
                    ivLiveManageMemberNoSpeak, ivLiveManageMemberYesSpeak, recyclerviewLiveMember,
                    smartrefresh);
        }
        // Reached only through a break, so id names the missing view; an absent smartrefresh, for
        // example, gives a message ending in the resource name of R.id.smartrefresh.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
