/*
 * Gives typed access to a RecyclerView and two TextViews in dialog_complex_task_list_layout, whose
 * root is a ConstraintLayout. Inflation leads into bind, which resolves the three IDs and throws
 * on the first one that is absent, so no binding exists with a missing view.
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

public final class DialogComplexTaskListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view is only looked up here; nothing in this class sets an adapter or a layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textName;

  private DialogComplexTaskListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView textContent,
      @NonNull TextView textName) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.textContent = textContent;
    this.textName = textName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogComplexTaskListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogComplexTaskListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the returned view is the layout root that bind expects.
    // attachToParent with a null parent is not allowed, since addView is then called on the
    // parent.
    View root = inflater.inflate(R.layout.dialog_complex_task_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogComplexTaskListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // For example, if text_name is absent, recycler_view and text_content resolve, id stays
    // R.id.text_name, and the thrown message names that resource.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      return new DialogComplexTaskListLayoutBinding((ConstraintLayout) rootView, recyclerView,
          textContent, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
