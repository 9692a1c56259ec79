/*
 * Binds the activity_main layout to a holder exposing a bottom bar, a frame container and the root
 * LinearLayout under the name container. inflate always inflates unattached, optionally adds the
 * root to a parent, and passes it to bind. bind finds the two children by ID and throws a
 * NullPointerException that names the first one that is missing. container is taken from the root,
 * not searched for.
 */
package com.nornevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nornevia.app.R;

import nl.joery.animatedbottombar.AnimatedBottomBar;

@SuppressWarnings("unused")
public final class ActivityMainBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AnimatedBottomBar bottomBar;

  /**
   * Holds the same object as rootView, because bind assigns it from the root.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout navHostFragment;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull AnimatedBottomBar bottomBar, @NonNull LinearLayout container,
      @NonNull FrameLayout navHostFragment) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.container = container;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root. When attachToParent is true the root is
    // added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so it can name the missing view after a break.
    int id;
    missingId: {
      id = R.id.bottom_bar;
      AnimatedBottomBar bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a LinearLayout throws
      // ClassCastException here, after bottom_bar has already been found.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.nav_host_fragment;
      FrameLayout navHostFragment = rootView.findViewById(id);
      if (navHostFragment == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, bottomBar, container,
          navHostFragment);
    }
    // For example, if nav_host_fragment is absent, id still holds R.id.nav_host_fragment, and its
    // resource name is used in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
