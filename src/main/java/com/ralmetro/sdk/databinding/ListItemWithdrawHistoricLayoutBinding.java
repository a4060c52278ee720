/*
 * Declares the six views of a withdraw history row and a WithdrawHistoricBean slot, plus static
 * helpers that create or wrap an instance for list_item_withdraw_historic_layout. inflate builds
 * new views, and bind adopts an existing inflated view. The forms without a component argument
 * pass DataBindingUtil.getDefaultComponent() to their deprecated twins, which call into
 * ViewDataBinding. How the bean is stored, and whether it reaches the views, is decided by the
 * subclass that implements setWithdrawHistoricBean.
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
import com.ralmetro.sdk.game.task.bean.WithdrawHistoricBean;

/**
 * A data binding generated for {@code list_item_withdraw_historic_layout.xml}
 */

public abstract class ListItemWithdrawHistoricLayoutBinding extends androidx.databinding.ViewDataBinding {
  /**提现数量*/
  @NonNull
  public final android.widget.TextView textWithdrawNumber;
  /**提现状态*/
  @NonNull
  public final android.widget.TextView textWithdrawStatus;
  /**提现状态-失败*/
  @NonNull
  public final android.widget.TextView textWithdrawStatusError;
  /**提现时间*/
  @NonNull
  public final android.widget.TextView textWithdrawTime;
  /**提现提示*/
  @NonNull
  public final android.widget.TextView textWithdrawTips;
  /**提现状态图标*/
  @NonNull
  public final android.widget.ImageView withdrawStatusIcon;
  /**显示该item数据实体*/
  @Bindable
  protected WithdrawHistoricBean mWithdrawHistoricBean;
  /**
   * The order of the view parameters must match the order in which the subclass passes its mapped
   * views. Five of them are TextViews, so two swapped here would still compile and bind to the
   * wrong fields.
   */
  protected ListItemWithdrawHistoricLayoutBinding(Object _bindingComponent,
      @NonNull android.view.View _root, int _localFieldCount,
      @NonNull android.widget.TextView textWithdrawNumber,
      @NonNull android.widget.TextView textWithdrawStatus,
      @NonNull android.widget.TextView textWithdrawStatusError,
      @NonNull android.widget.TextView textWithdrawTime,
      @NonNull android.widget.TextView textWithdrawTips,
      @NonNull android.widget.ImageView withdrawStatusIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textWithdrawNumber = textWithdrawNumber;
    this.textWithdrawStatus = textWithdrawStatus;
    this.textWithdrawStatusError = textWithdrawStatusError;
    this.textWithdrawTime = textWithdrawTime;
    this.textWithdrawTips = textWithdrawTips;
    this.withdrawStatusIcon = withdrawStatusIcon;
  }
  /**显示该item数据实体*/
  public abstract void setWithdrawHistoricBean(@Nullable WithdrawHistoricBean withdrawHistoricBean);
  /**显示该item数据实体*/
  @Nullable
  public WithdrawHistoricBean getWithdrawHistoricBean() {
    // Returns the field as set by the subclass; it is null until a bean is given.
    return mWithdrawHistoricBean;
  }

  @NonNull
  public static ListItemWithdrawHistoricLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemWithdrawHistoricLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root gains the row as a child or only supplies its layout
    // parameters.
    return ViewDataBinding.<ListItemWithdrawHistoricLayoutBinding>inflateInternal(inflater, R.layout.list_item_withdraw_historic_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemWithdrawHistoricLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemWithdrawHistoricLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is never attached.
    return ViewDataBinding.<ListItemWithdrawHistoricLayoutBinding>inflateInternal(inflater, R.layout.list_item_withdraw_historic_layout, null, false, component);
  }

  @NonNull
  public static ListItemWithdrawHistoricLayoutBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemWithdrawHistoricLayoutBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from
    // list_item_withdraw_historic_layout.
    return (ListItemWithdrawHistoricLayoutBinding)bind(component, view, R.layout.list_item_withdraw_historic_layout);
  }
}
