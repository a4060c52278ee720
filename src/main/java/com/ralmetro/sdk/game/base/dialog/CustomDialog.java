/*
 * Builds Android dialogs through a chained Builder whose setters each write into one shared
 * DialogController.DialogParams and return the builder. create() makes a CustomDialog from the
 * stored context and theme and hands those params to the dialog's DialogController through
 * apply(). It then sets cancelability and listeners on the dialog itself. show() is create()
 * followed by showing the result. Because the params stay on the builder, each create() call
 * yields a new dialog from the same settings.
 */
package com.ralmetro.sdk.game.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ralmetro.sdk.R;

/**
 * 自定义Dialog
 */

public class CustomDialog extends Dialog {

    /**
     * Made in the constructor from this dialog and its window; Builder.create() reaches it
     * directly to apply the collected params.
     */
    private final DialogController mController;

    public CustomDialog(Context context, int theme) {
        super(context, theme);
        //dialog主要的逻辑代码
        this.mController = new DialogController(this, getWindow());
    }

    public static class Builder {
        private final DialogController.DialogParams mDialogParams;

        public Builder(Context context) {
            // Without an explicit theme, dialogs use the R.style.JDialogStyle resource.
            this(context, R.style.JDialogStyle);
        }

        public Builder(Context context, int theme) {
            mDialogParams = new DialogController.DialogParams(context, theme);
        }
        /**
         * The two content setters clear each other, so whichever is called last decides the
         * content; here the layout id is reset to 0.
         */
        public Builder setContentView(View contentView) {
            mDialogParams.mView = contentView;
            mDialogParams.mViewLayoutResId = 0;
            return this;
        }

        public Builder setContentView(int layoutResId) {
            mDialogParams.mView = null;
            mDialogParams.mViewLayoutResId = layoutResId;
            return this;
        }

        public Builder setCancelable(boolean isCancelable) {
            mDialogParams.mCancelable = isCancelable;
            return this;
        }

        public Builder setText(int viewId, CharSequence text) {
            mDialogParams.mTextArr.put(viewId, text);
            return this;
        }

        public Builder setGravity(int gravity) {
            mDialogParams.mGravity = gravity;
            return this;
        }

        public Builder setAnimation(int styleAnimation) {
            mDialogParams.mAnimation = styleAnimation;
            return this;
        }

        public Builder setHasAnimation(boolean isHasAnimation) {
            mDialogParams.mHasAnimation = isHasAnimation;
            return this;
        }

        /**
         * Only the width changes; the height keeps whatever was set before.
         */
        public Builder setFullWidth() {
            mDialogParams.mWidth = ViewGroup.LayoutParams.MATCH_PARENT;
            return this;
        }

        //手动设置宽高单位为px
        public Builder setWidthAndHeight(int width, int height) {
            mDialogParams.mWidth = width;
            mDialogParams.mHeight = height;
            return this;
        }

        //添加点击事件
        public Builder setOnClick(int viewId) {
            //以当前数量作为key依次保存点击的viewId
            mDialogParams.mClickArr.put(mDialogParams.mClickArr.size(), viewId);
            return this;
        }

        public Builder setOnCustomDialogCLickListener(OnCustomDialogClickListener listener) {
            mDialogParams.mOnCustomDialogClickListener = listener;
            return this;
        }
        public Builder setOnCancelListener(OnCancelListener listener) {
            mDialogParams.mOnCancelListener = listener;
            return this;
        }
        public Builder setOnDismissListener(OnDismissListener listener) {
            mDialogParams.mOnDismissListener = listener;
            return this;
        }
        public Builder setOnKeyListener(OnKeyListener onKeyListener) {
            mDialogParams.mOnKeyListener = onKeyListener;
            return this;
        }
        public CustomDialog create() {
            final CustomDialog dialog = new CustomDialog(mDialogParams.mContext,
                    mDialogParams.mThemeRes);
            mDialogParams.apply(dialog.mController);
            dialog.setCancelable(mDialogParams.mCancelable);
            // A cancelable dialog is also made cancelable by touching outside it; a non-cancelable
            // one makes no call here.
            if (mDialogParams.mCancelable) {
                dialog.setCanceledOnTouchOutside(true);
            }
            // Cancel and dismiss listeners are set even when null, while the key listener is set
            // only when one was given.
            dialog.setOnCancelListener(mDialogParams.mOnCancelListener);
            dialog.setOnDismissListener(mDialogParams.mOnDismissListener);
            if (mDialogParams.mOnKeyListener != null) {
                dialog.setOnKeyListener(mDialogParams.mOnKeyListener);
            }
            return dialog;
        }
        /**
         * The shown dialog is returned so the caller can later dismiss it.
         */
        public CustomDialog show() {
            final CustomDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
