/*
 * Typed holder for the list_item_task_2_layout views. The static inflate and bind methods create
 * or attach a binding for that layout, and the progress bar, image and four text views are exposed
 * as final fields. The protected constructor takes views that a subclass has already located.
 * mTaskbean holds the bound TaskBean; the abstract setTaskbean writes it and getTaskbean reads it.
 */
package com.ralmetro.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmetro.sdk.R;
import com.ralmetro.sdk.game.task.bean.TaskBean;

public abstract class ListItemTask2LayoutBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView progressText;

    @NonNull
    public final TextView taskAction;

    @NonNull
    public final ImageView taskIcon;

    @NonNull
    public final TextView taskName;

    @NonNull
    public final TextView taskReward;

    @Bindable
    protected TaskBean mTaskbean;

    protected ListItemTask2LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressBar progress, TextView progressText, TextView taskAction, ImageView taskIcon,
        TextView taskName, TextView taskReward) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
        this.progressText = progressText;
        this.taskAction = taskAction;
        this.taskIcon = taskIcon;
        this.taskName = taskName;
        this.taskReward = taskReward;
    }

    public abstract void setTaskbean(@Nullable TaskBean taskbean);

    @Nullable
    public TaskBean getTaskbean() {
        return mTaskbean;
    }

    @NonNull
    public static ListItemTask2LayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so a component set through
        // DataBindingUtil.setDefaultComponent reaches bindings created here without the deprecated
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemTask2LayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates list_item_task_2_layout. When attachToRoot is false, root only supplies layout
        // params and the caller adds the view itself.
        return ViewDataBinding.<ListItemTask2LayoutBinding>inflateInternal(inflater, R.layout.list_item_task_2_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemTask2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemTask2LayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent. The root therefore gets no layout params from a container until
        // the caller attaches it.
        return ViewDataBinding.<ListItemTask2LayoutBinding>inflateInternal(inflater, R.layout.list_item_task_2_layout, null, false, component);
    }

    @NonNull
    public static ListItemTask2LayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemTask2LayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from list_item_task_2_layout.
        return (ListItemTask2LayoutBinding)bind(component, view, R.layout.list_item_task_2_layout);
    }
}
