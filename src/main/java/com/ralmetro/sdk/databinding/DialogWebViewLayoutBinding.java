/*
 * Binds the dialog_web_view_layout resource to typed fields. inflate loads the layout; bind then
 * looks up nine required child views by id and passes them, with the ConstraintLayout root, to the
 * private constructor. The result exposes two buttons, a submit text view, a title text view, a
 * close image view, three nested ConstraintLayouts and a WebView as final fields. Callers either
 * inflate a fresh copy or bind a view already inflated from the same layout; in both cases every
 * listed view must be present, or bind throws before any instance exists.
 */
package com.ralmetro.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetro.sdk.R;

public final class DialogWebViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLeftButton;

  @NonNull
  public final Button btnRightButton;

  @NonNull
  public final ConstraintLayout btnRootLayout;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ConstraintLayout dialogBgTitleLayout;

  @NonNull
  public final ImageView dialogClost;

  @NonNull
  public final TextView textAgreementTitle;

  @NonNull
  public final ConstraintLayout webLayout;

  @NonNull
  public final WebView webview;

  private DialogWebViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLeftButton, @NonNull Button btnRightButton,
      @NonNull ConstraintLayout btnRootLayout, @NonNull TextView btnSubmit,
      @NonNull ConstraintLayout dialogBgTitleLayout, @NonNull ImageView dialogClost,
      @NonNull TextView textAgreementTitle, @NonNull ConstraintLayout webLayout,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.btnLeftButton = btnLeftButton;
    this.btnRightButton = btnRightButton;
    this.btnRootLayout = btnRootLayout;
    this.btnSubmit = btnSubmit;
    this.dialogBgTitleLayout = dialogBgTitleLayout;
    this.dialogClost = dialogClost;
    this.textAgreementTitle = textAgreementTitle;
    this.webLayout = webLayout;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the root is added by hand below; parent must therefore be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_web_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // When a lookup returns null, the code breaks out of this labeled block with id still holding
    // that view's id, so only the first missing view in this order is reported. If all nine are
    // found, the method returns from inside the block.
    missingId: {
      id = R.id.btn_left_button;
      Button btnLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (btnLeftButton == null) {
        break missingId;
      }

      id = R.id.btn_right_button;
      Button btnRightButton = ViewBindings.findChildViewById(rootView, id);
      if (btnRightButton == null) {
        break missingId;
      }

      id = R.id.btn_root_layout;
      ConstraintLayout btnRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnRootLayout == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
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

      id = R.id.text_agreement_title;
      TextView textAgreementTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAgreementTitle == null) {
        break missingId;
      }

      id = R.id.web_layout;
      ConstraintLayout webLayout = ViewBindings.findChildViewById(rootView, id);
      if (webLayout == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast assumes the bound view's root is a ConstraintLayout; a view with another root
      // type raises ClassCastException here.
      return new DialogWebViewLayoutBinding((ConstraintLayout) rootView, btnLeftButton,
          btnRightButton, btnRootLayout, btnSubmit, dialogBgTitleLayout, dialogClost,
          textAgreementTitle, webLayout, webview);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing webview
    // gives a message ending in id/webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
