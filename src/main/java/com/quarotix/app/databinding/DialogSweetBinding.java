/*
 * Wraps the dialog_sweet layout so callers get typed references to a LinearLayout button row and
 * five TextViews without looking up ids themselves. Either inflate method builds the view tree and
 * passes its root to bind. bind finds every required child and hands them to the private
 * constructor. bind can also be called on a tree that was inflated elsewhere. Once built, the
 * binding only holds references, so later changes to those views are seen through its fields.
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

public final class DialogSweetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvEmoji;

  @NonNull
  public final TextView tvIconCircle;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvTitle;

  private DialogSweetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llButtons,
      @NonNull TextView tvBody, @NonNull TextView tvEmoji, @NonNull TextView tvIconCircle,
      @NonNull TextView tvSub, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llButtons = llButtons;
    this.tvBody = tvBody;
    this.tvEmoji = tvEmoji;
    this.tvIconCircle = tvIconCircle;
    this.tvSub = tvSub;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSweetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSweetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; a non-null parent still supplies layout parameters. Attaching is done separately
    // by addView, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_sweet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSweetBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The lookups run in a fixed order and stop at the first miss. If both tvBody and tvTitle are
    // absent, tvBody's name is reported, because it is checked second.
    missingId: {
      id = R.id.llButtons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.tvBody;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvEmoji;
      TextView tvEmoji = ViewBindings.findChildViewById(rootView, id);
      if (tvEmoji == null) {
        break missingId;
      }

      id = R.id.tvIconCircle;
      TextView tvIconCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvIconCircle == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type fails here with a
      // ClassCastException, even after all six children were found.
      return new DialogSweetBinding((LinearLayout) rootView, llButtons, tvBody, tvEmoji,
          tvIconCircle, tvSub, tvTitle);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
