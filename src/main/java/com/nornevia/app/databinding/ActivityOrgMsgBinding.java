/*
 * Ties activity_org_msg to typed view fields: the inflate overloads expand the layout and pass its
 * root to bind. bind searches the tree for inputText, ivBack, rvMsg, send and tvTitle in that
 * order, and builds the binding only when all five are found. The first id with no view ends the
 * search and is reported by resource name in a NullPointerException, so later ids are not checked.
 */
package com.nornevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nornevia.app.R;

/**
 * Binding for activity_org_msg, the organisation group chat.
 */
public final class ActivityOrgMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvMsg;

  @NonNull
  public final Button send;

  @NonNull
  public final TextView tvTitle;

  private ActivityOrgMsgBinding(@NonNull LinearLayout rootView, @NonNull EditText inputText,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvMsg, @NonNull Button send,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.inputText = inputText;
    this.ivBack = ivBack;
    this.rvMsg = rvMsg;
    this.send = send;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrgMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrgMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attaching happens by hand below and
    // dereferences parent, so attachToParent true needs a parent.
    View root = inflater.inflate(R.layout.activity_org_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrgMsgBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the missing view's
    // id; for example, no send button leaves id at R.id.send.
    missingId: {
      id = R.id.inputText;
      EditText inputText = rootView.findViewById(id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_msg;
      RecyclerView rvMsg = rootView.findViewById(id);
      if (rvMsg == null) {
        break missingId;
      }

      id = R.id.send;
      Button send = rootView.findViewById(id);
      if (send == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityOrgMsgBinding((LinearLayout) rootView, inputText, ivBack, rvMsg, send,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
