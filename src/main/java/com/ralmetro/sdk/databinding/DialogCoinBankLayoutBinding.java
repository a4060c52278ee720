/*
 * Gives typed access to ten views of dialog_coin_bank_layout under a ConstraintLayout root, among
 * them two Buttons, four tip TextViews, and a number TextView with its icon. The views come only
 * from bind, which is reached through either inflate overload or called directly with a ready
 * root. bind returns an instance only when every ID resolves, so each public field is non-null for
 * as long as the binding exists.
 */
package com.ralmetro.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetro.sdk.R;

public final class DialogCoinBankLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLeftButton;

  @NonNull
  public final Button btnRightButton;

  /**
   * The four tip fields map in order to coin_bank_tips_1 through coin_bank_tips_4, so
   * coinBankTips1 is the view with ID coin_bank_tips_1, and so on.
   */
  @NonNull
  public final TextView coinBankTips1;

  @NonNull
  public final TextView coinBankTips2;

  @NonNull
  public final TextView coinBankTips3;

  @NonNull
  public final TextView coinBankTips4;

  @NonNull
  public final ImageView dialogClost;

  @NonNull
  public final ImageView dialogTitleIcon;

  @NonNull
  public final TextView number;

  @NonNull
  public final ImageView numberIcon;

  private DialogCoinBankLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLeftButton, @NonNull Button btnRightButton,
      @NonNull TextView coinBankTips1, @NonNull TextView coinBankTips2,
      @NonNull TextView coinBankTips3, @NonNull TextView coinBankTips4,
      @NonNull ImageView dialogClost, @NonNull ImageView dialogTitleIcon,
      @NonNull TextView number, @NonNull ImageView numberIcon) {
    this.rootView = rootView;
    this.btnLeftButton = btnLeftButton;
    this.btnRightButton = btnRightButton;
    this.coinBankTips1 = coinBankTips1;
    this.coinBankTips2 = coinBankTips2;
    this.coinBankTips3 = coinBankTips3;
    this.coinBankTips4 = coinBankTips4;
    this.dialogClost = dialogClost;
    this.dialogTitleIcon = dialogTitleIcon;
    this.number = number;
    this.numberIcon = numberIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoinBankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied, and the caller decides where
    // getRoot is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoinBankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root. When attachToParent is true, parent
    // must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_coin_bank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoinBankLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run from btn_left_button to number_icon. If number is missing, the first eight
    // pass, id stays at R.id.number, and number_icon is never checked.
    missingId: {
      id = R.id.btn_left_button;
      Button btnLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (btnLeftButton == null) {
        break missingId;
      }

      id = R.id.btn_right_button;
      Button btnRightButton = ViewBindings.findChildViewById(rootView, id);
      if (btnRightButton == null) {
        break missingId;
      }

      id = R.id.coin_bank_tips_1;
      TextView coinBankTips1 = ViewBindings.findChildViewById(rootView, id);
      if (coinBankTips1 == null) {
        break missingId;
      }

      id = R.id.coin_bank_tips_2;
      TextView coinBankTips2 = ViewBindings.findChildViewById(rootView, id);
      if (coinBankTips2 == null) {
        break missingId;
      }

      id = R.id.coin_bank_tips_3;
      TextView coinBankTips3 = ViewBindings.findChildViewById(rootView, id);
      if (coinBankTips3 == null) {
        break missingId;
      }

      id = R.id.coin_bank_tips_4;
      TextView coinBankTips4 = ViewBindings.findChildViewById(rootView, id);
      if (coinBankTips4 == null) {
        break missingId;
      }

      id = R.id.dialog_clost;
      ImageView dialogClost = ViewBindings.findChildViewById(rootView, id);
      if (dialogClost == null) {
        break missingId;
      }

      id = R.id.dialog_title_icon;
      ImageView dialogTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleIcon == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.number_icon;
      ImageView numberIcon = ViewBindings.findChildViewById(rootView, id);
      if (numberIcon == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; a different root type fails here with
      // ClassCastException rather than with the missing-view message.
      return new DialogCoinBankLayoutBinding((ConstraintLayout) rootView, btnLeftButton,
          btnRightButton, coinBankTips1, coinBankTips2, coinBankTips3, coinBankTips4, dialogClost,
          dialogTitleIcon, number, numberIcon);
    }
    // Views found before the failure are discarded, and the message carries the full resource name
    // of the ID in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
