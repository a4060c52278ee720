/*
 * Binds dialog_new_red_envelopes_layout to typed fields: two ImageViews, a ConstraintLayout and a
 * TextView inside a ConstraintLayout root. Callers get an instance through either inflate
 * overload, which inflates the resource and then calls bind, or by calling bind on a view they
 * inflated themselves. bind checks the four ids in order and builds the binding only if all are
 * present, so no field is null in a returned instance.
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

public final class DialogNewRedEnvelopesLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnOpenRedEnvelopes;

  @NonNull
  public final ConstraintLayout dialogBgTitleLayout;

  @NonNull
  public final ImageView dialogClost;

  @NonNull
  public final TextView textRedEnvelopesTitle;

  private DialogNewRedEnvelopesLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnOpenRedEnvelopes, @NonNull ConstraintLayout dialogBgTitleLayout,
      @NonNull ImageView dialogClost, @NonNull TextView textRedEnvelopesTitle) {
    this.rootView = rootView;
    this.btnOpenRedEnvelopes = btnOpenRedEnvelopes;
    this.dialogBgTitleLayout = dialogBgTitleLayout;
    this.dialogClost = dialogClost;
    this.textRedEnvelopesTitle = textRedEnvelopesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewRedEnvelopesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent LayoutParams applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewRedEnvelopesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_new_red_envelopes_layout, parent, false);
    // Because inflate was told not to attach, root is the layout root rather than parent; parent
    // must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewRedEnvelopesLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The check order decides which id is reported when several are missing:
      // btn_open_red_envelopes is checked first and text_red_envelopes_title last.
      id = R.id.btn_open_red_envelopes;
      ImageView btnOpenRedEnvelopes = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenRedEnvelopes == null) {
        break missingId;
      }

      id = R.id.dialog_bg_title_layout;
      ConstraintLayout dialogBgTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogBgTitleLayout == null) {
        break missingId;
      }

      id = R.id.dialog_clost;
      ImageView dialogClost = ViewBindings.findChildViewById(rootView, id);
      if (dialogClost == null) {
        break missingId;
      }

      id = R.id.text_red_envelopes_title;
      TextView textRedEnvelopesTitle = ViewBindings.findChildViewById(rootView, id);
      if (textRedEnvelopesTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the inflated root is a ConstraintLayout.
      return new DialogNewRedEnvelopesLayoutBinding((ConstraintLayout) rootView,
          btnOpenRedEnvelopes, dialogBgTitleLayout, dialogClost, textRedEnvelopesTitle);
    }
    // id names the view whose lookup returned null; its resource name is appended to the fixed
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
