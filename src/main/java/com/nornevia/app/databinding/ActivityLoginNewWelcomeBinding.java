/*
 * Binds the activity_login_new_welcome layout to a holder with typed, final fields for six
 * required child views. inflate reads the layout and passes its root to bind. bind looks up each
 * child by ID in a fixed order inside a labelled block. The first child that is absent leaves the
 * block, and its resource name goes into a NullPointerException message. The root view is kept
 * private and is returned through getRoot.
 */
package com.nornevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nornevia.app.R;

public final class ActivityLoginNewWelcomeBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btInviteOk;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvTextContent;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private ActivityLoginNewWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btInviteOk,
      @NonNull ImageView ivLogo, @NonNull TextView textView25, @NonNull TextView textView3,
      @NonNull TextView tvTextContent, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btInviteOk = btInviteOk;
    this.ivLogo = ivLogo;
    this.textView25 = textView25;
    this.textView3 = textView3;
    this.tvTextContent = tvTextContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginNewWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root is not attached to anything and gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginNewWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout root instead of the parent, which
    // bind needs. Attaching is done by hand on the next lines, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login_new_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginNewWelcomeBinding bind(@NonNull View rootView) {
    // Set to each ID before its lookup, so after a break it still names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.bt_invite_ok;
      Button btInviteOk = rootView.findViewById(id);
      if (btInviteOk == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = rootView.findViewById(id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_text_content;
      TextView tvTextContent = rootView.findViewById(id);
      if (tvTextContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed. A root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-view error.
      return new ActivityLoginNewWelcomeBinding((ConstraintLayout) rootView, btInviteOk, ivLogo,
          textView25, textView3, tvTextContent, tvTime);
    }
    // Reached only through a break. For example, if tv_time is absent, id still equals
    // R.id.tv_time, and its full resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
