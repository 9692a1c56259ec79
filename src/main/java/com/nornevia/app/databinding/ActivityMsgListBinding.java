/*
 * Wraps the root of the activity_msg_list layout and exposes no child views. bind does no ID
 * lookups, only a null check and a cast, so it cannot fail over a missing child. inflate inflates
 * unattached and can add the result to a parent before binding.
 */
package com.nornevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nornevia.app.R;

import java.util.Objects;

@SuppressWarnings("unused")
public final class ActivityMsgListBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    private ActivityMsgListBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMsgListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMsgListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout root. An attachToParent of true with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_msg_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMsgListBinding bind(@NonNull View rootView) {
        // Fails fast with a NullPointerException whose message is "rootView" instead of failing
        // later inside the cast.
        Objects.requireNonNull(rootView, "rootView");

        // The only check on the layout: a root that is not a ConstraintLayout throws
        // ClassCastException.
        return new ActivityMsgListBinding((ConstraintLayout) rootView);
    }
}
