/*
 * Holds typed references to the views of the dialog_user_withdraw_layout resource, so callers
 * reach them without repeated id lookups. Either inflate overload builds the view tree and hands
 * its root to bind. bind looks up 28 child views by id in a fixed order and passes them, with the
 * root, to the private constructor only when every one is found. The first id that is not found
 * stops the lookup and becomes a NullPointerException naming that resource, so a built instance
 * holds no null view. getRoot returns the top-level ConstraintLayout for the caller to show or
 * attach.
 */
package com.ralmetro.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetro.sdk.R;

/**
 * Every field is final and set once by the private constructor, and bind is the only caller of
 * that constructor, so the view references never change after binding.
 */
public final class DialogUserWithdrawLayoutBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout. It is private and reached through getRoot, while the
   * child views below are public final fields that callers read directly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnWatchInstantly;

  /**
   * This is the only Button here; the declared type of each field must be the layout element's
   * class or a superclass of it, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button btnWithdrawSubmit;

  @NonNull
  public final TextView coinNumber;

  @NonNull
  public final ImageView coinPurseIcon;

  @NonNull
  public final ConstraintLayout coinPurseLayout;

  @NonNull
  public final TextView extraWithdraw;

  @NonNull
  public final TextView extraWithdrawCurrency;

  @NonNull
  public final ConstraintLayout extraWithdrawRootLayout;

  @NonNull
  public final TextView extraWithdrawTips;

  @NonNull
  public final ConstraintLayout getVideoCurrency;

  @NonNull
  public final TextView interestTipsText;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView progressText;

  /**
   * Looked up by R.id.recycler_view, the same id DialogVideoCurrencyListLayoutBinding uses. Each
   * lookup only searches the tree passed to bind, so sharing the name does not mix the two
   * layouts.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textVideoCurrency;

  @NonNull
  public final TextView textVideoCurrencyNumber;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final ImageView userInterestIcon;

  @NonNull
  public final TextView userLevel;

  @NonNull
  public final TextView userLevelTextTips;

  @NonNull
  public final ImageView userLevelTipsIcon;

  @NonNull
  public final TextView videoCurrency;

  @NonNull
  public final ImageView wechatSmallIcon;

  @NonNull
  public final TextView withdrawHistoric;

  @NonNull
  public final ConstraintLayout withdrawLayout;

  @NonNull
  public final TextView withdrawNumber;

  @NonNull
  public final TextView withdrawNumberTipe;

  @NonNull
  public final TextView withdrawProgressPro;

  /**
   * The argument order must match the call at the end of bind exactly. Many neighbouring
   * parameters share a type (TextView, ImageView, ConstraintLayout), so a swapped pair would still
   * compile and wire the wrong view to a field.
   */
  private DialogUserWithdrawLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnWatchInstantly, @NonNull Button btnWithdrawSubmit,
      @NonNull TextView coinNumber, @NonNull ImageView coinPurseIcon,
      @NonNull ConstraintLayout coinPurseLayout, @NonNull TextView extraWithdraw,
      @NonNull TextView extraWithdrawCurrency, @NonNull ConstraintLayout extraWithdrawRootLayout,
      @NonNull TextView extraWithdrawTips, @NonNull ConstraintLayout getVideoCurrency,
      @NonNull TextView interestTipsText, @NonNull ProgressBar progress,
      @NonNull TextView progressText, @NonNull RecyclerView recyclerView,
      @NonNull TextView textVideoCurrency, @NonNull TextView textVideoCurrencyNumber,
      @NonNull ImageView userIcon, @NonNull ImageView userInterestIcon, @NonNull TextView userLevel,
      @NonNull TextView userLevelTextTips, @NonNull ImageView userLevelTipsIcon,
      @NonNull TextView videoCurrency, @NonNull ImageView wechatSmallIcon,
      @NonNull TextView withdrawHistoric, @NonNull ConstraintLayout withdrawLayout,
      @NonNull TextView withdrawNumber, @NonNull TextView withdrawNumberTipe,
      @NonNull TextView withdrawProgressPro) {
    this.rootView = rootView;
    this.btnWatchInstantly = btnWatchInstantly;
    this.btnWithdrawSubmit = btnWithdrawSubmit;
    this.coinNumber = coinNumber;
    this.coinPurseIcon = coinPurseIcon;
    this.coinPurseLayout = coinPurseLayout;
    this.extraWithdraw = extraWithdraw;
    this.extraWithdrawCurrency = extraWithdrawCurrency;
    this.extraWithdrawRootLayout = extraWithdrawRootLayout;
    this.extraWithdrawTips = extraWithdrawTips;
    this.getVideoCurrency = getVideoCurrency;
    this.interestTipsText = interestTipsText;
    this.progress = progress;
    this.progressText = progressText;
    this.recyclerView = recyclerView;
    this.textVideoCurrency = textVideoCurrency;
    this.textVideoCurrencyNumber = textVideoCurrencyNumber;
    this.userIcon = userIcon;
    this.userInterestIcon = userInterestIcon;
    this.userLevel = userLevel;
    this.userLevelTextTips = userLevelTextTips;
    this.userLevelTipsIcon = userLevelTipsIcon;
    this.videoCurrency = videoCurrency;
    this.wechatSmallIcon = wechatSmallIcon;
    this.withdrawHistoric = withdrawHistoric;
    this.withdrawLayout = withdrawLayout;
    this.withdrawNumber = withdrawNumber;
    this.withdrawNumberTipe = withdrawNumberTipe;
    this.withdrawProgressPro = withdrawProgressPro;
  }

  /**
   * Returns the same view that bind received, already narrowed to ConstraintLayout by the cast
   * there, so callers need no cast of their own.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserWithdrawLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent LayoutParams are generated from the root's layout
    // attributes and the view stays detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserWithdrawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, so inflate returns the
    // layout's own root. With true, LayoutInflater would return parent, and bind would search and
    // cast the wrong view. parent is still passed so that it can supply LayoutParams for the root.
    View root = inflater.inflate(R.layout.dialog_user_withdraw_layout, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because it is
    // dereferenced directly here. The root is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all the ids below, including roots inflated elsewhere.
   * rootView itself must be a ConstraintLayout for the final cast.
   */
  @NonNull
  public static DialogUserWithdrawLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error message.
    int id;
    // Lookups run in field order and only the first missing one is reported. If, say, both
    // coin_number and user_icon are absent, the message names coin_number and the user_icon check
    // never runs.
    missingId: {
      id = R.id.btn_watch_instantly;
      // findChildViewById is generic, so the cast to ImageView happens at this assignment. A
      // layout element of an unrelated type throws ClassCastException here rather than leaving a
      // null.
      ImageView btnWatchInstantly = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchInstantly == null) {
        break missingId;
      }

      id = R.id.btn_withdraw_submit;
      Button btnWithdrawSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawSubmit == null) {
        break missingId;
      }

      id = R.id.coin_number;
      TextView coinNumber = ViewBindings.findChildViewById(rootView, id);
      if (coinNumber == null) {
        break missingId;
      }

      id = R.id.coin_purse_icon;
      ImageView coinPurseIcon = ViewBindings.findChildViewById(rootView, id);
      if (coinPurseIcon == null) {
        break missingId;
      }

      id = R.id.coin_purse_layout;
      ConstraintLayout coinPurseLayout = ViewBindings.findChildViewById(rootView, id);
      if (coinPurseLayout == null) {
        break missingId;
      }

      id = R.id.extra_withdraw;
      TextView extraWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (extraWithdraw == null) {
        break missingId;
      }

      id = R.id.extra_withdraw_currency;
      TextView extraWithdrawCurrency = ViewBindings.findChildViewById(rootView, id);
      if (extraWithdrawCurrency == null) {
        break missingId;
      }

      id = R.id.extra_withdraw_root_layout;
      ConstraintLayout extraWithdrawRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraWithdrawRootLayout == null) {
        break missingId;
      }

      id = R.id.extra_withdraw_tips;
      TextView extraWithdrawTips = ViewBindings.findChildViewById(rootView, id);
      if (extraWithdrawTips == null) {
        break missingId;
      }

      id = R.id.get_video_currency;
      ConstraintLayout getVideoCurrency = ViewBindings.findChildViewById(rootView, id);
      if (getVideoCurrency == null) {
        break missingId;
      }

      id = R.id.interest_tips_text;
      TextView interestTipsText = ViewBindings.findChildViewById(rootView, id);
      if (interestTipsText == null) {
        break missingId;
      }

      id = R.id.progress;
      // The ProgressBar is bound as its own type; progress_text and withdraw_progress_pro are
      // separate TextViews and are required independently.
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_video_currency;
      TextView textVideoCurrency = ViewBindings.findChildViewById(rootView, id);
      if (textVideoCurrency == null) {
        break missingId;
      }

      id = R.id.text_video_currency_number;
      TextView textVideoCurrencyNumber = ViewBindings.findChildViewById(rootView, id);
      if (textVideoCurrencyNumber == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_interest_icon;
      ImageView userInterestIcon = ViewBindings.findChildViewById(rootView, id);
      if (userInterestIcon == null) {
        break missingId;
      }

      id = R.id.user_level;
      TextView userLevel = ViewBindings.findChildViewById(rootView, id);
      if (userLevel == null) {
        break missingId;
      }

      id = R.id.user_level_text_tips;
      TextView userLevelTextTips = ViewBindings.findChildViewById(rootView, id);
      if (userLevelTextTips == null) {
        break missingId;
      }

      id = R.id.user_level_tips_icon;
      ImageView userLevelTipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (userLevelTipsIcon == null) {
        break missingId;
      }

      id = R.id.video_currency;
      TextView videoCurrency = ViewBindings.findChildViewById(rootView, id);
      if (videoCurrency == null) {
        break missingId;
      }

      id = R.id.wechat_small_icon;
      ImageView wechatSmallIcon = ViewBindings.findChildViewById(rootView, id);
      if (wechatSmallIcon == null) {
        break missingId;
      }

      id = R.id.withdraw_historic;
      TextView withdrawHistoric = ViewBindings.findChildViewById(rootView, id);
      if (withdrawHistoric == null) {
        break missingId;
      }

      id = R.id.withdraw_layout;
      ConstraintLayout withdrawLayout = ViewBindings.findChildViewById(rootView, id);
      if (withdrawLayout == null) {
        break missingId;
      }

      id = R.id.withdraw_number;
      TextView withdrawNumber = ViewBindings.findChildViewById(rootView, id);
      if (withdrawNumber == null) {
        break missingId;
      }

      id = R.id.withdraw_number_tipe;
      TextView withdrawNumberTipe = ViewBindings.findChildViewById(rootView, id);
      if (withdrawNumberTipe == null) {
        break missingId;
      }

      id = R.id.withdraw_progress_pro;
      TextView withdrawProgressPro = ViewBindings.findChildViewById(rootView, id);
      if (withdrawProgressPro == null) {
        break missingId;
      }

      // Reached only after all 28 checks pass. The cast throws ClassCastException if the layout's
      // top element is not a ConstraintLayout.
      return new DialogUserWithdrawLayoutBinding((ConstraintLayout) rootView, btnWatchInstantly,
          btnWithdrawSubmit, coinNumber, coinPurseIcon, coinPurseLayout, extraWithdraw,
          extraWithdrawCurrency, extraWithdrawRootLayout, extraWithdrawTips, getVideoCurrency,
          interestTipsText, progress, progressText, recyclerView, textVideoCurrency,
          textVideoCurrencyNumber, userIcon, userInterestIcon, userLevel, userLevelTextTips,
          userLevelTipsIcon, videoCurrency, wechatSmallIcon, withdrawHistoric, withdrawLayout,
          withdrawNumber, withdrawNumberTipe, withdrawProgressPro);
    }
    // Turns the failing numeric id back into its full resource name, in package:type/entry form,
    // so the message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract of bind and of both
    // inflate overloads, which return bind's result unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
