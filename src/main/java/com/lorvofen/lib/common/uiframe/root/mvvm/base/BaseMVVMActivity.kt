package com.lorvofen.lib.common.uiframe.root.mvvm.base

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.WindowCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelStoreOwner
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.lib.common.uiframe.root.BaseRootActivity
import viewbinding.BindingInflater

/**
 * A screen made of a data binding (the layout from getLayout(), or else the binding named by type
 * argument V) and the view model named by type argument VM. The binding gets the view model as
 * variable getVariableId() when that is positive; the view model's isLoading drives the waiting
 * box and its onErrorAction is shown as a toast. createObserver() then onInit() run after both are
 * ready.
 */
abstract class BaseMVVMActivity<V : ViewDataBinding, VM : BaseViewModel> : BaseRootActivity() {

    protected lateinit var binding: V

    protected lateinit var viewModel: VM

    protected open fun getLayout(): Int = 0

    protected abstract fun onInit()

    protected open fun createObserver() {}

    protected open fun getVariableId(): Int = 0

    protected open fun getViewModelKey(): String = ""

    protected open fun getViewModelOwner(): ViewModelStoreOwner = this

    override fun setToolbar(): CommonToolbar? = null

    /** A light screen gets dark status bar icons. */
    protected open fun isLightTheme(): Boolean = false

    @Suppress("UNCHECKED_CAST")
    override fun getContentView(): View {
        val layout = getLayout()
        val inflated: V? = if (layout != 0) DataBindingUtil.inflate(layoutInflater, layout, null, false) else null
        binding = inflated ?: BindingInflater.inflate(this, layoutInflater, null, false) as V
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isLightTheme()) {
            WindowCompat.getInsetsController(window, window.decorView)?.isAppearanceLightStatusBars = true
        }
        viewModel = ViewModelBinder.create(this, getViewModelOwner(), getViewModelKey())
        binding.lifecycleOwner = this
        val varId = getVariableId()
        if (varId > 0) binding.setVariable(varId, viewModel)
        viewModel.isLoading.observe(this) { show ->
            if (show == true) onLoading(getDefaultLoadingTip()) else onLoadingDismiss()
        }
        observeErrorAction()
        createObserver()
        onInit()
    }

    protected open fun observeErrorAction() {
        viewModel.onErrorAction.observe(this) { msg ->
            if (!msg.isNullOrEmpty()) Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
            onError()
        }
    }

    /** Called after the view model reported a failure (its message has been shown). */
    protected open fun onError() {
    }
}
