/*
 * Binds the R.layout.activity_target_add tree to two buttons, an edit field, a back image and a
 * title text, each found by id. The inflate overloads inflate the layout detached and delegate to
 * bind. bind checks the five children in order and either returns a binding with every field
 * non-null or throws, naming the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.nornevia.app.R;

public final class ActivityTargetAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGo;

  /**
   * Holds the view with id btn_sava; bind assigns it as a Button, so a different view class under
   * that id fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final Button btnSava;

  /**
   * An EditText, so callers read the typed text through getText on this field; the binding itself
   * keeps no text state.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  private ActivityTargetAddBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGo,
      @NonNull Button btnSava, @NonNull EditText etContent, @NonNull ImageView ivBack,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.btnSava = btnSava;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTargetAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTargetAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is non-null it only provides layout params here; attaching is done separately
    // below, so the returned View is the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_target_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTargetAddBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; id keeps the one to report if a lookup fails.
    int id;
    missingId: {
      id = R.id.btn_go;
      Button btnGo = rootView.findViewById(R.id.btn_go);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.btn_sava;
      Button btnSava = rootView.findViewById(R.id.btn_sava);
      if (btnSava == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(R.id.et_content);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityTargetAddBinding((ConstraintLayout) rootView, btnGo, btnSava, etContent,
          ivBack, tvTitle);
    }
    // id holds the last value assigned before the break, so for a layout lacking tv_title but
    // having the four earlier children, the message ends in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
