/*
 * Binds the p_three layout, a LinearLayout root with a Button and an EditText, to public final
 * fields. inflate builds the tree and passes it to bind, which looks up bnt_sent then et_msg and
 * throws naming the first missing id. It reads the same two ids and exposes the same fields as
 * PTwoBinding, but from the p_three layout.
 */
package com.nornevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nornevia.app.R;

public final class PThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bntSent;

  @NonNull
  public final EditText etMsg;

  private PThreeBinding(@NonNull LinearLayout rootView, @NonNull Button bntSent,
      @NonNull EditText etMsg) {
    this.rootView = rootView;
    this.bntSent = bntSent;
    this.etMsg = etMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the root is returned rather than parent; when attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.p_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PThreeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // If et_msg is absent, bnt_sent is found first, id is then set to R.id.et_msg, and the break
    // leads to an exception naming it.
    missingId: {
      id = R.id.bnt_sent;
      Button bntSent = rootView.findViewById(id);
      if (bntSent == null) {
        break missingId;
      }

      id = R.id.et_msg;
      EditText etMsg = rootView.findViewById(id);
      if (etMsg == null) {
        break missingId;
      }

      // Reached only when both views exist; the cast requires the root to be a LinearLayout.
      return new PThreeBinding((LinearLayout) rootView, bntSent, etMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
