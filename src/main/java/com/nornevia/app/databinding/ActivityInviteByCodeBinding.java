/*
 * Binds the activity_invite_by_code layout to eighteen typed child views plus its ConstraintLayout
 * root. Either inflate overload inflates the layout and passes the root to bind. bind searches for
 * each child by id in a fixed order and builds the binding only when all are present; otherwise it
 * throws, naming the first absent id. Every field is final, public and non-null and is set once in
 * the private constructor, so code holding the binding can use them directly for as long as the
 * views live.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.nornevia.app.R;

public final class ActivityInviteByCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a separate lookup from rootView. findViewById also checks the view it is called on, so
   * this field is the root itself only if the root carries the constraintLayout id.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Guideline is a View subclass, so it is found like any other child and, being listed here, is
   * required even though it draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDuanxin;

  @NonNull
  public final ImageView ivFuzhi;

  @NonNull
  public final ImageView ivInvEr;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodeText;

  @NonNull
  public final TextView tvFuzhi;

  @NonNull
  public final TextView tvInvBycodeContent;

  @NonNull
  public final TextView tvInvTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvUrl;

  @NonNull
  public final TextView tvYaoqingma;

  /**
   * Parameter order matches the lookup order in bind, and bind is the only caller.
   */
  private ActivityInviteByCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull Guideline guideline,
      @NonNull ImageView imageView2, @NonNull ImageView ivBack, @NonNull ImageView ivDuanxin,
      @NonNull ImageView ivFuzhi, @NonNull ImageView ivInvEr, @NonNull TextView textView51,
      @NonNull TextView textView52, @NonNull TextView tvCode, @NonNull TextView tvCodeText,
      @NonNull TextView tvFuzhi, @NonNull TextView tvInvBycodeContent,
      @NonNull TextView tvInvTitle, @NonNull TextView tvName, @NonNull TextView tvTimeEnd,
      @NonNull TextView tvUrl, @NonNull TextView tvYaoqingma) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.guideline = guideline;
    this.imageView2 = imageView2;
    this.ivBack = ivBack;
    this.ivDuanxin = ivDuanxin;
    this.ivFuzhi = ivFuzhi;
    this.ivInvEr = ivInvEr;
    this.textView51 = textView51;
    this.textView52 = textView52;
    this.tvCode = tvCode;
    this.tvCodeText = tvCodeText;
    this.tvFuzhi = tvFuzhi;
    this.tvInvBycodeContent = tvInvBycodeContent;
    this.tvInvTitle = tvInvTitle;
    this.tvName = tvName;
    this.tvTimeEnd = tvTimeEnd;
    this.tvUrl = tvUrl;
    this.tvYaoqingma = tvYaoqingma;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteByCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root has no container layout params
    // until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteByCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater would return the parent rather than the inflated root, so the
    // root is inflated unattached and added by hand. A null parent with attachToParent true throws
    // at addView.
    View root = inflater.inflate(R.layout.activity_invite_by_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteByCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each assignment to id precedes its lookup, so a break leaves id on the view that was not
      // found. For example, a layout lacking iv_fuzhi exits on the sixth lookup with id equal to
      // R.id.iv_fuzhi.
      id = R.id.constraintLayout;
      // The lookup result is assigned to a typed local, so a view with this id but a different
      // class throws ClassCastException rather than returning null.
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_duanxin;
      ImageView ivDuanxin = rootView.findViewById(id);
      if (ivDuanxin == null) {
        break missingId;
      }

      id = R.id.iv_fuzhi;
      ImageView ivFuzhi = rootView.findViewById(id);
      if (ivFuzhi == null) {
        break missingId;
      }

      id = R.id.iv_inv_er;
      ImageView ivInvEr = rootView.findViewById(id);
      if (ivInvEr == null) {
        break missingId;
      }

      id = R.id.textView51;
      TextView textView51 = rootView.findViewById(id);
      if (textView51 == null) {
        break missingId;
      }

      id = R.id.textView52;
      TextView textView52 = rootView.findViewById(id);
      if (textView52 == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_code_text;
      TextView tvCodeText = rootView.findViewById(id);
      if (tvCodeText == null) {
        break missingId;
      }

      id = R.id.tv_fuzhi;
      TextView tvFuzhi = rootView.findViewById(id);
      if (tvFuzhi == null) {
        break missingId;
      }

      id = R.id.tv_inv_bycode_content;
      TextView tvInvBycodeContent = rootView.findViewById(id);
      if (tvInvBycodeContent == null) {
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

      id = R.id.tv_url;
      TextView tvUrl = rootView.findViewById(id);
      if (tvUrl == null) {
        break missingId;
      }

      id = R.id.tv_yaoqingma;
      TextView tvYaoqingma = rootView.findViewById(id);
      if (tvYaoqingma == null) {
        break missingId;
      }

      // Only a root that is a ConstraintLayout passes this cast. Other root types throw
      // ClassCastException after all eighteen lookups succeeded.
      return new ActivityInviteByCodeBinding((ConstraintLayout) rootView, constraintLayout,
          guideline, imageView2, ivBack, ivDuanxin, ivFuzhi, ivInvEr, textView51, textView52, tvCode,
          tvCodeText, tvFuzhi, tvInvBycodeContent, tvInvTitle, tvName, tvTimeEnd, tvUrl,
          tvYaoqingma);
    }
    // Builds a readable name such as "com.nornevia.app:id/tv_url" so the error points at the
    // layout id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a missing required view surfaces as that type to
    // whoever called inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
