/*
 * Binds the activity_org_management layout to a holder that exposes 26 child views: six images,
 * eight ConstraintLayouts, ten text views and two plain Views. inflate builds the hierarchy
 * unattached, optionally adds it to a parent, and hands the root to bind. bind resolves every
 * child by ID in the same order as the fields and leaves a labelled block at the first null
 * result. The ID it last tried is turned into a resource name for the NullPointerException. Only a
 * complete set of children produces an instance, so every public field is non-null.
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

@SuppressWarnings("unused")
public final class ActivityOrgManagementBinding implements ViewBinding {

  /**
   * The layout root, reached only through getRoot. bind casts the passed view to ConstraintLayout
   * when it builds the holder.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView imageView30;

  @NonNull
  public final ImageView imageView33;

  @NonNull
  public final ImageView imageView34;

  @NonNull
  public final ImageView ivBack;

  /**
   * man1 through man7 are separate fields, each found by its own ID. Removing one from the layout
   * makes bind throw instead of leaving a null field.
   */
  @NonNull
  public final ConstraintLayout man1;

  @NonNull
  public final ConstraintLayout man2;

  @NonNull
  public final ConstraintLayout man3;

  @NonNull
  public final ConstraintLayout man4;

  @NonNull
  public final ConstraintLayout man5;

  @NonNull
  public final ConstraintLayout man6;

  @NonNull
  public final ConstraintLayout man7;

  /**
   * Looked up by the org_set ID and typed as ConstraintLayout. A view with that ID but of another
   * type fails when the findViewById result is assigned.
   */
  @NonNull
  public final ConstraintLayout orgSet;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView tvOrgCode;

  @NonNull
  public final TextView tvOrgName;

  @NonNull
  public final TextView tvOrgType;

  /**
   * Declared as plain View, so any widget type under these IDs is accepted without a type
   * mismatch.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view8;

  /**
   * Argument order must match the call in bind exactly. Several parameters share a type, so
   * swapping two of them would compile but bind the wrong views.
   */
  private ActivityOrgManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView15, @NonNull ImageView imageView23,
      @NonNull ImageView imageView30, @NonNull ImageView imageView33,
      @NonNull ImageView imageView34, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout man1, @NonNull ConstraintLayout man2,
      @NonNull ConstraintLayout man3, @NonNull ConstraintLayout man4,
      @NonNull ConstraintLayout man5, @NonNull ConstraintLayout man6,
      @NonNull ConstraintLayout man7, @NonNull ConstraintLayout orgSet,
      @NonNull TextView textView30, @NonNull TextView textView39, @NonNull TextView textView50,
      @NonNull TextView textView53, @NonNull TextView textView54, @NonNull TextView textView55,
      @NonNull TextView textView56, @NonNull TextView tvOrgCode, @NonNull TextView tvOrgName,
      @NonNull TextView tvOrgType, @NonNull View view, @NonNull View view8) {
    this.rootView = rootView;
    this.imageView15 = imageView15;
    this.imageView23 = imageView23;
    this.imageView30 = imageView30;
    this.imageView33 = imageView33;
    this.imageView34 = imageView34;
    this.ivBack = ivBack;
    this.man1 = man1;
    this.man2 = man2;
    this.man3 = man3;
    this.man4 = man4;
    this.man5 = man5;
    this.man6 = man6;
    this.man7 = man7;
    this.orgSet = orgSet;
    this.textView30 = textView30;
    this.textView39 = textView39;
    this.textView50 = textView50;
    this.textView53 = textView53;
    this.textView54 = textView54;
    this.textView55 = textView55;
    this.textView56 = textView56;
    this.tvOrgCode = tvOrgCode;
    this.tvOrgName = tvOrgName;
    this.tvOrgType = tvOrgType;
    this.view = view;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrgManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrgManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than the parent. Attaching is done below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_org_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrgManagementBinding bind(@NonNull View rootView) {
    // Assigned just before every lookup. After a break it holds the ID of the view that was not
    // found, which is what the error path reports.
    int id;
    missingId: {
      // Lookups run in field order. The first missing ID aborts the block, so later views are
      // never searched, and only that first ID is reported even if several are missing.
      id = R.id.imageView15;
      ImageView imageView15 = rootView.findViewById(id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = rootView.findViewById(id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.imageView30;
      ImageView imageView30 = rootView.findViewById(id);
      if (imageView30 == null) {
        break missingId;
      }

      id = R.id.imageView33;
      ImageView imageView33 = rootView.findViewById(id);
      if (imageView33 == null) {
        break missingId;
      }

      id = R.id.imageView34;
      ImageView imageView34 = rootView.findViewById(id);
      if (imageView34 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // Each of the seven man lookups uses its own ID and null check, with no loop or shared logic
      // between them.
      id = R.id.man1;
      ConstraintLayout man1 = rootView.findViewById(id);
      if (man1 == null) {
        break missingId;
      }

      id = R.id.man2;
      ConstraintLayout man2 = rootView.findViewById(id);
      if (man2 == null) {
        break missingId;
      }

      id = R.id.man3;
      ConstraintLayout man3 = rootView.findViewById(id);
      if (man3 == null) {
        break missingId;
      }

      id = R.id.man4;
      ConstraintLayout man4 = rootView.findViewById(id);
      if (man4 == null) {
        break missingId;
      }

      id = R.id.man5;
      ConstraintLayout man5 = rootView.findViewById(id);
      if (man5 == null) {
        break missingId;
      }

      id = R.id.man6;
      ConstraintLayout man6 = rootView.findViewById(id);
      if (man6 == null) {
        break missingId;
      }

      id = R.id.man7;
      ConstraintLayout man7 = rootView.findViewById(id);
      if (man7 == null) {
        break missingId;
      }

      // The org_set ID is searched below the root like the others, so it must be present in this
      // layout for bind to succeed.
      id = R.id.org_set;
      ConstraintLayout orgSet = rootView.findViewById(id);
      if (orgSet == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = rootView.findViewById(id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = rootView.findViewById(id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = rootView.findViewById(id);
      if (textView50 == null) {
        break missingId;
      }

      id = R.id.textView53;
      TextView textView53 = rootView.findViewById(id);
      if (textView53 == null) {
        break missingId;
      }

      id = R.id.textView54;
      TextView textView54 = rootView.findViewById(id);
      if (textView54 == null) {
        break missingId;
      }

      id = R.id.textView55;
      TextView textView55 = rootView.findViewById(id);
      if (textView55 == null) {
        break missingId;
      }

      id = R.id.textView56;
      TextView textView56 = rootView.findViewById(id);
      if (textView56 == null) {
        break missingId;
      }

      id = R.id.tv_org_code;
      TextView tvOrgCode = rootView.findViewById(id);
      if (tvOrgCode == null) {
        break missingId;
      }

      id = R.id.tv_org_name;
      TextView tvOrgName = rootView.findViewById(id);
      if (tvOrgName == null) {
        break missingId;
      }

      id = R.id.tv_org_type;
      TextView tvOrgType = rootView.findViewById(id);
      if (tvOrgType == null) {
        break missingId;
      }

      // Looked up as a generic View, so only its presence is checked, not its type.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = rootView.findViewById(id);
      if (view8 == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeed. The root cast here fails with ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new ActivityOrgManagementBinding((ConstraintLayout) rootView, imageView15, imageView23,
          imageView30, imageView33, imageView34, ivBack, man1, man2, man3, man4, man5, man6, man7,
          orgSet, textView30, textView39, textView50, textView53, textView54, textView55, textView56,
          tvOrgCode, tvOrgName, tvOrgType, view, view8);
    }
    // Only the break path reaches this. For example, if tv_org_name is absent, id stays
    // R.id.tv_org_name and its package-qualified resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
