/*
 * Binds the activity_my_org layout to a holder with a back image, a RecyclerView and a text view,
 * all typed and final. inflate builds the hierarchy unattached, optionally adds it to a parent,
 * and calls bind. bind looks up the three children in order and stops at the first missing one.
 * That view's resource name goes into a NullPointerException, so the holder only exists when all
 * three are present.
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

@SuppressWarnings("unused")
public final class ActivityMyOrgBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvOrg;

  @NonNull
  public final TextView textView39;

  /**
   * Private. bind is the only caller, and it passes views that are already checked non-null.
   */
  private ActivityMyOrgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvOrg, @NonNull TextView textView39) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvOrg = rvOrg;
    this.textView39 = textView39;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root itself. Attaching is then done
    // explicitly, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_org, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrgBinding bind(@NonNull View rootView) {
    // Updated before each findViewById, so a break leaves it pointing at the view that was absent.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_org;
      RecyclerView rvOrg = rootView.findViewById(id);
      if (rvOrg == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = rootView.findViewById(id);
      if (textView39 == null) {
        break missingId;
      }

      // Reached only when iv_back, rv_org and textView39 all exist. The root cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityMyOrgBinding((ConstraintLayout) rootView, ivBack, rvOrg, textView39);
    }
    // For example, if rv_org is missing, the loop of checks stops there, id is R.id.rv_org, and
    // textView39 is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
