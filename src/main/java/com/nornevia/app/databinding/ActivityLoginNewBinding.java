/*
 * Binds the activity_login_new layout: two buttons, two CardViews, two EditTexts, a text view and
 * an image, under a ConstraintLayout root. inflate builds the tree and calls bind, which finds the
 * children by id in constructor order. bind throws a NullPointerException naming the first missing
 * one, so a returned binding has every field set. frameLayout2 is not looked up; bind sets it to
 * the root itself, so it and getRoot() return one object.
 */
package com.nornevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nornevia.app.R;

public final class ActivityLoginNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btNewCode;

    @NonNull
    public final Button btnGetCaptcha;

    @NonNull
    public final CardView cardCode;

    @NonNull
    public final CardView cardView4;

    /**
     * etCode and etNewCode1 are two separate EditText lookups, under R.id.et_code and
     * R.id.et_newCode1. Both must be present, and bind checks etCode first.
     */
    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etNewCode1;

    /**
     * Same object as rootView; bind takes it from the root instead of searching by id.
     */
    @NonNull
    public final ConstraintLayout frameLayout2;

    @NonNull
    public final ImageView ivNewBack;

    @NonNull
    public final TextView textView14;

    /**
     * Held as an ImageView, so the layout must declare an ImageView or a subclass under
     * R.id.textView27, or bind throws a ClassCastException when assigning it.
     */
    @NonNull
    public final ImageView textView27;

    /**
     * Parameters must stay in the same order as the arguments in bind's return statement. Several
     * share a type, such as the two Buttons, two CardViews and two EditTexts, so a swap would
     * compile but misassign views.
     */
    private ActivityLoginNewBinding(@NonNull ConstraintLayout rootView, @NonNull Button btNewCode,
                                    @NonNull Button btnGetCaptcha, @NonNull CardView cardCode,
                                    @NonNull CardView cardView4, @NonNull EditText etCode,
                                    @NonNull EditText etNewCode1, @NonNull ConstraintLayout frameLayout2,
                                    @NonNull ImageView ivNewBack, @NonNull TextView textView14,
                                    @NonNull ImageView textView27) {
        this.rootView = rootView;
        this.btNewCode = btNewCode;
        this.btnGetCaptcha = btnGetCaptcha;
        this.cardCode = cardCode;
        this.cardView4 = cardView4;
        this.etCode = etCode;
        this.etNewCode1 = etNewCode1;
        this.frameLayout2 = frameLayout2;
        this.ivNewBack = ivNewBack;
        this.textView14 = textView14;
        this.textView27 = textView27;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Inflates without attaching, so parent only supplies layout params. The addView below
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_login_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginNewBinding bind(@NonNull View rootView) {
        // Looks up every required view; the first missing one is reported by its resource name.
        int id;
        missingId:
        {
            // id is set before each lookup so a break leaves the failing one behind. For example,
            // with cardCode missing, id is R.id.card_code, and cardView4 and later views are never
            // searched.
            id = R.id.bt_new_code;
            Button btNewCode = rootView.findViewById(id);
            if (btNewCode == null) {
                break missingId;
            }

            id = R.id.btnGetCaptcha;
            Button btnGetCaptcha = rootView.findViewById(id);
            if (btnGetCaptcha == null) {
                break missingId;
            }

            id = R.id.card_code;
            CardView cardCode = rootView.findViewById(id);
            if (cardCode == null) {
                break missingId;
            }

            id = R.id.cardView4;
            CardView cardView4 = rootView.findViewById(id);
            if (cardView4 == null) {
                break missingId;
            }

            id = R.id.et_code;
            EditText etCode = rootView.findViewById(id);
            if (etCode == null) {
                break missingId;
            }

            // Checked only after et_code has been found. If both EditTexts are absent, the message
            // names et_code alone.
            id = R.id.et_newCode1;
            EditText etNewCode1 = rootView.findViewById(id);
            if (etNewCode1 == null) {
                break missingId;
            }

            // No lookup and no null check: the root becomes frameLayout2 directly, and id keeps
            // R.id.et_newCode1 until the next lookup resets it.
            ConstraintLayout frameLayout2 = (ConstraintLayout) rootView;

            id = R.id.iv_new_back;
            ImageView ivNewBack = rootView.findViewById(id);
            if (ivNewBack == null) {
                break missingId;
            }

            id = R.id.textView14;
            TextView textView14 = rootView.findViewById(id);
            if (textView14 == null) {
                break missingId;
            }

            id = R.id.textView27;
            ImageView textView27 = rootView.findViewById(id);
            if (textView27 == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed. A root that is not a ConstraintLayout
            // throws a ClassCastException at this cast.
            return new ActivityLoginNewBinding((ConstraintLayout) rootView, btNewCode, btnGetCaptcha, cardCode,
                    cardView4, etCode, etNewCode1, frameLayout2, ivNewBack, textView14, textView27);
        }
        // Reached only through a break, so id is the first view id whose lookup returned null,
        // turned into its package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
