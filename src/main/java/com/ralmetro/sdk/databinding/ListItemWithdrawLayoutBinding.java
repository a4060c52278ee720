/*
 * Declares the five views of a withdraw row, including its root ConstraintLayout, together with a
 * WithdrawBean slot and static helpers tied to list_item_withdraw_layout. inflate creates fresh
 * views and bind adopts an already inflated view, and both end in ViewDataBinding. The helpers
 * without a component argument supply DataBindingUtil.getDefaultComponent(). The subclass
 * implementing setWithdrawBean decides how the bean is kept and whether it reaches these views.
 */
package com.ralmetro.sdk.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmetro.sdk.R;
import com.ralmetro.sdk.game.task.bean.WithdrawBean;

/**
 * A data binding generated for {@code list_item_withdraw_layout.xml}
 */

public abstract class ListItemWithdrawLayoutBinding extends androidx.databinding.ViewDataBinding {
  /**item根布局*/
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout itemRootLayout;
  /**提现数量*/
  @NonNull
  public final android.widget.TextView textWithdrawCount;
  /**提现价值*/
  @NonNull
  public final android.widget.TextView textWithdrawValue;
  /**提现选中框*/
  @NonNull
  public final android.widget.ImageView withdrawSelectIcon;
  /**提现状态*/
  @NonNull
  public final android.widget.ImageView withdrawStatusIcon;
  /**显示该item数据实体*/
  @Bindable
  protected WithdrawBean mWithdrawBean;
  /**
   * Stores each view once. The fields are final, so the same view objects serve for the whole life
   * of the binding.
   */
  protected ListItemWithdrawLayoutBinding(Object _bindingComponent,
      @NonNull android.view.View _root, int _localFieldCount,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout itemRootLayout,
      @NonNull android.widget.TextView textWithdrawCount,
      @NonNull android.widget.TextView textWithdrawValue,
      @NonNull android.widget.ImageView withdrawSelectIcon,
      @NonNull android.widget.ImageView withdrawStatusIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRootLayout = itemRootLayout;
    this.textWithdrawCount = textWithdrawCount;
    this.textWithdrawValue = textWithdrawValue;
    this.withdrawSelectIcon = withdrawSelectIcon;
    this.withdrawStatusIcon = withdrawStatusIcon;
  }
  /**显示该item数据实体*/
  public abstract void setWithdrawBean(@Nullable WithdrawBean withdrawBean);
  /**显示该item数据实体*/
  @Nullable
  public WithdrawBean getWithdrawBean() {
    // Null until setWithdrawBean has stored a bean, and null again after it is given null.
    return mWithdrawBean;
  }

  @NonNull
  public static ListItemWithdrawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, giving the same result as calling the deprecated form
    // with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemWithdrawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root as a child. With false, root only lends
    // layout parameters.
    return ViewDataBinding.<ListItemWithdrawLayoutBinding>inflateInternal(inflater, R.layout.list_item_withdraw_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemWithdrawLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemWithdrawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is returned unattached.
    return ViewDataBinding.<ListItemWithdrawLayoutBinding>inflateInternal(inflater, R.layout.list_item_withdraw_layout, null, false, component);
  }

  @NonNull
  public static ListItemWithdrawLayoutBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemWithdrawLayoutBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from list_item_withdraw_layout.
    return (ListItemWithdrawLayoutBinding)bind(component, view, R.layout.list_item_withdraw_layout);
  }
}
