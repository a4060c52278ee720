/*
 * Implements the list_item_sing_in_1_layout binding. The constructor maps the layout's tagged
 * views into a six-slot array, with slot 0 as the root and slots 1 to 5 from sViewsWithIds, then
 * passes them to the abstract parent. State changes are tracked in mDirtyFlags under the object's
 * lock: bit 0x1 marks a change reported for the TaskBean field, and bit 0x2 marks a full
 * invalidation. executeBindings takes a snapshot of the flags and clears them, so
 * hasPendingBindings turns false after each binding pass.
 */
package com.ralmetro.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralmetro.sdk.BR;
import com.ralmetro.sdk.R;

public class ListItemSingIn1LayoutBindingImpl extends ListItemSingIn1LayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each view id a slot in the bindings array; for example, R.id.sing_in_day goes to
        // slot 4, which the constructor casts to the singInDay TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sing_in_bg, 1);
        sViewsWithIds.put(R.id.text_withdraw_value, 2);
        sViewsWithIds.put(R.id.text_withdraw_tips, 3);
        sViewsWithIds.put(R.id.sing_in_day, 4);
        sViewsWithIds.put(R.id.sing_in_status_icon, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemSingIn1LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root in slot 0 plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemSingIn1LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1: only TaskBean, at local field id 0, is observed. Argument order
        // follows the parent constructor, not the slot numbers.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root ConstraintLayout before setRootTag stores this binding on
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // At this point mDirtyFlags holds its all-ones initializer; invalidateAll replaces it with
        // 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit, replacing any pending 0x1. requestRebind then schedules a
                // pass that runs executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use, so a flag
            // cleared by a concurrent pass is seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // taskBean is the only variable this binding accepts; setVariable returns false for any
        // other id.
        if (BR.taskBean == variableId) {
            setTaskBean((com.ralmetro.sdk.game.task.bean.TaskBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTaskBean(@Nullable com.ralmetro.sdk.game.task.bean.TaskBean TaskBean) {
        // Only stores the reference, which getTaskBean then returns.
        this.mTaskBean = TaskBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the single observed field set up by localFieldCount 1; any other id
            // returns false.
            case 0 :
                return onChangeTaskBean((com.ralmetro.sdk.game.task.bean.TaskBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTaskBean(com.ralmetro.sdk.game.task.bean.TaskBean TaskBean, int fieldId) {
        // fieldId 0 stands for a change to the whole object. It sets bit 0x1 and returns true; a
        // change to any other field id is ignored.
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
        // Copies and clears the flags in one locked step, so a change that arrives during the pass
        // sets fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskBean
        flag 1 (0x2L): null
    flag mapping end*/
}
