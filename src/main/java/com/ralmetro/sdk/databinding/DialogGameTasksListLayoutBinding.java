/*
 * Binds the views of the dialog_game_tasks_list_layout resource to typed fields: a
 * ConstraintLayout root holding two TextViews, three ConstraintLayouts and a RecyclerView. Both
 * inflate overloads build the view tree and hand it to bind. bind looks up every required child by
 * id and only then calls the private constructor, so a returned binding never has a null field. A
 * caller that already holds an inflated view can call bind directly, but its root must be a
 * ConstraintLayout.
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

public final class DialogGameTasksListLayoutBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; each public field below is a view found under it by
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView achievementTask;

  @NonNull
  public final ConstraintLayout btnRootLayout;

  @NonNull
  public final TextView dailyTask;

  @NonNull
  public final ConstraintLayout dialogBgTitleLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout withdrawLayout;

  private DialogGameTasksListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView achievementTask, @NonNull ConstraintLayout btnRootLayout,
      @NonNull TextView dailyTask, @NonNull ConstraintLayout dialogBgTitleLayout,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout withdrawLayout) {
    this.rootView = rootView;
    this.achievementTask = achievementTask;
    this.btnRootLayout = btnRootLayout;
    this.dailyTask = dailyTask;
    this.dialogBgTitleLayout = dialogBgTitleLayout;
    this.recyclerView = recyclerView;
    this.withdrawLayout = withdrawLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameTasksListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into LayoutParams, so the
    // caller supplies them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameTasksListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root LayoutParams from it, and passing false keeps
    // inflate returning the layout root rather than parent; addView below needs parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_game_tasks_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameTasksListLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.achievement_task;
      // Lookups run in this order, so if several views are missing, the exception names the first
      // one in the sequence.
      TextView achievementTask = ViewBindings.findChildViewById(rootView, id);
      if (achievementTask == null) {
        break missingId;
      }

      id = R.id.btn_root_layout;
      ConstraintLayout btnRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnRootLayout == null) {
        break missingId;
      }

      id = R.id.daily_task;
      TextView dailyTask = ViewBindings.findChildViewById(rootView, id);
      if (dailyTask == null) {
        break missingId;
      }

      id = R.id.dialog_bg_title_layout;
      ConstraintLayout dialogBgTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogBgTitleLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.withdraw_layout;
      ConstraintLayout withdrawLayout = ViewBindings.findChildViewById(rootView, id);
      if (withdrawLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new DialogGameTasksListLayoutBinding((ConstraintLayout) rootView, achievementTask,
          btnRootLayout, dailyTask, dialogBgTitleLayout, recyclerView, withdrawLayout);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
