/*
 * Binds the withdraw history dialog layout. Its root ConstraintLayout also serves as the
 * dialogRootLayout field, next to typed references for a RecyclerView and an inner withdraw
 * container. inflate builds the tree, and bind looks up the two children by ID.
 */
package com.ralmetro.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetro.sdk.R;

public final class DialogUserWithdrawHistoricLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView: bind casts the root once for this field and again for
   * the constructor, so both fields point to one view.
   */
  @NonNull
  public final ConstraintLayout dialogRootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout withdrawLayout;

  private DialogUserWithdrawHistoricLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogRootLayout, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout withdrawLayout) {
    this.rootView = rootView;
    this.dialogRootLayout = dialogRootLayout;
    this.recyclerView = recyclerView;
    this.withdrawLayout = withdrawLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserWithdrawHistoricLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached tree; callers must attach getRoot() themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserWithdrawHistoricLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_user_withdraw_historic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserWithdrawHistoricLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is taken directly by cast rather than searched for, so it can never be the
      // reported missing view. A root that is not a ConstraintLayout throws ClassCastException
      // here, before any child lookup.
      ConstraintLayout dialogRootLayout = (ConstraintLayout) rootView;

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

      return new DialogUserWithdrawHistoricLayoutBinding((ConstraintLayout) rootView,
          dialogRootLayout, recyclerView, withdrawLayout);
    }
    // Only recycler_view or withdraw_layout can be named here, since those are the only IDs ever
    // assigned to id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
