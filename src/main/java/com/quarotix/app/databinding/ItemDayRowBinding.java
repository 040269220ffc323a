/*
 * Wraps the item_day_row layout, whose root is a CardView holding a LinearLayout named llFaults
 * and ten TextViews. Both inflate overloads build the tree from that layout and pass its root to
 * bind. bind looks up all eleven children one by one and only constructs the binding when every
 * lookup succeeds. Otherwise it throws, naming the first id it could not find. The binding adds no
 * behaviour of its own: callers fill the text fields and the llFaults container through the public
 * references.
 */
package com.quarotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarotix.app.R;

/**
 * getRoot is narrowed to CardView here, so callers can use card-specific methods on the root
 * without casting.
 */
public final class ItemDayRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llFaults;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvCctv;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateBadge;

  @NonNull
  public final TextView tvLcd;

  @NonNull
  public final TextView tvNvr;

  @NonNull
  public final TextView tvPoe;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvUps;

  private ItemDayRowBinding(@NonNull CardView rootView, @NonNull LinearLayout llFaults,
      @NonNull TextView tvAction, @NonNull TextView tvBattery, @NonNull TextView tvCctv,
      @NonNull TextView tvDate, @NonNull TextView tvDateBadge, @NonNull TextView tvLcd,
      @NonNull TextView tvNvr, @NonNull TextView tvPoe, @NonNull TextView tvRemarks,
      @NonNull TextView tvUps) {
    this.rootView = rootView;
    this.llFaults = llFaults;
    this.tvAction = tvAction;
    this.tvBattery = tvBattery;
    this.tvCctv = tvCctv;
    this.tvDate = tvDate;
    this.tvDateBadge = tvDateBadge;
    this.tvLcd = tvLcd;
    this.tvNvr = tvNvr;
    this.tvPoe = tvPoe;
    this.tvRemarks = tvRemarks;
    this.tvUps = tvUps;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The card is then created without
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the card rather than the parent. An
    // adapter-style caller can pass its container for layout parameters and false for attaching.
    // Passing true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_day_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayRowBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Eleven lookups run in the order written, and the first null leaves the block. For instance,
    // with tvLcd and tvUps both absent, tvLcd is reported, because it is the seventh check and
    // tvUps is the eleventh.
    missingId: {
      id = R.id.llFaults;
      LinearLayout llFaults = ViewBindings.findChildViewById(rootView, id);
      if (llFaults == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvBattery;
      TextView tvBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.tvCctv;
      TextView tvCctv = ViewBindings.findChildViewById(rootView, id);
      if (tvCctv == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateBadge;
      TextView tvDateBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvDateBadge == null) {
        break missingId;
      }

      id = R.id.tvLcd;
      TextView tvLcd = ViewBindings.findChildViewById(rootView, id);
      if (tvLcd == null) {
        break missingId;
      }

      id = R.id.tvNvr;
      TextView tvNvr = ViewBindings.findChildViewById(rootView, id);
      if (tvNvr == null) {
        break missingId;
      }

      id = R.id.tvPoe;
      TextView tvPoe = ViewBindings.findChildViewById(rootView, id);
      if (tvPoe == null) {
        break missingId;
      }

      id = R.id.tvRemarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tvUps;
      TextView tvUps = ViewBindings.findChildViewById(rootView, id);
      if (tvUps == null) {
        break missingId;
      }

      // The root passed in must be a CardView, or this cast fails with ClassCastException after
      // all lookups have passed.
      return new ItemDayRowBinding((CardView) rootView, llFaults, tvAction, tvBattery, tvCctv,
          tvDate, tvDateBadge, tvLcd, tvNvr, tvPoe, tvRemarks, tvUps);
    }
    // The resource name of the missing id is placed into the exception message so the failing view
    // can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
