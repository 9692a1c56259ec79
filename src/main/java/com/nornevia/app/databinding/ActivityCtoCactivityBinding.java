/*
 * Binds the activity_cto_cactivity layout: an EditText, a Button, a back ImageView, a
 * LinearLayout, a RecyclerView and a title TextView become public final fields. Both inflate
 * overloads build the view tree and pass it to bind. bind resolves the six views by id in the
 * order listed there and only then calls the private constructor, so a binding never exists with a
 * null field. The first missing view aborts with a NullPointerException naming its id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nornevia.app.R;

public final class ActivityCtoCactivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed LinearLayout, so the view under linearLayout2 must be that class or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RecyclerView rvCtc;

  @NonNull
  public final Button send;

  @NonNull
  public final TextView tvTitle;

  private ActivityCtoCactivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText inputText, @NonNull ImageView ivBack, @NonNull LinearLayout linearLayout2,
      @NonNull RecyclerView rvCtc, @NonNull Button send, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.inputText = inputText;
    this.ivBack = ivBack;
    this.linearLayout2 = linearLayout2;
    this.rvCtc = rvCtc;
    this.send = send;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCtoCactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCtoCactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachToParent true needs a non-null parent, and the
    // view is added before bind, so it stays attached if bind then throws.
    View root = inflater.inflate(R.layout.activity_cto_cactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCtoCactivityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // If send is the missing view, id is left at R.id.send and tv_title is never looked up.
    missingId: {
      id = R.id.inputText;
      EditText inputText = rootView.findViewById(R.id.inputText);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(R.id.linearLayout2);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.rv_ctc;
      RecyclerView rvCtc = rootView.findViewById(R.id.rv_ctc);
      if (rvCtc == null) {
        break missingId;
      }

      id = R.id.send;
      Button send = rootView.findViewById(R.id.send);
      if (send == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root cast throws ClassCastException for a
      // root that is not a ConstraintLayout.
      return new ActivityCtoCactivityBinding((ConstraintLayout) rootView, inputText, ivBack,
          linearLayout2, rvCtc, send, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
