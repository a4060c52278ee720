/*
 * Binds the dl_game_setting resource to fourteen typed child views under a RelativeLayout root.
 * The views are two ToggleButtons (music, sound), two image views, four LinearLayouts, a nested
 * RelativeLayout and five text views. inflate loads the layout and passes it to bind, which checks
 * every id before it builds an instance. Any caller-side state, such as toggle states or
 * listeners, is set on these fields after binding; nothing in this class sets it.
 */
package com.ralmetro.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetro.sdk.R;

public final class DlGameSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout exit;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final ToggleButton music;

  @NonNull
  public final LinearLayout pullLayout;

  @NonNull
  public final RelativeLayout settingContainer;

  @NonNull
  public final ToggleButton sound;

  @NonNull
  public final LinearLayout subscribe;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView yhxy;

  @NonNull
  public final TextView yszc;

  private DlGameSettingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull LinearLayout exit, @NonNull ImageView headImg, @NonNull ToggleButton music,
      @NonNull LinearLayout pullLayout, @NonNull RelativeLayout settingContainer,
      @NonNull ToggleButton sound, @NonNull LinearLayout subscribe, @NonNull TextView title,
      @NonNull LinearLayout titleLayout, @NonNull TextView userId, @NonNull TextView userName,
      @NonNull TextView yhxy, @NonNull TextView yszc) {
    this.rootView = rootView;
    this.close = close;
    this.exit = exit;
    this.headImg = headImg;
    this.music = music;
    this.pullLayout = pullLayout;
    this.settingContainer = settingContainer;
    this.sound = sound;
    this.subscribe = subscribe;
    this.title = title;
    this.titleLayout = titleLayout;
    this.userId = userId;
    this.userName = userName;
    this.yhxy = yhxy;
    this.yszc = yszc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlGameSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A single-argument call inflates a detached copy; its layout params are not resolved against
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlGameSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attachment stays under the attachToParent flag; a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dl_game_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlGameSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Fourteen lookups run in a fixed order. The first null result breaks out with id set to that
    // view's id, and views after it are never searched.
    missingId: {
      id = R.id.close;
      // findChildViewById searches the children of rootView, so an id that matches only the root
      // itself counts as missing.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.exit;
      LinearLayout exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.music;
      ToggleButton music = ViewBindings.findChildViewById(rootView, id);
      if (music == null) {
        break missingId;
      }

      id = R.id.pull_layout;
      LinearLayout pullLayout = ViewBindings.findChildViewById(rootView, id);
      if (pullLayout == null) {
        break missingId;
      }

      id = R.id.setting_container;
      // Nested RelativeLayout found by id; do not confuse it with rootView, which is cast
      // separately below.
      RelativeLayout settingContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingContainer == null) {
        break missingId;
      }

      id = R.id.sound;
      ToggleButton sound = ViewBindings.findChildViewById(rootView, id);
      if (sound == null) {
        break missingId;
      }

      id = R.id.subscribe;
      LinearLayout subscribe = ViewBindings.findChildViewById(rootView, id);
      if (subscribe == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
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

      id = R.id.yhxy;
      TextView yhxy = ViewBindings.findChildViewById(rootView, id);
      if (yhxy == null) {
        break missingId;
      }

      id = R.id.yszc;
      TextView yszc = ViewBindings.findChildViewById(rootView, id);
      if (yszc == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast needs the layout root to be a
      // RelativeLayout, or it throws ClassCastException.
      return new DlGameSettingBinding((RelativeLayout) rootView, close, exit, headImg, music,
          pullLayout, settingContainer, sound, subscribe, title, titleLayout, userId, userName,
          yhxy, yszc);
    }
    // Converts the failed id to its resource name for the message; for example, a missing yszc
    // view yields a name ending in id/yszc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
