/*
 * Backs a withdraw history row whose six views are all found by id. Setting a WithdrawHistoricBean
 * only stores it, and executeBindings writes nothing to the views. The constructor maps the views,
 * clears the root tag and calls invalidateAll, which sets a dirty bit and requests a rebind.
 * executeBindings then clears the bits, so hasPendingBindings turns false.
 */
package com.ralmetro.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralmetro.sdk.BR;
import com.ralmetro.sdk.R;

public class ListItemWithdrawHistoricLayoutBindingImpl extends ListItemWithdrawHistoricLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every view other than the root is found by id in slots 1 to 6, so only the root tag needs
     * clearing in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text_withdraw_tips, 1);
        sViewsWithIds.put(R.id.text_withdraw_number, 2);
        sViewsWithIds.put(R.id.text_withdraw_time, 3);
        sViewsWithIds.put(R.id.text_withdraw_status, 4);
        sViewsWithIds.put(R.id.withdraw_status_icon, 5);
        sViewsWithIds.put(R.id.text_withdraw_status_error, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemWithdrawHistoricLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemWithdrawHistoricLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the base parameter order. For example, slot 2
        // (text_withdraw_number) goes first, to textWithdrawNumber, and slot 1
        // (text_withdraw_tips) goes fifth, to textWithdrawTips.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, dropping any other pending bit.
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
        // withdrawHistoricBean is the withdraw history bean; any other id returns false.
        if (BR.withdrawHistoricBean == variableId) {
            // A non-null value of another type passed for this id makes the cast throw
            // ClassCastException.
            setWithdrawHistoricBean((com.ralmetro.sdk.game.task.bean.WithdrawHistoricBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWithdrawHistoricBean(@Nullable com.ralmetro.sdk.game.task.bean.WithdrawHistoricBean WithdrawHistoricBean) {
        // Only the field is replaced. No dirty bit is set and no rebind is requested, so the row's
        // views do not change from this call.
        this.mWithdrawHistoricBean = WithdrawHistoricBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWithdrawHistoricBean((com.ralmetro.sdk.game.task.bean.WithdrawHistoricBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWithdrawHistoricBean(com.ralmetro.sdk.game.task.bean.WithdrawHistoricBean WithdrawHistoricBean, int fieldId) {
        // Field id 0 stands for a whole-object change. Other ids return false and leave the flags
        // as they are.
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
            // The bits are read and zeroed under the lock, and nothing else follows, so a pass
            // ends with no pending bindings.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): withdrawHistoricBean
        flag 1 (0x2L): null
    flag mapping end*/
}
