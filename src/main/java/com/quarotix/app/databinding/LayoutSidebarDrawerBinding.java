/*
 * Wraps the layout_sidebar_drawer layout, exposing a RecyclerView and three TextViews under a
 * LinearLayout root. Both inflate overloads build the tree and pass its root to bind. bind
 * resolves the four children in order and throws on the first missing one. bind only locates the
 * RecyclerView: nothing here gives it an adapter or a layout manager, and nothing fills the three
 * TextViews.
 */
package com.quarotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarotix.app.R;

public final class LayoutSidebarDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSidebarMenu;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserRole;

  @NonNull
  public final TextView tvUserStation;

  private LayoutSidebarDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSidebarMenu, @NonNull TextView tvUserName,
      @NonNull TextView tvUserRole, @NonNull TextView tvUserStation) {
    this.rootView = rootView;
    this.rvSidebarMenu = rvSidebarMenu;
    this.tvUserName = tvUserName;
    this.tvUserRole = tvUserRole;
    this.tvUserStation = tvUserStation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSidebarDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the drawer gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSidebarDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the result is the drawer's root. Passing true
    // for attachToParent requires a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.layout_sidebar_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSidebarDrawerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups go rvSidebarMenu, tvUserName, tvUserRole, tvUserStation. For example, if the last
    // two are absent, tvUserRole is reported, because it is the third check.
    missingId: {
      id = R.id.rvSidebarMenu;
      RecyclerView rvSidebarMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvSidebarMenu == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserRole;
      TextView tvUserRole = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRole == null) {
        break missingId;
      }

      id = R.id.tvUserStation;
      TextView tvUserStation = ViewBindings.findChildViewById(rootView, id);
      if (tvUserStation == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutSidebarDrawerBinding((LinearLayout) rootView, rvSidebarMenu, tvUserName,
          tvUserRole, tvUserStation);
    }
    // The first missing id is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
