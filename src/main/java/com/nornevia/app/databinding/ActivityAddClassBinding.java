/*
 * Binds the activity_add_class layout: either inflate overload builds the tree and passes it to
 * bind. bind finds one Button, one EditText, one ImageView and two TextViews by id and only then
 * calls the private constructor. The resulting object just holds those five references plus the
 * root. A missing view ends bind with a NullPointerException naming its id.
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

public final class ActivityAddClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNew;

  @NonNull
  public final EditText etClassName;

  @NonNull
  public final ImageView ivAddBack;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView32;

  private ActivityAddClassBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNew,
      @NonNull EditText etClassName, @NonNull ImageView ivAddBack, @NonNull TextView textView26,
      @NonNull TextView textView32) {
    this.rootView = rootView;
    this.btnNew = btnNew;
    this.etClassName = etClassName;
    this.ivAddBack = ivAddBack;
    this.textView26 = textView26;
    this.textView32 = textView32;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps that parent's layout params; attaching,
    // when asked, happens by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddClassBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // On a miss, break leaves id at the failed lookup's value; with btn_new absent, id stays
    // R.id.btn_new and et_className is never searched.
    missingId: {
      id = R.id.btn_new;
      Button btnNew = rootView.findViewById(R.id.btn_new);
      if (btnNew == null) {
        break missingId;
      }

      // The id name mixes cases, so a miss is reported exactly as et_className in the error text.
      id = R.id.et_className;
      EditText etClassName = rootView.findViewById(R.id.et_className);
      if (etClassName == null) {
        break missingId;
      }

      id = R.id.iv_add_back;
      ImageView ivAddBack = rootView.findViewById(R.id.iv_add_back);
      if (ivAddBack == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = rootView.findViewById(R.id.textView26);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = rootView.findViewById(R.id.textView32);
      if (textView32 == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ActivityAddClassBinding((ConstraintLayout) rootView, btnNew, etClassName,
          ivAddBack, textView26, textView32);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
