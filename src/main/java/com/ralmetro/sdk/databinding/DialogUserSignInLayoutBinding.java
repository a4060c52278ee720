/*
 * Binds the sign-in dialog layout: a progress bar with its text, a RecyclerView, sign-in day and
 * tip texts, task name, action and tips texts, and two withdraw ConstraintLayouts. inflate creates
 * the tree from R.layout.dialog_user_sign_in_layout. bind resolves eleven child IDs in a fixed
 * order and passes them, with the root, to the private constructor. After that the object only
 * holds these references; it sets no text, progress or listener itself.
 */
package com.ralmetro.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetro.sdk.R;

public final class DialogUserSignInLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by ID below the root, so it is a separate view from getRoot().
   */
  @NonNull
  public final ConstraintLayout extraWithdrawRootLayout;

  /**
   * This class sets no progress value, and progress and progressText are not linked here, so
   * callers must update each one themselves.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView singInDay;

  @NonNull
  public final TextView singInDayTips;

  @NonNull
  public final TextView singInTips;

  @NonNull
  public final TextView taskAction;

  @NonNull
  public final TextView taskName;

  @NonNull
  public final TextView taskTips;

  @NonNull
  public final ConstraintLayout withdrawLayout;

  private DialogUserSignInLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout extraWithdrawRootLayout, @NonNull ProgressBar progress,
      @NonNull TextView progressText, @NonNull RecyclerView recyclerView,
      @NonNull TextView singInDay, @NonNull TextView singInDayTips, @NonNull TextView singInTips,
      @NonNull TextView taskAction, @NonNull TextView taskName, @NonNull TextView taskTips,
      @NonNull ConstraintLayout withdrawLayout) {
    this.rootView = rootView;
    this.extraWithdrawRootLayout = extraWithdrawRootLayout;
    this.progress = progress;
    this.progressText = progressText;
    this.recyclerView = recyclerView;
    this.singInDay = singInDay;
    this.singInDayTips = singInDayTips;
    this.singInTips = singInTips;
    this.taskAction = taskAction;
    this.taskName = taskName;
    this.taskTips = taskTips;
    this.withdrawLayout = withdrawLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserSignInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserSignInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, inflation succeeds first and then addView on
    // null throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_user_sign_in_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserSignInLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null. For example, if task_action is missing, id holds
    // R.id.task_action at the break, and task_name, task_tips and withdraw_layout are never
    // searched. The error then names task_action.
    missingId: {
      id = R.id.extra_withdraw_root_layout;
      ConstraintLayout extraWithdrawRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraWithdrawRootLayout == null) {
        break missingId;
      }

      id = R.id.progress;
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

      id = R.id.sing_in_day;
      TextView singInDay = ViewBindings.findChildViewById(rootView, id);
      if (singInDay == null) {
        break missingId;
      }

      id = R.id.sing_in_day_tips;
      TextView singInDayTips = ViewBindings.findChildViewById(rootView, id);
      if (singInDayTips == null) {
        break missingId;
      }

      id = R.id.sing_in_tips;
      TextView singInTips = ViewBindings.findChildViewById(rootView, id);
      if (singInTips == null) {
        break missingId;
      }

      id = R.id.task_action;
      TextView taskAction = ViewBindings.findChildViewById(rootView, id);
      if (taskAction == null) {
        break missingId;
      }

      id = R.id.task_name;
      TextView taskName = ViewBindings.findChildViewById(rootView, id);
      if (taskName == null) {
        break missingId;
      }

      id = R.id.task_tips;
      TextView taskTips = ViewBindings.findChildViewById(rootView, id);
      if (taskTips == null) {
        break missingId;
      }

      id = R.id.withdraw_layout;
      ConstraintLayout withdrawLayout = ViewBindings.findChildViewById(rootView, id);
      if (withdrawLayout == null) {
        break missingId;
      }

      // All eleven children are non-null at this point, but the root cast can still fail if the
      // layout's top element is not a ConstraintLayout.
      return new DialogUserSignInLayoutBinding((ConstraintLayout) rootView,
          extraWithdrawRootLayout, progress, progressText, recyclerView, singInDay, singInDayTips,
          singInTips, taskAction, taskName, taskTips, withdrawLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a view therefore fails at bind time, inside either inflate overload, and
    // not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
