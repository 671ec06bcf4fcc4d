package com.lorvofen.liaoba.view.common.adapter

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * A quick adapter whose rows are data-binding layouts; holders carry the row's binding.
 */
abstract class BaseDBAdapter<T, DB : ViewDataBinding> @JvmOverloads constructor(
    layoutResId: Int,
    data: MutableList<T>? = null
) : BaseQuickAdapter<T, BaseDataBindingHolder<DB>>(layoutResId, data)
