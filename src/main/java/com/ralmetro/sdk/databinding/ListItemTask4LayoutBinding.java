/*
 * Typed holder for the list_item_task_4_layout views. The static inflate and bind methods create
 * or attach a binding for that layout, and two ImageViews and three TextViews are exposed as final
 * fields. The protected constructor takes views that a subclass has already located. mTaskbean
 * holds the bound TaskBean; the abstract setTaskbean writes it and getTaskbean reads it.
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

public abstract class ListItemTask4LayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView rewardIcon;

    @NonNull
    public final TextView taskAction;

    @NonNull
    public final TextView taskContent;

    @NonNull
    public final ImageView taskIcon;

    @NonNull
    public final TextView taskName;

    @Bindable
    protected TaskBean mTaskbean;

    protected ListItemTask4LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView rewardIcon, TextView taskAction, TextView taskContent, ImageView taskIcon,
        TextView taskName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rewardIcon = rewardIcon;
        this.taskAction = taskAction;
        this.taskContent = taskContent;
        this.taskIcon = taskIcon;
        this.taskName = taskName;
    }

    public abstract void setTaskbean(@Nullable TaskBean taskbean);

    @Nullable
    public TaskBean getTaskbean() {
        return mTaskbean;
    }

    @NonNull
    public static ListItemTask4LayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so a component installed through
        // DataBindingUtil.setDefaultComponent also applies to these rows.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemTask4LayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates list_item_task_4_layout. When attachToRoot is false, root only provides layout
        // params.
        return ViewDataBinding.<ListItemTask4LayoutBinding>inflateInternal(inflater, R.layout.list_item_task_4_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemTask4LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemTask4LayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the returned root to a
        // container.
        return ViewDataBinding.<ListItemTask4LayoutBinding>inflateInternal(inflater, R.layout.list_item_task_4_layout, null, false, component);
    }

    @NonNull
    public static ListItemTask4LayoutBinding bind(@NonNull View view) {
        // Binds to an existing view through the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemTask4LayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from list_item_task_4_layout.
        return (ListItemTask4LayoutBinding)bind(component, view, R.layout.list_item_task_4_layout);
    }
}
