/*
 * Binds the dialog_receive_task_reward_item_3 layout, whose fields have the same names and types
 * as the item_2 binding but are looked up in a separate layout resource. inflate creates the tree
 * and bind resolves the icon and number text.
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

public final class DialogReceiveTaskRewardItem3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogTitleIcon;

  @NonNull
  public final TextView textNumber;

  private DialogReceiveTaskRewardItem3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogTitleIcon, @NonNull TextView textNumber) {
    this.rootView = rootView;
    this.dialogTitleIcon = dialogTitleIcon;
    this.textNumber = textNumber;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReceiveTaskRewardItem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReceiveTaskRewardItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the parent shape the layout
    // parameters while the check below decides whether to attach. A true flag with a null parent
    // throws.
    View root = inflater.inflate(R.layout.dialog_receive_task_reward_item_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReceiveTaskRewardItem3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block turns every failed lookup into a jump to the shared error path below, with
    // id holding the missing view's id.
    missingId: {
      id = R.id.dialog_title_icon;
      ImageView dialogTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleIcon == null) {
        break missingId;
      }

      id = R.id.text_number;
      TextView textNumber = ViewBindings.findChildViewById(rootView, id);
      if (textNumber == null) {
        break missingId;
      }

      // The root is cast only after both views are found; a root element other than
      // ConstraintLayout raises ClassCastException.
      return new DialogReceiveTaskRewardItem3Binding((ConstraintLayout) rootView, dialogTitleIcon,
          textNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
