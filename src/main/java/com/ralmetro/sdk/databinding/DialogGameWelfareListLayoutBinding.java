/*
 * Binds dialog_game_welfare_list_layout to public final fields: a ConstraintLayout, a RecyclerView
 * and five TextViews under a ConstraintLayout root. The inflate overloads create the tree from the
 * layout resource and pass it to bind. bind resolves each of the seven ids in turn and builds the
 * binding only when all are found; otherwise it throws. Because the fields are set once in the
 * private constructor, a binding refers only to the single view tree it was created from.
 */
package com.ralmetro.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetro.sdk.R;

public final class DialogGameWelfareListLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; every public field is a view found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnRootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textCountdown;

  @NonNull
  public final TextView textCountdownTitle;

  @NonNull
  public final TextView textWelfareText;

  @NonNull
  public final TextView textWithdrawCount;

  @NonNull
  public final TextView textWithdrawTips;

  private DialogGameWelfareListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnRootLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView textCountdown, @NonNull TextView textCountdownTitle,
      @NonNull TextView textWelfareText, @NonNull TextView textWithdrawCount,
      @NonNull TextView textWithdrawTips) {
    this.rootView = rootView;
    this.btnRootLayout = btnRootLayout;
    this.recyclerView = recyclerView;
    this.textCountdown = textCountdown;
    this.textCountdownTitle = textCountdownTitle;
    this.textWelfareText = textWelfareText;
    this.textWithdrawCount = textWithdrawCount;
    this.textWithdrawTips = textWithdrawTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameWelfareListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, so the returned root is detached and its XML
    // layout parameters are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameWelfareListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning this layout's root instead of parent, which is the
    // view bind must search; attaching is left to addView below.
    View root = inflater.inflate(R.layout.dialog_game_welfare_list_layout, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameWelfareListLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores the id before its lookup so the code after the block can report it. For
      // example, if text_countdown is absent, btn_root_layout and recycler_view pass and id ends
      // as R.id.text_countdown.
      id = R.id.btn_root_layout;
      ConstraintLayout btnRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnRootLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_countdown;
      // The generic lookup casts to the declared type, so a view with this id that is not a
      // TextView fails with ClassCastException rather than a null.
      TextView textCountdown = ViewBindings.findChildViewById(rootView, id);
      if (textCountdown == null) {
        break missingId;
      }

      id = R.id.text_countdown_title;
      TextView textCountdownTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCountdownTitle == null) {
        break missingId;
      }

      id = R.id.text_welfare_text;
      TextView textWelfareText = ViewBindings.findChildViewById(rootView, id);
      if (textWelfareText == null) {
        break missingId;
      }

      id = R.id.text_withdraw_count;
      TextView textWithdrawCount = ViewBindings.findChildViewById(rootView, id);
      if (textWithdrawCount == null) {
        break missingId;
      }

      id = R.id.text_withdraw_tips;
      TextView textWithdrawTips = ViewBindings.findChildViewById(rootView, id);
      if (textWithdrawTips == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new DialogGameWelfareListLayoutBinding((ConstraintLayout) rootView, btnRootLayout,
          recyclerView, textCountdown, textCountdownTitle, textWelfareText, textWithdrawCount,
          textWithdrawTips);
    }
    // Reached only through a break, since the block's last statement returns. In the example
    // above, the message ends with a name of the form package:id/text_countdown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
