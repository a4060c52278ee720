/*
 * Holds typed references to the views of the settings dialog layout, so callers read fields
 * instead of calling findViewById. Either inflate overload builds the tree from
 * R.layout.dialog_setting_layout and passes its root to bind. bind looks up thirteen child views
 * by ID and hands them, with the root cast to ConstraintLayout, to the private constructor. bind
 * is the only way to get an instance, so every public field is set once and is non-null. A missing
 * child stops construction with a NullPointerException that names the first absent ID in lookup
 * order.
 */
package com.ralmetro.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetro.sdk.R;

public final class DialogSettingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnUserExit;

  @NonNull
  public final Button btnUserUnsubscribe;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView textMusic;

  @NonNull
  public final TextView textSound;

  @NonNull
  public final ToggleButton toggleButtonMusic;

  @NonNull
  public final ToggleButton togglebuttonSound;

  @NonNull
  public final TextView userAgreement;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPolicy;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so the references are stored
   * without further checks.
   */
  private DialogSettingLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnUserExit,
      @NonNull Button btnUserUnsubscribe, @NonNull ConstraintLayout contentView,
      @NonNull TextView line, @NonNull TextView textMusic, @NonNull TextView textSound,
      @NonNull ToggleButton toggleButtonMusic, @NonNull ToggleButton togglebuttonSound,
      @NonNull TextView userAgreement, @NonNull ImageView userIcon, @NonNull TextView userId,
      @NonNull TextView userName, @NonNull TextView userPolicy) {
    this.rootView = rootView;
    this.btnUserExit = btnUserExit;
    this.btnUserUnsubscribe = btnUserUnsubscribe;
    this.contentView = contentView;
    this.line = line;
    this.textMusic = textMusic;
    this.textSound = textSound;
    this.toggleButtonMusic = toggleButtonMusic;
    this.togglebuttonSound = togglebuttonSound;
    this.userAgreement = userAgreement;
    this.userIcon = userIcon;
    this.userId = userId;
    this.userName = userName;
    this.userPolicy = userPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToParent false, the tree stays detached, and the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attachToRoot false, so it returns the layout's own root rather than
    // the parent; a non-null parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.dialog_setting_layout, parent, false);
    // Attaching happens by hand after inflation, so a true flag needs a non-null parent, or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the final cast throws ClassCastException, and all
   * thirteen IDs must be found under it.
   */
  @NonNull
  public static DialogSettingLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID it is about to search for in id, so a break leaves id holding
    // exactly the ID that was not found. Lookups run in a fixed order and the first failure wins.
    // For example, if both line and user_name are absent, the break happens at line, and only line
    // is reported.
    missingId: {
      id = R.id.btn_user_exit;
      Button btnUserExit = ViewBindings.findChildViewById(rootView, id);
      if (btnUserExit == null) {
        break missingId;
      }

      id = R.id.btn_user_unsubscribe;
      Button btnUserUnsubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnUserUnsubscribe == null) {
        break missingId;
      }

      id = R.id.content_view;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.text_music;
      TextView textMusic = ViewBindings.findChildViewById(rootView, id);
      if (textMusic == null) {
        break missingId;
      }

      id = R.id.text_sound;
      TextView textSound = ViewBindings.findChildViewById(rootView, id);
      if (textSound == null) {
        break missingId;
      }

      id = R.id.toggle_button_music;
      ToggleButton toggleButtonMusic = ViewBindings.findChildViewById(rootView, id);
      if (toggleButtonMusic == null) {
        break missingId;
      }

      id = R.id.togglebutton_sound;
      ToggleButton togglebuttonSound = ViewBindings.findChildViewById(rootView, id);
      if (togglebuttonSound == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      TextView userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_id;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_policy;
      TextView userPolicy = ViewBindings.findChildViewById(rootView, id);
      if (userPolicy == null) {
        break missingId;
      }

      return new DialogSettingLayoutBinding((ConstraintLayout) rootView, btnUserExit,
          btnUserUnsubscribe, contentView, line, textMusic, textSound, toggleButtonMusic,
          togglebuttonSound, userAgreement, userIcon, userId, userName, userPolicy);
    }
    // Converts the numeric ID into its resource name, for example "com.ralmetro.sdk:id/user_icon",
    // so the error points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind and either inflate overload, and no partial binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
