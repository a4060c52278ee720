/*
 * Binds the dialog_red_envelopes_layout view tree: an open button image, a title background
 * container, a close image, two tip icons and three texts. inflate turns the layout into views,
 * and bind looks up all eight by id in the declared order before building the immutable binding.
 * The first failed lookup ends binding with an exception naming that id.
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

public final class DialogRedEnvelopesLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnOpenRedEnvelopes;

  @NonNull
  public final ConstraintLayout dialogBgTitleLayout;

  @NonNull
  public final ImageView dialogClost;

  @NonNull
  public final ImageView imageTipe1Icon;

  @NonNull
  public final ImageView imageTipeIcon;

  @NonNull
  public final TextView textTips;

  @NonNull
  public final TextView textTips1;

  @NonNull
  public final TextView textTitle;

  /**
   * Only bind calls this constructor, and it stores the references as given without checking them
   * again.
   */
  private DialogRedEnvelopesLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnOpenRedEnvelopes, @NonNull ConstraintLayout dialogBgTitleLayout,
      @NonNull ImageView dialogClost, @NonNull ImageView imageTipe1Icon,
      @NonNull ImageView imageTipeIcon, @NonNull TextView textTips, @NonNull TextView textTips1,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnOpenRedEnvelopes = btnOpenRedEnvelopes;
    this.dialogBgTitleLayout = dialogBgTitleLayout;
    this.dialogClost = dialogClost;
    this.imageTipe1Icon = imageTipe1Icon;
    this.imageTipeIcon = imageTipeIcon;
    this.textTips = textTips;
    this.textTips1 = textTips1;
    this.textTitle = textTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedEnvelopesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout parameters are generated for the root and it is not attached; the
    // caller must add getRoot to a container or dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedEnvelopesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_red_envelopes_layout, parent, false);
    // Attaching needs a non-null parent. The view is added only after inflation, so the inflater
    // keeps returning the layout's own root for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedEnvelopesLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the first three views resolve and image_tipe_1_icon does not, the break leaves id as
    // R.id.image_tipe_1_icon and the remaining four lookups are skipped.
    missingId: {
      id = R.id.btn_open_red_envelopes;
      ImageView btnOpenRedEnvelopes = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenRedEnvelopes == null) {
        break missingId;
      }

      id = R.id.dialog_bg_title_layout;
      // Unlike the other lookups, this one expects a ConstraintLayout; a different view type under
      // this id fails with ClassCastException at the assignment.
      ConstraintLayout dialogBgTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogBgTitleLayout == null) {
        break missingId;
      }

      id = R.id.dialog_clost;
      ImageView dialogClost = ViewBindings.findChildViewById(rootView, id);
      if (dialogClost == null) {
        break missingId;
      }

      id = R.id.image_tipe_1_icon;
      ImageView imageTipe1Icon = ViewBindings.findChildViewById(rootView, id);
      if (imageTipe1Icon == null) {
        break missingId;
      }

      id = R.id.image_tipe_icon;
      ImageView imageTipeIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageTipeIcon == null) {
        break missingId;
      }

      id = R.id.text_tips;
      TextView textTips = ViewBindings.findChildViewById(rootView, id);
      if (textTips == null) {
        break missingId;
      }

      id = R.id.text_tips_1;
      TextView textTips1 = ViewBindings.findChildViewById(rootView, id);
      if (textTips1 == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Arguments are passed in the constructor's declared order, which must stay aligned with the
      // parameter list when a view is added or removed.
      return new DialogRedEnvelopesLayoutBinding((ConstraintLayout) rootView, btnOpenRedEnvelopes,
          dialogBgTitleLayout, dialogClost, imageTipe1Icon, imageTipeIcon, textTips, textTips1,
          textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
