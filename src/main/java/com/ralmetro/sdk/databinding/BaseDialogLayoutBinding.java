/*
 * Gives typed access to six views inside base_dialog_layout, whose root is a ConstraintLayout.
 * inflate creates the view tree, optionally adds it to a parent and passes it to bind. bind checks
 * every required ID in turn and either returns a fully populated binding or throws, naming the
 * first ID it could not find.
 */
package com.ralmetro.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetro.sdk.R;

public final class BaseDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogClost;

  /**
   * dialogContentView is a ConstraintLayout inside the root, not the root itself. The lookup only
   * matches views below rootView, so this field and getRoot always refer to different views.
   */
  @NonNull
  public final ConstraintLayout dialogContentView;

  @NonNull
  public final ImageView dialogTitleIcon;

  @NonNull
  public final ConstraintLayout dialogTitleIconLayout;

  @NonNull
  public final ImageView dialogTitleIconTop;

  @NonNull
  public final ProgressBar progressBar;

  private BaseDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogClost, @NonNull ConstraintLayout dialogContentView,
      @NonNull ImageView dialogTitleIcon, @NonNull ConstraintLayout dialogTitleIconLayout,
      @NonNull ImageView dialogTitleIconTop, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.dialogClost = dialogClost;
    this.dialogContentView = dialogContentView;
    this.dialogTitleIcon = dialogTitleIcon;
    this.dialogTitleIconLayout = dialogTitleIconLayout;
    this.dialogTitleIconTop = dialogTitleIconTop;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach; the caller must then place getRoot into a
    // window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the new root, which bind needs. The parent is attached
    // afterwards only on request, so a null parent is fine only when attachToParent is false.
    View root = inflater.inflate(R.layout.base_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run from dialog_clost to progress_bar. If dialog_title_icon is absent, the first
    // two pass, id stays at R.id.dialog_title_icon, and the remaining three lookups never run.
    missingId: {
      id = R.id.dialog_clost;
      ImageView dialogClost = ViewBindings.findChildViewById(rootView, id);
      if (dialogClost == null) {
        break missingId;
      }

      id = R.id.dialog_content_view;
      ConstraintLayout dialogContentView = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentView == null) {
        break missingId;
      }

      id = R.id.dialog_title_icon;
      ImageView dialogTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleIcon == null) {
        break missingId;
      }

      id = R.id.dialog_title_icon_layout;
      ConstraintLayout dialogTitleIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleIconLayout == null) {
        break missingId;
      }

      id = R.id.dialog_title_icon_top;
      ImageView dialogTitleIconTop = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleIconTop == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; any other root type throws
      // ClassCastException after all six lookups have succeeded.
      return new BaseDialogLayoutBinding((ConstraintLayout) rootView, dialogClost,
          dialogContentView, dialogTitleIcon, dialogTitleIconLayout, dialogTitleIconTop,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
