/*
 * Gives typed access to the ten named views of the activity_wx_login layout, whose root is a
 * RelativeLayout. The layout is inflated, optionally added to a parent, and handed to bind. bind
 * looks the views up in a fixed order and builds the binding only once all of them are found; a
 * root that callers pass to bind directly goes through the same checks. Every field is final, so a
 * binding keeps the same view objects for its whole life.
 */
package com.ralmetro.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetro.sdk.R;

public final class ActivityWxLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ageLimit;

  @NonNull
  public final ImageView antiAddiction;

  @NonNull
  public final RadioButton cbChecked;

  @NonNull
  public final ImageView ivLogin;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final RelativeLayout llLogin;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final FrameLayout splashContainer;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvPrivacy;

  private ActivityWxLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ageLimit,
      @NonNull ImageView antiAddiction, @NonNull RadioButton cbChecked, @NonNull ImageView ivLogin,
      @NonNull LinearLayout llAgree, @NonNull RelativeLayout llLogin, @NonNull ProgressBar pbLoading,
      @NonNull FrameLayout splashContainer, @NonNull TextView tvAgreement,
      @NonNull TextView tvPrivacy) {
    this.rootView = rootView;
    this.ageLimit = ageLimit;
    this.antiAddiction = antiAddiction;
    this.cbChecked = cbChecked;
    this.ivLogin = ivLogin;
    this.llAgree = llAgree;
    this.llLogin = llLogin;
    this.pbLoading = pbLoading;
    this.splashContainer = splashContainer;
    this.tvAgreement = tvAgreement;
    this.tvPrivacy = tvPrivacy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not resolved against any
    // parent, and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view the layout root. If the parent were returned
    // instead, bind would search under the wrong view and the cast to RelativeLayout would not
    // match.
    View root = inflater.inflate(R.layout.activity_wx_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxLoginBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run from age_limit to tv_privacy, and the first null stops them. For example, if
    // only tv_privacy is absent, nine lookups pass, id is left at R.id.tv_privacy, and the
    // exception names that resource.
    missingId: {
      id = R.id.age_limit;
      ImageView ageLimit = ViewBindings.findChildViewById(rootView, id);
      if (ageLimit == null) {
        break missingId;
      }

      id = R.id.anti_addiction;
      ImageView antiAddiction = ViewBindings.findChildViewById(rootView, id);
      if (antiAddiction == null) {
        break missingId;
      }

      id = R.id.cb_checked;
      RadioButton cbChecked = ViewBindings.findChildViewById(rootView, id);
      if (cbChecked == null) {
        break missingId;
      }

      id = R.id.iv_login;
      ImageView ivLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivLogin == null) {
        break missingId;
      }

      id = R.id.ll_agree;
      LinearLayout llAgree = ViewBindings.findChildViewById(rootView, id);
      if (llAgree == null) {
        break missingId;
      }

      id = R.id.ll_login;
      RelativeLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.splash_container;
      FrameLayout splashContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashContainer == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; a root of another type throws
      // ClassCastException here even when every child was found.
      return new ActivityWxLoginBinding((RelativeLayout) rootView, ageLimit, antiAddiction,
          cbChecked, ivLogin, llAgree, llLogin, pbLoading, splashContainer, tvAgreement, tvPrivacy);
    }
    // getResourceName yields the package:type/entry form of the ID, and the exception message
    // appends it for logs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
