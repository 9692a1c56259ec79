/*
 * Binds the activity_inv_details layout to typed view fields: four buttons, five text views and
 * one image view. Callers go through either inflate overload or call bind directly on a root they
 * already have. bind finds every child by id, stopping at the first one absent, and only a
 * complete set reaches the private constructor. The fields are final and non-null, so code can use
 * them without checks, and getRoot returns the ConstraintLayout that holds them.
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

public final class ActivityInvDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btInviteHold;

  @NonNull
  public final Button btNo;

  @NonNull
  public final Button btOk;

  @NonNull
  public final Button btnKnow;

  @NonNull
  public final TextView cNoOrg;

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
   * Only bind calls this, after confirming each argument is non-null.
   */
  private ActivityInvDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btInviteHold, @NonNull Button btNo, @NonNull Button btOk,
      @NonNull Button btnKnow, @NonNull TextView cNoOrg, @NonNull ImageView ivLogo,
      @NonNull TextView textView25, @NonNull TextView textView3, @NonNull TextView tvTextContent,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btInviteHold = btInviteHold;
    this.btNo = btNo;
    this.btOk = btOk;
    this.btnKnow = btnKnow;
    this.cNoOrg = cNoOrg;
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
  public static ActivityInvDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Letting the inflater attach would return the parent instead of the inflated root that bind
    // needs, so the root is inflated unattached and added by hand. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_inv_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's parameters. The first null jumps out of
      // the block with id still set to that view's id; for example, a layout without bt_no exits
      // on the second lookup and never looks for bt_ok.
      id = R.id.bt_inviteHold;
      Button btInviteHold = rootView.findViewById(id);
      if (btInviteHold == null) {
        break missingId;
      }

      id = R.id.bt_no;
      Button btNo = rootView.findViewById(id);
      if (btNo == null) {
        break missingId;
      }

      id = R.id.bt_ok;
      Button btOk = rootView.findViewById(id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.btn_know;
      Button btnKnow = rootView.findViewById(id);
      if (btnKnow == null) {
        break missingId;
      }

      id = R.id.c_no_org;
      TextView cNoOrg = rootView.findViewById(id);
      if (cNoOrg == null) {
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

      // Casting the root is the last check, and a root of another type throws ClassCastException
      // rather than the NullPointerException below.
      return new ActivityInvDetailsBinding((ConstraintLayout) rootView, btInviteHold, btNo, btOk,
          btnKnow, cNoOrg, ivLogo, textView25, textView3, tvTextContent, tvTime);
    }
    // getResourceName gives the package:type/entry form of the id, so the message names the view
    // in the layout rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
