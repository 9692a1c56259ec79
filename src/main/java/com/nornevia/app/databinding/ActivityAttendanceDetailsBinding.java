/*
 * Wraps the activity_attendance_details layout's root in a binding that exposes nothing but
 * getRoot, since no child views are looked up; inflate builds the tree and bind only checks and
 * casts the root.
 */
package com.nornevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nornevia.app.R;

import java.util.Objects;

public final class ActivityAttendanceDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityAttendanceDetailsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttendanceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_attendance_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttendanceDetailsBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and be stored; requireNonNull rejects it
    // with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // Any root other than a ConstraintLayout throws ClassCastException.
    return new ActivityAttendanceDetailsBinding((ConstraintLayout) rootView);
  }
}
