/*
 * Binds the activity_invite_list layout: a ConstraintLayout root holding a back image, a
 * RecyclerView and a text view. inflate builds the tree and calls bind, which looks up the three
 * children in order. It throws on the first one missing, so a returned binding has all three set.
 */
package com.nornevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nornevia.app.R;

public final class ActivityInviteListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCodeinBack;

    /**
     * Only a reference to the list; bind sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rvInv;

    @NonNull
    public final TextView textView39;

    private ActivityInviteListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCodeinBack,
                                      @NonNull RecyclerView rvInv, @NonNull TextView textView39) {
        this.rootView = rootView;
        this.ivCodeinBack = ivCodeinBack;
        this.rvInv = rvInv;
        this.textView39 = textView39;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInviteListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInviteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // parent only supplies layout params here. Attaching is done by the addView below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_invite_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInviteListBinding bind(@NonNull View rootView) {
        // Looks up every required view; the first missing one is reported by its resource name.
        int id;
        // Checks run in the order ivCodeinBack, rvInv, textView39. If rvInv is absent, id is
        // R.id.rvInv at the break and textView39 is never searched.
        missingId:
        {
            id = R.id.iv_codein_back;
            ImageView ivCodeinBack = rootView.findViewById(id);
            if (ivCodeinBack == null) {
                break missingId;
            }

            id = R.id.rvInv;
            RecyclerView rvInv = rootView.findViewById(id);
            if (rvInv == null) {
                break missingId;
            }

            id = R.id.textView39;
            TextView textView39 = rootView.findViewById(id);
            if (textView39 == null) {
                break missingId;
            }

            // The root cast happens only after all three children are found, so a root that is not
            // a ConstraintLayout throws a ClassCastException here.
            return new ActivityInviteListBinding((ConstraintLayout) rootView, ivCodeinBack, rvInv, textView39);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
