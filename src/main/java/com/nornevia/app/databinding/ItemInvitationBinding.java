/*
 * Gives typed access to one row built from the item_invitation layout. inflate builds the row and
 * attaches it only on request. bind takes the root as the inv field and checks four child text
 * views in order, throwing at the first absent one. inv and getRoot return the same
 * ConstraintLayout.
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

public final class ItemInvitationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root: bind casts the root to fill this field and needs no lookup for it.
   */
  @NonNull
  public final ConstraintLayout inv;

  @NonNull
  public final TextView tvInvMub;

  @NonNull
  public final TextView tvMyorgName;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvOrgName;

  private ItemInvitationBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout inv,
      @NonNull TextView tvInvMub, @NonNull TextView tvMyorgName, @NonNull TextView tvNote,
      @NonNull TextView tvOrgName) {
    this.rootView = rootView;
    this.inv = inv;
    this.tvInvMub = tvInvMub;
    this.tvMyorgName = tvMyorgName;
    this.tvNote = tvNote;
    this.tvOrgName = tvOrgName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that bind receives the row root. The parent only
    // supplies layout params unless attachToParent adds the row below.
    View root = inflater.inflate(R.layout.item_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvitationBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even if every child exists.
      ConstraintLayout inv = (ConstraintLayout) rootView;

      // id is set before each lookup. If tv_inv_mub is absent, the block is left at once and the
      // message names it, whatever the state of the later three children.
      id = R.id.tv_inv_mub;
      TextView tvInvMub = rootView.findViewById(id);
      if (tvInvMub == null) {
        break missingId;
      }

      id = R.id.tv_myorg_name;
      TextView tvMyorgName = rootView.findViewById(id);
      if (tvMyorgName == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_org_name;
      TextView tvOrgName = rootView.findViewById(id);
      if (tvOrgName == null) {
        break missingId;
      }

      return new ItemInvitationBinding((ConstraintLayout) rootView, inv, tvInvMub, tvMyorgName,
          tvNote, tvOrgName);
    }
    // Reached only through a break, with id set to the first missing child; for example,
    // R.id.tv_note when tv_inv_mub and tv_myorg_name were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
