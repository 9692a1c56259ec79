/*
 * Binds the activity_inv layout to typed view fields. Both inflate overloads end in bind, which
 * can also be called on an already inflated root. bind looks up all eleven required children by id
 * in a fixed order and only then calls the private constructor. The object keeps the root and
 * those children for its lifetime and hands the root out through getRoot. A layout missing any of
 * those ids, or whose root is not a ConstraintLayout, makes bind throw instead of leaving a null
 * field to fail later.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nornevia.app.R;

public final class ActivityInvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView ivCodeinBack;

  @NonNull
  public final ImageView ivMa;

  @NonNull
  public final RecyclerView rvNum;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvInvTltles;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrgName;

  private ActivityInvBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOk,
      @NonNull ImageView ivCodeinBack, @NonNull ImageView ivMa, @NonNull RecyclerView rvNum,
      @NonNull TextView textView39, @NonNull TextView textView49, @NonNull TextView tvCode,
      @NonNull TextView tvEndTime, @NonNull TextView tvInvTltles, @NonNull TextView tvNum,
      @NonNull TextView tvOrgName) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivCodeinBack = ivCodeinBack;
    this.ivMa = ivMa;
    this.rvNum = rvNum;
    this.textView39 = textView39;
    this.textView49 = textView49;
    this.tvCode = tvCode;
    this.tvEndTime = tvEndTime;
    this.tvInvTltles = tvInvTltles;
    this.tvNum = tvNum;
    this.tvOrgName = tvOrgName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout params and is attached nowhere, so the
    // caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // deferred to the addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_inv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before the null check, so after a break id names the first missing
    // view. If btn_ok is found but iv_codein_back is not, the later lookups are skipped and the
    // message reports iv_codein_back.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_codein_back;
      ImageView ivCodeinBack = rootView.findViewById(id);
      if (ivCodeinBack == null) {
        break missingId;
      }

      id = R.id.iv_ma;
      ImageView ivMa = rootView.findViewById(id);
      if (ivMa == null) {
        break missingId;
      }

      id = R.id.rv_num;
      RecyclerView rvNum = rootView.findViewById(id);
      if (rvNum == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = rootView.findViewById(id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = rootView.findViewById(id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_inv_tltles;
      TextView tvInvTltles = rootView.findViewById(id);
      if (tvInvTltles == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_org_name;
      TextView tvOrgName = rootView.findViewById(id);
      if (tvOrgName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here even though every child was found.
      return new ActivityInvBinding((ConstraintLayout) rootView, btnOk, ivCodeinBack, ivMa, rvNum,
          textView39, textView49, tvCode, tvEndTime, tvInvTltles, tvNum, tvOrgName);
    }
    // Turns the numeric id into its full resource name for the message, e.g.
    // "com.nornevia.app:id/tv_num".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
