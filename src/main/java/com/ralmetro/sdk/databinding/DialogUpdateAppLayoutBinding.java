/*
 * Wraps the update-app dialog layout: an update button, a RecyclerView and a nested
 * ConstraintLayout for tips. Callers either inflate through one of the inflate overloads or pass
 * an already inflated view to bind. They then reach the views through the public fields and
 * getRoot.
 */
package com.ralmetro.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetro.sdk.R;

public final class DialogUpdateAppLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnUpdateApp;

  /**
   * The RecyclerView is stored as found; this class sets no adapter on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found by ID among the root's children, so it is a different view from the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout updateAppTipsLayout;

  private DialogUpdateAppLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnUpdateApp, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout updateAppTipsLayout) {
    this.rootView = rootView;
    this.btnUpdateApp = btnUpdateApp;
    this.recyclerView = recyclerView;
    this.updateAppTipsLayout = updateAppTipsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateAppLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): with no parent, the root is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateAppLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_update_app_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateAppLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_update_app;
      Button btnUpdateApp = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateApp == null) {
        break missingId;
      }

      // recycler_view is an ID also used by other layouts in this package. The search is limited
      // to rootView, so only the view inside this tree is found.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.update_app_tips_layout;
      ConstraintLayout updateAppTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateAppTipsLayout == null) {
        break missingId;
      }

      return new DialogUpdateAppLayoutBinding((ConstraintLayout) rootView, btnUpdateApp,
          recyclerView, updateAppTipsLayout);
    }
    // Only the first missing ID is reported; if btn_update_app is absent, the later IDs are not
    // checked at all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
