/*
 * Binds the dialog_receive_task_reward_item_4 layout, exposing a title icon and three withdraw
 * text views. inflate builds the tree and passes the root to bind, which resolves the four views
 * by id in a fixed order. bind then either constructs the binding or throws, naming the first view
 * it could not find.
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

public final class DialogReceiveTaskRewardItem4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogTitleIcon;

  @NonNull
  public final TextView textWithdrawCount;

  @NonNull
  public final TextView textWithdrawIcon;

  @NonNull
  public final TextView textWithdrawTips;

  private DialogReceiveTaskRewardItem4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogTitleIcon, @NonNull TextView textWithdrawCount,
      @NonNull TextView textWithdrawIcon, @NonNull TextView textWithdrawTips) {
    this.rootView = rootView;
    this.dialogTitleIcon = dialogTitleIcon;
    this.textWithdrawCount = textWithdrawCount;
    this.textWithdrawIcon = textWithdrawIcon;
    this.textWithdrawTips = textWithdrawTips;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReceiveTaskRewardItem4Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching; the caller is
    // responsible for adding getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReceiveTaskRewardItem4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_receive_task_reward_item_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReceiveTaskRewardItem4Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if text_withdraw_count is missing, id equals R.id.text_withdraw_count at the
    // break and the message reports that name.
    missingId: {
      id = R.id.dialog_title_icon;
      ImageView dialogTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleIcon == null) {
        break missingId;
      }

      id = R.id.text_withdraw_count;
      TextView textWithdrawCount = ViewBindings.findChildViewById(rootView, id);
      if (textWithdrawCount == null) {
        break missingId;
      }

      id = R.id.text_withdraw_icon;
      // findChildViewById is generic, so the TextView type comes from this assignment. If the
      // layout declares a view with this id that is not a TextView, a ClassCastException is thrown
      // here rather than the missing-view error.
      TextView textWithdrawIcon = ViewBindings.findChildViewById(rootView, id);
      if (textWithdrawIcon == null) {
        break missingId;
      }

      id = R.id.text_withdraw_tips;
      TextView textWithdrawTips = ViewBindings.findChildViewById(rootView, id);
      if (textWithdrawTips == null) {
        break missingId;
      }

      return new DialogReceiveTaskRewardItem4Binding((ConstraintLayout) rootView, dialogTitleIcon,
          textWithdrawCount, textWithdrawIcon, textWithdrawTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName resolves the id against rootView's resources, giving a package:type/entry
    // name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
