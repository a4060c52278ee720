/*
 * Declares the data-binding contract for list_item_sing_in_1_layout: five typed views and one
 * bindable TaskBean variable. A concrete subclass supplies setTaskBean. The static inflate and
 * bind methods funnel into ViewDataBinding with this layout's id; the overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.ralmetro.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmetro.sdk.R;
import com.ralmetro.sdk.game.task.bean.TaskBean;

public abstract class ListItemSingIn1LayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView singInBg;

  @NonNull
  public final TextView singInDay;

  @NonNull
  public final ImageView singInStatusIcon;

  @NonNull
  public final TextView textWithdrawTips;

  @NonNull
  public final TextView textWithdrawValue;

  /**
   * Backing field for the taskBean variable; the subclass writes it in setTaskBean and getTaskBean
   * reads it.
   */
  @Bindable
  protected TaskBean mTaskBean;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
   * views are passed in already resolved from the mapped layout.
   */
  protected ListItemSingIn1LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView singInBg, TextView singInDay, ImageView singInStatusIcon, TextView textWithdrawTips,
      TextView textWithdrawValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.singInBg = singInBg;
    this.singInDay = singInDay;
    this.singInStatusIcon = singInStatusIcon;
    this.textWithdrawTips = textWithdrawTips;
    this.textWithdrawValue = textWithdrawValue;
  }

  public abstract void setTaskBean(@Nullable TaskBean taskBean);

  @Nullable
  public TaskBean getTaskBean() {
    return mTaskBean;
  }

  @NonNull
  public static ListItemSingIn1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSingIn1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding created for it, typed by the
    // explicit type argument.
    return ViewDataBinding.<ListItemSingIn1LayoutBinding>inflateInternal(inflater, R.layout.list_item_sing_in_1_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSingIn1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached copy with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSingIn1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemSingIn1LayoutBinding>inflateInternal(inflater, R.layout.list_item_sing_in_1_layout, null, false, component);
  }

  public static ListItemSingIn1LayoutBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSingIn1LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from list_item_sing_in_1_layout; the cast relies on the binding created
    // for that layout id.
    return (ListItemSingIn1LayoutBinding)bind(component, view, R.layout.list_item_sing_in_1_layout);
  }
}
