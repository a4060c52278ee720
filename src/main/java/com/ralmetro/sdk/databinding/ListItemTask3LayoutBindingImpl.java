/*
 * Concrete binding for list_item_task_3_layout that shows the bean's formatted progress
 * description in taskContent. setTaskProgressBean registers the bean as an observable under local
 * field 0, sets dirty bit 0x1 and requests a rebind. Property changes from the bean return through
 * onFieldChange and set the same bit. executeBindings takes and clears the bits under the lock,
 * then updates taskContent when bit 0x1 or the invalidate-all bit 0x2 is set.
 */
package com.ralmetro.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmetro.sdk.BR;
import com.ralmetro.sdk.R;

public class ListItemTask3LayoutBindingImpl extends ListItemTask3LayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only views without expressions are listed. Slot 1 is taskContent, which has an expression
     * and is found through its binding tag instead of an id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.number, 2);
        sViewsWithIds.put(R.id.task_name, 3);
        sViewsWithIds.put(R.id.task_download_progress, 4);
        sViewsWithIds.put(R.id.task_action, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemTask3LayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, tagged taskContent 1, and ids 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemTask3LayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In parent parameter order: number is slot 2, taskAction 5, taskContent 1,
        // taskDownloadProgress 4 and taskName 3.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that marked taskContent once the view has been located.
        this.taskContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything, so it replaces any pending bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left, including the all-ones start value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // taskProgressBean is this layout's variable; the same id is passed to notifyPropertyChanged.
        if (BR.taskProgressBean == variableId) {
            setTaskProgressBean((com.ralmetro.sdk.game.task.bean.TaskProgressBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTaskProgressBean(@Nullable com.ralmetro.sdk.game.task.bean.TaskProgressBean TaskProgressBean) {
        // Moves the change listener from the previous bean to the new one under local field 0.
        // Passing null leaves nothing registered.
        updateRegistration(0, TaskProgressBean);
        this.mTaskProgressBean = TaskProgressBean;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read getFormatProgressDesc.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding first, then schedules the rebind that applies the
        // value.
        notifyPropertyChanged(BR.taskProgressBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists. Any other id returns false and triggers no rebind.
                return onChangeTaskProgressBean((com.ralmetro.sdk.game.task.bean.TaskProgressBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTaskProgressBean(com.ralmetro.sdk.game.task.bean.TaskProgressBean TaskProgressBean, int fieldId) {
        // Only the catch-all id 0 dirties the bean. Notifications for individual properties return
        // false and leave taskContent as it is.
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
            // Snapshot and clear under the lock, so changes during the pass are kept for the next
            // one.
            mDirtyFlags = 0;
        }
        com.ralmetro.sdk.game.task.bean.TaskProgressBean taskProgressBean = mTaskProgressBean;
        java.lang.String taskProgressBeanFormatProgressDesc = null;

        // Mask 0x3 fires on the bean bit or the invalidate-all bit. For example, flags of 0x1 give
        // 0x1 & 0x3 = 1, so the text is re-read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the string null, and setText below then clears taskContent.
                if (taskProgressBean != null) {
                    // read taskProgressBean.getFormatProgressDesc()
                    taskProgressBeanFormatProgressDesc = taskProgressBean.getFormatProgressDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Written under the same mask as the read, so taskContent changes only on a pass that
            // re-read the bean.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskContent, taskProgressBeanFormatProgressDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskProgressBean
        flag 1 (0x2L): null
    flag mapping end*/
}
