/*
 * Binds the activity_login_captcha layout: two buttons, a ConstraintLayout container, an EditText
 * and two images under a ConstraintLayout root. inflate builds the tree and calls bind, which
 * finds the children by id in constructor order and throws on the first one missing. frameLayout2
 * is never looked up: bind takes it to be the root view itself, so it and getRoot() return the
 * same object.
 */
package com.nornevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nornevia.app.R;

public final class ActivityLoginCaptchaBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btGoCode;

    @NonNull
    public final Button btnGetCaptcha;

    @NonNull
    public final ConstraintLayout cardView4;

    @NonNull
    public final EditText etCaptcha;

    /**
     * Same object as rootView; bind assigns it from the root, not from a lookup.
     */
    @NonNull
    public final ConstraintLayout frameLayout2;

    @NonNull
    public final ImageView ivCodeinBack;

    /**
     * Held as an ImageView. The layout must declare an ImageView or a subclass under
     * R.id.textView27, or the assignment in bind throws a ClassCastException.
     */
    @NonNull
    public final ImageView textView27;

    private ActivityLoginCaptchaBinding(@NonNull ConstraintLayout rootView, @NonNull Button btGoCode,
                                        @NonNull Button btnGetCaptcha, @NonNull ConstraintLayout cardView4,
                                        @NonNull EditText etCaptcha, @NonNull ConstraintLayout frameLayout2,
                                        @NonNull ImageView ivCodeinBack, @NonNull ImageView textView27) {
        this.rootView = rootView;
        this.btGoCode = btGoCode;
        this.btnGetCaptcha = btnGetCaptcha;
        this.cardView4 = cardView4;
        this.etCaptcha = etCaptcha;
        this.frameLayout2 = frameLayout2;
        this.ivCodeinBack = ivCodeinBack;
        this.textView27 = textView27;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginCaptchaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // parent only provides layout params. Attaching is left to the addView below, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_login_captcha, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginCaptchaBinding bind(@NonNull View rootView) {
        // Looks up every required view; the first missing one is reported by its resource name.
        int id;
        missingId:
        {
            // Each id is set just before its lookup, so a break leaves the failing id behind. If
            // btnGetCaptcha is missing, the message names btnGetCaptcha and the later lookups
            // never run.
            id = R.id.bt_goCode;
            Button btGoCode = rootView.findViewById(id);
            if (btGoCode == null) {
                break missingId;
            }

            id = R.id.btnGetCaptcha;
            Button btnGetCaptcha = rootView.findViewById(id);
            if (btnGetCaptcha == null) {
                break missingId;
            }

            id = R.id.cardView4;
            ConstraintLayout cardView4 = rootView.findViewById(id);
            if (cardView4 == null) {
                break missingId;
            }

            id = R.id.et_captcha;
            EditText etCaptcha = rootView.findViewById(id);
            if (etCaptcha == null) {
                break missingId;
            }

            // No findViewById and no null check: the root is taken directly as frameLayout2. id is
            // left unchanged, and the next lookup sets it again before any break can occur.
            ConstraintLayout frameLayout2 = (ConstraintLayout) rootView;

            id = R.id.iv_codein_back;
            ImageView ivCodeinBack = rootView.findViewById(id);
            if (ivCodeinBack == null) {
                break missingId;
            }

            id = R.id.textView27;
            ImageView textView27 = rootView.findViewById(id);
            if (textView27 == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed. The root is cast twice, for rootView and
            // frameLayout2, and both casts yield the same object.
            return new ActivityLoginCaptchaBinding((ConstraintLayout) rootView, btGoCode, btnGetCaptcha, cardView4,
                    etCaptcha, frameLayout2, ivCodeinBack, textView27);
        }
        // Reached only through a break, so id names the first child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
