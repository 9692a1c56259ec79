/*
 * Binds activity_privacy, whose root LinearLayout must contain an ImageView ivBack and a WebView
 * privacyWeb. inflate expands the layout and defers to bind, which finds both views by id and
 * returns the binding only when each lookup succeeds; otherwise it throws, naming the id that
 * failed.
 */
package com.nornevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nornevia.app.R;

/**
 * Binding for activity_privacy: the root LinearLayout plus ivBack and privacyWeb.
 */
public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final WebView privacyWeb;

  private ActivityPrivacyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull WebView privacyWeb) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.privacyWeb = privacyWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent supplies only layout params; a true flag
    // adds the root afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and the first null breaks out with id holding that view's id, so a
    // missing ivBack is reported even if privacyWeb is also absent.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.privacy_web;
      WebView privacyWeb = rootView.findViewById(id);
      if (privacyWeb == null) {
        break missingId;
      }

      return new ActivityPrivacyBinding((LinearLayout) rootView, ivBack, privacyWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
