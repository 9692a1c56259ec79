/*
 * Binds the activity_login layout, whose only exposed view is its root ConstraintLayout. bind
 * looks up no children: it rejects null, then stores the same root twice, as rootView and as
 * frameLayout2. getRoot() and frameLayout2 therefore refer to one object.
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

public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout frameLayout2;

    private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull ConstraintLayout frameLayout2) {
        this.rootView = rootView;
        this.frameLayout2 = frameLayout2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at run time. Without this check, a null would
        // pass both casts and yield a binding whose fields are null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }


        // Both arguments are the same cast view, so a root that is not a ConstraintLayout throws a
        // ClassCastException here.
        return new ActivityLoginBinding(
                (ConstraintLayout) rootView,
                (ConstraintLayout) rootView
        );
    }
}
