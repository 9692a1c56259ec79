/*
 * Holds direct references to the views of the activity_invite_class layout, so callers can reach
 * them without their own lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind can also be called on a tree inflated elsewhere. It finds each required child by
 * id in a fixed order and passes them all to the private constructor. The first required view that
 * is not found stops the lookups and raises a NullPointerException naming that id, so a returned
 * binding has every field set. Instances keep no other state, and every field is final.
 */
package com.nornevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nornevia.app.R;

public final class ActivityInviteClassBinding implements ViewBinding {
    /**
     * Root of the layout, kept private and exposed only through getRoot. bind fills it by casting
     * the view it was given, so that view must be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field below is the child view that bind found under the matching R.id. None can
     * be null once a binding exists, because bind throws before construction if any lookup fails.
     */
    @NonNull
    public final CardView cardView5;

    @NonNull
    public final ConstraintLayout contentInvit;

    /**
     * er, contentInvit, invitCode, otherClass and userCode are all held as ConstraintLayout, so
     * bind needs that class (or a subclass) under each of those ids.
     */
    @NonNull
    public final ConstraintLayout er;

    @NonNull
    public final ImageView imageView14;

    @NonNull
    public final ImageView imageView19;

    @NonNull
    public final ConstraintLayout invitCode;

    /**
     * Each field's type is what bind assigns its findViewById result to. A layout that declares a
     * different view class under R.id.iv_back therefore fails with a ClassCastException inside
     * bind, not later at the caller.
     */
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivEr;

    @NonNull
    public final ImageView ivErGo;

    @NonNull
    public final ImageView ivOtherClass;

    @NonNull
    public final ImageView ivOtherClassGo;

    @NonNull
    public final ImageView ivUserCode;

    @NonNull
    public final ImageView ivUserCodeGo;

    @NonNull
    public final ConstraintLayout otherClass;

    /**
     * textView37, textView44 and textView45 are found by those exact ids like every other field;
     * bind treats them no differently from the tv-prefixed text views.
     */
    @NonNull
    public final TextView textView37;

    @NonNull
    public final TextView textView44;

    @NonNull
    public final TextView textView45;

    @NonNull
    public final TextView tvEr;

    @NonNull
    public final TextView tvGoOrglist;

    @NonNull
    public final TextView tvInvTitle;

    @NonNull
    public final TextView tvOrgName;

    @NonNull
    public final TextView tvOtherClass;

    @NonNull
    public final TextView tvUserCode;

    @NonNull
    public final ConstraintLayout userCode;

    /**
     * vEr, vOtherClass, vUserCode and view4 are typed as plain View, so any view class under their
     * ids satisfies bind.
     */
    @NonNull
    public final View vEr;

    @NonNull
    public final View vOtherClass;

    @NonNull
    public final View vUserCode;

    @NonNull
    public final View view4;

    /**
     * Private, so a binding can only come from bind, which checks every argument first. The
     * parameter order must match the argument list in bind's return statement: many parameters
     * share a type, so swapping two would still compile but wire the wrong views.
     */
    private ActivityInviteClassBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView5,
                                       @NonNull ConstraintLayout contentInvit, @NonNull ConstraintLayout er,
                                       @NonNull ImageView imageView14, @NonNull ImageView imageView19,
                                       @NonNull ConstraintLayout invitCode, @NonNull ImageView ivBack,
                                       @NonNull ImageView ivEr, @NonNull ImageView ivErGo,
                                       @NonNull ImageView ivOtherClass, @NonNull ImageView ivOtherClassGo,
                                       @NonNull ImageView ivUserCode, @NonNull ImageView ivUserCodeGo,
                                       @NonNull ConstraintLayout otherClass, @NonNull TextView textView37,
                                       @NonNull TextView textView44, @NonNull TextView textView45,
                                       @NonNull TextView tvEr, @NonNull TextView tvGoOrglist,
                                       @NonNull TextView tvInvTitle, @NonNull TextView tvOrgName,
                                       @NonNull TextView tvOtherClass, @NonNull TextView tvUserCode,
                                       @NonNull ConstraintLayout userCode, @NonNull View vEr,
                                       @NonNull View vOtherClass, @NonNull View vUserCode, @NonNull View view4) {
        // Plain assignments only; the constructor does no lookups or checks of its own.
        this.rootView = rootView;
        this.cardView5 = cardView5;
        this.contentInvit = contentInvit;
        this.er = er;
        this.imageView14 = imageView14;
        this.imageView19 = imageView19;
        this.invitCode = invitCode;
        this.ivBack = ivBack;
        this.ivEr = ivEr;
        this.ivErGo = ivErGo;
        this.ivOtherClass = ivOtherClass;
        this.ivOtherClassGo = ivOtherClassGo;
        this.ivUserCode = ivUserCode;
        this.ivUserCodeGo = ivUserCodeGo;
        this.otherClass = otherClass;
        this.textView37 = textView37;
        this.textView44 = textView44;
        this.textView45 = textView45;
        this.tvEr = tvEr;
        this.tvGoOrglist = tvGoOrglist;
        this.tvInvTitle = tvInvTitle;
        this.tvOrgName = tvOrgName;
        this.tvOtherClass = tvOtherClass;
        this.tvUserCode = tvUserCode;
        this.userCode = userCode;
        this.vEr = vEr;
        this.vOtherClass = vOtherClass;
        this.vUserCode = vUserCode;
        this.view4 = view4;
    }

    /**
     * Returns the same ConstraintLayout instance that bind received, which is the top of the tree
     * holding every other field.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate(inflater, null, false): no parent supplies layout params, and nothing
     * is attached.
     */
    @NonNull
    public static ActivityInviteClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInviteClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Always inflates with attachToRoot false. Passing parent still lets the inflater build
        // layout params from it, and the explicit addView below does any attaching. The value kept
        // is therefore the layout's own root, not the parent that LayoutInflater returns when it
        // attaches by itself.
        View root = inflater.inflate(R.layout.activity_invite_class, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view throws after the root has already been
        // added to parent.
        return bind(root);
    }

    /**
     * Accepts any view tree whose root is a ConstraintLayout, whether just inflated or built
     * elsewhere. findViewById searches rootView together with all of its descendants.
     */
    @NonNull
    public static ActivityInviteClassBinding bind(@NonNull View rootView) {
        // Looks up every required view; the first missing one is reported by its resource name.
        int id;
        // id is reassigned before each lookup, so when a break leaves the labelled block it still
        // holds the id that failed. For example, if cardView5 is found but contentInvit is not, id
        // is R.id.contentInvit at the break, and the message names contentInvit.
        missingId:
        {
            // Lookups run in the same order as the constructor parameters, and only the first
            // missing view is reported. If both er and userCode were absent, only er would appear
            // in the message; once er is present, the next call would name userCode.
            id = R.id.cardView5;
            CardView cardView5 = rootView.findViewById(id);
            if (cardView5 == null) {
                break missingId;
            }

            id = R.id.contentInvit;
            ConstraintLayout contentInvit = rootView.findViewById(id);
            if (contentInvit == null) {
                break missingId;
            }

            id = R.id.er;
            ConstraintLayout er = rootView.findViewById(id);
            if (er == null) {
                break missingId;
            }

            id = R.id.imageView14;
            ImageView imageView14 = rootView.findViewById(id);
            if (imageView14 == null) {
                break missingId;
            }

            id = R.id.imageView19;
            ImageView imageView19 = rootView.findViewById(id);
            if (imageView19 == null) {
                break missingId;
            }

            id = R.id.invitCode;
            ConstraintLayout invitCode = rootView.findViewById(id);
            if (invitCode == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_er;
            ImageView ivEr = rootView.findViewById(id);
            if (ivEr == null) {
                break missingId;
            }

            id = R.id.iv_er_go;
            ImageView ivErGo = rootView.findViewById(id);
            if (ivErGo == null) {
                break missingId;
            }

            id = R.id.iv_otherClass;
            ImageView ivOtherClass = rootView.findViewById(id);
            if (ivOtherClass == null) {
                break missingId;
            }

            id = R.id.iv_otherClass_go;
            ImageView ivOtherClassGo = rootView.findViewById(id);
            if (ivOtherClassGo == null) {
                break missingId;
            }

            id = R.id.iv_userCode;
            ImageView ivUserCode = rootView.findViewById(id);
            if (ivUserCode == null) {
                break missingId;
            }

            id = R.id.iv_userCode_go;
            ImageView ivUserCodeGo = rootView.findViewById(id);
            if (ivUserCodeGo == null) {
                break missingId;
            }

            id = R.id.otherClass;
            ConstraintLayout otherClass = rootView.findViewById(id);
            if (otherClass == null) {
                break missingId;
            }

            id = R.id.textView37;
            TextView textView37 = rootView.findViewById(id);
            if (textView37 == null) {
                break missingId;
            }

            id = R.id.textView44;
            TextView textView44 = rootView.findViewById(id);
            if (textView44 == null) {
                break missingId;
            }

            id = R.id.textView45;
            TextView textView45 = rootView.findViewById(id);
            if (textView45 == null) {
                break missingId;
            }

            id = R.id.tv_er;
            TextView tvEr = rootView.findViewById(id);
            if (tvEr == null) {
                break missingId;
            }

            id = R.id.tvGoOrglist;
            TextView tvGoOrglist = rootView.findViewById(id);
            if (tvGoOrglist == null) {
                break missingId;
            }

            id = R.id.tv_inv_title;
            TextView tvInvTitle = rootView.findViewById(id);
            if (tvInvTitle == null) {
                break missingId;
            }

            id = R.id.tvOrgName;
            TextView tvOrgName = rootView.findViewById(id);
            if (tvOrgName == null) {
                break missingId;
            }

            id = R.id.tv_otherClass;
            TextView tvOtherClass = rootView.findViewById(id);
            if (tvOtherClass == null) {
                break missingId;
            }

            id = R.id.tv_userCode;
            TextView tvUserCode = rootView.findViewById(id);
            if (tvUserCode == null) {
                break missingId;
            }

            id = R.id.userCode;
            ConstraintLayout userCode = rootView.findViewById(id);
            if (userCode == null) {
                break missingId;
            }

            id = R.id.v_er;
            View vEr = rootView.findViewById(id);
            if (vEr == null) {
                break missingId;
            }

            id = R.id.v_otherClass;
            View vOtherClass = rootView.findViewById(id);
            if (vOtherClass == null) {
                break missingId;
            }

            id = R.id.v_userCode;
            View vUserCode = rootView.findViewById(id);
            if (vUserCode == null) {
                break missingId;
            }

            id = R.id.view4;
            View view4 = rootView.findViewById(id);
            if (view4 == null) {
                break missingId;
            }

            // Reached only after all 28 lookups succeed. The cast to ConstraintLayout happens
            // here, so a root of another type fails with a ClassCastException only once every
            // child has been found.
            return new ActivityInviteClassBinding((ConstraintLayout) rootView, cardView5, contentInvit, er, imageView14,
                    imageView19, invitCode, ivBack, ivEr, ivErGo, ivOtherClass, ivOtherClassGo, ivUserCode,
                    ivUserCodeGo, otherClass, textView37, textView44, textView45, tvEr, tvGoOrglist, tvInvTitle,
                    tvOrgName, tvOtherClass, tvUserCode, userCode, vEr, vOtherClass, vUserCode, view4);
        }
        // Reached only through a break, so id is the first id for which findViewById returned
        // null. getResourceName turns it into a readable name of the form package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        // The resource name is appended to the fixed prefix. If tv_er were the first absent view,
        // the message would end with the entry name tv_er.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
