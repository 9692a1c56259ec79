/*
 * Gives typed access to one row built from the item_add_meber layout. inflate builds the row and
 * attaches it only on request, and bind checks for four child views in order before building the
 * binding. The root is exposed twice, through getRoot and through the public cAll field, and both
 * point at the same ConstraintLayout.
 */
package com.nornevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nornevia.app.R;

public final class ItemAddMeberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cAll;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final Switch sSelect;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNote;

  private ItemAddMeberBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cAll,
      @NonNull ImageView ivMsg, @NonNull Switch sSelect, @NonNull TextView tvName,
      @NonNull TextView tvNote) {
    this.rootView = rootView;
    this.cAll = cAll;
    this.ivMsg = ivMsg;
    this.sSelect = sSelect;
    this.tvName = tvName;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddMeberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddMeberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the inflater returns the row root that bind needs, and
    // the parent only contributes layout params.
    View root = inflater.inflate(R.layout.item_add_meber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddMeberBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // cAll is the root cast directly, so it needs no lookup. A root that is not a
      // ConstraintLayout throws ClassCastException before any child is searched.
      ConstraintLayout cAll = (ConstraintLayout) rootView;

      id = R.id.iv_msg;
      ImageView ivMsg = rootView.findViewById(id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.s_select;
      // Uses the platform Switch; a view with id s_select of another class fails the implicit cast
      // with ClassCastException instead of producing the missing-view message.
      Switch sSelect = rootView.findViewById(id);
      if (sSelect == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      return new ItemAddMeberBinding((ConstraintLayout) rootView, cAll, ivMsg, sSelect, tvName,
          tvNote);
    }
    // Reached only through a break, with id holding the first absent child; for example,
    // R.id.tvName when iv_msg and s_select were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
