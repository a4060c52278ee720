/*
 * Typed holder for the list_item_task_3_layout views. The static inflate and bind methods create
 * or attach a binding for that layout, and five TextViews are exposed as final fields. The
 * protected constructor receives views that a subclass has already located. mTaskProgressBean
 * holds the bound TaskProgressBean, written by the abstract setTaskProgressBean and read by
 * getTaskProgressBean.
 */
package com.ralmetro.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmetro.sdk.R;
import com.ralmetro.sdk.game.task.bean.TaskProgressBean;

public abstract class ListItemTask3LayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView number;

    @NonNull
    public final TextView taskAction;

    @NonNull
    public final TextView taskContent;

    @NonNull
    public final TextView taskDownloadProgress;

    @NonNull
    public final TextView taskName;

    @Bindable
    protected TaskProgressBean mTaskProgressBean;

    protected ListItemTask3LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView number, TextView taskAction, TextView taskContent, TextView taskDownloadProgress,
        TextView taskName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.number = number;
        this.taskAction = taskAction;
        this.taskContent = taskContent;
        this.taskDownloadProgress = taskDownloadProgress;
        this.taskName = taskName;
    }

    public abstract void setTaskProgressBean(@Nullable TaskProgressBean taskProgressBean);

    @Nullable
    public TaskProgressBean getTaskProgressBean() {
        return mTaskProgressBean;
    }

    @NonNull
    public static ListItemTask3LayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so a component installed through
        // DataBindingUtil.setDefaultComponent also applies here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemTask3LayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates list_item_task_3_layout. When attachToRoot is false, root only supplies layout
        // params and the caller adds the view itself.
        return ViewDataBinding.<ListItemTask3LayoutBinding>inflateInternal(inflater, R.layout.list_item_task_3_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemTask3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemTask3LayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the root and its layout params come
        // from that later parent.
        return ViewDataBinding.<ListItemTask3LayoutBinding>inflateInternal(inflater, R.layout.list_item_task_3_layout, null, false, component);
    }

    @NonNull
    public static ListItemTask3LayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemTask3LayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from list_item_task_3_layout.
        return (ListItemTask3LayoutBinding)bind(component, view, R.layout.list_item_task_3_layout);
    }
}
