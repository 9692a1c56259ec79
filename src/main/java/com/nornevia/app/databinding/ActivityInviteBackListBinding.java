/*
 * Binds the activity_invite_back_list layout, whose root must be a ConstraintLayout holding an
 * image view, a RecyclerView and a text view, each looked up by id in bind. Both inflate overloads
 * funnel into bind, so a missing id fails the same way however the binding is made.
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

public final class ActivityInviteBackListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCodeinBack;

  @NonNull
  public final RecyclerView rvInv;

  @NonNull
  public final TextView textView39;

  private ActivityInviteBackListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCodeinBack, @NonNull RecyclerView rvInv, @NonNull TextView textView39) {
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
  public static ActivityInviteBackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteBackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding to it happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_invite_back_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteBackListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // If this first lookup fails, id already holds iv_codein_back, so the exception names it and
      // rv_inv and textView39 are never searched.
      id = R.id.iv_codein_back;
      ImageView ivCodeinBack = rootView.findViewById(id);
      if (ivCodeinBack == null) {
        break missingId;
      }

      id = R.id.rv_inv;
      RecyclerView rvInv = rootView.findViewById(id);
      if (rvInv == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = rootView.findViewById(id);
      if (textView39 == null) {
        break missingId;
      }

      // Reached only when all three children were found. The root cast still throws
      // ClassCastException if the layout root is another type.
      return new ActivityInviteBackListBinding((ConstraintLayout) rootView, ivCodeinBack, rvInv,
          textView39);
    }
    // Only reached through a break, with id naming the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
