/*
 * Holds typed references to the dashboard layout's views, so callers need no per-view lookups.
 * Either inflate overload inflates the layout without attaching it, optionally adds it to a
 * parent, then hands the root to bind. bind looks up each child id in a fixed order, stops at the
 * first one it cannot find and throws a NullPointerException naming it, so a binding is built only
 * when the lookup of every child succeeds. The root is cast rather than looked up, and that one
 * object fills both rootView and the public drawerLayout field.
 */
package com.quarotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarotix.app.R;

/**
 * Views of R.layout.activity_dashboard, rooted in the DrawerLayout that drawerLayout also holds.
 * Every child view is required.
 */
public final class ActivityDashboardBinding implements ViewBinding {
  /**
   * getRoot returns this field; bind passes the same DrawerLayout object here and as drawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * The dashboard test fills both date fields, clicks this and expects a reload for that range;
   * with one field empty it expects a toast and no request.
   */
  @NonNull
  public final Button btnApply;

  /**
   * The dashboard test clicks this to open the drawer at Gravity.START.
   */
  @NonNull
  public final ImageButton btnMenu;

  /**
   * The dashboard test expects a click here to reload without date_range_start.
   */
  @NonNull
  public final Button btnReset;

  /**
   * The dashboard test expects a click to open the status entry with no date extra.
   */
  @NonNull
  public final Button btnSubmitReport;

  /**
   * The dashboard test expects this card to be visible after a reply with pending dates, and
   * expects a click on it to open the status entry.
   */
  @NonNull
  public final CardView cardPendingAlert;

  /**
   * Same object as rootView, exposed as a public field; the dashboard test checks it with
   * isDrawerOpen(Gravity.START).
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * The dashboard test expects the first load to fill this from the reply's filter.range_start,
   * and expects its text to be sent as date_range_start when btnApply is clicked.
   */
  @NonNull
  public final EditText etFromDate;

  @NonNull
  public final EditText etToDate;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Shows one row per day; the dashboard test binds rows directly through this view's adapter.
   */
  @NonNull
  public final RecyclerView rvDays;

  @NonNull
  public final TextView tvDateHeader;

  @NonNull
  public final TextView tvDaysReported;

  @NonNull
  public final TextView tvDrDays;

  @NonNull
  public final TextView tvDrMissing;

  @NonNull
  public final TextView tvDrRate;

  @NonNull
  public final TextView tvDrSubmitted;

  @NonNull
  public final TextView tvHandover;

  @NonNull
  public final TextView tvHealth;

  @NonNull
  public final TextView tvHealthSub;

  @NonNull
  public final TextView tvInfoBanner;

  @NonNull
  public final TextView tvPendingAlert;

  @NonNull
  public final TextView tvRangeMissing;

  @NonNull
  public final TextView tvRangeRate;

  @NonNull
  public final TextView tvRangeSubmitted;

  @NonNull
  public final TextView tvStationCard;

  @NonNull
  public final TextView tvStationHeader;

  @NonNull
  public final TextView tvTodayStatus;

  @NonNull
  public final TextView tvTotalCctv;

  /**
   * The dashboard test treats non-empty text here as the sign that the first reply has been
   * displayed.
   */
  @NonNull
  public final TextView tvWelcome;

  /**
   * Private, so instances come only from bind, which has already found every view; no argument
   * reaches here as null.
   */
  private ActivityDashboardBinding(@NonNull DrawerLayout rootView,
      @NonNull Button btnApply,
      @NonNull ImageButton btnMenu,
      @NonNull Button btnReset,
      @NonNull Button btnSubmitReport,
      @NonNull CardView cardPendingAlert,
      @NonNull DrawerLayout drawerLayout,
      @NonNull EditText etFromDate,
      @NonNull EditText etToDate,
      @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvDays,
      @NonNull TextView tvDateHeader,
      @NonNull TextView tvDaysReported,
      @NonNull TextView tvDrDays,
      @NonNull TextView tvDrMissing,
      @NonNull TextView tvDrRate,
      @NonNull TextView tvDrSubmitted,
      @NonNull TextView tvHandover,
      @NonNull TextView tvHealth,
      @NonNull TextView tvHealthSub,
      @NonNull TextView tvInfoBanner,
      @NonNull TextView tvPendingAlert,
      @NonNull TextView tvRangeMissing,
      @NonNull TextView tvRangeRate,
      @NonNull TextView tvRangeSubmitted,
      @NonNull TextView tvStationCard,
      @NonNull TextView tvStationHeader,
      @NonNull TextView tvTodayStatus,
      @NonNull TextView tvTotalCctv,
      @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnMenu = btnMenu;
    this.btnReset = btnReset;
    this.btnSubmitReport = btnSubmitReport;
    this.cardPendingAlert = cardPendingAlert;
    this.drawerLayout = drawerLayout;
    this.etFromDate = etFromDate;
    this.etToDate = etToDate;
    this.progressBar = progressBar;
    this.rvDays = rvDays;
    this.tvDateHeader = tvDateHeader;
    this.tvDaysReported = tvDaysReported;
    this.tvDrDays = tvDrDays;
    this.tvDrMissing = tvDrMissing;
    this.tvDrRate = tvDrRate;
    this.tvDrSubmitted = tvDrSubmitted;
    this.tvHandover = tvHandover;
    this.tvHealth = tvHealth;
    this.tvHealthSub = tvHealthSub;
    this.tvInfoBanner = tvInfoBanner;
    this.tvPendingAlert = tvPendingAlert;
    this.tvRangeMissing = tvRangeMissing;
    this.tvRangeRate = tvRangeRate;
    this.tvRangeSubmitted = tvRangeSubmitted;
    this.tvStationCard = tvStationCard;
    this.tvStationHeader = tvStationHeader;
    this.tvTodayStatus = tvTodayStatus;
    this.tvTotalCctv = tvTotalCctv;
    this.tvWelcome = tvWelcome;
  }

  /**
   * Returns the root the binding was built on, typed as DrawerLayout instead of the plain View
   * that ViewBinding declares.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's own root; with true it would return parent and
    // bind would search the wrong view, while parent still supplies layout params here.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout that lacks a required id throws here, after the root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any inflated tree whose root is a DrawerLayout. Lookups follow the order of the
   * fields, so when several views are absent the exception names the first of them: with both
   * tvHealth and tvWelcome missing, it reports tvHealth.
   */
  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnApply;
      // findChildViewById searches below rootView, not rootView itself; the result is cast on
      // assignment, so a view with this id but another class throws ClassCastException.
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnMenu;
      ImageButton btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btnReset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnSubmitReport;
      Button btnSubmitReport = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitReport == null) {
        break missingId;
      }

      id = R.id.cardPendingAlert;
      CardView cardPendingAlert = ViewBindings.findChildViewById(rootView, id);
      if (cardPendingAlert == null) {
        break missingId;
      }

      // The drawer is not looked up: the root is cast, so a root that is not a DrawerLayout throws
      // ClassCastException here, but only once the five earlier views were found; a missing
      // earlier view is reported first.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.etFromDate;
      EditText etFromDate = ViewBindings.findChildViewById(rootView, id);
      if (etFromDate == null) {
        break missingId;
      }

      id = R.id.etToDate;
      EditText etToDate = ViewBindings.findChildViewById(rootView, id);
      if (etToDate == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvDays;
      RecyclerView rvDays = ViewBindings.findChildViewById(rootView, id);
      if (rvDays == null) {
        break missingId;
      }

      id = R.id.tvDateHeader;
      TextView tvDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDateHeader == null) {
        break missingId;
      }

      id = R.id.tvDaysReported;
      TextView tvDaysReported = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysReported == null) {
        break missingId;
      }

      id = R.id.tvDrDays;
      TextView tvDrDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDrDays == null) {
        break missingId;
      }

      id = R.id.tvDrMissing;
      TextView tvDrMissing = ViewBindings.findChildViewById(rootView, id);
      if (tvDrMissing == null) {
        break missingId;
      }

      id = R.id.tvDrRate;
      TextView tvDrRate = ViewBindings.findChildViewById(rootView, id);
      if (tvDrRate == null) {
        break missingId;
      }

      id = R.id.tvDrSubmitted;
      TextView tvDrSubmitted = ViewBindings.findChildViewById(rootView, id);
      if (tvDrSubmitted == null) {
        break missingId;
      }

      id = R.id.tvHandover;
      TextView tvHandover = ViewBindings.findChildViewById(rootView, id);
      if (tvHandover == null) {
        break missingId;
      }

      id = R.id.tvHealth;
      TextView tvHealth = ViewBindings.findChildViewById(rootView, id);
      if (tvHealth == null) {
        break missingId;
      }

      id = R.id.tvHealthSub;
      TextView tvHealthSub = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthSub == null) {
        break missingId;
      }

      id = R.id.tvInfoBanner;
      TextView tvInfoBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoBanner == null) {
        break missingId;
      }

      id = R.id.tvPendingAlert;
      TextView tvPendingAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingAlert == null) {
        break missingId;
      }

      id = R.id.tvRangeMissing;
      TextView tvRangeMissing = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeMissing == null) {
        break missingId;
      }

      id = R.id.tvRangeRate;
      TextView tvRangeRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeRate == null) {
        break missingId;
      }

      id = R.id.tvRangeSubmitted;
      TextView tvRangeSubmitted = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeSubmitted == null) {
        break missingId;
      }

      id = R.id.tvStationCard;
      TextView tvStationCard = ViewBindings.findChildViewById(rootView, id);
      if (tvStationCard == null) {
        break missingId;
      }

      id = R.id.tvStationHeader;
      TextView tvStationHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvStationHeader == null) {
        break missingId;
      }

      id = R.id.tvTodayStatus;
      TextView tvTodayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayStatus == null) {
        break missingId;
      }

      id = R.id.tvTotalCctv;
      TextView tvTotalCctv = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCctv == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter; it is the same object as drawerLayout.
      return new ActivityDashboardBinding((DrawerLayout) rootView, btnApply, btnMenu, btnReset,
          btnSubmitReport, cardPendingAlert, drawerLayout, etFromDate, etToDate, progressBar,
          rvDays, tvDateHeader, tvDaysReported, tvDrDays, tvDrMissing, tvDrRate, tvDrSubmitted,
          tvHandover, tvHealth, tvHealthSub, tvInfoBanner, tvPendingAlert, tvRangeMissing,
          tvRangeRate, tvRangeSubmitted, tvStationCard, tvStationHeader, tvTodayStatus, tvTotalCctv,
          tvWelcome);
    }
    // Reached only through a break; id still holds the view that failed, and getResourceName turns
    // it into a package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with that name, for example id/tvHealth when that view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
