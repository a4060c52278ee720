/*
 * Dialog base whose child layout holds a RecyclerView with id recycler_view. After the base builds
 * the frame and adds the child binding, it connects that list to the subclass's adapter and, by
 * default, a vertical LinearLayoutManager.
 */
package com.ralmetro.sdk.game.base.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralmetro.sdk.R
import com.ralmetro.sdk.game.base.recyclerview.BaseAdapter

abstract class BaseRecyclerViewDialog<T>(context: Context) : BaseDialog(context) {

    private var mAdapter: BaseAdapter<T>? = null
    private var mRecyclerView: RecyclerView? = null

    abstract fun getAdapter(): BaseAdapter<T>?

    override fun createView() {
        super.createView()
        initRecyclerView()
    }

    private fun initRecyclerView() {
        val contentView = mChildViewBinding.root
        // If the child layout lacks this id the lookup returns null and the safe calls below do
        // nothing.
        mRecyclerView = contentView.findViewById(R.id.recycler_view)
        mAdapter = getAdapter()
        mRecyclerView?.adapter = mAdapter
        mRecyclerView?.layoutManager = getRecyclerViewLayoutManager(context)
    }

    open fun getRecyclerViewLayoutManager(context: Context): RecyclerView.LayoutManager {
        return LinearLayoutManager(context)
    }
}
