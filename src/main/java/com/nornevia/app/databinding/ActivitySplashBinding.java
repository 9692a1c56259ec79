/*
 * Binds the R.layout.activity_splash tree, whose root is a FrameLayout, to four named children
 * looked up by id. inflate builds the tree detached and passes it to bind. bind checks each child
 * in order and throws a NullPointerException naming the first absent id; otherwise it builds the
 * binding.
 */
package com.nornevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nornevia.app.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Despite its name, this field holds a ConstraintLayout child found by id frameLayout; the
   * FrameLayout itself is reachable only through getRoot.
   */
  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView36;

  private ActivitySplashBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout frameLayout, @NonNull ImageView imageView9,
      @NonNull TextView textView15, @NonNull TextView textView36) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imageView9 = imageView9;
    this.textView15 = textView15;
    this.textView36 = textView36;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      // Adding the root after inflating it detached keeps root pointing at the inflated view
      // rather than the parent; a null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; id keeps the one to report if a lookup fails.
    int id;
    missingId: {
      id = R.id.frameLayout;
      ConstraintLayout frameLayout = rootView.findViewById(R.id.frameLayout);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = rootView.findViewById(R.id.imageView9);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = rootView.findViewById(R.id.textView15);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = rootView.findViewById(R.id.textView36);
      if (textView36 == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout and runs only after all
      // four lookups have succeeded.
      return new ActivitySplashBinding((FrameLayout) rootView, frameLayout, imageView9, textView15,
          textView36);
    }
    // id still holds the value set just before the failing lookup, so the message names that view,
    // for example one ending in id/textView36 if only that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
