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
 * fragment unless overridden) under getViewModelKey(); the binding gets it as variable
 * getVariableId() when that is positive. After the view is made: onInit(), createObserver(),
 * initData(); the visibility hooks come from BaseRootFragment.
 */
abstract class BaseMvvmFragment<V : ViewDataBinding, VM : BaseViewModel> : BaseRootFragment() {

    protected lateinit var binding: V

    lateinit var viewModel: VM

    /** Whether the view (and the view model) are made: true from onInit until onDestroyView. */
    protected var isViewPrepared: Boolean = false

    protected open fun getLayout(): Int = 0

    protected abstract fun onInit()

    protected open fun createObserver() {}

    protected open fun initData() {}

    protected open fun getVariableId(): Int = 0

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
        viewModel = ViewModelBinder.create(this, getViewModelOwner(), getViewModelKey())
        val varId = getVariableId()
        if (varId > 0) binding.setVariable(varId, viewModel)
        viewModel.isLoading.observe(viewLifecycleOwner) { show ->
            if (show == true) onLoading(getDefaultLoadingTip()) else onLoadingDismiss()
        }
        observeErrorAction()
        isViewPrepared = true
        // The pages make their adapters and views in onInit and hook them up in createObserver.
        onInit()
        createObserver()
        initData()
    }

    protected open fun observeErrorAction() {
        viewModel.onErrorAction.observe(viewLifecycleOwner) { msg ->
            if (!msg.isNullOrEmpty()) Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDestroyView() {
        isViewPrepared = false
        super.onDestroyView()
    }
}
