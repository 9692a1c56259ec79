/*
 * Wraps the views of the p_custom_message_popup layout in one object whose 22 public final fields
 * give typed access to child views, with a ConstraintLayout as root. Callers either inflate the
 * layout through one of the two inflate methods, which hand the new view tree to bind, or pass an
 * already inflated tree to bind directly. bind looks up every required id in a fixed order. It
 * then either builds the instance through the private constructor or throws, naming the first id
 * it could not find. The fields are final, so a binding stays tied to the one view tree it was
 * built from.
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
import androidx.viewbinding.ViewBinding;

import com.nornevia.app.R;

public final class PCustomMessagePopupBinding implements ViewBinding {
  /**
   * Root of the view tree, kept private and exposed only through getRoot; bind fills it by casting
   * the view it receives to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView ivLoginWay;

  @NonNull
  public final ImageView ivLoginWayGo;

  @NonNull
  public final ImageView ivUserPhone;

  @NonNull
  public final ImageView ivUserPhoneGo;

  @NonNull
  public final ImageView ivUsername;

  @NonNull
  public final ImageView ivUsernameGo;

  @NonNull
  public final TextView lbLoginWay;

  @NonNull
  public final TextView lbUerPhone;

  @NonNull
  public final TextView lbUsername;

  @NonNull
  public final ConstraintLayout loginWay;

  @NonNull
  public final ConstraintLayout roomNick;

  @NonNull
  public final TextView tvLoginWay;

  @NonNull
  public final TextView tvRoomNick;

  @NonNull
  public final TextView tvRoomNick1;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final ConstraintLayout userPhone;

  @NonNull
  public final ConstraintLayout username;

  /**
   * vLoginWay and vUsername are held as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View vLoginWay;

  @NonNull
  public final View vUsername;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling it.
   */
  private PCustomMessagePopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView10, @NonNull ImageView imageView8, @NonNull ImageView ivLoginWay,
      @NonNull ImageView ivLoginWayGo, @NonNull ImageView ivUserPhone,
      @NonNull ImageView ivUserPhoneGo, @NonNull ImageView ivUsername,
      @NonNull ImageView ivUsernameGo, @NonNull TextView lbLoginWay, @NonNull TextView lbUerPhone,
      @NonNull TextView lbUsername, @NonNull ConstraintLayout loginWay,
      @NonNull ConstraintLayout roomNick, @NonNull TextView tvLoginWay,
      @NonNull TextView tvRoomNick, @NonNull TextView tvRoomNick1, @NonNull TextView tvUserPhone,
      @NonNull TextView tvUsername, @NonNull ConstraintLayout userPhone,
      @NonNull ConstraintLayout username, @NonNull View vLoginWay, @NonNull View vUsername) {
    this.rootView = rootView;
    this.imageView10 = imageView10;
    this.imageView8 = imageView8;
    this.ivLoginWay = ivLoginWay;
    this.ivLoginWayGo = ivLoginWayGo;
    this.ivUserPhone = ivUserPhone;
    this.ivUserPhoneGo = ivUserPhoneGo;
    this.ivUsername = ivUsername;
    this.ivUsernameGo = ivUsernameGo;
    this.lbLoginWay = lbLoginWay;
    this.lbUerPhone = lbUerPhone;
    this.lbUsername = lbUsername;
    this.loginWay = loginWay;
    this.roomNick = roomNick;
    this.tvLoginWay = tvLoginWay;
    this.tvRoomNick = tvRoomNick;
    this.tvRoomNick1 = tvRoomNick1;
    this.tvUserPhone = tvUserPhone;
    this.tvUsername = tvUsername;
    this.userPhone = userPhone;
    this.username = username;
    this.vLoginWay = vLoginWay;
    this.vUsername = vUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PCustomMessagePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PCustomMessagePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the call returns the inflated root
    // rather than the parent; parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.p_custom_message_popup, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PCustomMessagePopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block: any failed lookup breaks out past the return, leaving id holding the id that
    // was not found.
    missingId: {
      // Lookups run in this order, so the first absent id is the one reported. If iv_userPhone is
      // missing, for example, the four lookups before it succeed and id is set to
      // R.id.iv_userPhone. The null check then breaks out, and the exception names that id.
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

      id = R.id.iv_loginWay;
      ImageView ivLoginWay = rootView.findViewById(id);
      if (ivLoginWay == null) {
        break missingId;
      }

      id = R.id.iv_loginWay_go;
      ImageView ivLoginWayGo = rootView.findViewById(id);
      if (ivLoginWayGo == null) {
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

      id = R.id.lb_LoginWay;
      TextView lbLoginWay = rootView.findViewById(id);
      if (lbLoginWay == null) {
        break missingId;
      }

      id = R.id.lb_uerPhone;
      TextView lbUerPhone = rootView.findViewById(id);
      if (lbUerPhone == null) {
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

      id = R.id.roomNick;
      ConstraintLayout roomNick = rootView.findViewById(id);
      if (roomNick == null) {
        break missingId;
      }

      id = R.id.tv_loginWay;
      TextView tvLoginWay = rootView.findViewById(id);
      if (tvLoginWay == null) {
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

      id = R.id.user_phone;
      ConstraintLayout userPhone = rootView.findViewById(id);
      if (userPhone == null) {
        break missingId;
      }

      id = R.id.username;
      ConstraintLayout username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      id = R.id.v_loginWay;
      View vLoginWay = rootView.findViewById(id);
      if (vLoginWay == null) {
        break missingId;
      }

      id = R.id.v_username;
      View vUsername = rootView.findViewById(id);
      if (vUsername == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned views; the cast of rootView throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new PCustomMessagePopupBinding((ConstraintLayout) rootView, imageView10, imageView8,
          ivLoginWay, ivLoginWayGo, ivUserPhone, ivUserPhoneGo, ivUsername, ivUsernameGo, lbLoginWay,
          lbUerPhone, lbUsername, loginWay, roomNick, tvLoginWay, tvRoomNick, tvRoomNick1,
          tvUserPhone, tvUsername, userPhone, username, vLoginWay, vUsername);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // says which view is absent instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly filled binding, so every public field of a constructed
    // instance is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
