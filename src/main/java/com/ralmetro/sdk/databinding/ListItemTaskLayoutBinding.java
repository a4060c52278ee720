/*
 * Declares the typed view fields and the task bean slot for the task list row, and gives static
 * ways to get an instance. inflate builds the views from list_item_task_layout, while bind wraps a
 * view already inflated from it. Each helper without a component argument forwards to its
 * deprecated twin with DataBindingUtil.getDefaultComponent(), and those call into ViewDataBinding.
 * How the bean reaches the views is left to the subclass that implements setTaskbean.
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

/**
 * A data binding generated for {@code list_item_task_layout.xml}
 */

public abstract class ListItemTaskLayoutBinding extends androidx.databinding.ViewDataBinding {
  /**任务进度*/
  @NonNull
  public final android.widget.ProgressBar progress;
  /**任务进度*/
  @NonNull
  public final android.widget.TextView progressText;
  /**任务按钮*/
  @NonNull
  public final android.widget.TextView taskAction;
  /**任务icon*/
  @NonNull
  public final android.widget.ImageView taskIcon;
  /**任务名称*/
  @NonNull
  public final android.widget.TextView taskName;
  /**任务奖励*/
  @NonNull
  public final android.widget.TextView taskReward;
  /**任务bean*/
  @Bindable
  protected com.ralmetro.sdk.game.task.bean.TaskBean mTaskbean;
  /**
   * Stores the six views handed over by a subclass. _localFieldCount tells ViewDataBinding how
   * many observed objects to track.
   */
  protected ListItemTaskLayoutBinding(Object _bindingComponent,
      @NonNull android.view.View _root, int _localFieldCount, @NonNull android.widget.ProgressBar progress,
      @NonNull android.widget.TextView progressText, @NonNull android.widget.TextView taskAction,
      @NonNull android.widget.ImageView taskIcon, @NonNull android.widget.TextView taskName,
      @NonNull android.widget.TextView taskReward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.progressText = progressText;
    this.taskAction = taskAction;
    this.taskIcon = taskIcon;
    this.taskName = taskName;
    this.taskReward = taskReward;
  }
  /**任务bean*/
  public abstract void setTaskbean(@Nullable com.ralmetro.sdk.game.task.bean.TaskBean taskbean);
  /**任务bean*/
  @Nullable
  public com.ralmetro.sdk.game.task.bean.TaskBean getTaskbean() {
    // Returns the last bean stored by setTaskbean, or null if none has been set.
    return mTaskbean;
  }

  @NonNull
  public static ListItemTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated row is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ListItemTaskLayoutBinding>inflateInternal(inflater, R.layout.list_item_task_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the row comes back unattached and without parent layout parameters.
    return ViewDataBinding.<ListItemTaskLayoutBinding>inflateInternal(inflater, R.layout.list_item_task_layout, null, false, component);
  }

  @NonNull
  public static ListItemTaskLayoutBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemTaskLayoutBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    // Casts the result to this type, so view must be the root of a list_item_task_layout
    // inflation.
    return (ListItemTaskLayoutBinding)bind(component, view, R.layout.list_item_task_layout);
  }
}
