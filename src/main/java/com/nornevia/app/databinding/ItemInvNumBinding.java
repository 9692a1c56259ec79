/*
 * Binds the item_inv_num layout and exposes its two text views. inflate builds the layout and
 * optionally attaches it, and bind requires both children before it builds the binding. No public
 * field refers to the root; it is reached only through getRoot.
 */
package com.nornevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nornevia.app.R;

public final class ItemInvNumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAccTime;

  @NonNull
  public final TextView tvUserNum;

  private ItemInvNumBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAccTime,
      @NonNull TextView tvUserNum) {
    this.rootView = rootView;
    this.tvAccTime = tvAccTime;
    this.tvUserNum = tvUserNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_inv_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvNumBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_acc_time;
      // tv_acc_time is checked first, so when both children are absent, the message names
      // tv_acc_time.
      TextView tvAccTime = rootView.findViewById(id);
      if (tvAccTime == null) {
        break missingId;
      }

      id = R.id.tv_userNum;
      TextView tvUserNum = rootView.findViewById(id);
      if (tvUserNum == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups, so a root that is not a ConstraintLayout
      // fails with ClassCastException only once both children were found.
      return new ItemInvNumBinding((ConstraintLayout) rootView, tvAccTime, tvUserNum);
    }
    // id holds whichever of the two lookups returned null, and is turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
