/*
 * Holds typed references to the views of the p_four layout, whose root is a LinearLayout, through
 * eight ImageViews, two LinearLayouts and eight TextViews as public final fields. inflate builds
 * the view tree and passes it to bind, and bind may also be called on a tree inflated elsewhere.
 * bind checks each required id in turn. It then either constructs the binding through the private
 * constructor or throws with the resource name of the first missing id. One of the exposed
 * LinearLayouts, linearLayout5, is the root itself rather than a child found by id.
 */
package com.nornevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nornevia.app.R;

public final class PFourBinding implements ViewBinding {
  /**
   * Same object as linearLayout5; bind fills both from the view passed to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView imageView26;

  /**
   * Refers to the root view, not a descendant, so layout changes made through it apply to the
   * whole tree.
   */
  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  /**
   * Private so that only bind creates instances, after confirming every view is present.
   */
  private PFourBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView17,
      @NonNull ImageView imageView18, @NonNull ImageView imageView20,
      @NonNull ImageView imageView21, @NonNull ImageView imageView22,
      @NonNull ImageView imageView24, @NonNull ImageView imageView25,
      @NonNull ImageView imageView26, @NonNull LinearLayout linearLayout5,
      @NonNull LinearLayout linearLayout6, @NonNull TextView textView16,
      @NonNull TextView textView17, @NonNull TextView textView18, @NonNull TextView textView19,
      @NonNull TextView textView20, @NonNull TextView textView21, @NonNull TextView textView22,
      @NonNull TextView textView23) {
    this.rootView = rootView;
    this.imageView17 = imageView17;
    this.imageView18 = imageView18;
    this.imageView20 = imageView20;
    this.imageView21 = imageView21;
    this.imageView22 = imageView22;
    this.imageView24 = imageView24;
    this.imageView25 = imageView25;
    this.imageView26 = imageView26;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, the same reference held in linearLayout5.
    return rootView;
  }

  @NonNull
  public static PFourBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result; the caller is responsible for adding
    // getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PFourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root rather than parent; parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.p_four, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PFourBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks to the throw below, with id still holding the id that
    // was not found.
    missingId: {
      // Order matters for the error message. If imageView21 is absent, the lookups for
      // imageView17, imageView18 and imageView20 pass and id becomes R.id.imageView21. The check
      // then breaks out, and that name is reported.
      id = R.id.imageView17;
      ImageView imageView17 = rootView.findViewById(id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = rootView.findViewById(id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = rootView.findViewById(id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = rootView.findViewById(id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = rootView.findViewById(id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.imageView24;
      ImageView imageView24 = rootView.findViewById(id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.imageView25;
      ImageView imageView25 = rootView.findViewById(id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.imageView26;
      ImageView imageView26 = rootView.findViewById(id);
      if (imageView26 == null) {
        break missingId;
      }

      // Taken straight from rootView with no id lookup and no null check, so this step cannot
      // break out; the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout linearLayout5 = (LinearLayout) rootView;

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = rootView.findViewById(id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = rootView.findViewById(id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = rootView.findViewById(id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = rootView.findViewById(id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = rootView.findViewById(id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = rootView.findViewById(id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = rootView.findViewById(id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = rootView.findViewById(id);
      if (textView23 == null) {
        break missingId;
      }

      // Reached only when all 17 id lookups succeeded; rootView is supplied both as the root and
      // as linearLayout5.
      return new PFourBinding((LinearLayout) rootView, imageView17, imageView18, imageView20,
          imageView21, imageView22, imageView24, imageView25, imageView26, linearLayout5,
          linearLayout6, textView16, textView17, textView18, textView19, textView20, textView21,
          textView22, textView23);
    }
    // Converts the numeric id to its package:type/entry resource name, so the failure points to a
    // specific view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding with a null field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
