/*
 * Binds dialog_permission_tips_layout to two typed fields, a ConstraintLayout and a TextView under
 * a ConstraintLayout root. The inflate overloads create the tree and pass it to bind. bind returns
 * a binding only when both ids resolve, and otherwise throws naming the missing one.
 */
package com.ralmetro.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetro.sdk.R;

public final class DialogPermissionTipsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dialogBgTitleLayout;

  @NonNull
  public final TextView textPermission;

  private DialogPermissionTipsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogBgTitleLayout, @NonNull TextView textPermission) {
    this.rootView = rootView;
    this.dialogBgTitleLayout = dialogBgTitleLayout;
    this.textPermission = textPermission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate keeps the returned view as this layout's root; addView handles
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_permission_tips_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionTipsLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // dialog_bg_title_layout is checked before text_permission, so if both are absent the
      // message names dialog_bg_title_layout.
      id = R.id.dialog_bg_title_layout;
      ConstraintLayout dialogBgTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogBgTitleLayout == null) {
        break missingId;
      }

      id = R.id.text_permission;
      TextView textPermission = ViewBindings.findChildViewById(rootView, id);
      if (textPermission == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a ConstraintLayout.
      return new DialogPermissionTipsLayoutBinding((ConstraintLayout) rootView, dialogBgTitleLayout,
          textPermission);
    }
    // getResourceName converts the failing id into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
