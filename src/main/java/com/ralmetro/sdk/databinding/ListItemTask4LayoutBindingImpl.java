/*
 * Binds one TaskBean to a task list row, and the only value it writes into a view is the bean's
 * task name, shown in taskName. The other four mapped views are not written here. The constructor
 * maps the inflated views into an array, clears their binding tags and calls invalidateAll, so a
 * first pass runs before any bean is set. setTaskbean, or a whole-object change notice from the
 * observed bean, sets a dirty bit and requests a rebind. executeBindings then takes and clears the
 * bits under the lock and writes the text.
 */
package com.ralmetro.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralmetro.sdk.BR;
import com.ralmetro.sdk.R;

public class ListItemTask4LayoutBindingImpl extends ListItemTask4LayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings. Slot 0 is the root, and
     * slot 1 (taskName) is missing here because it is found by its binding tag instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.task_icon, 2);
        sViewsWithIds.put(R.id.task_content, 3);
        sViewsWithIds.put(R.id.reward_icon, 4);
        sViewsWithIds.put(R.id.task_action, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemTask4LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, taskName and the four views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemTask4LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.taskName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing leaves only bit 0x2. executeBindings treats that
                // bit like a changed bean, so the text is rewritten from whatever bean is current.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // taskbean is the task bean; any other id returns false so the caller can tell it was
        // not taken.
        if (BR.taskbean == variableId) {
            setTaskbean((com.ralmetro.sdk.game.task.bean.TaskBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaskbean(@Nullable com.ralmetro.sdk.game.task.bean.TaskBean Taskbean) {
        // Moves the change listener of local field 0 from the old bean to the new one before the
        // field is replaced. A null bean leaves nothing observed.
        updateRegistration(0, Taskbean);
        this.mTaskbean = Taskbean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.taskbean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTaskbean((com.ralmetro.sdk.game.task.bean.TaskBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTaskbean(com.ralmetro.sdk.game.task.bean.TaskBean Taskbean, int fieldId) {
        // Only field id 0, a notice that the whole bean changed, marks the row dirty. A notice for
        // any single property returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String taskbeanTaskName = null;
        com.ralmetro.sdk.game.task.bean.TaskBean taskbean = mTaskbean;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: bits 0x1 after setTaskbean, or 0x2 after invalidateAll, both pass the
                // 0x3 mask. With a null bean the name stays null, and taskName is given null text.
                if (taskbean != null) {
                    // read taskbean.taskName
                    taskbeanTaskName = taskbean.getTaskName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskName, taskbeanTaskName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskbean
        flag 1 (0x2L): null
    flag mapping end*/
}
