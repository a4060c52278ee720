/*
 * Fills a task list row from a TaskBean: the text of taskName comes from the bean's
 * getFormatTaskName(), while the progress, reward, icon and action views are mapped but not
 * written here. A pass starts from the constructor's invalidateAll, from setTaskbean, or from a
 * whole-bean change notice on the observed bean. Each of these sets a dirty bit and asks for a
 * rebind. executeBindings swaps the bits out under the lock, so a change arriving during a pass
 * sets them again and schedules another.
 */
package com.ralmetro.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralmetro.sdk.BR;
import com.ralmetro.sdk.R;

public class ListItemTaskLayoutBindingImpl extends ListItemTaskLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 6 are found by view id. Slot 0 is the root, and slot 1 (taskName) is located
     * through its binding tag, which the constructor then clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.task_icon, 2);
        sViewsWithIds.put(R.id.progress_text, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.task_reward, 5);
        sViewsWithIds.put(R.id.task_action, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemTaskLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemTaskLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-object slot, used as local field 0 by setTaskbean and
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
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
                // 0x2 marks a full rebind. It replaces any pending bits, since a full pass covers
                // them.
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
        // taskbean is the task bean; other ids are declined with false.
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
        // Rewires the listener before storing the bean, so notices from a bean no longer shown
        // stop marking this row dirty.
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
        // Field id 0 means the whole bean changed. A single-property notice returns false and
        // leaves the row as it is.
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
        // Reading and zeroing under one lock means bits set by another thread after this point are
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String taskbeanFormatTaskName = null;
        com.ralmetro.sdk.game.task.bean.TaskBean taskbean = mTaskbean;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: setTaskbean(null) gives flags 0x1, so the mask passes, the name stays
                // null, and taskName is set to null text.
                if (taskbean != null) {
                    // read taskbean.formatTaskName
                    taskbeanFormatTaskName = taskbean.getFormatTaskName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskName, taskbeanFormatTaskName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskbean
        flag 1 (0x2L): null
    flag mapping end*/
}
