/*
 * Holds the single tip TextView of the app update tip row and offers static ways to obtain it. An
 * instance comes either from inflating list_item_update_app_tips_layout or from wrapping a view
 * already inflated from it. No bindable variable is declared here, so callers set the text on
 * updateAppTips directly. Helpers without a component forward to their deprecated twins with
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralmetro.sdk.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmetro.sdk.R;

/**
 * A data binding generated for {@code list_item_update_app_tips_layout.xml}
 */

public abstract class ListItemUpdateAppTipsLayoutBinding extends androidx.databinding.ViewDataBinding {
  /**更新提示文本*/
  @NonNull
  public final android.widget.TextView updateAppTips;
  protected ListItemUpdateAppTipsLayoutBinding(Object _bindingComponent,
      @NonNull android.view.View _root, int _localFieldCount,
      @NonNull android.widget.TextView updateAppTips) {
    super(_bindingComponent, _root, _localFieldCount);
    // Keeps the view passed in by the subclass; the field is final, so it never changes for this
    // binding.
    this.updateAppTips = updateAppTips;
  }

  @NonNull
  public static ListItemUpdateAppTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemUpdateAppTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still lends its layout parameters to the new row but does not
    // receive it as a child.
    return ViewDataBinding.<ListItemUpdateAppTipsLayoutBinding>inflateInternal(inflater, R.layout.list_item_update_app_tips_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemUpdateAppTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemUpdateAppTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is detached and has no parent layout parameters.
    return ViewDataBinding.<ListItemUpdateAppTipsLayoutBinding>inflateInternal(inflater, R.layout.list_item_update_app_tips_layout, null, false, component);
  }

  @NonNull
  public static ListItemUpdateAppTipsLayoutBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemUpdateAppTipsLayoutBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from list_item_update_app_tips_layout.
    return (ListItemUpdateAppTipsLayoutBinding)bind(component, view, R.layout.list_item_update_app_tips_layout);
  }
}
