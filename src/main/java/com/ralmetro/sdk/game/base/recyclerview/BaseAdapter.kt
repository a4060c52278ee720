/*
 * RecyclerView adapter base that holds an optional list, binds items to BaseViewHolder instances
 * and can show one empty-state row for an empty list. Subclasses build holders in
 * getBaseViweHolder. getItemCount, getItemViewType and isEmptyPosition share one size rule where a
 * null list counts as zero, so the empty row exists only at position 0, while the list is empty
 * and showEmptyView is on.
 */
package com.ralmetro.sdk.game.base.recyclerview

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * 基Adapter
 */
abstract class BaseAdapter<T>(list: List<T>?) : RecyclerView.Adapter<BaseViewHolder<T>>() {

    constructor() : this(null)

    private var mList: List<T>? = null

    /**
     * 普通布局与空布局 itemviewType
     */
    private val TYPE_ITEM = 1
    /**
     * View type of the placeholder row; every other position reports TYPE_ITEM.
     */
    private val TYPE_EMPTY = 9999

    /**
     * 是否展示空布局
     */
    private var showEmptyView = false

    private lateinit var mContext: Context

    init {
        mList = list

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> {
        mContext = parent.context
        // getEmptyViewHolder returns null here, so an empty-type request falls through to
        // getBaseViweHolder with viewType TYPE_EMPTY, which subclasses must handle.
        if (viewType == TYPE_EMPTY) {
            getEmptyViewHolder()?.run {
                return this
            }
        }
        return getBaseViweHolder(mContext, parent, viewType)

    }

    /**
     * 空布局
     */
    fun getEmptyViewHolder(): BaseViewHolder<T>? {
        return null
    }


    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        (if (mList == null) null else mList!!.getOrNull(position))?.let {
            holder.setData(it, position, getItemViewType(position))
        }

    }

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)


    }

    override fun getItemViewType(position: Int): Int {
        return if (isEmptyPosition(position)) TYPE_EMPTY else TYPE_ITEM
    }

    override fun getItemId(position: Int): Long {
        return if (mList == null) 0 else mList!!.size.toLong()
    }

    fun isEmptyPosition(position: Int): Boolean {
        val size = if (mList == null) 0 else mList!!.size
        return position == 0 && showEmptyView && size == 0
    }

    fun showEmptyView(isShow: Boolean) {
        // Notifies only on a real change, since the flag changes what getItemCount returns.
        if (isShow != showEmptyView) {
            showEmptyView = isShow

            notifyDataSetChanged()

        }
    }

    fun isShowEmptyView(): Boolean {
        return showEmptyView
    }

    /**
     * Example: a list of 3 gives 3 either way; an empty or null list gives 1 with showEmptyView on
     * and 0 with it off.
     */
    override fun getItemCount(): Int {
        val size = if (mList == null) 0 else mList!!.size
        return when {
            size > 0 -> size
            showEmptyView -> 1
            else -> 0
        }
    }

    fun setData(list: List<T>?) {
        // A null list is ignored and the old items stay; pass an empty list to clear the adapter.
        if (list == null) return

        mList = list
        notifyDataSetChanged()
    }

    override fun onViewRecycled(holder: BaseViewHolder<T>) {
        super.onViewRecycled(holder)

    }

    override fun onFailedToRecycleView(holder: BaseViewHolder<T>): Boolean {
        return super.onFailedToRecycleView(holder)
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder<T>) {
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder<T>) {
        super.onViewDetachedFromWindow(holder)
    }

    override fun registerAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        super.registerAdapterDataObserver(observer)
    }

    override fun unregisterAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        super.unregisterAdapterDataObserver(observer)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)


    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)


    }


    abstract fun getBaseViweHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder<T>
}
