/*
 * Turns the settings gathered in DialogParams into a configured dialog. apply runs once with a
 * controller that holds the dialog and its window. It chooses the content view, sets it, fills
 * texts by view id, and wires clicks to a listener that reports an index. Last it sizes the
 * window, sets its gravity and, only when asked, its animation. If no view can be found, it
 * returns before any of this, the window settings included.
 */
package com.ralmetro.sdk.game.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

/**
 * Puts the settings collected by CustomDialog.Builder on a dialog and its window.
 */
class DialogController {

    private final Dialog mDialog;
    private final Window mWindow;

    DialogController(Dialog dialog, Window window) {
        mDialog = dialog;
        mWindow = window;
    }

    static class DialogParams {
        Context mContext;
        int mThemeRes;
        View mView;
        int mViewLayoutResId;
        boolean mCancelable = true;
        /**
         * Keys are view ids of TextViews inside the content view, and values are the texts to
         * show.
         */
        SparseArray<CharSequence> mTextArr = new SparseArray<>();
        // Index of the click -> view id.
        SparseIntArray mClickArr = new SparseIntArray();
        int mGravity = Gravity.CENTER;
        int mAnimation;
        /**
         * This flag gates mAnimation, so without it the window keeps the animation its theme
         * gives.
         */
        boolean mHasAnimation;
        /**
         * Both sizes default to WRAP_CONTENT, and gravity defaults to centred.
         */
        int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        OnCustomDialogClickListener mOnCustomDialogClickListener;
        DialogInterface.OnCancelListener mOnCancelListener;
        DialogInterface.OnDismissListener mOnDismissListener;
        DialogInterface.OnKeyListener mOnKeyListener;

        DialogParams(Context context, int themeRes) {
            mContext = context;
            mThemeRes = themeRes;
        }

        /**
         * Sets the content, its texts and clicks, then the window's size, gravity and animation.
         */
        void apply(DialogController controller) {
            View view = mView;
            // A view given directly wins over a layout id, and a layout id of 0 counts as none.
            if (view == null && mViewLayoutResId != 0) {
                view = LayoutInflater.from(mContext).inflate(mViewLayoutResId, null);
            }
            if (view == null) {
                return;
            }
            controller.mDialog.setContentView(view);

            for (int i = 0; i < mTextArr.size(); i++) {
                // Each key must name a TextView inside this view.
                TextView textView = view.findViewById(mTextArr.keyAt(i));
                textView.setText(mTextArr.valueAt(i));
            }

            for (int i = 0; i < mClickArr.size(); i++) {
                // The index is captured per pass, so each listener reports its own index. For
                // example, with {0 -> ok id, 1 -> cancel id}, a tap on cancel calls onClick(v, 1).
                // The listener field is read at tap time.
                final int position = mClickArr.keyAt(i);
                view.findViewById(mClickArr.valueAt(i)).setOnClickListener(v -> {
                    if (mOnCustomDialogClickListener != null) {
                        mOnCustomDialogClickListener.onClick(v, position);
                    }
                });
            }

            Window window = controller.mWindow;
            // The window settings are skipped when the controller holds no window.
            if (window != null) {
                window.setLayout(mWidth, mHeight);
                window.setGravity(mGravity);
                if (mHasAnimation) {
                    window.setWindowAnimations(mAnimation);
                }
            }
        }
    }
}
