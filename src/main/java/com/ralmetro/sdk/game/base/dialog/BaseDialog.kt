/*
 * Base for full-width dialogs: it inflates a shared frame with title icons, a close button and a
 * content area, then places the subclass's ViewBinding root in that area. The constructor runs the
 * whole setup in order (cancelable flag, width, lifecycle, listener registration, initData,
 * createView, setViewData), so subclass overrides run before the subclass's own properties are
 * initialised. The dialog is its own LifecycleOwner, moving through CREATED, STARTED on show and
 * DESTROYED on dismiss. Until dismiss unregisters it, each account change from the user manager
 * reruns initData and setViewData.
 */
package com.ralmetro.sdk.game.base.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.viewbinding.ViewBinding
import com.ralmetro.sdk.R
import com.ralmetro.sdk.databinding.BaseDialogLayoutBinding
import com.ralmetro.sdk.game.RalmetroUserManager
import com.ralmetro.sdk.game.task.database.entity.UserAccount
import com.ralmetro.sdk.game.task.listeners.UserAccountChangedListener
import java.util.HashMap

abstract class BaseDialog(context: Context) :
    Dialog(context, R.style.JDialogStyle), LifecycleOwner, UserAccountChangedListener {

    /**
     * Reading this first inflates the frame and sets it as the content view; init's call below
     * then sets the same root again.
     */
    private val mBaseBinding: BaseDialogLayoutBinding by lazy {
        BaseDialogLayoutBinding.inflate(this.layoutInflater).also {
            setContentView(it.root)
        }
    }
    lateinit var mChildViewBinding: ViewBinding

    private var mLifecycleRegistry: LifecycleRegistry? = null

    init {
        setCancelable(getCancelable())
        super.setContentView(mBaseBinding.root)
        // Only the width is forced to match the parent; the height stays as the window and theme
        // give it.
        val attributes = window?.attributes
        attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = attributes

        mLifecycleRegistry = LifecycleRegistry(this).also {
            it.currentState = Lifecycle.State.CREATED
        }
        // Paired with the removal in dismiss(), which is the only place this listener is dropped.
        RalmetroUserManager.instance?.addUserAccountChangedListener(this)
        initData()
        createView()
        setViewData()
    }

    open fun initData() {}

    /**
     * Only data and bindings are refreshed; createView is not repeated, so the frame and child
     * views are kept.
     */
    override fun onAccountChanged(userAccounts: HashMap<Int, UserAccount>) {
        initData()
        setViewData()
    }

    open fun createView() {
        mBaseBinding.dialogClost.setOnClickListener { dismiss() }
        getTitleTopIcon()?.let {
            mBaseBinding.dialogTitleIconTop.setImageResource(it)
            mBaseBinding.dialogTitleIconTop.visibility = View.VISIBLE
        } ?: run { mBaseBinding.dialogTitleIconTop.visibility = View.GONE }

        // Unlike the top icon, this one is only hidden for null and never made visible here, so
        // its layout visibility or setTitleIconVisibility decides.
        getTitleIcon()?.let {
            mBaseBinding.dialogTitleIcon.setImageResource(it)
        } ?: run { mBaseBinding.dialogTitleIcon.visibility = View.GONE }
        getBaseContentViewBg()?.let {
            mBaseBinding.dialogContentView.setBackgroundResource(it)
        }
        // getClostIcon defaults to ic_dialog_close, so the close button shows unless a subclass
        // returns null.
        getClostIcon()?.let {
            mBaseBinding.dialogClost.visibility = View.VISIBLE
            mBaseBinding.dialogClost.setImageResource(it)
        } ?: run { mBaseBinding.dialogClost.visibility = View.GONE }

        window?.setWindowAnimations(R.style.UpdateAnimation)

        mChildViewBinding = getChildViewBinding(context)
        if (::mChildViewBinding.isInitialized) {
            // The child root fills the content area in both directions.
            mBaseBinding.dialogContentView.addView(
                mChildViewBinding.root,
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                )
            )
        }
    }

    /**
     * Called from createView during construction, with the dialog's own context.
     */
    abstract fun getChildViewBinding(context: Context): ViewBinding

    open fun setViewData() {}

    @DrawableRes
    open fun getTitleTopIcon(): Int? = null

    open fun setTitleIconVisibility(visibility: Int) {
        mBaseBinding.dialogTitleIcon.visibility = visibility
    }

    @DrawableRes
    open fun getTitleIcon(): Int? = null

    fun setTitleIcon(@DrawableRes titleIcon: Int) {
        mBaseBinding.dialogTitleIcon.setImageResource(titleIcon)
    }

    @DrawableRes
    open fun getBaseContentViewBg(): Int? = null

    @DrawableRes
    open fun getClostIcon(): Int? = R.drawable.ic_dialog_close

    fun getRootViewBinding(): BaseDialogLayoutBinding = mBaseBinding

    open fun getCancelable(): Boolean = false

    override fun dismiss() {
        RalmetroUserManager.instance?.removeUserAccountChangedListener(this)
        super.dismiss()
        // The lifecycle goes to DESTROYED only after the window is dismissed, which stops
        // observers tied to this dialog.
        mLifecycleRegistry!!.currentState = Lifecycle.State.DESTROYED
    }

    override fun show() {
        val params = window?.attributes
        // full screen, added to the flags the theme set
        params?.flags = (params?.flags ?: 0) or WindowManager.LayoutParams.FLAG_FULLSCREEN
        super.show()
        // STARTED is set after the window is shown; this class never moves the lifecycle to
        // RESUMED.
        mLifecycleRegistry!!.currentState = Lifecycle.State.STARTED
    }

    override fun getLifecycle(): Lifecycle {
        // The registry is assigned in init, so it is non-null for any call after construction.
        return mLifecycleRegistry!!
    }

}
