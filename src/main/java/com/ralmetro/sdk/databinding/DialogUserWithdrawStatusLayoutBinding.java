/*
 * Binds the dialog_user_withdraw_status_layout resource to six typed view fields. inflate builds
 * the view tree and passes its root to bind. bind finds btn_submit, icon and four text views in
 * that order and builds the binding only when all are present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.ralmetro.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetro.sdk.R;

public final class DialogUserWithdrawStatusLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnSubmit is typed as TextView. A Button element in the layout would still bind, since Button
   * extends TextView, but an element outside the TextView hierarchy throws ClassCastException in
   * bind.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView textWithdrawCount;

  @NonNull
  public final TextView textWithdrawIcon;

  @NonNull
  public final TextView textWithdrawTips;

  /**
   * Its id, text_withdraw_tips1, differs from text_withdraw_tips only by the trailing digit. Both
   * are looked up, and both are required.
   */
  @NonNull
  public final TextView textWithdrawTips1;

  private DialogUserWithdrawStatusLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSubmit, @NonNull ImageView icon, @NonNull TextView textWithdrawCount,
      @NonNull TextView textWithdrawIcon, @NonNull TextView textWithdrawTips,
      @NonNull TextView textWithdrawTips1) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.icon = icon;
    this.textWithdrawCount = textWithdrawCount;
    this.textWithdrawIcon = textWithdrawIcon;
    this.textWithdrawTips = textWithdrawTips;
    this.textWithdrawTips1 = textWithdrawTips1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserWithdrawStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserWithdrawStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root that bind expects. Attaching is
    // done by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_user_withdraw_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserWithdrawStatusLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error message.
    int id;
    // Once one lookup fails, the later ones do not run, so the exception names only the first
    // missing id.
    missingId: {
      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text_withdraw_count;
      TextView textWithdrawCount = ViewBindings.findChildViewById(rootView, id);
      if (textWithdrawCount == null) {
        break missingId;
      }

      id = R.id.text_withdraw_icon;
      TextView textWithdrawIcon = ViewBindings.findChildViewById(rootView, id);
      if (textWithdrawIcon == null) {
        break missingId;
      }

      id = R.id.text_withdraw_tips;
      TextView textWithdrawTips = ViewBindings.findChildViewById(rootView, id);
      if (textWithdrawTips == null) {
        break missingId;
      }

      id = R.id.text_withdraw_tips1;
      TextView textWithdrawTips1 = ViewBindings.findChildViewById(rootView, id);
      if (textWithdrawTips1 == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogUserWithdrawStatusLayoutBinding((ConstraintLayout) rootView, btnSubmit, icon,
          textWithdrawCount, textWithdrawIcon, textWithdrawTips, textWithdrawTips1);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
