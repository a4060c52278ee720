/*
 * Binds dialog_prompts_layout to typed fields: two Buttons, a ConstraintLayout and nine numbered
 * TextViews inside a ConstraintLayout root. Both inflate overloads inflate the resource and call
 * bind. bind looks up all twelve ids in a fixed order and constructs the binding only after every
 * lookup succeeds. The private constructor assigns each field once, so the fields of a returned
 * binding are never null and always belong to the same view tree as getRoot.
 */
package com.ralmetro.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetro.sdk.R;

public final class DialogPromptsLayoutBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; every public field is a view found under this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as Button, so the view with id btn_user_agree must be a Button or a subclass, or the
   * lookup's cast throws ClassCastException.
   */
  @NonNull
  public final Button btnUserAgree;

  @NonNull
  public final Button btnUserExit;

  @NonNull
  public final ConstraintLayout contentView;

  /**
   * textPrompts1 to textPrompts9 map to text_prompts_1 through text_prompts_9 and are found in
   * that numeric order in bind.
   */
  @NonNull
  public final TextView textPrompts1;

  @NonNull
  public final TextView textPrompts2;

  @NonNull
  public final TextView textPrompts3;

  @NonNull
  public final TextView textPrompts4;

  @NonNull
  public final TextView textPrompts5;

  @NonNull
  public final TextView textPrompts6;

  @NonNull
  public final TextView textPrompts7;

  @NonNull
  public final TextView textPrompts8;

  @NonNull
  public final TextView textPrompts9;

  /**
   * Takes views that bind has already checked for null; the parameter order must match the
   * argument list in bind, because most arguments share a type and a swap would still compile.
   */
  private DialogPromptsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnUserAgree, @NonNull Button btnUserExit,
      @NonNull ConstraintLayout contentView, @NonNull TextView textPrompts1,
      @NonNull TextView textPrompts2, @NonNull TextView textPrompts3,
      @NonNull TextView textPrompts4, @NonNull TextView textPrompts5,
      @NonNull TextView textPrompts6, @NonNull TextView textPrompts7,
      @NonNull TextView textPrompts8, @NonNull TextView textPrompts9) {
    this.rootView = rootView;
    this.btnUserAgree = btnUserAgree;
    this.btnUserExit = btnUserExit;
    this.contentView = contentView;
    this.textPrompts1 = textPrompts1;
    this.textPrompts2 = textPrompts2;
    this.textPrompts3 = textPrompts3;
    this.textPrompts4 = textPrompts4;
    this.textPrompts5 = textPrompts5;
    this.textPrompts6 = textPrompts6;
    this.textPrompts7 = textPrompts7;
    this.textPrompts8 = textPrompts8;
    this.textPrompts9 = textPrompts9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromptsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, and its root's layout_ attributes are not applied until it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromptsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent resolves LayoutParams against it, while false makes inflate return the layout
    // root rather than parent, which is the view bind must search.
    View root = inflater.inflate(R.layout.dialog_prompts_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromptsLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checks run from btn_user_agree through text_prompts_9, and only the first missing id is
      // reported. For example, if text_prompts_4 and text_prompts_7 are both absent, the loop
      // stops at text_prompts_4 and never looks up the rest.
      id = R.id.btn_user_agree;
      Button btnUserAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnUserAgree == null) {
        break missingId;
      }

      id = R.id.btn_user_exit;
      Button btnUserExit = ViewBindings.findChildViewById(rootView, id);
      if (btnUserExit == null) {
        break missingId;
      }

      id = R.id.content_view;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // A lookup that finds a view of the wrong type throws ClassCastException from the generic
      // cast instead of returning null.
      id = R.id.text_prompts_1;
      TextView textPrompts1 = ViewBindings.findChildViewById(rootView, id);
      if (textPrompts1 == null) {
        break missingId;
      }

      id = R.id.text_prompts_2;
      TextView textPrompts2 = ViewBindings.findChildViewById(rootView, id);
      if (textPrompts2 == null) {
        break missingId;
      }

      id = R.id.text_prompts_3;
      TextView textPrompts3 = ViewBindings.findChildViewById(rootView, id);
      if (textPrompts3 == null) {
        break missingId;
      }

      id = R.id.text_prompts_4;
      TextView textPrompts4 = ViewBindings.findChildViewById(rootView, id);
      if (textPrompts4 == null) {
        break missingId;
      }

      id = R.id.text_prompts_5;
      TextView textPrompts5 = ViewBindings.findChildViewById(rootView, id);
      if (textPrompts5 == null) {
        break missingId;
      }

      id = R.id.text_prompts_6;
      TextView textPrompts6 = ViewBindings.findChildViewById(rootView, id);
      if (textPrompts6 == null) {
        break missingId;
      }

      id = R.id.text_prompts_7;
      TextView textPrompts7 = ViewBindings.findChildViewById(rootView, id);
      if (textPrompts7 == null) {
        break missingId;
      }

      id = R.id.text_prompts_8;
      TextView textPrompts8 = ViewBindings.findChildViewById(rootView, id);
      if (textPrompts8 == null) {
        break missingId;
      }

      id = R.id.text_prompts_9;
      TextView textPrompts9 = ViewBindings.findChildViewById(rootView, id);
      if (textPrompts9 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout as the layout's root element.
      return new DialogPromptsLayoutBinding((ConstraintLayout) rootView, btnUserAgree, btnUserExit,
          contentView, textPrompts1, textPrompts2, textPrompts3, textPrompts4, textPrompts5,
          textPrompts6, textPrompts7, textPrompts8, textPrompts9);
    }
    // Reached only through a break, because the block ends in a return; id still holds the failing
    // lookup's value, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
