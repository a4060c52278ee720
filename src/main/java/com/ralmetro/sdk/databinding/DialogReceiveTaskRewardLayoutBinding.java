/*
 * Binds the dialog_receive_task_reward_layout dialog: a receive button, its tips text, a close
 * image, a nested content container and a title icon. inflate creates the tree and bind resolves
 * these five views by id. bind returns a binding whose final fields are all non-null, or throws on
 * the first absent id.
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

public final class DialogReceiveTaskRewardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnReceive;

  @NonNull
  public final TextView btnReceiveTips;

  @NonNull
  public final ImageView dialogClost;

  @NonNull
  public final ConstraintLayout dialogContentView;

  @NonNull
  public final ImageView dialogTitleIcon;

  private DialogReceiveTaskRewardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnReceive, @NonNull TextView btnReceiveTips,
      @NonNull ImageView dialogClost, @NonNull ConstraintLayout dialogContentView,
      @NonNull ImageView dialogTitleIcon) {
    this.rootView = rootView;
    this.btnReceive = btnReceive;
    this.btnReceiveTips = btnReceiveTips;
    this.dialogClost = dialogClost;
    this.dialogContentView = dialogContentView;
    this.dialogTitleIcon = dialogTitleIcon;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind received, so attaching or displaying getRoot shows
    // every bound view.
    return rootView;
  }

  @NonNull
  public static DialogReceiveTaskRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReceiveTaskRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true here would make the inflater return the parent instead of the inflated root.
    // bind would then search and cast the wrong view, so attaching is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.dialog_receive_task_reward_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReceiveTaskRewardLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_receive;
      TextView btnReceive = ViewBindings.findChildViewById(rootView, id);
      if (btnReceive == null) {
        break missingId;
      }

      id = R.id.btn_receive_tips;
      TextView btnReceiveTips = ViewBindings.findChildViewById(rootView, id);
      if (btnReceiveTips == null) {
        break missingId;
      }

      id = R.id.dialog_clost;
      ImageView dialogClost = ViewBindings.findChildViewById(rootView, id);
      if (dialogClost == null) {
        break missingId;
      }

      id = R.id.dialog_content_view;
      // The generic lookup takes its type from this assignment, so a view with this id of another
      // class causes ClassCastException rather than the missing-view message.
      ConstraintLayout dialogContentView = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentView == null) {
        break missingId;
      }

      id = R.id.dialog_title_icon;
      ImageView dialogTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleIcon == null) {
        break missingId;
      }

      // The cast is checked only after all five lookups succeed; the root itself must be a
      // ConstraintLayout.
      return new DialogReceiveTaskRewardLayoutBinding((ConstraintLayout) rootView, btnReceive,
          btnReceiveTips, dialogClost, dialogContentView, dialogTitleIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
