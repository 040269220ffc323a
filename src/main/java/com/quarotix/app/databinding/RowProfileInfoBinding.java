/*
 * Wraps the row_profile_info layout, giving typed access to a label TextView and a value TextView
 * under a LinearLayout root. The inflate overloads create the row and forward its root to bind.
 * bind finds both TextViews by id and builds the binding only when both exist. If either is
 * absent, bind throws a NullPointerException naming the first id it could not find.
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

public final class RowProfileInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRowLabel;

  @NonNull
  public final TextView tvRowValue;

  private RowProfileInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRowLabel,
      @NonNull TextView tvRowValue) {
    this.rootView = rootView;
    this.tvRowLabel = tvRowLabel;
    this.tvRowValue = tvRowValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row has no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always receives the row itself. A true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.row_profile_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProfileInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // tvRowLabel is checked before tvRowValue. If both are missing, the message names tvRowLabel.
    missingId: {
      id = R.id.tvRowLabel;
      TextView tvRowLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRowLabel == null) {
        break missingId;
      }

      id = R.id.tvRowValue;
      TextView tvRowValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRowValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails with ClassCastException.
      return new RowProfileInfoBinding((LinearLayout) rootView, tvRowLabel, tvRowValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
