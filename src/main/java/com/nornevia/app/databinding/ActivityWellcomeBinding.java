/*
 * Binds the activity_wellcome layout's image and two text views into final fields, following the
 * same steps as ActivityUserSetBinding: inflate builds the tree, bind checks each ID in turn, and
 * the private constructor stores the results.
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
import androidx.viewbinding.ViewBinding;

import com.nornevia.app.R;

public final class ActivityWellcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWellcome;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvWellcome;

  private ActivityWellcomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivWellcome,
      @NonNull TextView tvMessage, @NonNull TextView tvWellcome) {
    this.rootView = rootView;
    this.ivWellcome = ivWellcome;
    this.tvMessage = tvMessage;
    this.tvWellcome = tvWellcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWellcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWellcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand, so bind always receives the layout root;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_wellcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWellcomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order iv_wellcome, tv_message, tv_wellcome. If both text views were
      // missing, id would stop at R.id.tv_message, and only that name would appear in the message.
      id = R.id.iv_wellcome;
      ImageView ivWellcome = rootView.findViewById(id);
      if (ivWellcome == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_wellcome;
      TextView tvWellcome = rootView.findViewById(id);
      if (tvWellcome == null) {
        break missingId;
      }

      // Reached only after all three lookups pass; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityWellcomeBinding((ConstraintLayout) rootView, ivWellcome, tvMessage,
          tvWellcome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
