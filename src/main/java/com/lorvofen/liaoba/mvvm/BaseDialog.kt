package com.lorvofen.liaoba.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.lib.common.uiframe.root.mvvm.base.ViewModelBinder
import com.lorvofen.liaoba.view.common.wedget.PickerView.BasePickerDialog
import viewbinding.BindingInflater

/**
 * A BasePickerDialog made of a data binding (the layout from getLayout(), or else the binding
 * named by type argument V) and the activity's view model named by type argument VM, under
 * getViewModelKey() ("" = by class), so the dialog shares it with the screen that opens it. The
 * binding is made with the dialog; the hooks run, and the binding gets the view model as variable
 * getVariableId() when that is positive, on create, once the subclass's own fields are set.
 */
abstract class BaseDialog<V : ViewDataBinding, VM : BaseViewModel>(protected val activity: FragmentActivity) :
    BasePickerDialog<BaseModel, BasePresenter<*, *>>(activity) {

    protected lateinit var binding: V

    protected open val viewModel: VM by lazy { ViewModelBinder.create<VM>(this, activity, getViewModelKey()) }

    protected open fun getLayout(): Int = 0

    protected open fun getViewModelKey(): String = ""

    protected open fun getVariableId(): Int = 0

    init {
        makeContent()
    }

    override fun buildsContentWhenMade(): Boolean = false

    @Suppress("UNCHECKED_CAST")
    override fun onCreateContent() {
        val inflater = LayoutInflater.from(activity)
        val layout = getLayout()
        val inflated: V? = if (layout != 0) DataBindingUtil.inflate(inflater, layout, contentContainer, true) else null
        binding = inflated ?: BindingInflater.inflate(this, inflater, contentContainer, true) as V
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding.lifecycleOwner = activity
        val varId = getVariableId()
        if (varId > 0) binding.setVariable(varId, viewModel)
        super.onCreate(savedInstanceState)
    }
}
