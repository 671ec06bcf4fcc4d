/*
 * Builds the chat line shown when someone is made room manager or loses it: operation 1 picks the
 * grant string, any other value the removal string, each filled with targetName.
 */
package com.welnotec.live.message

import android.view.View
import com.turtalk.ziya.R
import app.util.StringUtils

/**
 * 房管相关
 */
class AdminSetMessage : OperationMessage(15) {

    var operation: Int = 0  // 1 为设为房管，其他为取消房管

    init {
        hintName = true
    }

    override fun buildMessage(view: View): CharSequence {
        return StringUtils.format(if (operation == 1) R.string.be_group_manager else R.string.cancle_group_manager, targetName)
    }

}
