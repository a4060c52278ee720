/*
 * Typed holder for the list_item_sing_in_layout views. The static inflate and bind methods create
 * or attach a binding for that layout, and the five views with ids become final public fields. The
 * protected constructor receives views that a subclass has already located, so callers get
 * instances only through the static methods. mTaskBean holds the bound TaskBean, which getTaskBean
 * returns; writing it is left to the subclass that implements setTaskBean.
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

public abstract class ListItemSingInLayoutBinding extends ViewDataBinding {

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

    @Bindable
    protected TaskBean mTaskBean;

    protected ListItemSingInLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
    public static ListItemSingInLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so a component installed through
        // DataBindingUtil.setDefaultComponent also applies to rows inflated this way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemSingInLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here, so the returned object always wraps a
        // list_item_sing_in_layout tree.
        return ViewDataBinding.<ListItemSingInLayoutBinding>inflateInternal(inflater, R.layout.list_item_sing_in_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemSingInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemSingInLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching. The caller must add the returned root to
        // a container, and no parent layout params are applied to it.
        return ViewDataBinding.<ListItemSingInLayoutBinding>inflateInternal(inflater, R.layout.list_item_sing_in_layout, null, false, component);
    }

    @NonNull
    public static ListItemSingInLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemSingInLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view that was already inflated. The cast holds only when that view came
        // from list_item_sing_in_layout.
        return (ListItemSingInLayoutBinding)bind(component, view, R.layout.list_item_sing_in_layout);
    }
}
