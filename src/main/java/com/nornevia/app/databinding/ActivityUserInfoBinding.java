/*
 * Binds activity_user_info, a LinearLayout holding btnMsg, ivAddBack, ivTouxiang and the four
 * TextViews tvName, tvPhone, tvPs and tvTitle. Both inflate overloads end in bind, which checks
 * the seven ids in declaration order and builds the binding only when every one resolves. Callers
 * then set texts and listeners through the public final fields, which do not change after
 * construction.
 */
package com.nornevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nornevia.app.R;

/**
 * Binding for activity_user_info, a member's profile.
 */
public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMsg;

  @NonNull
  public final ImageView ivAddBack;

  @NonNull
  public final ImageView ivTouxiang;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPs;

  @NonNull
  public final TextView tvTitle;

  private ActivityUserInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnMsg,
      @NonNull ImageView ivAddBack, @NonNull ImageView ivTouxiang, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvPs, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnMsg = btnMsg;
    this.ivAddBack = ivAddBack;
    this.ivTouxiang = ivTouxiang;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPs = tvPs;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's XML layout params are not applied against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so parent only provides layout params; the addView below
    // runs only when attachToParent is true and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this block with id still holding the failing id;
    // for example, a missing tv_phone leaves id at R.id.tv_phone, and tv_ps and tv_title go
    // unchecked.
    missingId: {
      id = R.id.btn_msg;
      Button btnMsg = rootView.findViewById(id);
      if (btnMsg == null) {
        break missingId;
      }

      id = R.id.iv_add_back;
      ImageView ivAddBack = rootView.findViewById(id);
      if (ivAddBack == null) {
        break missingId;
      }

      id = R.id.iv_touxiang;
      ImageView ivTouxiang = rootView.findViewById(id);
      if (ivTouxiang == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_ps;
      TextView tvPs = rootView.findViewById(id);
      if (tvPs == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityUserInfoBinding((LinearLayout) rootView, btnMsg, ivAddBack, ivTouxiang,
          tvName, tvPhone, tvPs, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
