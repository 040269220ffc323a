/*
 * Binds the activity_profile layout to typed view references: inflate builds the view tree from
 * that layout and hands its root to bind. bind looks up every required child by id, wraps the
 * seven info rows in their own RowProfileInfoBinding objects, and passes everything to the private
 * constructor. The root view must be a DrawerLayout, and it is exposed both through getRoot and
 * through the profileDrawerLayout field. If any required child is absent, bind throws a
 * NullPointerException naming that id instead of returning a partly filled binding. Every field is
 * final, so a binding holds exactly the views found when bind ran.
 */
package com.quarotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarotix.app.R;

/**
 * Holds one reference per required view of the profile screen; instances come only from bind,
 * directly or through inflate, because the constructor is private.
 */
public final class ActivityProfileBinding implements ViewBinding {
  /**
   * The layout's root, which is the same object as profileDrawerLayout because bind uses the root
   * itself as the drawer.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final Button btnEditProfile;

  @NonNull
  public final ImageButton btnProfileMenu;

  @NonNull
  public final DrawerLayout profileDrawerLayout;

  @NonNull
  public final ScrollView profileScroll;

  @NonNull
  public final ProgressBar progressProfile;

  /**
   * Each row field is a nested binding over one row view, not the row view itself, so the row's
   * inner views are reached through it.
   */
  @NonNull
  public final RowProfileInfoBinding rowEmail;

  @NonNull
  public final RowProfileInfoBinding rowFullName;

  @NonNull
  public final RowProfileInfoBinding rowMemberSince;

  @NonNull
  public final RowProfileInfoBinding rowMobile;

  @NonNull
  public final RowProfileInfoBinding rowRole;

  @NonNull
  public final RowProfileInfoBinding rowStation;

  @NonNull
  public final RowProfileInfoBinding rowUsername;

  @NonNull
  public final TextView tvEqBattery;

  @NonNull
  public final TextView tvEqCctv;

  @NonNull
  public final TextView tvEqLcd;

  @NonNull
  public final TextView tvEqUps;

  @NonNull
  public final TextView tvProfileFullName;

  @NonNull
  public final TextView tvProfileRoleBadge;

  @NonNull
  public final TextView tvProfileStationTop;

  @NonNull
  public final TextView tvProfileStatusBadge;

  @NonNull
  public final TextView tvProfileUsername;

  @NonNull
  public final TextView tvStatCctv;

  @NonNull
  public final TextView tvStatTotal;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null
   * when it is stored.
   */
  private ActivityProfileBinding(@NonNull DrawerLayout rootView, @NonNull Button btnEditProfile,
      @NonNull ImageButton btnProfileMenu, @NonNull DrawerLayout profileDrawerLayout,
      @NonNull ScrollView profileScroll, @NonNull ProgressBar progressProfile,
      @NonNull RowProfileInfoBinding rowEmail, @NonNull RowProfileInfoBinding rowFullName,
      @NonNull RowProfileInfoBinding rowMemberSince, @NonNull RowProfileInfoBinding rowMobile,
      @NonNull RowProfileInfoBinding rowRole, @NonNull RowProfileInfoBinding rowStation,
      @NonNull RowProfileInfoBinding rowUsername, @NonNull TextView tvEqBattery,
      @NonNull TextView tvEqCctv, @NonNull TextView tvEqLcd, @NonNull TextView tvEqUps,
      @NonNull TextView tvProfileFullName, @NonNull TextView tvProfileRoleBadge,
      @NonNull TextView tvProfileStationTop, @NonNull TextView tvProfileStatusBadge,
      @NonNull TextView tvProfileUsername, @NonNull TextView tvStatCctv,
      @NonNull TextView tvStatTotal) {
    this.rootView = rootView;
    this.btnEditProfile = btnEditProfile;
    this.btnProfileMenu = btnProfileMenu;
    this.profileDrawerLayout = profileDrawerLayout;
    this.profileScroll = profileScroll;
    this.progressProfile = progressProfile;
    this.rowEmail = rowEmail;
    this.rowFullName = rowFullName;
    this.rowMemberSince = rowMemberSince;
    this.rowMobile = rowMobile;
    this.rowRole = rowRole;
    this.rowStation = rowStation;
    this.rowUsername = rowUsername;
    this.tvEqBattery = tvEqBattery;
    this.tvEqCctv = tvEqCctv;
    this.tvEqLcd = tvEqLcd;
    this.tvEqUps = tvEqUps;
    this.tvProfileFullName = tvProfileFullName;
    this.tvProfileRoleBadge = tvProfileRoleBadge;
    this.tvProfileStationTop = tvProfileStationTop;
    this.tvProfileStatusBadge = tvProfileStatusBadge;
    this.tvProfileUsername = tvProfileUsername;
    this.tvStatCctv = tvStatCctv;
    this.tvStatTotal = tvStatTotal;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the new tree is not attached anywhere and no container is given to
   * resolve the layout parameters declared on the layout's root.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, even when attaching, keeps the return value as the layout's own root.
    // With true the inflater would return parent, and bind would then search from the wrong view,
    // so attaching is done by hand below instead.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    // A true attachToParent needs a non-null parent; the one-argument inflate always passes false,
    // so it never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw if the layout lacks a required id, and when attachToParent was true,
    // root has already been added to parent by then.
    return bind(root);
  }

  /**
   * Expects the layout's root view, not a parent or a child of it; any other view fails either one
   * of the id lookups or the DrawerLayout cast.
   */
  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by id.
    int id;
    // id always holds the id of the lookup in progress, so breaking out of this labelled block
    // leaves it naming exactly the view that was not found, and the lookups after it never run.
    missingId: {
      id = R.id.btnEditProfile;
      Button btnEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnEditProfile == null) {
        break missingId;
      }

      id = R.id.btnProfileMenu;
      ImageButton btnProfileMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileMenu == null) {
        break missingId;
      }

      // The drawer is the root itself, not a looked-up child; a root of any other type raises
      // ClassCastException here, after the two button lookups have already succeeded.
      DrawerLayout profileDrawerLayout = (DrawerLayout) rootView;

      id = R.id.profileScroll;
      ScrollView profileScroll = ViewBindings.findChildViewById(rootView, id);
      if (profileScroll == null) {
        break missingId;
      }

      id = R.id.progressProfile;
      ProgressBar progressProfile = ViewBindings.findChildViewById(rootView, id);
      if (progressProfile == null) {
        break missingId;
      }

      id = R.id.rowEmail;
      View rowEmail = ViewBindings.findChildViewById(rootView, id);
      if (rowEmail == null) {
        break missingId;
      }
      // The row view is handed to RowProfileInfoBinding.bind, so the row's inner views are
      // resolved by that nested binding before the next lookup here runs.
      RowProfileInfoBinding binding_rowEmail = RowProfileInfoBinding.bind(rowEmail);

      id = R.id.rowFullName;
      View rowFullName = ViewBindings.findChildViewById(rootView, id);
      if (rowFullName == null) {
        break missingId;
      }
      RowProfileInfoBinding binding_rowFullName = RowProfileInfoBinding.bind(rowFullName);

      id = R.id.rowMemberSince;
      View rowMemberSince = ViewBindings.findChildViewById(rootView, id);
      if (rowMemberSince == null) {
        break missingId;
      }
      RowProfileInfoBinding binding_rowMemberSince = RowProfileInfoBinding.bind(rowMemberSince);

      id = R.id.rowMobile;
      View rowMobile = ViewBindings.findChildViewById(rootView, id);
      if (rowMobile == null) {
        break missingId;
      }
      RowProfileInfoBinding binding_rowMobile = RowProfileInfoBinding.bind(rowMobile);

      id = R.id.rowRole;
      View rowRole = ViewBindings.findChildViewById(rootView, id);
      if (rowRole == null) {
        break missingId;
      }
      RowProfileInfoBinding binding_rowRole = RowProfileInfoBinding.bind(rowRole);

      id = R.id.rowStation;
      View rowStation = ViewBindings.findChildViewById(rootView, id);
      if (rowStation == null) {
        break missingId;
      }
      RowProfileInfoBinding binding_rowStation = RowProfileInfoBinding.bind(rowStation);

      id = R.id.rowUsername;
      View rowUsername = ViewBindings.findChildViewById(rootView, id);
      if (rowUsername == null) {
        break missingId;
      }
      RowProfileInfoBinding binding_rowUsername = RowProfileInfoBinding.bind(rowUsername);

      id = R.id.tvEqBattery;
      TextView tvEqBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvEqBattery == null) {
        break missingId;
      }

      id = R.id.tvEqCctv;
      TextView tvEqCctv = ViewBindings.findChildViewById(rootView, id);
      if (tvEqCctv == null) {
        break missingId;
      }

      id = R.id.tvEqLcd;
      TextView tvEqLcd = ViewBindings.findChildViewById(rootView, id);
      if (tvEqLcd == null) {
        break missingId;
      }

      id = R.id.tvEqUps;
      TextView tvEqUps = ViewBindings.findChildViewById(rootView, id);
      if (tvEqUps == null) {
        break missingId;
      }

      id = R.id.tvProfileFullName;
      TextView tvProfileFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileFullName == null) {
        break missingId;
      }

      id = R.id.tvProfileRoleBadge;
      TextView tvProfileRoleBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileRoleBadge == null) {
        break missingId;
      }

      id = R.id.tvProfileStationTop;
      TextView tvProfileStationTop = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileStationTop == null) {
        break missingId;
      }

      id = R.id.tvProfileStatusBadge;
      TextView tvProfileStatusBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileStatusBadge == null) {
        break missingId;
      }

      id = R.id.tvProfileUsername;
      TextView tvProfileUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileUsername == null) {
        break missingId;
      }

      id = R.id.tvStatCctv;
      TextView tvStatCctv = ViewBindings.findChildViewById(rootView, id);
      if (tvStatCctv == null) {
        break missingId;
      }

      id = R.id.tvStatTotal;
      TextView tvStatTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvStatTotal == null) {
        break missingId;
      }

      // Reached only when every lookup passed; the root is cast again because the constructor
      // takes it as a DrawerLayout for both rootView and profileDrawerLayout.
      return new ActivityProfileBinding((DrawerLayout) rootView, btnEditProfile, btnProfileMenu,
          profileDrawerLayout, profileScroll, progressProfile, binding_rowEmail, binding_rowFullName,
          binding_rowMemberSince, binding_rowMobile, binding_rowRole, binding_rowStation,
          binding_rowUsername, tvEqBattery, tvEqCctv, tvEqLcd, tvEqUps, tvProfileFullName,
          tvProfileRoleBadge, tvProfileStationTop, tvProfileStatusBadge, tvProfileUsername,
          tvStatCctv, tvStatTotal);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
