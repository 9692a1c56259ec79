/*
 * Gives typed access to one row built from the item_chat layout. inflate builds the row and
 * attaches it to the parent only on request. bind checks the five child views in order, throws at
 * the first absent one, and passes the rest to the private constructor. cAll is the root itself;
 * the other fields are its descendants.
 */
package com.nornevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nornevia.app.R;

public final class ItemChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cAll;

  /**
   * bind requires the view with id img_box to be a FrameLayout; another class makes the implicit
   * cast throw ClassCastException.
   */
  @NonNull
  public final FrameLayout imgBox;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvUserName;

  private ItemChatBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cAll,
      @NonNull FrameLayout imgBox, @NonNull ImageView ivMsg, @NonNull TextView tvName,
      @NonNull TextView tvNote, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.cAll = cAll;
    this.imgBox = imgBox;
    this.ivMsg = ivMsg;
    this.tvName = tvName;
    this.tvNote = tvNote;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the returned view is the row root that bind searches,
    // not the parent.
    View root = inflater.inflate(R.layout.item_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // cAll is the root cast, with no lookup. A root that is not a ConstraintLayout throws
      // ClassCastException before img_box is searched.
      ConstraintLayout cAll = (ConstraintLayout) rootView;

      id = R.id.img_box;
      FrameLayout imgBox = rootView.findViewById(id);
      if (imgBox == null) {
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

      // This is the last lookup, so tv_user_name is reported missing only after the other four
      // children were found.
      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemChatBinding((ConstraintLayout) rootView, cAll, imgBox, ivMsg, tvName, tvNote,
          tvUserName);
    }
    // id still holds the lookup that returned null; for example, R.id.iv_msg when img_box exists
    // but iv_msg does not. It is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
