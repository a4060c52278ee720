/*
 * Concrete binding for list_item_sing_in_layout. The public constructor walks the inflated tree
 * once through mapBindings, placing each located view in a slot of a six-entry array, then passes
 * those views up to the parent's final fields. Pending work is tracked as bits in mDirtyFlags,
 * guarded by synchronizing on the binding. invalidateAll and the change callbacks set bits, and
 * executeBindings takes and clears them. setVariable sends the BR.taskBean id to setTaskBean,
 * which stores the bean in mTaskBean.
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

public class ListItemSingInLayoutBindingImpl extends ListItemSingInLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root and needs no entry.
     * Changing a slot number here requires the matching cast index in the private constructor to
     * change as well.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sing_in_bg, 1);
        sViewsWithIds.put(R.id.text_withdraw_value, 2);
        sViewsWithIds.put(R.id.text_withdraw_tips, 3);
        sViewsWithIds.put(R.id.sing_in_day, 4);
        sViewsWithIds.put(R.id.sing_in_status_icon, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemSingInLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five ids mapped above. sIncludes is null because no
        // included layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemSingInLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, which matches slot 0 in onFieldChange. Views are taken by
        // slot number, for example bindings[1] is sing_in_bg and bindings[4] is sing_in_day, and
        // handed to the parent in its parameter order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it, so that
        // DataBindingUtil.getBinding(root) later returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the single 0x2 bit and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because bit 0x2 already stands for "rebind everything"
                // and covers any pending taskBean bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the all-ones start value, means executeBindings has not
            // yet consumed that work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // taskBean is this layout's only variable; any other id is reported as not set so callers
        // can try elsewhere.
        if (BR.taskBean == variableId) {
            setTaskBean((com.ralmetro.sdk.game.task.bean.TaskBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTaskBean(@Nullable com.ralmetro.sdk.game.task.bean.TaskBean TaskBean) {
        this.mTaskBean = TaskBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only local field. Any other id returns false, which means no
                // rebind is requested.
                return onChangeTaskBean((com.ralmetro.sdk.game.task.bean.TaskBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTaskBean(com.ralmetro.sdk.game.task.bean.TaskBean TaskBean, int fieldId) {
        // Field id 0 is the catch-all id meaning the whole object changed. Only that id marks the
        // bean dirty, and returning true asks the base class to schedule a rebind.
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
            // Reads and zeroes the flags in one locked step. A change that arrives during the pass
            // then sets fresh bits for the next pass instead of being lost.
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
