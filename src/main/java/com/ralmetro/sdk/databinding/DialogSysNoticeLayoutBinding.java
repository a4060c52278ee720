/*
 * Binds the system notice dialog layout, which holds a WebView, three buttons and a content
 * container, to final fields that callers use directly. inflate builds the tree from
 * R.layout.dialog_sys_notice_layout. bind then resolves the five child IDs in order before the
 * private constructor stores them. Any absent ID aborts with a NullPointerException naming it.
 */
package com.ralmetro.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetro.sdk.R;

public final class DialogSysNoticeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnUserAgree;

  @NonNull
  public final Button btnUserAgree2;

  @NonNull
  public final Button btnUserExit;

  @NonNull
  public final ConstraintLayout contentView;

  /**
   * Only a reference is kept; this class sets nothing on the WebView and loads no content into it.
   */
  @NonNull
  public final WebView webview;

  private DialogSysNoticeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnUserAgree, @NonNull Button btnUserAgree2, @NonNull Button btnUserExit,
      @NonNull ConstraintLayout contentView, @NonNull WebView webview) {
    this.rootView = rootView;
    this.btnUserAgree = btnUserAgree;
    this.btnUserAgree2 = btnUserAgree2;
    this.btnUserExit = btnUserExit;
    this.contentView = contentView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSysNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSysNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout parameters here; attaching waits for the
    // flag below.
    View root = inflater.inflate(R.layout.dialog_sys_notice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSysNoticeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // btn_user_agree and btn_user_agree_2 are separate IDs checked one after the other. If only
    // the second is missing, id already holds btn_user_agree_2 when the break fires, so the
    // message names that ID and not the first.
    missingId: {
      id = R.id.btn_user_agree;
      Button btnUserAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnUserAgree == null) {
        break missingId;
      }

      id = R.id.btn_user_agree_2;
      Button btnUserAgree2 = ViewBindings.findChildViewById(rootView, id);
      if (btnUserAgree2 == null) {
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

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new DialogSysNoticeLayoutBinding((ConstraintLayout) rootView, btnUserAgree,
          btnUserAgree2, btnUserExit, contentView, webview);
    }
    // Java's definite-assignment rules accept this read because every break out of the block
    // follows an assignment to id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
