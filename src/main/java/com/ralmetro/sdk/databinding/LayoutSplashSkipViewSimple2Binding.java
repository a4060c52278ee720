/*
 * Binds layout_splash_skip_view_simple2: a LinearLayout root holding one required TextView,
 * exposed as time. inflate loads the layout and passes it to bind. bind throws with the view's
 * resource name if time is absent, and otherwise builds the instance.
 */
package com.ralmetro.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetro.sdk.R;

public final class LayoutSplashSkipViewSimple2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView time;

  private LayoutSplashSkipViewSimple2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView time) {
    // Stores the LinearLayout root for getRoot; time is a separate child view inside it.
    this.rootView = rootView;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSplashSkipViewSimple2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSplashSkipViewSimple2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_splash_skip_view_simple2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSplashSkipViewSimple2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // There is only one lookup, so a break from this block always means the time view was not
    // found.
    missingId: {
      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast requires the bound view's root to be a LinearLayout.
      return new LayoutSplashSkipViewSimple2Binding((LinearLayout) rootView, time);
    }
    // Resolves the failed id to a name such as one ending in id/time for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
