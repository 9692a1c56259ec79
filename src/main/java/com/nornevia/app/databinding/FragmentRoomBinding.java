/*
 * Binds the fragment_room layout to typed view references. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind finds each required child by id in a fixed
 * order and hands the results to the private constructor, which stores them in public final
 * fields. Because bind is the only caller of that constructor, a returned object never has a null
 * field. The object holds nothing beyond references to views that belong to the inflated tree, and
 * getRoot returns that tree's top ConstraintLayout.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.nornevia.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds one field per id-bearing child of the room layout. The field types match the casts that
 * bind applies, so callers can use each view without casting or a null check.
 */
public final class FragmentRoomBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed only through getRoot. bind casts it to
   * ConstraintLayout, so it must come from a layout whose root has that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout huizhi;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView ivADWork;

  @NonNull
  public final ImageView ivCaogao;

  @NonNull
  public final ImageView ivHuizhi;

  @NonNull
  public final ImageView ivHuizhiGo;

  @NonNull
  public final ImageView ivJingban;

  @NonNull
  public final ImageView ivKefu;

  @NonNull
  public final ImageView ivKefuGo;

  @NonNull
  public final ImageView ivNewTeam;

  @NonNull
  public final ImageView ivSao;

  @NonNull
  public final ImageView ivSaoGo;

  /**
   * Typed and looked up as a TextView, so only TextView methods are available on it.
   */
  @NonNull
  public final TextView ivUserSet;

  @NonNull
  public final ImageView ivYaoqinghan;

  @NonNull
  public final ImageView ivYaoqinghanGo;

  @NonNull
  public final ConstraintLayout kefu;

  @NonNull
  public final ConstraintLayout myOrg;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library, found by id like every other
   * child.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout sao;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvBill;

  @NonNull
  public final TextView tvHuizhi;

  @NonNull
  public final TextView tvIn;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvKf;

  @NonNull
  public final TextView tvNewTeam;

  @NonNull
  public final TextView tvOrg;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvRoomTitle;

  @NonNull
  public final TextView tvSao;

  @NonNull
  public final TextView tvYaoqinghan;

  @NonNull
  public final View vKefu;

  @NonNull
  public final View vSao;

  @NonNull
  public final View vYaoqinghan;

  @NonNull
  public final View view3;

  @NonNull
  public final View view7;

  @NonNull
  public final ConstraintLayout yaoqinghan;

  /**
   * Private so that instances come only from bind, after every lookup has returned a non-null
   * view. Arguments arrive in the same order as the field declarations, and each one is assigned
   * straight to the field of the same name.
   */
  private FragmentRoomBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ConstraintLayout huizhi, @NonNull ImageView imageView12,
      @NonNull ImageView imageView27, @NonNull ImageView imageView4, @NonNull ImageView imageView5,
      @NonNull ImageView ivADWork, @NonNull ImageView ivCaogao, @NonNull ImageView ivHuizhi,
      @NonNull ImageView ivHuizhiGo, @NonNull ImageView ivJingban, @NonNull ImageView ivKefu,
      @NonNull ImageView ivKefuGo, @NonNull ImageView ivNewTeam, @NonNull ImageView ivSao,
      @NonNull ImageView ivSaoGo, @NonNull TextView ivUserSet, @NonNull ImageView ivYaoqinghan,
      @NonNull ImageView ivYaoqinghanGo, @NonNull ConstraintLayout kefu,
      @NonNull ConstraintLayout myOrg, @NonNull NestedScrollView nestedScrollView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ConstraintLayout sao,
      @NonNull TextView textView, @NonNull TextView textView11, @NonNull TextView textView6,
      @NonNull TextView textView7, @NonNull TextView tvBill, @NonNull TextView tvHuizhi,
      @NonNull TextView tvIn, @NonNull TextView tvKefu, @NonNull TextView tvKf,
      @NonNull TextView tvNewTeam, @NonNull TextView tvOrg, @NonNull TextView tvOut,
      @NonNull TextView tvRoomTitle, @NonNull TextView tvSao, @NonNull TextView tvYaoqinghan,
      @NonNull View vKefu, @NonNull View vSao, @NonNull View vYaoqinghan, @NonNull View view3,
      @NonNull View view7, @NonNull ConstraintLayout yaoqinghan) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.huizhi = huizhi;
    this.imageView12 = imageView12;
    this.imageView27 = imageView27;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.ivADWork = ivADWork;
    this.ivCaogao = ivCaogao;
    this.ivHuizhi = ivHuizhi;
    this.ivHuizhiGo = ivHuizhiGo;
    this.ivJingban = ivJingban;
    this.ivKefu = ivKefu;
    this.ivKefuGo = ivKefuGo;
    this.ivNewTeam = ivNewTeam;
    this.ivSao = ivSao;
    this.ivSaoGo = ivSaoGo;
    this.ivUserSet = ivUserSet;
    this.ivYaoqinghan = ivYaoqinghan;
    this.ivYaoqinghanGo = ivYaoqinghanGo;
    this.kefu = kefu;
    this.myOrg = myOrg;
    this.nestedScrollView = nestedScrollView;
    this.refreshLayout = refreshLayout;
    this.sao = sao;
    this.textView = textView;
    this.textView11 = textView11;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.tvBill = tvBill;
    this.tvHuizhi = tvHuizhi;
    this.tvIn = tvIn;
    this.tvKefu = tvKefu;
    this.tvKf = tvKf;
    this.tvNewTeam = tvNewTeam;
    this.tvOrg = tvOrg;
    this.tvOut = tvOut;
    this.tvRoomTitle = tvRoomTitle;
    this.tvSao = tvSao;
    this.tvYaoqinghan = tvYaoqinghan;
    this.vKefu = vKefu;
    this.vSao = vSao;
    this.vYaoqinghan = vYaoqinghan;
    this.view3 = view3;
    this.view7 = view7;
    this.yaoqinghan = yaoqinghan;
  }

  /**
   * Satisfies the ViewBinding contract. It returns the same root object that was passed to bind,
   * so a fragment can hand it back as its content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. LayoutInflater then has no parent against which to
   * build layout params, so the root's own layout attributes from the XML do not take effect until
   * the caller adds it to a container.
   */
  @NonNull
  public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Preconditions: parent may be null only when attachToParent is false. If attachToParent is true
   * with a null parent, the addView call throws a NullPointerException after inflation has already
   * happened.
   */
  @NonNull
  public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater, even when attaching is requested. The parent is still
    // used to generate layout params for the root, and attaching is done separately below. As a
    // result, inflate always returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_room, parent, false);
    if (attachToParent) {
      // Attaches only after inflation succeeds. bind runs after this, so if a child id is missing,
      // the root has already been added to the parent when the exception is thrown.
      parent.addView(root);
    }
    // The returned binding wraps the new root, whether or not it was attached.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout and that contains every required id.
   * findViewById searches the root and all its descendants, so the views may sit at any depth. A
   * failure throws an exception and never returns a partial object.
   */
  @NonNull
  public static FragmentRoomBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the thrown error.
    int id;
    // The labelled block lets each failed lookup jump past the constructor call straight to the
    // error code that follows the block. The normal path leaves the block only through its return
    // statement.
    missingId: {
      // id is set before each lookup and never cleared, so after a break it still holds the id
      // that failed. Example: if cardView is present but huizhi is absent, id equals R.id.huizhi
      // when control leaves the block.
      id = R.id.cardView;
      // findViewById is generic, so the assignment's type picks the cast. A view with this id but
      // a different class throws a ClassCastException here, not the missing-view error.
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.huizhi;
      ConstraintLayout huizhi = rootView.findViewById(id);
      if (huizhi == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = rootView.findViewById(id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView27;
      ImageView imageView27 = rootView.findViewById(id);
      if (imageView27 == null) {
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

      id = R.id.ivADWork;
      ImageView ivADWork = rootView.findViewById(id);
      if (ivADWork == null) {
        break missingId;
      }

      id = R.id.iv_caogao;
      ImageView ivCaogao = rootView.findViewById(id);
      if (ivCaogao == null) {
        break missingId;
      }

      id = R.id.iv_huizhi;
      ImageView ivHuizhi = rootView.findViewById(id);
      if (ivHuizhi == null) {
        break missingId;
      }

      id = R.id.iv_huizhi_go;
      ImageView ivHuizhiGo = rootView.findViewById(id);
      if (ivHuizhiGo == null) {
        break missingId;
      }

      id = R.id.iv_jingban;
      ImageView ivJingban = rootView.findViewById(id);
      if (ivJingban == null) {
        break missingId;
      }

      id = R.id.iv_kefu;
      ImageView ivKefu = rootView.findViewById(id);
      if (ivKefu == null) {
        break missingId;
      }

      id = R.id.iv_kefu_go;
      ImageView ivKefuGo = rootView.findViewById(id);
      if (ivKefuGo == null) {
        break missingId;
      }

      id = R.id.iv_newTeam;
      ImageView ivNewTeam = rootView.findViewById(id);
      if (ivNewTeam == null) {
        break missingId;
      }

      id = R.id.iv_sao;
      ImageView ivSao = rootView.findViewById(id);
      if (ivSao == null) {
        break missingId;
      }

      id = R.id.iv_sao_go;
      ImageView ivSaoGo = rootView.findViewById(id);
      if (ivSaoGo == null) {
        break missingId;
      }

      // Checked in declaration order, like every lookup. If both iv_user_set and tv_bill are
      // absent, only iv_user_set appears in the error, because the first failure stops the search.
      id = R.id.iv_user_set;
      TextView ivUserSet = rootView.findViewById(id);
      if (ivUserSet == null) {
        break missingId;
      }

      id = R.id.iv_yaoqinghan;
      ImageView ivYaoqinghan = rootView.findViewById(id);
      if (ivYaoqinghan == null) {
        break missingId;
      }

      id = R.id.iv_yaoqinghan_go;
      ImageView ivYaoqinghanGo = rootView.findViewById(id);
      if (ivYaoqinghanGo == null) {
        break missingId;
      }

      id = R.id.kefu;
      ConstraintLayout kefu = rootView.findViewById(id);
      if (kefu == null) {
        break missingId;
      }

      id = R.id.myOrg;
      ConstraintLayout myOrg = rootView.findViewById(id);
      if (myOrg == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sao;
      ConstraintLayout sao = rootView.findViewById(id);
      if (sao == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tv_bill;
      TextView tvBill = rootView.findViewById(id);
      if (tvBill == null) {
        break missingId;
      }

      id = R.id.tv_huizhi;
      TextView tvHuizhi = rootView.findViewById(id);
      if (tvHuizhi == null) {
        break missingId;
      }

      id = R.id.tv_in;
      TextView tvIn = rootView.findViewById(id);
      if (tvIn == null) {
        break missingId;
      }

      id = R.id.tv_kefu;
      TextView tvKefu = rootView.findViewById(id);
      if (tvKefu == null) {
        break missingId;
      }

      id = R.id.tv_kf;
      TextView tvKf = rootView.findViewById(id);
      if (tvKf == null) {
        break missingId;
      }

      id = R.id.tv_newTeam;
      TextView tvNewTeam = rootView.findViewById(id);
      if (tvNewTeam == null) {
        break missingId;
      }

      id = R.id.tv_org;
      TextView tvOrg = rootView.findViewById(id);
      if (tvOrg == null) {
        break missingId;
      }

      id = R.id.tv_out;
      TextView tvOut = rootView.findViewById(id);
      if (tvOut == null) {
        break missingId;
      }

      id = R.id.tv_room_title;
      TextView tvRoomTitle = rootView.findViewById(id);
      if (tvRoomTitle == null) {
        break missingId;
      }

      id = R.id.tv_sao;
      TextView tvSao = rootView.findViewById(id);
      if (tvSao == null) {
        break missingId;
      }

      id = R.id.tv_yaoqinghan;
      TextView tvYaoqinghan = rootView.findViewById(id);
      if (tvYaoqinghan == null) {
        break missingId;
      }

      id = R.id.v_kefu;
      View vKefu = rootView.findViewById(id);
      if (vKefu == null) {
        break missingId;
      }

      id = R.id.v_sao;
      View vSao = rootView.findViewById(id);
      if (vSao == null) {
        break missingId;
      }

      id = R.id.v_yaoqinghan;
      View vYaoqinghan = rootView.findViewById(id);
      if (vYaoqinghan == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = rootView.findViewById(id);
      if (view7 == null) {
        break missingId;
      }

      // Last required id. Reaching the return below means all the lookups above found a view.
      id = R.id.yaoqinghan;
      ConstraintLayout yaoqinghan = rootView.findViewById(id);
      if (yaoqinghan == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. A different root type throws a
      // ClassCastException at this point, even though every child was found.
      return new FragmentRoomBinding((ConstraintLayout) rootView, cardView, huizhi, imageView12,
          imageView27, imageView4, imageView5, ivADWork, ivCaogao, ivHuizhi, ivHuizhiGo, ivJingban,
          ivKefu, ivKefuGo, ivNewTeam, ivSao, ivSaoGo, ivUserSet, ivYaoqinghan, ivYaoqinghanGo,
          kefu, myOrg, nestedScrollView, refreshLayout, sao, textView, textView11, textView6,
          textView7, tvBill, tvHuizhi, tvIn, tvKefu, tvKf, tvNewTeam, tvOrg, tvOut, tvRoomTitle,
          tvSao, tvYaoqinghan, vKefu, vSao, vYaoqinghan, view3, view7, yaoqinghan);
    }
    // getResourceName turns the numeric id into its full name in the form package:type/entry, for
    // example ending in id/tv_kf. That makes the message readable. It throws
    // Resources.NotFoundException if the id is not defined in the resources reachable from this
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used so that callers see the same kind of failure as dereferencing
    // the missing view would give. The message carries the resolved name instead of the bare
    // integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
