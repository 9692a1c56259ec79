/*
 * Holds typed references to the views of the fragment_work layout, so callers reach them without
 * doing their own lookups. Both inflate overloads end in bind: inflate builds the tree from
 * R.layout.fragment_work, adds it to a parent if asked, and hands the root to bind. bind looks up
 * 32 child ids in a fixed order and throws at the first one that is absent. Otherwise it passes
 * the root and every found view to the private constructor. All fields are final, so a binding
 * points at the same views for its whole life.
 */
package com.nornevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nornevia.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Implements ViewBinding so code holding any binding can reach its root through getRoot. Every
 * public field is non-null once built, because bind refuses a tree that lacks any of them.
 */
public final class FragmentWorkBinding implements ViewBinding {
  /**
   * Same object as the view given to bind. It is kept private and exposed only through getRoot,
   * and is typed ConstraintLayout because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cArchives;

  @NonNull
  public final ConstraintLayout cAttendance;

  @NonNull
  public final ConstraintLayout cBooks;

  @NonNull
  public final ConstraintLayout cDraft;

  @NonNull
  public final ConstraintLayout cHandling;

  @NonNull
  public final ConstraintLayout cLaunch;

  @NonNull
  public final ConstraintLayout cNoOrg;

  @NonNull
  public final ConstraintLayout cTarget;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cvFile;

  @NonNull
  public final CardView cvWork;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView ivADWork;

  @NonNull
  public final ImageView ivWorkSo;

  @NonNull
  public final ConstraintLayout orgSet;

  /**
   * Typed as the refresh container from the SmartRefreshLayout library. A view with this id of
   * another class makes the implicit cast in bind throw ClassCastException instead of the
   * missing-view exception.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final TextView textView63;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final TextView textView65;

  @NonNull
  public final TextView tvArchivesNum;

  @NonNull
  public final TextView tvDraftNum;

  @NonNull
  public final TextView tvHandlingNum;

  @NonNull
  public final TextView tvLaunchNum;

  @NonNull
  public final TextView tvNameInOrg;

  @NonNull
  public final TextView tvRoomNick;

  @NonNull
  public final ConstraintLayout userSet;

  @NonNull
  public final View vLine;

  /**
   * Private, so bind is the only way to build an instance. It only stores its arguments and relies
   * on bind to have null-checked each child.
   */
  private FragmentWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cArchives, @NonNull ConstraintLayout cAttendance,
      @NonNull ConstraintLayout cBooks, @NonNull ConstraintLayout cDraft,
      @NonNull ConstraintLayout cHandling, @NonNull ConstraintLayout cLaunch,
      @NonNull ConstraintLayout cNoOrg, @NonNull ConstraintLayout cTarget,
      @NonNull CardView cardView, @NonNull CardView cvFile, @NonNull CardView cvWork,
      @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull ImageView imageView6,
      @NonNull ImageView imageView7, @NonNull ImageView ivADWork, @NonNull ImageView ivWorkSo,
      @NonNull ConstraintLayout orgSet, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView textView4, @NonNull TextView textView60, @NonNull TextView textView63,
      @NonNull TextView textView64, @NonNull TextView textView65, @NonNull TextView tvArchivesNum,
      @NonNull TextView tvDraftNum, @NonNull TextView tvHandlingNum,
      @NonNull TextView tvLaunchNum, @NonNull TextView tvNameInOrg, @NonNull TextView tvRoomNick,
      @NonNull ConstraintLayout userSet, @NonNull View vLine) {
    this.rootView = rootView;
    this.cArchives = cArchives;
    this.cAttendance = cAttendance;
    this.cBooks = cBooks;
    this.cDraft = cDraft;
    this.cHandling = cHandling;
    this.cLaunch = cLaunch;
    this.cNoOrg = cNoOrg;
    this.cTarget = cTarget;
    this.cardView = cardView;
    this.cvFile = cvFile;
    this.cvWork = cvWork;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.ivADWork = ivADWork;
    this.ivWorkSo = ivWorkSo;
    this.orgSet = orgSet;
    this.refreshLayout = refreshLayout;
    this.textView4 = textView4;
    this.textView60 = textView60;
    this.textView63 = textView63;
    this.textView64 = textView64;
    this.textView65 = textView65;
    this.tvArchivesNum = tvArchivesNum;
    this.tvDraftNum = tvDraftNum;
    this.tvHandlingNum = tvHandlingNum;
    this.tvLaunchNum = tvLaunchNum;
    this.tvNameInOrg = tvNameInOrg;
    this.tvRoomNick = tvRoomNick;
    this.userSet = userSet;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root, so attaching it to a hierarchy moves the same tree that every field
    // points into.
    return rootView;
  }

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached; the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the parent only supplies layout params here. With
    // true the inflater would return the parent instead of the new root, and bind would then
    // search the wrong view.
    View root = inflater.inflate(R.layout.fragment_work, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the exception is thrown with the root
    // already inside the parent.
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere, as long as that root is a ConstraintLayout holding
   * every id below. findViewById searches the root and all of its descendants.
   */
  @NonNull
  public static FragmentWorkBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so when a lookup returns null and the block is left, id
      // names that view. For example, if c_archives and c_attendance are found but c_books is not,
      // id holds R.id.c_books at the throw.
      id = R.id.c_archives;
      ConstraintLayout cArchives = rootView.findViewById(id);
      if (cArchives == null) {
        break missingId;
      }

      id = R.id.c_attendance;
      ConstraintLayout cAttendance = rootView.findViewById(id);
      if (cAttendance == null) {
        break missingId;
      }

      id = R.id.c_books;
      ConstraintLayout cBooks = rootView.findViewById(id);
      if (cBooks == null) {
        break missingId;
      }

      id = R.id.c_draft;
      ConstraintLayout cDraft = rootView.findViewById(id);
      if (cDraft == null) {
        break missingId;
      }

      id = R.id.c_handling;
      ConstraintLayout cHandling = rootView.findViewById(id);
      if (cHandling == null) {
        break missingId;
      }

      id = R.id.c_launch;
      ConstraintLayout cLaunch = rootView.findViewById(id);
      if (cLaunch == null) {
        break missingId;
      }

      id = R.id.c_no_org;
      ConstraintLayout cNoOrg = rootView.findViewById(id);
      if (cNoOrg == null) {
        break missingId;
      }

      id = R.id.c_target;
      ConstraintLayout cTarget = rootView.findViewById(id);
      if (cTarget == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cv_file;
      CardView cvFile = rootView.findViewById(id);
      if (cvFile == null) {
        break missingId;
      }

      id = R.id.cv_work;
      CardView cvWork = rootView.findViewById(id);
      if (cvWork == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.ivADWork;
      ImageView ivADWork = rootView.findViewById(id);
      if (ivADWork == null) {
        break missingId;
      }

      id = R.id.ivWorkSo;
      ImageView ivWorkSo = rootView.findViewById(id);
      if (ivWorkSo == null) {
        break missingId;
      }

      id = R.id.org_set;
      ConstraintLayout orgSet = rootView.findViewById(id);
      if (orgSet == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView60;
      TextView textView60 = rootView.findViewById(id);
      if (textView60 == null) {
        break missingId;
      }

      id = R.id.textView63;
      TextView textView63 = rootView.findViewById(id);
      if (textView63 == null) {
        break missingId;
      }

      id = R.id.textView64;
      TextView textView64 = rootView.findViewById(id);
      if (textView64 == null) {
        break missingId;
      }

      id = R.id.textView65;
      TextView textView65 = rootView.findViewById(id);
      if (textView65 == null) {
        break missingId;
      }

      id = R.id.tv_archives_num;
      TextView tvArchivesNum = rootView.findViewById(id);
      if (tvArchivesNum == null) {
        break missingId;
      }

      id = R.id.tv_draft_num;
      TextView tvDraftNum = rootView.findViewById(id);
      if (tvDraftNum == null) {
        break missingId;
      }

      id = R.id.tv_handling_num;
      TextView tvHandlingNum = rootView.findViewById(id);
      if (tvHandlingNum == null) {
        break missingId;
      }

      id = R.id.tv_launch_num;
      TextView tvLaunchNum = rootView.findViewById(id);
      if (tvLaunchNum == null) {
        break missingId;
      }

      id = R.id.tv_name_in_org;
      TextView tvNameInOrg = rootView.findViewById(id);
      if (tvNameInOrg == null) {
        break missingId;
      }

      id = R.id.tv_room_nick;
      TextView tvRoomNick = rootView.findViewById(id);
      if (tvRoomNick == null) {
        break missingId;
      }

      id = R.id.user_set;
      ConstraintLayout userSet = rootView.findViewById(id);
      if (userSet == null) {
        break missingId;
      }

      // Declared as a plain View, so a view of any class with id v_line satisfies this lookup.
      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all 32 lookups succeeded. The root is cast only here, so a root that is
      // not a ConstraintLayout fails with ClassCastException after every child was found.
      return new FragmentWorkBinding((ConstraintLayout) rootView, cArchives, cAttendance, cBooks,
          cDraft, cHandling, cLaunch, cNoOrg, cTarget, cardView, cvFile, cvWork, imageView4,
          imageView5, imageView6, imageView7, ivADWork, ivWorkSo, orgSet, refreshLayout, textView4,
          textView60, textView63, textView64, textView65, tvArchivesNum, tvDraftNum, tvHandlingNum,
          tvLaunchNum, tvNameInOrg, tvRoomNick, userSet, vLine);
    }
    // getResourceName turns the numeric id back into its full resource name, so the message names
    // the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is not caught here, so it reaches whoever called bind or inflate, with the
    // fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
