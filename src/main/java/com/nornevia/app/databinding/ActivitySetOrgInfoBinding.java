/*
 * Wraps the view tree of the R.layout.activity_set_org_info layout in one object. Its final fields
 * hold each child view the screen code needs, so callers look each one up once instead of calling
 * findViewById again and again. Both inflate overloads inflate the layout detached and pass the
 * result to bind. bind resolves each child by id and only then calls the private constructor. If
 * any child is absent, bind throws before an instance exists, so a returned binding never carries
 * a null field, and getRoot hands back the root view bind received.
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

/**
 * Instances are immutable: every field is final and set once by the constructor, so a binding
 * stays tied to the single view tree it was built from.
 */
public final class ActivitySetOrgInfoBinding implements ViewBinding {
  /**
   * The root of the inflated tree, kept private and exposed through getRoot; bind casts the view
   * it receives to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is filled from one of bind's successful lookups and is therefore
   * non-null; a field name can differ from its id, for example ivAddress holds the view with id
   * iv_address.
   */
  @NonNull
  public final ConstraintLayout Abbreviation;

  @NonNull
  public final ConstraintLayout address;

  @NonNull
  public final TextView cNoOrg;

  @NonNull
  public final ConstraintLayout date;

  @NonNull
  public final ConstraintLayout icon;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMaster;

  @NonNull
  public final ImageView ivNumber;

  @NonNull
  public final ImageView ivOrgPs;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivPs;

  @NonNull
  public final ImageView ivShenhe;

  @NonNull
  public final ImageView ivZhuxiao;

  @NonNull
  public final ConstraintLayout master;

  @NonNull
  public final ConstraintLayout number;

  @NonNull
  public final ConstraintLayout orgName;

  @NonNull
  public final ConstraintLayout orgPs;

  @NonNull
  public final ConstraintLayout shenhe;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView tvAbbreviation;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDate;

  /**
   * tvIcon is declared as an ImageView even though its name starts like the TextView fields, so
   * code using it must treat it as an image and not set text on it.
   */
  @NonNull
  public final ImageView tvIcon;

  @NonNull
  public final TextView tvMaster;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOrgName;

  @NonNull
  public final TextView tvPs;

  @NonNull
  public final TextView tvShenhe;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvZhuxiao;

  @NonNull
  public final ConstraintLayout type;

  @NonNull
  public final ConstraintLayout zhuxiao;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null; the constructor only stores the references in parameter order.
   */
  private ActivitySetOrgInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout Abbreviation, @NonNull ConstraintLayout address,
      @NonNull TextView cNoOrg, @NonNull ConstraintLayout date, @NonNull ConstraintLayout icon,
      @NonNull ImageView imageView31, @NonNull ImageView ivAddress, @NonNull ImageView ivBack,
      @NonNull ImageView ivDate, @NonNull ImageView ivIcon, @NonNull ImageView ivMaster,
      @NonNull ImageView ivNumber, @NonNull ImageView ivOrgPs, @NonNull ImageView ivPhone,
      @NonNull ImageView ivPs, @NonNull ImageView ivShenhe, @NonNull ImageView ivZhuxiao,
      @NonNull ConstraintLayout master, @NonNull ConstraintLayout number,
      @NonNull ConstraintLayout orgName, @NonNull ConstraintLayout orgPs,
      @NonNull ConstraintLayout shenhe, @NonNull TextView textView39,
      @NonNull TextView tvAbbreviation, @NonNull TextView tvAddress, @NonNull TextView tvDate,
      @NonNull ImageView tvIcon, @NonNull TextView tvMaster, @NonNull TextView tvNumber,
      @NonNull TextView tvOrgName, @NonNull TextView tvPs, @NonNull TextView tvShenhe,
      @NonNull TextView tvType, @NonNull TextView tvZhuxiao, @NonNull ConstraintLayout type,
      @NonNull ConstraintLayout zhuxiao) {
    // Assignments store references, not copies, so the views stay part of the live tree and
    // changes made through a field show on screen.
    this.rootView = rootView;
    this.Abbreviation = Abbreviation;
    this.address = address;
    this.cNoOrg = cNoOrg;
    this.date = date;
    this.icon = icon;
    this.imageView31 = imageView31;
    this.ivAddress = ivAddress;
    this.ivBack = ivBack;
    this.ivDate = ivDate;
    this.ivIcon = ivIcon;
    this.ivMaster = ivMaster;
    this.ivNumber = ivNumber;
    this.ivOrgPs = ivOrgPs;
    this.ivPhone = ivPhone;
    this.ivPs = ivPs;
    this.ivShenhe = ivShenhe;
    this.ivZhuxiao = ivZhuxiao;
    this.master = master;
    this.number = number;
    this.orgName = orgName;
    this.orgPs = orgPs;
    this.shenhe = shenhe;
    this.textView39 = textView39;
    this.tvAbbreviation = tvAbbreviation;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvIcon = tvIcon;
    this.tvMaster = tvMaster;
    this.tvNumber = tvNumber;
    this.tvOrgName = tvOrgName;
    this.tvPs = tvPs;
    this.tvShenhe = tvShenhe;
    this.tvType = tvType;
    this.tvZhuxiao = tvZhuxiao;
    this.type = type;
    this.zhuxiao = zhuxiao;
  }

  /**
   * Returns the view bind was given, the same object whether the binding came from inflate or from
   * bind on an existing tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form for a screen with no parent: inflates with a null parent and no attaching, so the root
   * gets no layout params from a parent, and the caller usually passes getRoot() to
   * setContentView.
   */
  @NonNull
  public static ActivitySetOrgInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when a parent is given, because LayoutInflater would
   * otherwise return the parent rather than the new root. The parent still supplies layout params,
   * and attachToParent then adds the root with addView. Passing attachToParent true with a null
   * parent throws a NullPointerException at addView.
   */
  @NonNull
  public static ActivitySetOrgInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_set_org_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing child is reported even though the root
    // has already been attached to the parent.
    return bind(root);
  }

  /**
   * Resolves the required children of an already inflated tree, such as one from setContentView or
   * from inflate. Each lookup stores its id in id before calling findViewById, so a failed null
   * check can break out of the labeled block and the code after it knows which id was missing.
   * Lookups run in a fixed order and stop at the first null, so only one missing id is reported
   * even if several are absent.
   */
  @NonNull
  public static ActivitySetOrgInfoBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; id keeps the one to report if a lookup fails.
    int id;
    missingId: {
      id = R.id.Abbreviation;
      ConstraintLayout Abbreviation = rootView.findViewById(R.id.Abbreviation);
      if (Abbreviation == null) {
        break missingId;
      }

      id = R.id.address;
      ConstraintLayout address = rootView.findViewById(R.id.address);
      if (address == null) {
        break missingId;
      }

      id = R.id.cNoOrg;
      TextView cNoOrg = rootView.findViewById(R.id.cNoOrg);
      if (cNoOrg == null) {
        break missingId;
      }

      id = R.id.date;
      ConstraintLayout date = rootView.findViewById(R.id.date);
      if (date == null) {
        break missingId;
      }

      id = R.id.icon;
      ConstraintLayout icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imageView31;
      ImageView imageView31 = rootView.findViewById(R.id.imageView31);
      if (imageView31 == null) {
        break missingId;
      }

      id = R.id.iv_address;
      ImageView ivAddress = rootView.findViewById(R.id.iv_address);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_date;
      ImageView ivDate = rootView.findViewById(R.id.iv_date);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_master;
      ImageView ivMaster = rootView.findViewById(R.id.iv_master);
      if (ivMaster == null) {
        break missingId;
      }

      id = R.id.iv_number;
      ImageView ivNumber = rootView.findViewById(R.id.iv_number);
      if (ivNumber == null) {
        break missingId;
      }

      id = R.id.iv_org_ps;
      ImageView ivOrgPs = rootView.findViewById(R.id.iv_org_ps);
      if (ivOrgPs == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = rootView.findViewById(R.id.iv_phone);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_ps;
      ImageView ivPs = rootView.findViewById(R.id.iv_ps);
      if (ivPs == null) {
        break missingId;
      }

      id = R.id.iv_shenhe;
      ImageView ivShenhe = rootView.findViewById(R.id.iv_shenhe);
      if (ivShenhe == null) {
        break missingId;
      }

      id = R.id.iv_zhuxiao;
      ImageView ivZhuxiao = rootView.findViewById(R.id.iv_zhuxiao);
      if (ivZhuxiao == null) {
        break missingId;
      }

      id = R.id.master;
      ConstraintLayout master = rootView.findViewById(R.id.master);
      if (master == null) {
        break missingId;
      }

      id = R.id.number;
      ConstraintLayout number = rootView.findViewById(R.id.number);
      if (number == null) {
        break missingId;
      }

      id = R.id.orgName;
      ConstraintLayout orgName = rootView.findViewById(R.id.orgName);
      if (orgName == null) {
        break missingId;
      }

      id = R.id.orgPs;
      ConstraintLayout orgPs = rootView.findViewById(R.id.orgPs);
      if (orgPs == null) {
        break missingId;
      }

      id = R.id.shenhe;
      ConstraintLayout shenhe = rootView.findViewById(R.id.shenhe);
      if (shenhe == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = rootView.findViewById(R.id.textView39);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.tv_Abbreviation;
      TextView tvAbbreviation = rootView.findViewById(R.id.tv_Abbreviation);
      if (tvAbbreviation == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      // tv_icon is assigned to an ImageView; if the layout held another view class under this id,
      // the assignment would throw ClassCastException instead of reaching the missing-view error.
      id = R.id.tv_icon;
      ImageView tvIcon = rootView.findViewById(R.id.tv_icon);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_master;
      TextView tvMaster = rootView.findViewById(R.id.tv_master);
      if (tvMaster == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(R.id.tv_number);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_orgName;
      TextView tvOrgName = rootView.findViewById(R.id.tv_orgName);
      if (tvOrgName == null) {
        break missingId;
      }

      id = R.id.tv_ps;
      TextView tvPs = rootView.findViewById(R.id.tv_ps);
      if (tvPs == null) {
        break missingId;
      }

      id = R.id.tv_shenhe;
      TextView tvShenhe = rootView.findViewById(R.id.tv_shenhe);
      if (tvShenhe == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_zhuxiao;
      TextView tvZhuxiao = rootView.findViewById(R.id.tv_zhuxiao);
      if (tvZhuxiao == null) {
        break missingId;
      }

      id = R.id.type;
      ConstraintLayout type = rootView.findViewById(R.id.type);
      if (type == null) {
        break missingId;
      }

      id = R.id.zhuxiao;
      ConstraintLayout zhuxiao = rootView.findViewById(R.id.zhuxiao);
      if (zhuxiao == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child lookup has succeeded, so a
      // root of another class throws ClassCastException here rather than the missing-view error.
      return new ActivitySetOrgInfoBinding((ConstraintLayout) rootView, Abbreviation, address,
          cNoOrg, date, icon, imageView31, ivAddress, ivBack, ivDate, ivIcon, ivMaster, ivNumber,
          ivOrgPs, ivPhone, ivPs, ivShenhe, ivZhuxiao, master, number, orgName, orgPs, shenhe,
          textView39, tvAbbreviation, tvAddress, tvDate, tvIcon, tvMaster, tvNumber, tvOrgName,
          tvPs, tvShenhe, tvType, tvZhuxiao, type, zhuxiao);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name, so the message names the view, for example ending in id/tv_zhuxiao
    // when that lookup was the first to fail.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning, so callers never receive a binding with a missing view; no
    // partly filled instance is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
