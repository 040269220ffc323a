/*
 * Wraps the item_sidebar_divider layout, whose only required child is one TextView under a
 * LinearLayout root. inflate builds the tree and passes its root to bind. bind fails with a
 * NullPointerException naming tvDividerTitle when that view is absent, and otherwise returns the
 * binding.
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

public final class ItemSidebarDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDividerTitle;

  private ItemSidebarDividerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDividerTitle) {
    this.rootView = rootView;
    this.tvDividerTitle = tvDividerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSidebarDividerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout parameters and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSidebarDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned root is always the divider. attachToParent set
    // to true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_sidebar_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSidebarDividerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // With a single lookup, id can only hold tvDividerTitle's id when the block is left.
    missingId: {
      id = R.id.tvDividerTitle;
      TextView tvDividerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDividerTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemSidebarDividerBinding((LinearLayout) rootView, tvDividerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
