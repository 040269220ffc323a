/*
 * Holds typed references to the views of the activity_status_entry layout, whose root is a
 * DrawerLayout, so callers read fields instead of searching the tree themselves. Instances come
 * only from bind, either called directly on an already inflated view or reached through the two
 * inflate overloads, which inflate the layout and then hand its root to bind. bind looks up each
 * required id in a fixed order and either passes every view to the private constructor or throws
 * on the first one it cannot find. Every field is final and set once, so a binding stays tied to
 * the single view tree it was built from.
 */
package com.quarotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarotix.app.R;

/**
 * Implements ViewBinding, whose contract is getRoot. There are 41 public view fields: 40 are found
 * by id under the root, and statusDrawerLayout is the root itself.
 */
public final class ActivityStatusEntryBinding implements ViewBinding {
  /**
   * Private so callers reach the root through getRoot. bind stores the same DrawerLayout object
   * here and in statusDrawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final Button btnSaveStatus;

  @NonNull
  public final ImageButton btnStatusMenu;

  @NonNull
  public final SwitchCompat cbBattery;

  @NonNull
  public final SwitchCompat cbLcd;

  @NonNull
  public final SwitchCompat cbNvr;

  @NonNull
  public final SwitchCompat cbPoe;

  @NonNull
  public final SwitchCompat cbUps;

  @NonNull
  public final EditText etBatteryRemarks;

  @NonNull
  public final EditText etGeneralRemarks;

  @NonNull
  public final EditText etLcdRemarks;

  @NonNull
  public final EditText etNvrRemarks;

  @NonNull
  public final EditText etOfficerMobile;

  @NonNull
  public final EditText etOfficerName;

  @NonNull
  public final EditText etPoeRemarks;

  @NonNull
  public final EditText etStatusDate;

  @NonNull
  public final EditText etUpsRemarks;

  @NonNull
  public final LinearLayout llBatteryRemarks;

  @NonNull
  public final LinearLayout llCameraSection;

  @NonNull
  public final LinearLayout llLcdRemarks;

  @NonNull
  public final LinearLayout llNvrRemarks;

  @NonNull
  public final LinearLayout llPendingButtons;

  @NonNull
  public final LinearLayout llPendingDates;

  @NonNull
  public final LinearLayout llPoeRemarks;

  @NonNull
  public final LinearLayout llUpsRemarks;

  @NonNull
  public final ProgressBar progressStatus;

  @NonNull
  public final RecyclerView rvCameras;

  @NonNull
  public final RecyclerView rvHistory;

  /**
   * Found by id like the other children, so this is a descendant of the drawer root, not the root
   * itself.
   */
  @NonNull
  public final ScrollView scrollRoot;

  /**
   * Not looked up by id. bind casts the root view into this field, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final DrawerLayout statusDrawerLayout;

  @NonNull
  public final TextView tvBatteryStatus;

  @NonNull
  public final TextView tvCctvNotWorking;

  @NonNull
  public final TextView tvCctvWorking;

  @NonNull
  public final TextView tvDateInfo;

  @NonNull
  public final TextView tvEditInfo;

  @NonNull
  public final TextView tvLcdStatus;

  @NonNull
  public final TextView tvNvrStatus;

  @NonNull
  public final TextView tvPoeStatus;

  @NonNull
  public final TextView tvSeqInfo;

  @NonNull
  public final TextView tvStatusStation;

  @NonNull
  public final TextView tvStatusTotalCameras;

  @NonNull
  public final TextView tvUpsStatus;

  /**
   * Private, so every instance comes from bind after all lookups have succeeded. It only stores
   * its arguments and does no checks of its own, relying on bind to pass no nulls.
   */
  private ActivityStatusEntryBinding(@NonNull DrawerLayout rootView, @NonNull Button btnSaveStatus,
      @NonNull ImageButton btnStatusMenu, @NonNull SwitchCompat cbBattery,
      @NonNull SwitchCompat cbLcd, @NonNull SwitchCompat cbNvr, @NonNull SwitchCompat cbPoe,
      @NonNull SwitchCompat cbUps, @NonNull EditText etBatteryRemarks,
      @NonNull EditText etGeneralRemarks, @NonNull EditText etLcdRemarks,
      @NonNull EditText etNvrRemarks, @NonNull EditText etOfficerMobile,
      @NonNull EditText etOfficerName, @NonNull EditText etPoeRemarks,
      @NonNull EditText etStatusDate, @NonNull EditText etUpsRemarks,
      @NonNull LinearLayout llBatteryRemarks, @NonNull LinearLayout llCameraSection,
      @NonNull LinearLayout llLcdRemarks, @NonNull LinearLayout llNvrRemarks,
      @NonNull LinearLayout llPendingButtons, @NonNull LinearLayout llPendingDates,
      @NonNull LinearLayout llPoeRemarks, @NonNull LinearLayout llUpsRemarks,
      @NonNull ProgressBar progressStatus, @NonNull RecyclerView rvCameras,
      @NonNull RecyclerView rvHistory, @NonNull ScrollView scrollRoot,
      @NonNull DrawerLayout statusDrawerLayout, @NonNull TextView tvBatteryStatus,
      @NonNull TextView tvCctvNotWorking, @NonNull TextView tvCctvWorking,
      @NonNull TextView tvDateInfo, @NonNull TextView tvEditInfo, @NonNull TextView tvLcdStatus,
      @NonNull TextView tvNvrStatus, @NonNull TextView tvPoeStatus, @NonNull TextView tvSeqInfo,
      @NonNull TextView tvStatusStation, @NonNull TextView tvStatusTotalCameras,
      @NonNull TextView tvUpsStatus) {
    this.rootView = rootView;
    this.btnSaveStatus = btnSaveStatus;
    this.btnStatusMenu = btnStatusMenu;
    this.cbBattery = cbBattery;
    this.cbLcd = cbLcd;
    this.cbNvr = cbNvr;
    this.cbPoe = cbPoe;
    this.cbUps = cbUps;
    this.etBatteryRemarks = etBatteryRemarks;
    this.etGeneralRemarks = etGeneralRemarks;
    this.etLcdRemarks = etLcdRemarks;
    this.etNvrRemarks = etNvrRemarks;
    this.etOfficerMobile = etOfficerMobile;
    this.etOfficerName = etOfficerName;
    this.etPoeRemarks = etPoeRemarks;
    this.etStatusDate = etStatusDate;
    this.etUpsRemarks = etUpsRemarks;
    this.llBatteryRemarks = llBatteryRemarks;
    this.llCameraSection = llCameraSection;
    this.llLcdRemarks = llLcdRemarks;
    this.llNvrRemarks = llNvrRemarks;
    this.llPendingButtons = llPendingButtons;
    this.llPendingDates = llPendingDates;
    this.llPoeRemarks = llPoeRemarks;
    this.llUpsRemarks = llUpsRemarks;
    this.progressStatus = progressStatus;
    this.rvCameras = rvCameras;
    this.rvHistory = rvHistory;
    this.scrollRoot = scrollRoot;
    this.statusDrawerLayout = statusDrawerLayout;
    this.tvBatteryStatus = tvBatteryStatus;
    this.tvCctvNotWorking = tvCctvNotWorking;
    this.tvCctvWorking = tvCctvWorking;
    this.tvDateInfo = tvDateInfo;
    this.tvEditInfo = tvEditInfo;
    this.tvLcdStatus = tvLcdStatus;
    this.tvNvrStatus = tvNvrStatus;
    this.tvPoeStatus = tvPoeStatus;
    this.tvSeqInfo = tvSeqInfo;
    this.tvStatusStation = tvStatusStation;
    this.tvStatusTotalCameras = tvStatusTotalCameras;
    this.tvUpsStatus = tvUpsStatus;
  }

  /**
   * Returns the DrawerLayout given to bind. With the one-argument inflate it has no parent yet, so
   * the caller is responsible for placing it in a window or container.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityStatusEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for the root from that container, even
   * though attachment happens separately below. With attachToParent true, parent must not be null,
   * because it is dereferenced to add the root.
   */
  @NonNull
  public static ActivityStatusEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent. If it were true, the returned view would be parent, and bind would search and cast
    // the wrong tree.
    View root = inflater.inflate(R.layout.activity_status_entry, parent, false);
    if (attachToParent) {
      // Added only after inflation so that bind still receives the layout root. addView with one
      // argument appends the view after parent's existing children.
      parent.addView(root);
    }
    // Runs the id checks on the fresh tree, so a layout missing any required id fails here instead
    // of later, when a field is used.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a DrawerLayout containing every required id, including
   * one inflated elsewhere. A root of another type fails with ClassCastException where it is cast.
   */
  @NonNull
  public static ActivityStatusEntryBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // A labeled block stands in for early returns: success returns from inside it, and every break
    // falls through to the throw below. For example, if btnSaveStatus exists but btnStatusMenu
    // does not, id holds R.id.btnStatusMenu when the block is left, and no later lookup runs.
    missingId: {
      // id is assigned before each lookup so that the value read after a break names exactly the
      // view that failed.
      id = R.id.btnSaveStatus;
      // findChildViewById returns null when no view under rootView has this id. A view of another
      // type with the same id fails at this assignment with ClassCastException, not with the
      // missing-view message.
      Button btnSaveStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveStatus == null) {
        break missingId;
      }

      id = R.id.btnStatusMenu;
      ImageButton btnStatusMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnStatusMenu == null) {
        break missingId;
      }

      id = R.id.cbBattery;
      SwitchCompat cbBattery = ViewBindings.findChildViewById(rootView, id);
      if (cbBattery == null) {
        break missingId;
      }

      id = R.id.cbLcd;
      SwitchCompat cbLcd = ViewBindings.findChildViewById(rootView, id);
      if (cbLcd == null) {
        break missingId;
      }

      id = R.id.cbNvr;
      SwitchCompat cbNvr = ViewBindings.findChildViewById(rootView, id);
      if (cbNvr == null) {
        break missingId;
      }

      id = R.id.cbPoe;
      SwitchCompat cbPoe = ViewBindings.findChildViewById(rootView, id);
      if (cbPoe == null) {
        break missingId;
      }

      id = R.id.cbUps;
      SwitchCompat cbUps = ViewBindings.findChildViewById(rootView, id);
      if (cbUps == null) {
        break missingId;
      }

      id = R.id.etBatteryRemarks;
      EditText etBatteryRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etBatteryRemarks == null) {
        break missingId;
      }

      id = R.id.etGeneralRemarks;
      EditText etGeneralRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etGeneralRemarks == null) {
        break missingId;
      }

      id = R.id.etLcdRemarks;
      EditText etLcdRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etLcdRemarks == null) {
        break missingId;
      }

      id = R.id.etNvrRemarks;
      EditText etNvrRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etNvrRemarks == null) {
        break missingId;
      }

      id = R.id.etOfficerMobile;
      EditText etOfficerMobile = ViewBindings.findChildViewById(rootView, id);
      if (etOfficerMobile == null) {
        break missingId;
      }

      id = R.id.etOfficerName;
      EditText etOfficerName = ViewBindings.findChildViewById(rootView, id);
      if (etOfficerName == null) {
        break missingId;
      }

      id = R.id.etPoeRemarks;
      EditText etPoeRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etPoeRemarks == null) {
        break missingId;
      }

      id = R.id.etStatusDate;
      EditText etStatusDate = ViewBindings.findChildViewById(rootView, id);
      if (etStatusDate == null) {
        break missingId;
      }

      id = R.id.etUpsRemarks;
      EditText etUpsRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etUpsRemarks == null) {
        break missingId;
      }

      id = R.id.llBatteryRemarks;
      LinearLayout llBatteryRemarks = ViewBindings.findChildViewById(rootView, id);
      if (llBatteryRemarks == null) {
        break missingId;
      }

      id = R.id.llCameraSection;
      LinearLayout llCameraSection = ViewBindings.findChildViewById(rootView, id);
      if (llCameraSection == null) {
        break missingId;
      }

      id = R.id.llLcdRemarks;
      LinearLayout llLcdRemarks = ViewBindings.findChildViewById(rootView, id);
      if (llLcdRemarks == null) {
        break missingId;
      }

      id = R.id.llNvrRemarks;
      LinearLayout llNvrRemarks = ViewBindings.findChildViewById(rootView, id);
      if (llNvrRemarks == null) {
        break missingId;
      }

      id = R.id.llPendingButtons;
      LinearLayout llPendingButtons = ViewBindings.findChildViewById(rootView, id);
      if (llPendingButtons == null) {
        break missingId;
      }

      id = R.id.llPendingDates;
      LinearLayout llPendingDates = ViewBindings.findChildViewById(rootView, id);
      if (llPendingDates == null) {
        break missingId;
      }

      id = R.id.llPoeRemarks;
      LinearLayout llPoeRemarks = ViewBindings.findChildViewById(rootView, id);
      if (llPoeRemarks == null) {
        break missingId;
      }

      id = R.id.llUpsRemarks;
      LinearLayout llUpsRemarks = ViewBindings.findChildViewById(rootView, id);
      if (llUpsRemarks == null) {
        break missingId;
      }

      id = R.id.progressStatus;
      ProgressBar progressStatus = ViewBindings.findChildViewById(rootView, id);
      if (progressStatus == null) {
        break missingId;
      }

      id = R.id.rvCameras;
      RecyclerView rvCameras = ViewBindings.findChildViewById(rootView, id);
      if (rvCameras == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.scrollRoot;
      ScrollView scrollRoot = ViewBindings.findChildViewById(rootView, id);
      if (scrollRoot == null) {
        break missingId;
      }

      // The root is cast, not searched for. A root that is not a DrawerLayout throws
      // ClassCastException here, after the 28 earlier lookups have passed but before any TextView
      // lookup runs. For example, a FrameLayout root that contains every id still fails at this
      // line.
      DrawerLayout statusDrawerLayout = (DrawerLayout) rootView;

      id = R.id.tvBatteryStatus;
      TextView tvBatteryStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryStatus == null) {
        break missingId;
      }

      id = R.id.tvCctvNotWorking;
      TextView tvCctvNotWorking = ViewBindings.findChildViewById(rootView, id);
      if (tvCctvNotWorking == null) {
        break missingId;
      }

      id = R.id.tvCctvWorking;
      TextView tvCctvWorking = ViewBindings.findChildViewById(rootView, id);
      if (tvCctvWorking == null) {
        break missingId;
      }

      id = R.id.tvDateInfo;
      TextView tvDateInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDateInfo == null) {
        break missingId;
      }

      id = R.id.tvEditInfo;
      TextView tvEditInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEditInfo == null) {
        break missingId;
      }

      id = R.id.tvLcdStatus;
      TextView tvLcdStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLcdStatus == null) {
        break missingId;
      }

      id = R.id.tvNvrStatus;
      TextView tvNvrStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNvrStatus == null) {
        break missingId;
      }

      id = R.id.tvPoeStatus;
      TextView tvPoeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPoeStatus == null) {
        break missingId;
      }

      id = R.id.tvSeqInfo;
      TextView tvSeqInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSeqInfo == null) {
        break missingId;
      }

      id = R.id.tvStatusStation;
      TextView tvStatusStation = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusStation == null) {
        break missingId;
      }

      id = R.id.tvStatusTotalCameras;
      TextView tvStatusTotalCameras = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTotalCameras == null) {
        break missingId;
      }

      // Last of the 40 id lookups. Reaching the constructor below means every one of them returned
      // a view.
      id = R.id.tvUpsStatus;
      TextView tvUpsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUpsStatus == null) {
        break missingId;
      }

      // rootView is cast a second time for the private root field. The identical cast already
      // succeeded at the statusDrawerLayout step, so it cannot fail here.
      return new ActivityStatusEntryBinding((DrawerLayout) rootView, btnSaveStatus, btnStatusMenu,
          cbBattery, cbLcd, cbNvr, cbPoe, cbUps, etBatteryRemarks, etGeneralRemarks, etLcdRemarks,
          etNvrRemarks, etOfficerMobile, etOfficerName, etPoeRemarks, etStatusDate, etUpsRemarks,
          llBatteryRemarks, llCameraSection, llLcdRemarks, llNvrRemarks, llPendingButtons,
          llPendingDates, llPoeRemarks, llUpsRemarks, progressStatus, rvCameras, rvHistory,
          scrollRoot, statusDrawerLayout, tvBatteryStatus, tvCctvNotWorking, tvCctvWorking,
          tvDateInfo, tvEditInfo, tvLcdStatus, tvNvrStatus, tvPoeStatus, tvSeqInfo, tvStatusStation,
          tvStatusTotalCameras, tvUpsStatus);
    }
    // getResourceName gives the full "package:type/entry" form, for example
    // "com.quarotix.app:id/tvUpsStatus", so the message names the exact view. An id that is not in
    // the resource table makes this call throw its own exception instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller either gets a fully populated binding or
    // none at all. The message names only the first missing id, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
