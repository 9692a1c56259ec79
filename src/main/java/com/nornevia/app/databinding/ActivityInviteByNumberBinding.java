/*
 * Binds the activity_invite_by_number layout, a ConstraintLayout root with eleven required
 * children including a Button, an EditText and a Guideline. The inflate overloads inflate the
 * layout and pass its root to bind. bind alone checks that each child exists and constructs the
 * binding, so the constructor never sees a null. If a child is absent, bind throws with the
 * resource name of the first one it failed to find.
 */
package com.nornevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.nornevia.app.R;

public final class ActivityInviteByNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSentInvite;

  /**
   * Found by id like the other children. It is the same object as the root only when the root
   * itself has this id, since findViewById checks the view it is called on first.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Holds the input view, not its text. The current entry has to be read from this view when
   * needed, because the binding keeps no copy of what was typed.
   */
  @NonNull
  public final EditText etUserNumber;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView tvByCode;

  @NonNull
  public final TextView tvCodeText;

  @NonNull
  public final TextView tvInvTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTimeEnd;

  private ActivityInviteByNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSentInvite, @NonNull ConstraintLayout constraintLayout,
      @NonNull EditText etUserNumber, @NonNull Guideline guideline, @NonNull ImageView ivBack,
      @NonNull TextView textView38, @NonNull TextView tvByCode, @NonNull TextView tvCodeText,
      @NonNull TextView tvInvTitle, @NonNull TextView tvName, @NonNull TextView tvTimeEnd) {
    this.rootView = rootView;
    this.btnSentInvite = btnSentInvite;
    this.constraintLayout = constraintLayout;
    this.etUserNumber = etUserNumber;
    this.guideline = guideline;
    this.ivBack = ivBack;
    this.textView38 = textView38;
    this.tvByCode = tvByCode;
    this.tvCodeText = tvCodeText;
    this.tvInvTitle = tvInvTitle;
    this.tvName = tvName;
    this.tvTimeEnd = tvTimeEnd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteByNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteByNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root the parent's layout params, while attaching
    // waits for the addView below. That call throws if parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.activity_invite_by_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteByNumberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it on the missing view. A layout
      // without et_user_number, for example, stops on the third lookup and reports that id.
      id = R.id.btn_sent_invite;
      Button btnSentInvite = rootView.findViewById(id);
      if (btnSentInvite == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.et_user_number;
      EditText etUserNumber = rootView.findViewById(id);
      if (etUserNumber == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = rootView.findViewById(id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.tv_by_code;
      TextView tvByCode = rootView.findViewById(id);
      if (tvByCode == null) {
        break missingId;
      }

      id = R.id.tv_code_text;
      TextView tvCodeText = rootView.findViewById(id);
      if (tvCodeText == null) {
        break missingId;
      }

      id = R.id.tv_inv_title;
      TextView tvInvTitle = rootView.findViewById(id);
      if (tvInvTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time_end;
      TextView tvTimeEnd = rootView.findViewById(id);
      if (tvTimeEnd == null) {
        break missingId;
      }

      // The root cast comes last, and a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityInviteByNumberBinding((ConstraintLayout) rootView, btnSentInvite,
          constraintLayout, etUserNumber, guideline, ivBack, textView38, tvByCode, tvCodeText,
          tvInvTitle, tvName, tvTimeEnd);
    }
    // Converts the id into a name like "com.nornevia.app:id/et_user_number" for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so no partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
