/*
 * Gives typed access to one row built from the item_files layout. inflate builds the row and
 * optionally attaches it, and bind checks four child views in order before the private constructor
 * stores them. The public cAll field and getRoot both return the same root ConstraintLayout.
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

public final class ItemFilesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cAll;

  /**
   * Looked up first in bind, so if it is absent, the exception names imageView3 even when later
   * children are also absent.
   */
  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNote;

  private ItemFilesBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cAll,
      @NonNull ImageView imageView3, @NonNull ImageView ivMsg, @NonNull TextView tvName,
      @NonNull TextView tvNote) {
    this.rootView = rootView;
    this.cAll = cAll;
    this.imageView3 = imageView3;
    this.ivMsg = ivMsg;
    this.tvName = tvName;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the inflater returns the row root. Attaching, if asked
    // for, happens in the next step on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.item_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilesBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // cAll is the root cast directly. A root that is not a ConstraintLayout throws
      // ClassCastException before any lookup runs.
      ConstraintLayout cAll = (ConstraintLayout) rootView;

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = rootView.findViewById(id);
      if (ivMsg == null) {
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

      return new ItemFilesBinding((ConstraintLayout) rootView, cAll, imageView3, ivMsg, tvName,
          tvNote);
    }
    // Only reached through a break. id names the first child that was not found, for example
    // R.id.tv_note when the first three lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
