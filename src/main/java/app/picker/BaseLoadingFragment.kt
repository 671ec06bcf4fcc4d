/*
 * Gives fragments built on BaseMvvmFragment a default loading tip taken from the app's loading
 * string resource.
 */
package app.picker

import androidx.databinding.ViewDataBinding

import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel

import com.turtalk.ziya.R

abstract class BaseLoadingFragment<V: ViewDataBinding, VM: BaseViewModel> : BaseMvvmFragment<V, VM>() {

    override fun getDefaultLoadingTip(): String {
        return getString(R.string.loading)
    }
}
