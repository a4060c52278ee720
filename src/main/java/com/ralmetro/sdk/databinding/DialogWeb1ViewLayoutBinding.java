/*
 * Binds the dialog_web_1_view_layout resource, a ConstraintLayout holding a TextView, two
 * ImageViews, two inner ConstraintLayouts and a WebView. inflate builds the tree and passes its
 * root to bind. bind looks up the six ids in field order and constructs the binding only if all of
 * them resolve; the first missing id raises a NullPointerException with its resource name.
 */
package com.ralmetro.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetro.sdk.R;

public final class DialogWeb1ViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogClost1;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleRootLayout;

  @NonNull
  public final ConstraintLayout webLayout;

  @NonNull
  public final ImageView webViewBack;

  /**
   * bind only finds and stores the WebView and sets nothing on it, so any settings or page loading
   * are left to the caller.
   */
  @NonNull
  public final WebView webview;

  private DialogWeb1ViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogClost1, @NonNull TextView title,
      @NonNull ConstraintLayout titleRootLayout, @NonNull ConstraintLayout webLayout,
      @NonNull ImageView webViewBack, @NonNull WebView webview) {
    this.rootView = rootView;
    this.dialogClost1 = dialogClost1;
    this.title = title;
    this.titleRootLayout = titleRootLayout;
    this.webLayout = webLayout;
    this.webViewBack = webViewBack;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWeb1ViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWeb1ViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; parent,
    // when given, still provides LayoutParams. A null parent requires attachToParent false, since
    // addView is called on it below.
    View root = inflater.inflate(R.layout.dialog_web_1_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWeb1ViewLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error message.
    int id;
    // Lookups stop at the first missing id, so the exception names only that one.
    missingId: {
      id = R.id.dialog_clost_1;
      ImageView dialogClost1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogClost1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_root_layout;
      ConstraintLayout titleRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleRootLayout == null) {
        break missingId;
      }

      id = R.id.web_layout;
      ConstraintLayout webLayout = ViewBindings.findChildViewById(rootView, id);
      if (webLayout == null) {
        break missingId;
      }

      id = R.id.web_view_back;
      ImageView webViewBack = ViewBindings.findChildViewById(rootView, id);
      if (webViewBack == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's top element is a ConstraintLayout.
      return new DialogWeb1ViewLayoutBinding((ConstraintLayout) rootView, dialogClost1, title,
          titleRootLayout, webLayout, webViewBack, webview);
    }
    // Resolves the failing id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
