/*
 * Binds layout_splash_skip_view_simple3, whose root is a single TextView. The same view is exposed
 * both as the root and as textCountDown, so a change through either reference affects one view.
 */
package com.ralmetro.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmetro.sdk.R;

public final class LayoutSplashSkipViewSimple3Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textCountDown;

  private LayoutSplashSkipViewSimple3Binding(@NonNull TextView rootView,
      @NonNull TextView textCountDown) {
    this.rootView = rootView;
    this.textCountDown = textCountDown;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSplashSkipViewSimple3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSplashSkipViewSimple3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_splash_skip_view_simple3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSplashSkipViewSimple3Binding bind(@NonNull View rootView) {
    // Explicit null check, since this method does no child lookup that would fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // textCountDown is the root view itself, not a child; getRoot() and textCountDown return the
    // same object.
    TextView textCountDown = (TextView) rootView;

    return new LayoutSplashSkipViewSimple3Binding((TextView) rootView, textCountDown);
  }
}
