/*
 * Turns the activity_add_attendance layout into one object whose public final fields hold its
 * twenty-two required descendant views. Callers can use either inflate overload, which creates the
 * view tree and passes it to bind, or they can call bind directly on an existing tree. bind finds
 * each view by id and only then calls the private constructor, so a finished binding never has a
 * null field. A missing view stops bind with a NullPointerException naming that id.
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
import com.sange.calendar.SCalendarVertical;

public final class ActivityAddAttendanceBinding implements ViewBinding {
  /**
   * Top of the bound tree, the same object bind received after a cast; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGo;

  @NonNull
  public final Button btnSava;

  @NonNull
  public final ConstraintLayout cAttAddress;

  @NonNull
  public final ConstraintLayout cAttMember;

  @NonNull
  public final ConstraintLayout cAttRang;

  @NonNull
  public final ConstraintLayout cAttTime;

  @NonNull
  public final EditText etEnd;

  @NonNull
  public final EditText etRang;

  @NonNull
  public final EditText etStar;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final ImageView imageView29;

  @NonNull
  public final ImageView ivAddBack;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvResult;

  /**
   * Typed as SCalendarVertical, so if the view under v_calendar is some other class, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SCalendarVertical vCalendar;

  /**
   * view2 and view6 are typed as plain View, so any widget class under those ids is accepted.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view6;

  /**
   * Private, so instances come only from bind after all lookups succeed; references are stored as
   * given.
   */
  private ActivityAddAttendanceBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGo,
      @NonNull Button btnSava, @NonNull ConstraintLayout cAttAddress,
      @NonNull ConstraintLayout cAttMember, @NonNull ConstraintLayout cAttRang,
      @NonNull ConstraintLayout cAttTime, @NonNull EditText etEnd, @NonNull EditText etRang,
      @NonNull EditText etStar, @NonNull ImageView imageView13, @NonNull ImageView imageView28,
      @NonNull ImageView imageView29, @NonNull ImageView ivAddBack, @NonNull TextView textView26,
      @NonNull TextView textView31, @NonNull TextView textView46, @NonNull TextView tvAddress,
      @NonNull TextView tvMember, @NonNull TextView tvResult, @NonNull SCalendarVertical vCalendar,
      @NonNull View view2, @NonNull View view6) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.btnSava = btnSava;
    this.cAttAddress = cAttAddress;
    this.cAttMember = cAttMember;
    this.cAttRang = cAttRang;
    this.cAttTime = cAttTime;
    this.etEnd = etEnd;
    this.etRang = etRang;
    this.etStar = etStar;
    this.imageView13 = imageView13;
    this.imageView28 = imageView28;
    this.imageView29 = imageView29;
    this.ivAddBack = ivAddBack;
    this.textView26 = textView26;
    this.textView31 = textView31;
    this.textView46 = textView46;
    this.tvAddress = tvAddress;
    this.tvMember = tvMember;
    this.tvResult = tvResult;
    this.vCalendar = vCalendar;
    this.view2 = view2;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; with a null parent the inflater builds no layout
   * params for the root, so its layout_ attributes are not applied.
   */
  @NonNull
  public static ActivityAddAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params suited to that
    // parent without adding the view; attaching is done by the check below instead.
    View root = inflater.inflate(R.layout.activity_add_attendance, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException;
    // since the view is added before bind runs, a failed bind still leaves it attached to the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAttendanceBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // break exits this labeled block straight past the constructor call; the code after the block
    // runs only on a miss, because a full set of views returns from inside it.
    missingId: {
      // id is set before each lookup so that on a break it still holds the id that returned null;
      // with btn_sava absent, id stays R.id.btn_sava and none of the views after it is searched.
      id = R.id.btn_go;
      Button btnGo = rootView.findViewById(R.id.btn_go);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.btn_sava;
      Button btnSava = rootView.findViewById(R.id.btn_sava);
      if (btnSava == null) {
        break missingId;
      }

      id = R.id.c_att_address;
      ConstraintLayout cAttAddress = rootView.findViewById(R.id.c_att_address);
      if (cAttAddress == null) {
        break missingId;
      }

      id = R.id.c_att_member;
      ConstraintLayout cAttMember = rootView.findViewById(R.id.c_att_member);
      if (cAttMember == null) {
        break missingId;
      }

      id = R.id.c_att_rang;
      ConstraintLayout cAttRang = rootView.findViewById(R.id.c_att_rang);
      if (cAttRang == null) {
        break missingId;
      }

      id = R.id.c_att_time;
      ConstraintLayout cAttTime = rootView.findViewById(R.id.c_att_time);
      if (cAttTime == null) {
        break missingId;
      }

      id = R.id.et_end;
      EditText etEnd = rootView.findViewById(R.id.et_end);
      if (etEnd == null) {
        break missingId;
      }

      id = R.id.et_rang;
      EditText etRang = rootView.findViewById(R.id.et_rang);
      if (etRang == null) {
        break missingId;
      }

      id = R.id.et_star;
      EditText etStar = rootView.findViewById(R.id.et_star);
      if (etStar == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = rootView.findViewById(R.id.imageView13);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView28;
      ImageView imageView28 = rootView.findViewById(R.id.imageView28);
      if (imageView28 == null) {
        break missingId;
      }

      id = R.id.imageView29;
      ImageView imageView29 = rootView.findViewById(R.id.imageView29);
      if (imageView29 == null) {
        break missingId;
      }

      id = R.id.iv_add_back;
      ImageView ivAddBack = rootView.findViewById(R.id.iv_add_back);
      if (ivAddBack == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = rootView.findViewById(R.id.textView26);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = rootView.findViewById(R.id.textView31);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = rootView.findViewById(R.id.textView46);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_member;
      TextView tvMember = rootView.findViewById(R.id.tv_member);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(R.id.tv_result);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.v_calendar;
      SCalendarVertical vCalendar = rootView.findViewById(R.id.v_calendar);
      if (vCalendar == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(R.id.view2);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = rootView.findViewById(R.id.view6);
      if (view6 == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root class
      // throws ClassCastException here, after every child lookup has passed.
      return new ActivityAddAttendanceBinding((ConstraintLayout) rootView, btnGo, btnSava,
          cAttAddress, cAttMember, cAttRang, cAttTime, etEnd, etRang, etStar, imageView13,
          imageView28, imageView29, ivAddBack, textView26, textView31, textView46, tvAddress,
          tvMember, tvResult, vCalendar, view2, view6);
    }
    // getResourceName returns the package:type/entry form, so a missing btn_sava gives a message
    // ending in :id/btn_sava.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
