/*
 * Binds the views of the dialog_receive_task_reward_item_1 layout to typed fields. Both inflate
 * methods build the view tree and pass its root to bind. bind finds five child views by id and
 * hands them, with the root, to the private constructor. The result is either a binding whose
 * fields are all set or an exception.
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

public final class DialogReceiveTaskRewardItem1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final ImageView receiveRedEnvelopes;

  @NonNull
  public final ImageView rewardItem;

  @NonNull
  public final TextView rewardItem1Count;

  @NonNull
  public final TextView rewardItem2Count;

  private DialogReceiveTaskRewardItem1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addIcon, @NonNull ImageView receiveRedEnvelopes,
      @NonNull ImageView rewardItem, @NonNull TextView rewardItem1Count,
      @NonNull TextView rewardItem2Count) {
    this.rootView = rootView;
    this.addIcon = addIcon;
    this.receiveRedEnvelopes = receiveRedEnvelopes;
    this.rewardItem = rewardItem;
    this.rewardItem1Count = rewardItem1Count;
    this.rewardItem2Count = rewardItem2Count;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReceiveTaskRewardItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReceiveTaskRewardItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives the root suitable layout parameters, and attaching happens separately
    // below. So attachToParent must be false whenever parent is null, or addView will fail.
    View root = inflater.inflate(R.layout.dialog_receive_task_reward_item_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReceiveTaskRewardItem1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id before searching, so a break leaves id naming the first missing
    // view. If add_icon is found but receive_red_envelopes is not, the message names
    // receive_red_envelopes and the last three lookups never run.
    missingId: {
      id = R.id.add_icon;
      ImageView addIcon = ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.receive_red_envelopes;
      ImageView receiveRedEnvelopes = ViewBindings.findChildViewById(rootView, id);
      if (receiveRedEnvelopes == null) {
        break missingId;
      }

      id = R.id.reward_item;
      ImageView rewardItem = ViewBindings.findChildViewById(rootView, id);
      if (rewardItem == null) {
        break missingId;
      }

      id = R.id.reward_item_1_count;
      TextView rewardItem1Count = ViewBindings.findChildViewById(rootView, id);
      if (rewardItem1Count == null) {
        break missingId;
      }

      id = R.id.reward_item_2_count;
      TextView rewardItem2Count = ViewBindings.findChildViewById(rootView, id);
      if (rewardItem2Count == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here, after every lookup has passed.
      return new DialogReceiveTaskRewardItem1Binding((ConstraintLayout) rootView, addIcon,
          receiveRedEnvelopes, rewardItem, rewardItem1Count, rewardItem2Count);
    }
    // Only reachable by a break; the numeric id becomes its resource name so the error names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
