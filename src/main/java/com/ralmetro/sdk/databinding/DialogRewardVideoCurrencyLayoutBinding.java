/*
 * Binds the dialog_reward_video_currency_layout view tree of thirteen views: three button and
 * label pairs, three coin texts, a close image, a title icon, and a double-reward icon and text.
 * inflate produces the tree, and bind resolves every view by id in a fixed order, then passes them
 * with the root to the private constructor. bind returns only when all thirteen lookups succeed
 * and otherwise throws, naming the first id that failed.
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

public final class DialogRewardVideoCurrencyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCenterButton;

  @NonNull
  public final TextView btnCenterText;

  @NonNull
  public final TextView btnLeftButton;

  @NonNull
  public final TextView btnLeftText;

  @NonNull
  public final TextView btnRightButton;

  @NonNull
  public final TextView btnRightText;

  @NonNull
  public final TextView coinNumber;

  @NonNull
  public final TextView coinNumberText1;

  @NonNull
  public final TextView coinNumberText2;

  @NonNull
  public final ImageView dialogClost;

  @NonNull
  public final ImageView dialogTitleIcon;

  @NonNull
  public final ImageView rewardDoubleIcon;

  @NonNull
  public final TextView rewardDoubleText;

  /**
   * The thirteen view parameters follow the same order as the lookups in bind. Since most are
   * TextView, reordering one list without the other would swap views without any compile error.
   */
  private DialogRewardVideoCurrencyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCenterButton, @NonNull TextView btnCenterText,
      @NonNull TextView btnLeftButton, @NonNull TextView btnLeftText,
      @NonNull TextView btnRightButton, @NonNull TextView btnRightText,
      @NonNull TextView coinNumber, @NonNull TextView coinNumberText1,
      @NonNull TextView coinNumberText2, @NonNull ImageView dialogClost,
      @NonNull ImageView dialogTitleIcon, @NonNull ImageView rewardDoubleIcon,
      @NonNull TextView rewardDoubleText) {
    this.rootView = rootView;
    this.btnCenterButton = btnCenterButton;
    this.btnCenterText = btnCenterText;
    this.btnLeftButton = btnLeftButton;
    this.btnLeftText = btnLeftText;
    this.btnRightButton = btnRightButton;
    this.btnRightText = btnRightText;
    this.coinNumber = coinNumber;
    this.coinNumberText1 = coinNumberText1;
    this.coinNumberText2 = coinNumberText2;
    this.dialogClost = dialogClost;
    this.dialogTitleIcon = dialogTitleIcon;
    this.rewardDoubleIcon = rewardDoubleIcon;
    this.rewardDoubleText = rewardDoubleText;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardVideoCurrencyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardVideoCurrencyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so root is always the layout's own root rather than a parent,
    // which bind relies on.
    View root = inflater.inflate(R.layout.dialog_reward_video_currency_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardVideoCurrencyLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run top to bottom and stop at the first miss. If the six button views resolve but
    // coin_number does not, id is R.id.coin_number at the break, the views found so far are
    // discarded, and coin_number_text1 onward are never searched.
    missingId: {
      id = R.id.btn_center_button;
      TextView btnCenterButton = ViewBindings.findChildViewById(rootView, id);
      if (btnCenterButton == null) {
        break missingId;
      }

      id = R.id.btn_center_text;
      TextView btnCenterText = ViewBindings.findChildViewById(rootView, id);
      if (btnCenterText == null) {
        break missingId;
      }

      id = R.id.btn_left_button;
      TextView btnLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (btnLeftButton == null) {
        break missingId;
      }

      id = R.id.btn_left_text;
      TextView btnLeftText = ViewBindings.findChildViewById(rootView, id);
      if (btnLeftText == null) {
        break missingId;
      }

      id = R.id.btn_right_button;
      TextView btnRightButton = ViewBindings.findChildViewById(rootView, id);
      if (btnRightButton == null) {
        break missingId;
      }

      id = R.id.btn_right_text;
      TextView btnRightText = ViewBindings.findChildViewById(rootView, id);
      if (btnRightText == null) {
        break missingId;
      }

      id = R.id.coin_number;
      TextView coinNumber = ViewBindings.findChildViewById(rootView, id);
      if (coinNumber == null) {
        break missingId;
      }

      id = R.id.coin_number_text1;
      TextView coinNumberText1 = ViewBindings.findChildViewById(rootView, id);
      if (coinNumberText1 == null) {
        break missingId;
      }

      id = R.id.coin_number_text2;
      TextView coinNumberText2 = ViewBindings.findChildViewById(rootView, id);
      if (coinNumberText2 == null) {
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

      // Types come from the assignments, so the ImageView and TextView declarations must match the
      // layout; a mismatch throws ClassCastException instead of the missing-view message.
      id = R.id.reward_double_icon;
      ImageView rewardDoubleIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardDoubleIcon == null) {
        break missingId;
      }

      id = R.id.reward_double_text;
      TextView rewardDoubleText = ViewBindings.findChildViewById(rootView, id);
      if (rewardDoubleText == null) {
        break missingId;
      }

      // Reached only when every lookup is non-null, so each public field of the new binding is
      // set. The root cast still fails if the layout root is not a ConstraintLayout.
      return new DialogRewardVideoCurrencyLayoutBinding((ConstraintLayout) rootView,
          btnCenterButton, btnCenterText, btnLeftButton, btnLeftText, btnRightButton, btnRightText,
          coinNumber, coinNumberText1, coinNumberText2, dialogClost, dialogTitleIcon,
          rewardDoubleIcon, rewardDoubleText);
    }
    // The name comes from rootView's own resources, so the message reports the missing view as the
    // layout defines it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
