/*
 * Binds the activity_files layout to a back ImageView, a RecyclerView and a title TextView held in
 * public final fields. Either inflate overload builds the tree and hands it to bind. bind looks
 * each view up by id before the private constructor runs. A missing view ends bind with a
 * NullPointerException naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nornevia.app.R;

public final class ActivityFilesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * bind only finds this view and sets no adapter; callers must attach one.
   */
  @NonNull
  public final RecyclerView rvFiles;

  @NonNull
  public final TextView tvTitle;

  private ActivityFilesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvFiles, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvFiles = rvFiles;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes addView throw NullPointerException before bind
    // runs.
    View root = inflater.inflate(R.layout.activity_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilesBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // On a miss, break leaves id at that lookup; a missing rv_files reports rv_files and skips
    // tv_title.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_files;
      RecyclerView rvFiles = rootView.findViewById(R.id.rv_files);
      if (rvFiles == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // A root other than ConstraintLayout fails this cast with ClassCastException.
      return new ActivityFilesBinding((ConstraintLayout) rootView, ivBack, rvFiles, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
