package com.lorvofen.lib.common.uiframe.root.mvvm.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelStoreOwner
import com.lorvofen.lib.common.uiframe.BaseRootFragment
import viewbinding.BindingInflater

/**
 * A fragment made of a data binding (the layout from getLayout(), or else the binding named by type
 * argument V) and the view model named by type argument VM, from getViewModelOwner() (this
 * fragment unless overridden) under getViewModelKey(). After the view is made: createObserver(),
 * onInit(), initData(). Each time it is resumed: onFirstVisible() the first time,
 * onWithoutFirstVisible() afterwards, and onVisible() every time.
 */
abstract class BaseMvvmFragment<V : ViewDataBinding, VM : BaseViewModel> : BaseRootFragment() {

    protected lateinit var binding: V

    protected lateinit var viewModel: VM

    private var isFirstVisible = true

    protected open fun getLayout(): Int = 0

    protected abstract fun onInit()

    protected open fun createObserver() {}

    protected open fun initData() {}

    protected open fun onFirstVisible() {}

    protected open fun onWithoutFirstVisible() {}

    protected open fun onVisible() {}

    protected open fun getViewModelKey(): String = ""

    protected open fun getViewModelOwner(): ViewModelStoreOwner = this

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = getLayout()
        val inflated: V? = if (layout != 0) DataBindingUtil.inflate(inflater, layout, container, false) else null
        binding = inflated ?: BindingInflater.inflate(this, inflater, container, false) as V
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFirstVisible = true
        viewModel = ViewModelBinder.create(this, getViewModelOwner(), getViewModelKey())
        viewModel.isLoading.observe(viewLifecycleOwner) { show ->
            if (show == true) onLoading(getDefaultLoadingTip()) else onLoadingDismiss()
        }
        observeErrorAction()
        createObserver()
        onInit()
        initData()
    }

    protected open fun observeErrorAction() {
        viewModel.onErrorAction.observe(viewLifecycleOwner) { msg ->
            if (!msg.isNullOrEmpty()) Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onResume() {
        super.onResume()
        if (isFirstVisible) {
            isFirstVisible = false
            onFirstVisible()
        } else {
            onWithoutFirstVisible()
        }
        onVisible()
    }
}
