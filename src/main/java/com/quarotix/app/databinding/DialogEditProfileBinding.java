/*
 * Holds typed references to the eight public views of the dialog_edit_profile layout, whose root
 * is a ScrollView: two buttons and six text fields. The inflate overloads inflate the layout and
 * pass its root to bind. bind finds each id in order and builds the binding only when all are
 * present; otherwise it throws, naming the first missing one.
 */
package com.quarotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarotix.app.R;

public final class DialogEditProfileBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCancelEdit;

  @NonNull
  public final Button btnSaveEdit;

  @NonNull
  public final EditText etEditEmail;

  @NonNull
  public final EditText etEditFullName;

  @NonNull
  public final EditText etEditMobile;

  @NonNull
  public final EditText etEditRole;

  @NonNull
  public final EditText etEditStation;

  @NonNull
  public final EditText etEditUsername;

  /**
   * Private, so instances come only from bind, with every view already checked for null.
   */
  private DialogEditProfileBinding(@NonNull ScrollView rootView, @NonNull Button btnCancelEdit,
      @NonNull Button btnSaveEdit, @NonNull EditText etEditEmail, @NonNull EditText etEditFullName,
      @NonNull EditText etEditMobile, @NonNull EditText etEditRole, @NonNull EditText etEditStation,
      @NonNull EditText etEditUsername) {
    this.rootView = rootView;
    this.btnCancelEdit = btnCancelEdit;
    this.btnSaveEdit = btnSaveEdit;
    this.etEditEmail = etEditEmail;
    this.etEditFullName = etEditFullName;
    this.etEditMobile = etEditMobile;
    this.etEditRole = etEditRole;
    this.etEditStation = etEditStation;
    this.etEditUsername = etEditUsername;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because it is dereferenced. The root is
   * always inflated detached, so bind gets the layout root rather than parent.
   */
  @NonNull
  public static DialogEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to ScrollView only in the successful return. A root of another type therefore
   * throws ClassCastException only after all eight lookups pass, and a missing view is reported
   * first.
   */
  @NonNull
  public static DialogEditProfileBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, and the first null skips the return. For example, a layout
      // lacking both etEditRole and etEditUsername reports only etEditRole.
      id = R.id.btnCancelEdit;
      Button btnCancelEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelEdit == null) {
        break missingId;
      }

      id = R.id.btnSaveEdit;
      Button btnSaveEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveEdit == null) {
        break missingId;
      }

      id = R.id.etEditEmail;
      EditText etEditEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEditEmail == null) {
        break missingId;
      }

      id = R.id.etEditFullName;
      EditText etEditFullName = ViewBindings.findChildViewById(rootView, id);
      if (etEditFullName == null) {
        break missingId;
      }

      id = R.id.etEditMobile;
      EditText etEditMobile = ViewBindings.findChildViewById(rootView, id);
      if (etEditMobile == null) {
        break missingId;
      }

      id = R.id.etEditRole;
      EditText etEditRole = ViewBindings.findChildViewById(rootView, id);
      if (etEditRole == null) {
        break missingId;
      }

      id = R.id.etEditStation;
      EditText etEditStation = ViewBindings.findChildViewById(rootView, id);
      if (etEditStation == null) {
        break missingId;
      }

      id = R.id.etEditUsername;
      EditText etEditUsername = ViewBindings.findChildViewById(rootView, id);
      if (etEditUsername == null) {
        break missingId;
      }

      return new DialogEditProfileBinding((ScrollView) rootView, btnCancelEdit, btnSaveEdit,
          etEditEmail, etEditFullName, etEditMobile, etEditRole, etEditStation, etEditUsername);
    }
    // The message carries the full resource name, for example "com.quarotix.app:id/btnSaveEdit".
    String missingId = rootView.getResources().getResourceName(id);
    // No half-built binding can escape. A caller that catches this learns only the first missing
    // id, so fixing one view may reveal the next on a later run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
