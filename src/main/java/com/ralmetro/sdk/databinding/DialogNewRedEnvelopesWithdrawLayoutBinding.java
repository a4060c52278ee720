/*
 * Binds dialog_new_red_envelopes_withdraw_layout to typed fields: five TextViews and a
 * ConstraintLayout under a ConstraintLayout root. Each inflate overload inflates the resource and
 * calls bind. bind resolves the six ids in a fixed order and constructs the binding only after
 * every lookup succeeds. If any lookup fails, bind throws a NullPointerException naming the first
 * missing id, so a caller never receives a partly filled binding.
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

public final class DialogNewRedEnvelopesWithdrawLayoutBinding implements ViewBinding {
  /**
   * Held privately and handed out by getRoot; each public field is a view found under this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnWithdrawSubmit;

  @NonNull
  public final TextView countdown;

  @NonNull
  public final ConstraintLayout dialogBgTitleLayout;

  @NonNull
  public final TextView withdrawCouponsNumber;

  @NonNull
  public final TextView withdrawCouponsTitle;

  @NonNull
  public final TextView withdrawNumber;

  private DialogNewRedEnvelopesWithdrawLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnWithdrawSubmit, @NonNull TextView countdown,
      @NonNull ConstraintLayout dialogBgTitleLayout, @NonNull TextView withdrawCouponsNumber,
      @NonNull TextView withdrawCouponsTitle, @NonNull TextView withdrawNumber) {
    this.rootView = rootView;
    this.btnWithdrawSubmit = btnWithdrawSubmit;
    this.countdown = countdown;
    this.dialogBgTitleLayout = dialogBgTitleLayout;
    this.withdrawCouponsNumber = withdrawCouponsNumber;
    this.withdrawCouponsTitle = withdrawCouponsTitle;
    this.withdrawNumber = withdrawNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewRedEnvelopesWithdrawLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root is detached and carries no
    // container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewRedEnvelopesWithdrawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout_ attributes resolve against it, while false keeps the
    // returned view the layout root that bind searches.
    View root = inflater.inflate(R.layout.dialog_new_red_envelopes_withdraw_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewRedEnvelopesWithdrawLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_withdraw_submit;
      // The generic lookup casts to TextView, so the view with this id must be a TextView or a
      // subclass such as Button; any other type throws ClassCastException instead of breaking out.
      TextView btnWithdrawSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawSubmit == null) {
        break missingId;
      }

      // The id is stored before each lookup, so a failure at countdown leaves id equal to
      // R.id.countdown for the message below.
      id = R.id.countdown;
      TextView countdown = ViewBindings.findChildViewById(rootView, id);
      if (countdown == null) {
        break missingId;
      }

      id = R.id.dialog_bg_title_layout;
      ConstraintLayout dialogBgTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogBgTitleLayout == null) {
        break missingId;
      }

      id = R.id.withdraw_coupons_number;
      TextView withdrawCouponsNumber = ViewBindings.findChildViewById(rootView, id);
      if (withdrawCouponsNumber == null) {
        break missingId;
      }

      id = R.id.withdraw_coupons_title;
      TextView withdrawCouponsTitle = ViewBindings.findChildViewById(rootView, id);
      if (withdrawCouponsTitle == null) {
        break missingId;
      }

      id = R.id.withdraw_number;
      TextView withdrawNumber = ViewBindings.findChildViewById(rootView, id);
      if (withdrawNumber == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout.
      return new DialogNewRedEnvelopesWithdrawLayoutBinding((ConstraintLayout) rootView,
          btnWithdrawSubmit, countdown, dialogBgTitleLayout, withdrawCouponsNumber,
          withdrawCouponsTitle, withdrawNumber);
    }
    // Reached only by a break, because the block's last statement returns; id is the first id
    // whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
