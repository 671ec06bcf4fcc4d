/*
 * Displays the game level rules as static layout content under a toolbar titled with the rules
 * string. It supplies no presenter view, loads nothing and handles no events.
 * GameLevelDetailActivity opens it from its rule icon.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.os.Bundle
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.databinding.ActivityGameLevelRulesBinding
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.turtalk.ziya.R

class GameLevelRulesActivity :
    ModelVBActivity<ActivityGameLevelRulesBinding, BaseModel, BasePresenter<*, *>>() {

    override fun getView(): BaseView<*>? {
        return null
    }

    override fun onEvent() {
    }

    override fun onInitView(bundle: Bundle?) {
        viewBinding.apply {
        }
    }

    override fun setToolbar(): CommonToolbar? {
        return CommonToolbar.Builder().setTitle(R.string.rules).build(this)
    }

}
