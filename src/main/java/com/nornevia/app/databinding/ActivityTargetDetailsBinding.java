/*
 * Binds the R.layout.activity_target_details tree: three RecyclerViews, a text input with a send
 * button, and several container, image and text views. Both inflate overloads inflate the layout
 * detached and hand the root to bind. bind looks up each child by id in a fixed order and throws a
 * NullPointerException naming the first id not found. Unlike the other fields, rootLayout is not
 * looked up: it is the root view itself, so getRoot() and rootLayout return the same object.
 */
package com.nornevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nornevia.app.R;

public final class ActivityTargetDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView32;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final ImageView ivAddMember;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ConstraintLayout member;

  /**
   * Same object as rootView; it is exposed as a public field alongside getRoot, so either can be
   * used to reach the root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The RecyclerView fields get no adapter from this class; callers must attach one before any
   * items show.
   */
  @NonNull
  public final RecyclerView rvMsg;

  @NonNull
  public final RecyclerView rvTarMember;

  @NonNull
  public final RecyclerView rvTodo;

  @NonNull
  public final Button send;

  @NonNull
  public final ConstraintLayout time;

  @NonNull
  public final ConstraintLayout todo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTodo;

  /**
   * Receives the root twice, as rootView and as rootLayout, because bind passes the same cast
   * reference for both parameters.
   */
  private ActivityTargetDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView32, @NonNull EditText inputText, @NonNull ImageView ivAddMember,
      @NonNull ImageView ivBack, @NonNull LinearLayout linearLayout2,
      @NonNull ConstraintLayout member, @NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView rvMsg, @NonNull RecyclerView rvTarMember,
      @NonNull RecyclerView rvTodo, @NonNull Button send, @NonNull ConstraintLayout time,
      @NonNull ConstraintLayout todo, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTodo) {
    this.rootView = rootView;
    this.imageView32 = imageView32;
    this.inputText = inputText;
    this.ivAddMember = ivAddMember;
    this.ivBack = ivBack;
    this.linearLayout2 = linearLayout2;
    this.member = member;
    this.rootLayout = rootLayout;
    this.rvMsg = rvMsg;
    this.rvTarMember = rvTarMember;
    this.rvTodo = rvTodo;
    this.send = send;
    this.time = time;
    this.todo = todo;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTodo = tvTodo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTargetDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTargetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_target_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing, the exception is thrown with the root
    // already inside the parent.
    return bind(root);
  }

  /**
   * Every listed child must be present. Lookups stop at the first null, so when several ids are
   * missing, only the earliest in this order, starting at imageView32, appears in the message.
   */
  @NonNull
  public static ActivityTargetDetailsBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; id keeps the one to report if a lookup fails.
    int id;
    missingId: {
      id = R.id.imageView32;
      ImageView imageView32 = rootView.findViewById(R.id.imageView32);
      if (imageView32 == null) {
        break missingId;
      }

      id = R.id.inputText;
      EditText inputText = rootView.findViewById(R.id.inputText);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.iv_add_member;
      ImageView ivAddMember = rootView.findViewById(R.id.iv_add_member);
      if (ivAddMember == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(R.id.linearLayout2);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.member;
      ConstraintLayout member = rootView.findViewById(R.id.member);
      if (member == null) {
        break missingId;
      }

      // The cast happens between the member and rv_msg lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException here before the later children are checked. No
      // id is set, because the root needs no lookup.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // findViewById searches the whole subtree from the root, so these children can sit at any
      // depth below it.
      id = R.id.rv_msg;
      RecyclerView rvMsg = rootView.findViewById(R.id.rv_msg);
      if (rvMsg == null) {
        break missingId;
      }

      id = R.id.rv_tar_member;
      RecyclerView rvTarMember = rootView.findViewById(R.id.rv_tar_member);
      if (rvTarMember == null) {
        break missingId;
      }

      id = R.id.rv_todo;
      RecyclerView rvTodo = rootView.findViewById(R.id.rv_todo);
      if (rvTodo == null) {
        break missingId;
      }

      id = R.id.send;
      Button send = rootView.findViewById(R.id.send);
      if (send == null) {
        break missingId;
      }

      id = R.id.time;
      ConstraintLayout time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      id = R.id.todo;
      ConstraintLayout todo = rootView.findViewById(R.id.todo);
      if (todo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_todo;
      TextView tvTodo = rootView.findViewById(R.id.tv_todo);
      if (tvTodo == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; swapping two of the same type,
      // such as rvMsg and rvTodo, would compile and bind the wrong views.
      return new ActivityTargetDetailsBinding(rootLayout, imageView32, inputText, ivAddMember,
          ivBack, linearLayout2, member, rootLayout, rvMsg, rvTarMember, rvTodo, send, time, todo,
          tvTime, tvTitle, tvTodo);
    }
    // Reached only by a break; id holds the failing lookup's value, for example R.id.tv_todo if
    // every earlier child exists but that one does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
