/*
 * Binds the dialog_knowledge_share layout, a LinearLayout root holding four ImageButtons, to typed
 * public fields. Both inflate overloads produce the tree and call bind. bind looks up the buttons
 * in field order and builds the binding only if all four exist. The first button it cannot find
 * stops the lookups and is named in a NullPointerException.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class DialogKnowledgeShareBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton ibKnowledgeShareDing;

    @NonNull
    public final ImageButton ibKnowledgeShareGroup;

    @NonNull
    public final ImageButton ibKnowledgeShareQq;

    @NonNull
    public final ImageButton ibKnowledgeShareWechat;

    /**
     * Private, so each instance comes from bind and all four button fields are non-null.
     */
    private DialogKnowledgeShareBinding(@NonNull LinearLayout rootView,
            @NonNull ImageButton ibKnowledgeShareDing, @NonNull ImageButton ibKnowledgeShareGroup,
            @NonNull ImageButton ibKnowledgeShareQq,
            @NonNull ImageButton ibKnowledgeShareWechat) {
        this.rootView = rootView;
        this.ibKnowledgeShareDing = ibKnowledgeShareDing;
        this.ibKnowledgeShareGroup = ibKnowledgeShareGroup;
        this.ibKnowledgeShareQq = ibKnowledgeShareQq;
        this.ibKnowledgeShareWechat = ibKnowledgeShareWechat;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogKnowledgeShareBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from one and the layout attributes
        // on its root element are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogKnowledgeShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told false so that it returns the layout root and not the parent. With
        // attachToParent true, the view is added by hand, so a null parent then throws a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.dialog_knowledge_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogKnowledgeShareBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.ib_knowledgeShare_ding;
            // The four lookups run in this order: ding, group, qq, wechat. If the group and wechat
            // buttons are both missing, the ding lookup passes and the group lookup breaks out. id
            // holds R.id.ib_knowledgeShare_group, and the wechat lookup never runs.
            ImageButton ibKnowledgeShareDing = rootView.findViewById(id);
            if (ibKnowledgeShareDing == null) {
                break missingId;
            }

            id = R.id.ib_knowledgeShare_group;
            ImageButton ibKnowledgeShareGroup = rootView.findViewById(id);
            if (ibKnowledgeShareGroup == null) {
                break missingId;
            }

            id = R.id.ib_knowledgeShare_qq;
            ImageButton ibKnowledgeShareQq = rootView.findViewById(id);
            if (ibKnowledgeShareQq == null) {
                break missingId;
            }

            id = R.id.ib_knowledgeShare_wechat;
            ImageButton ibKnowledgeShareWechat = rootView.findViewById(id);
            if (ibKnowledgeShareWechat == null) {
                break missingId;
            }

            // The cast is reached only after all four lookups pass; a root that is not a
            // LinearLayout throws ClassCastException here.
            return new DialogKnowledgeShareBinding((LinearLayout) rootView, ibKnowledgeShareDing,
                    ibKnowledgeShareGroup, ibKnowledgeShareQq, ibKnowledgeShareWechat);
        }
        // Reached only through a break. The int ID becomes its "package:id/name" form for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
