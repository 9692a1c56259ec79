/*
 * Binds the activity_login_code layout: a button, two CardViews, an EditText, a text view and an
 * image, all under a ConstraintLayout root. inflate builds the tree and calls bind, which finds
 * each child by id in constructor order and throws a NullPointerException naming the first one
 * missing. frameLayout2 is not looked up; bind sets it to the root itself, so it is the same
 * object getRoot() returns.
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

public final class ActivityLoginCodeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btCode;

    /**
     * cardView3 and cardView4 must be CardView instances in the layout, since bind assigns their
     * lookups to CardView variables and a different class throws a ClassCastException there.
     */
    @NonNull
    public final CardView cardView3;

    @NonNull
    public final CardView cardView4;

    @NonNull
    public final EditText etCode;

    /**
     * Same object as rootView, assigned from the root in bind rather than found by id.
     */
    @NonNull
    public final ConstraintLayout frameLayout2;

    @NonNull
    public final ImageView ivCodeBack;

    @NonNull
    public final TextView textView14;

    /**
     * Typed as ImageView. Whatever the layout declares under R.id.textView27 must be an ImageView
     * or a subclass for bind to succeed.
     */
    @NonNull
    public final ImageView textView27;

    private ActivityLoginCodeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btCode,
                                     @NonNull CardView cardView3, @NonNull CardView cardView4,
                                     @NonNull EditText etCode, @NonNull ConstraintLayout frameLayout2,
                                     @NonNull ImageView ivCodeBack, @NonNull TextView textView14,
                                     @NonNull ImageView textView27) {
        this.rootView = rootView;
        this.btCode = btCode;
        this.cardView3 = cardView3;
        this.cardView4 = cardView4;
        this.etCode = etCode;
        this.frameLayout2 = frameLayout2;
        this.ivCodeBack = ivCodeBack;
        this.textView14 = textView14;
        this.textView27 = textView27;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Inflates without attaching, so parent only contributes layout params. The addView below
        // attaches instead and needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_login_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginCodeBinding bind(@NonNull View rootView) {
        // Looks up every required view; the first missing one is reported by its resource name.
        int id;
        missingId:
        {
            // Lookup order decides which id is reported. With bt_code present but cardView3 and
            // et_code both absent, the break happens at cardView3, and et_code is never checked.
            id = R.id.bt_code;
            Button btCode = rootView.findViewById(id);
            if (btCode == null) {
                break missingId;
            }

            id = R.id.cardView3;
            CardView cardView3 = rootView.findViewById(id);
            if (cardView3 == null) {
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

            // No lookup and no check here; id still holds R.id.et_code, but the next assignment
            // replaces it before any break can use it.
            ConstraintLayout frameLayout2 = (ConstraintLayout) rootView;

            id = R.id.iv_code_back;
            ImageView ivCodeBack = rootView.findViewById(id);
            if (ivCodeBack == null) {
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

            // Only reached once all seven lookups pass. A root that is not a ConstraintLayout
            // throws a ClassCastException at this cast.
            return new ActivityLoginCodeBinding((ConstraintLayout) rootView, btCode, cardView3, cardView4, etCode,
                    frameLayout2, ivCodeBack, textView14, textView27);
        }
        // id is the first id whose lookup returned null, turned into its package:id/entry name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
