/*
 * Binds the views of the activity_user_set layout into typed fields, so callers reach each row,
 * label, arrow icon and the refresh container without their own lookups. Either inflate overload
 * builds the view tree and hands its root to bind. bind looks up every required ID in a fixed
 * order and throws on the first one that is absent. Only a fully resolved lookup reaches the
 * private constructor, so a returned object never holds a null field. The object keeps no state
 * beyond these final references and needs no order of calls once built.
 */
package com.nornevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nornevia.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Final and immutable: every reference is fixed when bind succeeds, so a layout that drops a view
 * fails in bind and never leaves a null field for later code to hit.
 */
public final class ActivityUserSetBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; bind obtains it by
   * casting the view it was given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Callers read the public final fields directly; each holds the view bind found under the
   * matching ID, such as R.id.btnLogout for this one or R.id.iv_add_back for ivAddBack.
   */
  @NonNull
  public final Button btnLogout;

  @NonNull
  public final ConstraintLayout cancel;

  @NonNull
  public final ConstraintLayout clearData;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView ivAddBack;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivCancelGo;

  @NonNull
  public final ImageView ivClearData;

  @NonNull
  public final ImageView ivClearDataGo;

  @NonNull
  public final ImageView ivLoginWay;

  @NonNull
  public final ImageView ivNotTime;

  @NonNull
  public final ImageView ivNotTimeGo;

  @NonNull
  public final ImageView ivNotTimeGo2;

  @NonNull
  public final ImageView ivPrivacy;

  @NonNull
  public final ImageView ivPrivacyGo;

  @NonNull
  public final ImageView ivUserCode;

  @NonNull
  public final ImageView ivUserCodeGo;

  @NonNull
  public final ImageView ivUserImg;

  @NonNull
  public final ImageView ivUserImgGo;

  @NonNull
  public final ImageView ivUserPhone;

  @NonNull
  public final ImageView ivUserPhoneGo;

  @NonNull
  public final ImageView ivUsername;

  @NonNull
  public final ImageView ivUsernameGo;

  @NonNull
  public final TextView lbCancel;

  @NonNull
  public final TextView lbClearData;

  @NonNull
  public final TextView lbLoginWay;

  @NonNull
  public final TextView lbNotTime;

  @NonNull
  public final TextView lbPrivacy;

  @NonNull
  public final TextView lbUerPhone;

  @NonNull
  public final TextView lbUserCode;

  @NonNull
  public final TextView lbUserImg;

  @NonNull
  public final TextView lbUsername;

  @NonNull
  public final ConstraintLayout loginWay;

  @NonNull
  public final ConstraintLayout notTime;

  @NonNull
  public final ConstraintLayout privacy;

  /**
   * Typed as SmartRefreshLayout, so the view under R.id.refreshLayout must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout roomNick;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClearData;

  @NonNull
  public final TextView tvNotTime;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvRoomNick;

  @NonNull
  public final TextView tvRoomNick1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserCode;

  /**
   * Holds an ImageView although its name starts like the TextView fields; bind looks up
   * R.id.tv_user_img as an ImageView, so code reading it must not treat it as text.
   */
  @NonNull
  public final ImageView tvUserImg;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final ConstraintLayout userCode;

  @NonNull
  public final ConstraintLayout userImg;

  @NonNull
  public final ConstraintLayout userPhone;

  @NonNull
  public final ConstraintLayout username;

  /**
   * The v-prefixed fields and view5 are typed as plain View, so bind accepts any view class under
   * their IDs, and callers get only View methods unless they cast.
   */
  @NonNull
  public final View vCancel;

  @NonNull
  public final View vClearData;

  @NonNull
  public final View vLoginWay;

  @NonNull
  public final View vNotTime;

  @NonNull
  public final View vPrivacy;

  @NonNull
  public final View vUserImg;

  @NonNull
  public final View vUserPhone;

  @NonNull
  public final View vUsername;

  @NonNull
  public final View view5;

  private ActivityUserSetBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogout,
      @NonNull ConstraintLayout cancel, @NonNull ConstraintLayout clearData,
      @NonNull ImageView imageView10, @NonNull ImageView imageView8, @NonNull ImageView ivAddBack,
      @NonNull ImageView ivCancel, @NonNull ImageView ivCancelGo, @NonNull ImageView ivClearData,
      @NonNull ImageView ivClearDataGo, @NonNull ImageView ivLoginWay,
      @NonNull ImageView ivNotTime, @NonNull ImageView ivNotTimeGo, @NonNull ImageView ivNotTimeGo2,
      @NonNull ImageView ivPrivacy, @NonNull ImageView ivPrivacyGo, @NonNull ImageView ivUserCode,
      @NonNull ImageView ivUserCodeGo, @NonNull ImageView ivUserImg,
      @NonNull ImageView ivUserImgGo, @NonNull ImageView ivUserPhone,
      @NonNull ImageView ivUserPhoneGo, @NonNull ImageView ivUsername,
      @NonNull ImageView ivUsernameGo, @NonNull TextView lbCancel, @NonNull TextView lbClearData,
      @NonNull TextView lbLoginWay, @NonNull TextView lbNotTime, @NonNull TextView lbPrivacy,
      @NonNull TextView lbUerPhone, @NonNull TextView lbUserCode, @NonNull TextView lbUserImg,
      @NonNull TextView lbUsername, @NonNull ConstraintLayout loginWay,
      @NonNull ConstraintLayout notTime, @NonNull ConstraintLayout privacy,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ConstraintLayout roomNick,
      @NonNull TextView textView47, @NonNull TextView tvCancel, @NonNull TextView tvClearData,
      @NonNull TextView tvNotTime, @NonNull TextView tvPrivacy, @NonNull TextView tvRoomNick,
      @NonNull TextView tvRoomNick1, @NonNull TextView tvTitle, @NonNull TextView tvUserCode,
      @NonNull ImageView tvUserImg, @NonNull TextView tvUserPhone, @NonNull TextView tvUsername,
      @NonNull ConstraintLayout userCode, @NonNull ConstraintLayout userImg,
      @NonNull ConstraintLayout userPhone, @NonNull ConstraintLayout username,
      @NonNull View vCancel, @NonNull View vClearData, @NonNull View vLoginWay,
      @NonNull View vNotTime, @NonNull View vPrivacy, @NonNull View vUserImg,
      @NonNull View vUserPhone, @NonNull View vUsername, @NonNull View view5) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.cancel = cancel;
    this.clearData = clearData;
    this.imageView10 = imageView10;
    this.imageView8 = imageView8;
    this.ivAddBack = ivAddBack;
    this.ivCancel = ivCancel;
    this.ivCancelGo = ivCancelGo;
    this.ivClearData = ivClearData;
    this.ivClearDataGo = ivClearDataGo;
    this.ivLoginWay = ivLoginWay;
    this.ivNotTime = ivNotTime;
    this.ivNotTimeGo = ivNotTimeGo;
    this.ivNotTimeGo2 = ivNotTimeGo2;
    this.ivPrivacy = ivPrivacy;
    this.ivPrivacyGo = ivPrivacyGo;
    this.ivUserCode = ivUserCode;
    this.ivUserCodeGo = ivUserCodeGo;
    this.ivUserImg = ivUserImg;
    this.ivUserImgGo = ivUserImgGo;
    this.ivUserPhone = ivUserPhone;
    this.ivUserPhoneGo = ivUserPhoneGo;
    this.ivUsername = ivUsername;
    this.ivUsernameGo = ivUsernameGo;
    this.lbCancel = lbCancel;
    this.lbClearData = lbClearData;
    this.lbLoginWay = lbLoginWay;
    this.lbNotTime = lbNotTime;
    this.lbPrivacy = lbPrivacy;
    this.lbUerPhone = lbUerPhone;
    this.lbUserCode = lbUserCode;
    this.lbUserImg = lbUserImg;
    this.lbUsername = lbUsername;
    this.loginWay = loginWay;
    this.notTime = notTime;
    this.privacy = privacy;
    this.refreshLayout = refreshLayout;
    this.roomNick = roomNick;
    this.textView47 = textView47;
    this.tvCancel = tvCancel;
    this.tvClearData = tvClearData;
    this.tvNotTime = tvNotTime;
    this.tvPrivacy = tvPrivacy;
    this.tvRoomNick = tvRoomNick;
    this.tvRoomNick1 = tvRoomNick1;
    this.tvTitle = tvTitle;
    this.tvUserCode = tvUserCode;
    this.tvUserImg = tvUserImg;
    this.tvUserPhone = tvUserPhone;
    this.tvUsername = tvUsername;
    this.userCode = userCode;
    this.userImg = userImg;
    this.userPhone = userPhone;
    this.username = username;
    this.vCancel = vCancel;
    this.vClearData = vClearData;
    this.vLoginWay = vLoginWay;
    this.vNotTime = vNotTime;
    this.vPrivacy = vPrivacy;
    this.vUserImg = vUserImg;
    this.vUserPhone = vUserPhone;
    this.vUsername = vUsername;
    this.view5 = view5;
  }

  /**
   * Meets the ViewBinding contract with a narrowed return type, so callers get the
   * ConstraintLayout without a cast; every call returns the same object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater builds no layout params from the XML root's layout_
   * attributes. Those attributes take effect only once a container adds the root and supplies
   * params of its own.
   */
  @NonNull
  public static ActivityUserSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes false, so this path never reaches parent.addView and the null parent is never
    // dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent reaches parent.addView and fails with a
   * NullPointerException, so callers must pair true with a real parent.
   */
  @NonNull
  public static ActivityUserSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the call returns the layout root itself rather
    // than the parent; passing parent still lets the inflater create layout params of the parent's
    // type from the root's XML attributes.
    View root = inflater.inflate(R.layout.activity_user_set, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root as the object passed to bind; had the inflater attached it,
      // the call would return parent, and bind would search and cast the wrong view.
      parent.addView(root);
    }
    // bind runs after addView, so when attached, the binding already refers to views inside the
    // parent's hierarchy.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the layout's IDs, not only one from inflate. findViewById
   * searches rootView and its descendants and returns the first match it reaches, so with a
   * duplicate ID only that first view is bound.
   */
  @NonNull
  public static ActivityUserSetBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed, which the code after the block resolves into a name.
    int id;
    // Each failed null check breaks out of this block, skipping the constructor call and falling
    // through to the throw. The return inside the block runs only when every lookup has succeeded.
    missingId: {
      id = R.id.btnLogout;
      // findViewById takes its type from the local variable, so a view under this ID that is not a
      // Button throws ClassCastException here instead of being reported as missing.
      Button btnLogout = rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.cancel;
      ConstraintLayout cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.clearData;
      ConstraintLayout clearData = rootView.findViewById(id);
      if (clearData == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = rootView.findViewById(id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.iv_add_back;
      ImageView ivAddBack = rootView.findViewById(id);
      if (ivAddBack == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_cancel_go;
      ImageView ivCancelGo = rootView.findViewById(id);
      if (ivCancelGo == null) {
        break missingId;
      }

      id = R.id.iv_clearData;
      ImageView ivClearData = rootView.findViewById(id);
      if (ivClearData == null) {
        break missingId;
      }

      id = R.id.iv_clearData_go;
      ImageView ivClearDataGo = rootView.findViewById(id);
      if (ivClearDataGo == null) {
        break missingId;
      }

      id = R.id.iv_loginWay;
      ImageView ivLoginWay = rootView.findViewById(id);
      if (ivLoginWay == null) {
        break missingId;
      }

      id = R.id.iv_notTime;
      ImageView ivNotTime = rootView.findViewById(id);
      if (ivNotTime == null) {
        break missingId;
      }

      id = R.id.iv_notTime_go;
      ImageView ivNotTimeGo = rootView.findViewById(id);
      if (ivNotTimeGo == null) {
        break missingId;
      }

      // Example of a miss: if iv_notTime_go2 is absent, every earlier lookup has passed and id now
      // equals R.id.iv_notTime_go2. The break fires and the later IDs are never checked, so only
      // the first missing view in this order is reported.
      id = R.id.iv_notTime_go2;
      ImageView ivNotTimeGo2 = rootView.findViewById(id);
      if (ivNotTimeGo2 == null) {
        break missingId;
      }

      id = R.id.iv_privacy;
      ImageView ivPrivacy = rootView.findViewById(id);
      if (ivPrivacy == null) {
        break missingId;
      }

      id = R.id.iv_privacy_go;
      ImageView ivPrivacyGo = rootView.findViewById(id);
      if (ivPrivacyGo == null) {
        break missingId;
      }

      id = R.id.iv_userCode;
      ImageView ivUserCode = rootView.findViewById(id);
      if (ivUserCode == null) {
        break missingId;
      }

      id = R.id.iv_userCode_go;
      ImageView ivUserCodeGo = rootView.findViewById(id);
      if (ivUserCodeGo == null) {
        break missingId;
      }

      id = R.id.iv_user_img;
      ImageView ivUserImg = rootView.findViewById(id);
      if (ivUserImg == null) {
        break missingId;
      }

      id = R.id.iv_user_img_go;
      ImageView ivUserImgGo = rootView.findViewById(id);
      if (ivUserImgGo == null) {
        break missingId;
      }

      id = R.id.iv_userPhone;
      ImageView ivUserPhone = rootView.findViewById(id);
      if (ivUserPhone == null) {
        break missingId;
      }

      id = R.id.iv_userPhone_go;
      ImageView ivUserPhoneGo = rootView.findViewById(id);
      if (ivUserPhoneGo == null) {
        break missingId;
      }

      id = R.id.iv_username;
      ImageView ivUsername = rootView.findViewById(id);
      if (ivUsername == null) {
        break missingId;
      }

      id = R.id.iv_username_go;
      ImageView ivUsernameGo = rootView.findViewById(id);
      if (ivUsernameGo == null) {
        break missingId;
      }

      id = R.id.lb_cancel;
      TextView lbCancel = rootView.findViewById(id);
      if (lbCancel == null) {
        break missingId;
      }

      id = R.id.lb_clearData;
      TextView lbClearData = rootView.findViewById(id);
      if (lbClearData == null) {
        break missingId;
      }

      id = R.id.lb_LoginWay;
      TextView lbLoginWay = rootView.findViewById(id);
      if (lbLoginWay == null) {
        break missingId;
      }

      id = R.id.lb_notTime;
      TextView lbNotTime = rootView.findViewById(id);
      if (lbNotTime == null) {
        break missingId;
      }

      id = R.id.lb_privacy;
      TextView lbPrivacy = rootView.findViewById(id);
      if (lbPrivacy == null) {
        break missingId;
      }

      id = R.id.lb_uerPhone;
      TextView lbUerPhone = rootView.findViewById(id);
      if (lbUerPhone == null) {
        break missingId;
      }

      id = R.id.lb_userCode;
      TextView lbUserCode = rootView.findViewById(id);
      if (lbUserCode == null) {
        break missingId;
      }

      id = R.id.lb_user_img;
      TextView lbUserImg = rootView.findViewById(id);
      if (lbUserImg == null) {
        break missingId;
      }

      id = R.id.lb_username;
      TextView lbUsername = rootView.findViewById(id);
      if (lbUsername == null) {
        break missingId;
      }

      id = R.id.loginWay;
      ConstraintLayout loginWay = rootView.findViewById(id);
      if (loginWay == null) {
        break missingId;
      }

      id = R.id.notTime;
      ConstraintLayout notTime = rootView.findViewById(id);
      if (notTime == null) {
        break missingId;
      }

      id = R.id.privacy;
      ConstraintLayout privacy = rootView.findViewById(id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.roomNick;
      ConstraintLayout roomNick = rootView.findViewById(id);
      if (roomNick == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = rootView.findViewById(id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_clearData;
      TextView tvClearData = rootView.findViewById(id);
      if (tvClearData == null) {
        break missingId;
      }

      id = R.id.tv_notTime;
      TextView tvNotTime = rootView.findViewById(id);
      if (tvNotTime == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_roomNick;
      TextView tvRoomNick = rootView.findViewById(id);
      if (tvRoomNick == null) {
        break missingId;
      }

      id = R.id.tv_roomNick1;
      TextView tvRoomNick1 = rootView.findViewById(id);
      if (tvRoomNick1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_userCode;
      TextView tvUserCode = rootView.findViewById(id);
      if (tvUserCode == null) {
        break missingId;
      }

      id = R.id.tv_user_img;
      ImageView tvUserImg = rootView.findViewById(id);
      if (tvUserImg == null) {
        break missingId;
      }

      id = R.id.tv_userPhone;
      TextView tvUserPhone = rootView.findViewById(id);
      if (tvUserPhone == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.userCode;
      ConstraintLayout userCode = rootView.findViewById(id);
      if (userCode == null) {
        break missingId;
      }

      id = R.id.userImg;
      ConstraintLayout userImg = rootView.findViewById(id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.userPhone;
      ConstraintLayout userPhone = rootView.findViewById(id);
      if (userPhone == null) {
        break missingId;
      }

      id = R.id.username;
      ConstraintLayout username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      id = R.id.v_cancel;
      View vCancel = rootView.findViewById(id);
      if (vCancel == null) {
        break missingId;
      }

      id = R.id.v_clearData;
      View vClearData = rootView.findViewById(id);
      if (vClearData == null) {
        break missingId;
      }

      id = R.id.v_loginWay;
      View vLoginWay = rootView.findViewById(id);
      if (vLoginWay == null) {
        break missingId;
      }

      id = R.id.v_notTime;
      View vNotTime = rootView.findViewById(id);
      if (vNotTime == null) {
        break missingId;
      }

      id = R.id.v_privacy;
      View vPrivacy = rootView.findViewById(id);
      if (vPrivacy == null) {
        break missingId;
      }

      id = R.id.v_user_img;
      View vUserImg = rootView.findViewById(id);
      if (vUserImg == null) {
        break missingId;
      }

      id = R.id.v_userPhone;
      View vUserPhone = rootView.findViewById(id);
      if (vUserPhone == null) {
        break missingId;
      }

      id = R.id.v_username;
      View vUsername = rootView.findViewById(id);
      if (vUsername == null) {
        break missingId;
      }

      // Last lookup. A new required view needs a field, a constructor parameter and a lookup step
      // like this one. The lookup order only decides which missing ID gets reported, but the
      // argument list below must follow the parameter order exactly, since swapped arguments of
      // the same type would still compile.
      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      // The cast runs only after every lookup has passed, so a root that is not a ConstraintLayout
      // fails here with ClassCastException instead of the missing-view message.
      return new ActivityUserSetBinding((ConstraintLayout) rootView, btnLogout, cancel, clearData,
          imageView10, imageView8, ivAddBack, ivCancel, ivCancelGo, ivClearData, ivClearDataGo,
          ivLoginWay, ivNotTime, ivNotTimeGo, ivNotTimeGo2, ivPrivacy, ivPrivacyGo, ivUserCode,
          ivUserCodeGo, ivUserImg, ivUserImgGo, ivUserPhone, ivUserPhoneGo, ivUsername,
          ivUsernameGo, lbCancel, lbClearData, lbLoginWay, lbNotTime, lbPrivacy, lbUerPhone,
          lbUserCode, lbUserImg, lbUsername, loginWay, notTime, privacy, refreshLayout, roomNick,
          textView47, tvCancel, tvClearData, tvNotTime, tvPrivacy, tvRoomNick, tvRoomNick1, tvTitle,
          tvUserCode, tvUserImg, tvUserPhone, tvUsername, userCode, userImg, userPhone, username,
          vCancel, vClearData, vLoginWay, vNotTime, vPrivacy, vUserImg, vUserPhone, vUsername,
          view5);
    }
    // getResourceName turns the numeric ID into its full name, for example
    // "com.nornevia.app:id/btnLogout" when the first lookup failed. The message then names the
    // view in the XML rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller gets either a complete binding or an exception
    // naming the first missing ID; nothing here catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
