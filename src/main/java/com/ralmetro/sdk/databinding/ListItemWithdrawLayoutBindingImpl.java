package com.ralmetro.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmetro.sdk.BR;
import com.ralmetro.sdk.R;

/**
 * Binding for the withdraw rule cell. The root itself is item_root_layout; the layout has no
 * expressions, so the bean is only stored.
 */
public class ListItemWithdrawLayoutBindingImpl extends ListItemWithdrawLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot 0 is the root; the four child views take slots 1 to 4 in layout order.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These slot numbers must match the casts in the private constructor.
        sViewsWithIds.put(R.id.withdraw_status_icon, 1);
        sViewsWithIds.put(R.id.withdraw_select_icon, 2);
        sViewsWithIds.put(R.id.text_withdraw_value, 3);
        sViewsWithIds.put(R.id.text_withdraw_count, 4);
    }

    public ListItemWithdrawLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 5 slots: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemWithdrawLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // The tag set while mapping is cleared from the root.
        this.itemRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means rebind all. 0x1 belongs to withdrawBean.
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
        // withdrawBean is the only variable; any other id returns false.
        if (BR.withdrawBean == variableId) {
            // An object of any other type fails this cast with ClassCastException.
            setWithdrawBean((com.ralmetro.sdk.game.task.bean.WithdrawBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWithdrawBean(@Nullable com.ralmetro.sdk.game.task.bean.WithdrawBean WithdrawBean) {
        // Only stored: no view reads it.
        this.mWithdrawBean = WithdrawBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is withdrawBean. No other field is observed.
                return onChangeWithdrawBean((com.ralmetro.sdk.game.task.bean.WithdrawBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWithdrawBean(com.ralmetro.sdk.game.task.bean.WithdrawBean WithdrawBean, int fieldId) {
        // fieldId 0 means the whole object changed. Changes to single properties are ignored,
        // since no view reads them.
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
            // The flags are cleared, but no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): withdrawBean
        flag 1 (0x2L): null
    flag mapping end*/
}
