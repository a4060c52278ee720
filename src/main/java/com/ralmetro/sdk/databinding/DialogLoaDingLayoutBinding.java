/*
 * Binds dialog_loa_ding_layout, whose ConstraintLayout root must contain a LoadCircleView with id
 * load_circle_view, to a typed field. The inflate overloads create the tree and pass it to bind.
 * bind returns a binding only when that view is found and throws otherwise.
 */
package com.ralmetro.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetro.sdk.R;
import com.ralmetro.sdk.game.task.view.LoadCircleView;

public final class DialogLoaDingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadCircleView loadCircleView;

  private DialogLoaDingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadCircleView loadCircleView) {
    this.rootView = rootView;
    this.loadCircleView = loadCircleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoaDingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root detached, without LayoutParams from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoaDingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate keeps the returned view as the layout root that bind needs;
    // attachment, if requested, happens through addView.
    View root = inflater.inflate(R.layout.dialog_loa_ding_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoaDingLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.load_circle_view;
      LoadCircleView loadCircleView = ViewBindings.findChildViewById(rootView, id);
      if (loadCircleView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException.
      return new DialogLoaDingLayoutBinding((ConstraintLayout) rootView, loadCircleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
