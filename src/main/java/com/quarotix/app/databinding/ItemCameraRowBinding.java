/*
 * Wraps the item_camera_row layout, giving callers typed access to a remarks EditText, the
 * LinearLayout that holds it, a SwitchCompat and two TextViews. Both inflate overloads funnel into
 * bind, which resolves each child by id and builds the binding only when all five are present.
 * Callers that already hold an inflated row can pass its root straight to bind. The fields are
 * final, so a binding stays tied to the one view tree it was built from.
 */
package com.quarotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarotix.app.R;

public final class ItemCameraRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCameraRemarks;

  @NonNull
  public final LinearLayout llCameraRemarks;

  @NonNull
  public final SwitchCompat swCamera;

  @NonNull
  public final TextView tvCameraName;

  @NonNull
  public final TextView tvCameraStatus;

  private ItemCameraRowBinding(@NonNull LinearLayout rootView, @NonNull EditText etCameraRemarks,
      @NonNull LinearLayout llCameraRemarks, @NonNull SwitchCompat swCamera,
      @NonNull TextView tvCameraName, @NonNull TextView tvCameraStatus) {
    this.rootView = rootView;
    this.etCameraRemarks = etCameraRemarks;
    this.llCameraRemarks = llCameraRemarks;
    this.swCamera = swCamera;
    this.tvCameraName = tvCameraName;
    this.tvCameraStatus = tvCameraStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCameraRowBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a shortcut for inflating without a container. The row then carries no layout
    // parameters from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCameraRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so the returned root is always the row itself and
    // can be bound. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_camera_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCameraRowBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The five ids are checked in turn. For example, if swCamera and tvCameraStatus are both
    // missing, only swCamera is named, because the block exits at the third check.
    missingId: {
      id = R.id.etCameraRemarks;
      EditText etCameraRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etCameraRemarks == null) {
        break missingId;
      }

      id = R.id.llCameraRemarks;
      LinearLayout llCameraRemarks = ViewBindings.findChildViewById(rootView, id);
      if (llCameraRemarks == null) {
        break missingId;
      }

      id = R.id.swCamera;
      SwitchCompat swCamera = ViewBindings.findChildViewById(rootView, id);
      if (swCamera == null) {
        break missingId;
      }

      id = R.id.tvCameraName;
      TextView tvCameraName = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraName == null) {
        break missingId;
      }

      id = R.id.tvCameraStatus;
      TextView tvCameraStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraStatus == null) {
        break missingId;
      }

      // The root passed to bind must itself be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ItemCameraRowBinding((LinearLayout) rootView, etCameraRemarks, llCameraRemarks,
          swCamera, tvCameraName, tvCameraStatus);
    }
    // The failure is reported as a NullPointerException carrying the resource name of the first
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
