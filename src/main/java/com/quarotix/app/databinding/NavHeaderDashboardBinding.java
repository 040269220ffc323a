/*
 * Wraps the nav_header_dashboard layout, which has no child views with ids to expose, so the
 * binding holds only its ConstraintLayout root. The inflate overloads build the tree and pass the
 * root to bind, which checks it for null and casts it.
 */
package com.quarotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarotix.app.R;

public final class NavHeaderDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private NavHeaderDashboardBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nav_header_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens through addView on parent, which must be non-null when attachToParent is
    // true.
    return bind(root);
  }

  @NonNull
  public static NavHeaderDashboardBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would dereference rootView. A null root would pass the
    // cast below unchanged, so this check is what rejects it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new NavHeaderDashboardBinding((ConstraintLayout) rootView);
  }
}
