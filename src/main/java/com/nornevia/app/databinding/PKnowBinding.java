/*
 * Binds the p_know layout, a LinearLayout root holding two Buttons, a TextView and a WebView, into
 * one object with public final fields. inflate creates the tree and hands it to bind. bind looks
 * up the four ids in order and throws naming the first one absent, so a built binding has no null
 * fields.
 */
package com.nornevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nornevia.app.R;

public final class PKnowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bntNo;

  @NonNull
  public final Button bntOk;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final WebView webKnow;

  private PKnowBinding(@NonNull LinearLayout rootView, @NonNull Button bntNo, @NonNull Button bntOk,
      @NonNull TextView textView24, @NonNull WebView webKnow) {
    this.rootView = rootView;
    this.bntNo = bntNo;
    this.bntOk = bntOk;
    this.textView24 = textView24;
    this.webKnow = webKnow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PKnowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PKnowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false so the root comes back instead of the parent; when
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.p_know, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PKnowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks to the throw below with id still set to that view's id; if bnt_no is
    // missing, for instance, the very first check exits and the message names it.
    missingId: {
      id = R.id.bnt_no;
      Button bntNo = rootView.findViewById(id);
      if (bntNo == null) {
        break missingId;
      }

      id = R.id.bnt_ok;
      Button bntOk = rootView.findViewById(id);
      if (bntOk == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = rootView.findViewById(id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.web_know;
      WebView webKnow = rootView.findViewById(id);
      if (webKnow == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root has another type fails here with
      // ClassCastException.
      return new PKnowBinding((LinearLayout) rootView, bntNo, bntOk, textView24, webKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
