/*
 * Wraps the item_history_row layout, giving typed access to eight TextViews under a LinearLayout
 * root. The inflate overloads create the row from that layout and send its root through bind. bind
 * can also take an already inflated row directly. bind resolves each TextView by id, stops at the
 * first that is absent and throws with that id's name. The constructor is private, so every
 * instance comes from a tree where all eight views were found.
 */
package com.quarotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarotix.app.R;

public final class ItemHistoryRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHistBattery;

  @NonNull
  public final TextView tvHistCctv;

  @NonNull
  public final TextView tvHistDate;

  @NonNull
  public final TextView tvHistLcd;

  @NonNull
  public final TextView tvHistNvr;

  @NonNull
  public final TextView tvHistOfficer;

  @NonNull
  public final TextView tvHistPoe;

  @NonNull
  public final TextView tvHistUps;

  private ItemHistoryRowBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHistBattery,
      @NonNull TextView tvHistCctv, @NonNull TextView tvHistDate, @NonNull TextView tvHistLcd,
      @NonNull TextView tvHistNvr, @NonNull TextView tvHistOfficer, @NonNull TextView tvHistPoe,
      @NonNull TextView tvHistUps) {
    this.rootView = rootView;
    this.tvHistBattery = tvHistBattery;
    this.tvHistCctv = tvHistCctv;
    this.tvHistDate = tvHistDate;
    this.tvHistLcd = tvHistLcd;
    this.tvHistNvr = tvHistNvr;
    this.tvHistOfficer = tvHistOfficer;
    this.tvHistPoe = tvHistPoe;
    this.tvHistUps = tvHistUps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the row gets no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always receives the row's own root. A caller asking for
    // attachment must supply a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_history_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryRowBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Checks run tvHistBattery first and tvHistUps last. If tvHistDate and tvHistOfficer are both
    // missing, tvHistDate is named, since it is the third lookup and tvHistOfficer the sixth.
    missingId: {
      id = R.id.tvHistBattery;
      TextView tvHistBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvHistBattery == null) {
        break missingId;
      }

      id = R.id.tvHistCctv;
      TextView tvHistCctv = ViewBindings.findChildViewById(rootView, id);
      if (tvHistCctv == null) {
        break missingId;
      }

      id = R.id.tvHistDate;
      TextView tvHistDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHistDate == null) {
        break missingId;
      }

      id = R.id.tvHistLcd;
      TextView tvHistLcd = ViewBindings.findChildViewById(rootView, id);
      if (tvHistLcd == null) {
        break missingId;
      }

      id = R.id.tvHistNvr;
      TextView tvHistNvr = ViewBindings.findChildViewById(rootView, id);
      if (tvHistNvr == null) {
        break missingId;
      }

      id = R.id.tvHistOfficer;
      TextView tvHistOfficer = ViewBindings.findChildViewById(rootView, id);
      if (tvHistOfficer == null) {
        break missingId;
      }

      id = R.id.tvHistPoe;
      TextView tvHistPoe = ViewBindings.findChildViewById(rootView, id);
      if (tvHistPoe == null) {
        break missingId;
      }

      id = R.id.tvHistUps;
      TextView tvHistUps = ViewBindings.findChildViewById(rootView, id);
      if (tvHistUps == null) {
        break missingId;
      }

      // The root must be a LinearLayout. A different root type throws ClassCastException here.
      return new ItemHistoryRowBinding((LinearLayout) rootView, tvHistBattery, tvHistCctv,
          tvHistDate, tvHistLcd, tvHistNvr, tvHistOfficer, tvHistPoe, tvHistUps);
    }
    // The missing id is converted to its resource name before throwing, so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
