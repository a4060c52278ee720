/*
 * Concrete binding for list_item_task_2_layout that puts the bean's title and formatted name into
 * two TextViews. setTaskbean registers the bean as an observable under local field 0, sets dirty
 * bit 0x1 and requests a rebind. Property changes from the bean come back through onFieldChange
 * and set the same bit. executeBindings takes the bits under the lock and re-reads the bean when
 * bit 0x1 or the invalidate-all bit 0x2 is set. All access to mDirtyFlags synchronizes on this
 * binding.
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

public class ListItemTask2LayoutBindingImpl extends ListItemTask2LayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only views with no bound expression are looked up by id here. Slots 1 and 2 hold the two
     * TextViews that do have expressions, and mapBindings finds those through their binding tags
     * instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.task_icon, 3);
        sViewsWithIds.put(R.id.progress_text, 4);
        sViewsWithIds.put(R.id.progress, 5);
        sViewsWithIds.put(R.id.task_reward, 6);
        sViewsWithIds.put(R.id.task_action, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ListItemTask2LayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root 0, tagged TextViews 1 and 2, and ids 3 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemTask2LayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, for example bindings[5] is progress
        // and bindings[2] is taskName.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 has no id, so this private field is its only handle.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clearing the tags on the tagged views leaves their tag slots free after they have been
        // located.
        this.mboundView1.setTag(null);
        this.taskName.setTag(null);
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
            // Any remaining bit, including the initial all-ones value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // taskbean is this layout's variable; the same id is passed to notifyPropertyChanged
        // below.
        if (BR.taskbean == variableId) {
            setTaskbean((com.ralmetro.sdk.game.task.bean.TaskBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTaskbean(@Nullable com.ralmetro.sdk.game.task.bean.TaskBean Taskbean) {
        // Moves the observer from any previous bean to this one under local field 0, so the new
        // bean's property changes reach onFieldChange. Passing null leaves nothing registered.
        updateRegistration(0, Taskbean);
        this.mTaskbean = Taskbean;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings re-read the title and name.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that taskbean changed, then schedules the pass that
        // applies the new values.
        notifyPropertyChanged(BR.taskbean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the registration made in setTaskbean. Any other id returns
                // false.
                return onChangeTaskbean((com.ralmetro.sdk.game.task.bean.TaskBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTaskbean(com.ralmetro.sdk.game.task.bean.TaskBean Taskbean, int fieldId) {
        // Only the catch-all field id 0 marks the bean dirty. Changes to other individual
        // properties are ignored and return false.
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
            // Snapshot and clear in one locked step, so a change raised during this pass sets bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String taskbeanTaskTitle = null;
        com.ralmetro.sdk.game.task.bean.TaskBean taskbean = mTaskbean;
        java.lang.String taskbeanFormatTaskName = null;

        // Mask 0x3 covers both the bean bit and the invalidate-all bit, so either one triggers a
        // re-read. For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, which is
        // non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean both strings stay null, and the setText calls below then clear
                // the TextViews instead of keeping the previous bean's text.
                if (taskbean != null) {
                    // read taskbean.taskTitle
                    taskbeanTaskTitle = taskbean.getTaskTitle();
                    // read taskbean.getFormatTaskName()
                    taskbeanFormatTaskName = taskbean.getFormatTaskName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView1 shows getTaskTitle and taskName shows getFormatTaskName, both set under
            // the same mask as the read above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, taskbeanTaskTitle);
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
