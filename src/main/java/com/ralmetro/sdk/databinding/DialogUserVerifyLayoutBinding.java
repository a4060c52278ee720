/*
 * Binds the user verification dialog: a name label and input, a card number label and input, a
 * prompt text, a button and a content container. inflate builds the tree from
 * R.layout.dialog_user_verify_layout. bind fetches the seven child views by ID before the private
 * constructor stores them. A layout lacking any of them fails in bind with a NullPointerException
 * that names the first missing ID.
 */
package com.ralmetro.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetro.sdk.R;

public final class DialogUserVerifyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnUserAgree;

  @NonNull
  public final TextView cardNo;

  @NonNull
  public final ConstraintLayout contentView;

  /**
   * This class neither reads nor checks the text typed into either input.
   */
  @NonNull
  public final EditText inputCardNo;

  @NonNull
  public final EditText inputName;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView textPrompts1;

  /**
   * Argument order matches the field order and bind's call. Swapping two arguments of the same
   * type, such as inputCardNo and inputName, would still compile but would mix up the fields.
   */
  private DialogUserVerifyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnUserAgree, @NonNull TextView cardNo, @NonNull ConstraintLayout contentView,
      @NonNull EditText inputCardNo, @NonNull EditText inputName, @NonNull TextView name,
      @NonNull TextView textPrompts1) {
    this.rootView = rootView;
    this.btnUserAgree = btnUserAgree;
    this.cardNo = cardNo;
    this.contentView = contentView;
    this.inputCardNo = inputCardNo;
    this.inputName = inputName;
    this.name = name;
    this.textPrompts1 = textPrompts1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserVerifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserVerifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding the view afterwards means bind always receives the
    // layout's own root, never the parent.
    View root = inflater.inflate(R.layout.dialog_user_verify_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserVerifyLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // name and input_name are separate IDs. The check order is btn_user_agree, card_no,
    // content_view, input_card_no, input_name, name, text_prompts_1, so if card_no and name are
    // both missing, only card_no is reported.
    missingId: {
      id = R.id.btn_user_agree;
      Button btnUserAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnUserAgree == null) {
        break missingId;
      }

      id = R.id.card_no;
      TextView cardNo = ViewBindings.findChildViewById(rootView, id);
      if (cardNo == null) {
        break missingId;
      }

      id = R.id.content_view;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.input_card_no;
      EditText inputCardNo = ViewBindings.findChildViewById(rootView, id);
      if (inputCardNo == null) {
        break missingId;
      }

      id = R.id.input_name;
      EditText inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.text_prompts_1;
      TextView textPrompts1 = ViewBindings.findChildViewById(rootView, id);
      if (textPrompts1 == null) {
        break missingId;
      }

      return new DialogUserVerifyLayoutBinding((ConstraintLayout) rootView, btnUserAgree, cardNo,
          contentView, inputCardNo, inputName, name, textPrompts1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
