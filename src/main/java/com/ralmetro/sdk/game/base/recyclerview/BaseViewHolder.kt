/*
 * Holder that keeps the data binding it was built from and uses that binding's root as the item
 * view; setData does nothing until a subclass overrides it.
 */
package com.ralmetro.sdk.game.base.recyclerview

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder<T> : RecyclerView.ViewHolder {


    var mBinding: ViewDataBinding

    constructor(binding: ViewDataBinding) : super(binding.root) {
        mBinding = binding
    }

    open fun setData(data: T, position: Int, type: Int) {


    }

}
