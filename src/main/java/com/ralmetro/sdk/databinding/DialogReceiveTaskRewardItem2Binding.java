/*
 * Binds the dialog_receive_task_reward_item_2 layout. inflate creates the tree and calls bind,
 * which finds an icon and a number text by id and stores them, with the root, in final fields that
 * callers read.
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

public final class DialogReceiveTaskRewardItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogTitleIcon;

  @NonNull
  public final TextView textNumber;

  /**
   * Private, so instances come only from bind, which ensures both views were found under the given
   * root.
   */
  private DialogReceiveTaskRewardItem2Binding(@NonNull ConstraintLayout rootView,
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
  public static DialogReceiveTaskRewardItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root receives no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReceiveTaskRewardItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_receive_task_reward_item_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReceiveTaskRewardItem2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declared order and stop at the first miss; if dialog_title_icon is absent,
    // text_number is never searched.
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

      return new DialogReceiveTaskRewardItem2Binding((ConstraintLayout) rootView, dialogTitleIcon,
          textNumber);
    }
    // id still holds the value set just before the failed lookup, which names the view in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
