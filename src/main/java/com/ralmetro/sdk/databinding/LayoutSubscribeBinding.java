/*
 * Binds the layout_subscribe resource: a RelativeLayout root with four required ImageViews
 * (cancel, click, close, content). inflate loads the layout and passes it to bind, which checks
 * the ids in that order. bind throws with the first missing id's name and otherwise returns the
 * instance.
 */
package com.ralmetro.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetro.sdk.R;

public final class LayoutSubscribeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView click;

  /**
   * Shares the R.id.close id with DlGameSettingBinding; each lookup is scoped to its own rootView,
   * so the two layouts do not clash.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView content;

  private LayoutSubscribeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cancel,
      @NonNull ImageView click, @NonNull ImageView close, @NonNull ImageView content) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.click = click;
    this.close = close;
    this.content = content;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only when asked; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscribeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each of the four lookups sets id before searching, so the break leaves the failed view's id
    // for the message.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.click;
      ImageView click = ViewBindings.findChildViewById(rootView, id);
      if (click == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      ImageView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The cast assumes the bound view's root is a RelativeLayout.
      return new LayoutSubscribeBinding((RelativeLayout) rootView, cancel, click, close, content);
    }
    // getResourceName maps the numeric id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
