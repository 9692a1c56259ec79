/*
 * Binds the activity_login_phone layout to a holder whose public fields give typed access to its
 * button, edit field, images, text and inner layouts. inflate always creates the view without
 * attaching it first, then hands the root to bind. bind resolves six children by ID in declaration
 * order and stops at the first one that is missing. frameLayout2 is not looked up at all: it is
 * the root view itself. The instance is built only once every reference is known to be non-null.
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

@SuppressWarnings("unused")
public final class ActivityLoginPhoneBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btGetLoginWay;

  @NonNull
  public final ConstraintLayout cardView4;

  @NonNull
  public final EditText etPhone;

  /**
   * Holds the same object as rootView, because bind assigns it from the root instead of searching
   * by ID.
   */
  @NonNull
  public final ConstraintLayout frameLayout2;

  @NonNull
  public final ImageView ivPhoneBack;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final ImageView textView27;

  /**
   * Private. Callers go through inflate or bind, which guarantee that no argument is null.
   */
  private ActivityLoginPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btGetLoginWay, @NonNull ConstraintLayout cardView4,
      @NonNull EditText etPhone, @NonNull ConstraintLayout frameLayout2,
      @NonNull ImageView ivPhoneBack, @NonNull TextView textView14,
      @NonNull ImageView textView27) {
    this.rootView = rootView;
    this.btGetLoginWay = btGetLoginWay;
    this.cardView4 = cardView4;
    this.etPhone = etPhone;
    this.frameLayout2 = frameLayout2;
    this.ivPhoneBack = ivPhoneBack;
    this.textView14 = textView14;
    this.textView27 = textView27;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater's return value as the layout root, and attaching to parent
    // happens afterwards. Calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_login_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPhoneBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being searched, so the error path after a break can report which
    // view was missing.
    int id;
    missingId: {
      id = R.id.bt_get_login_way;
      Button btGetLoginWay = rootView.findViewById(id);
      if (btGetLoginWay == null) {
        break missingId;
      }

      id = R.id.cardView4;
      ConstraintLayout cardView4 = rootView.findViewById(id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      // The root is cast, not searched. If the layout root is not a ConstraintLayout, this line
      // throws ClassCastException even though every looked-up child exists.
      ConstraintLayout frameLayout2 = (ConstraintLayout) rootView;

      id = R.id.iv_phone_back;
      ImageView ivPhoneBack = rootView.findViewById(id);
      if (ivPhoneBack == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView27;
      ImageView textView27 = rootView.findViewById(id);
      if (textView27 == null) {
        break missingId;
      }

      // rootView is passed both as the private root and, through frameLayout2, as a public field.
      // Both refer to one object.
      return new ActivityLoginPhoneBinding((ConstraintLayout) rootView, btGetLoginWay, cardView4,
          etPhone, frameLayout2, ivPhoneBack, textView14, textView27);
    }
    // Runs only after a break. getResourceName turns the numeric ID into its package-qualified
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
