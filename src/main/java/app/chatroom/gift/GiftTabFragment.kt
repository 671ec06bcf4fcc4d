/*
 * Abstract base for gift tab fragments that holds the tab's integer type in giftType, which only
 * subclasses can set. It also maps a type to the string resource for its tab title.
 */
package app.chatroom.gift

import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.turtalk.ziya.R

//绑定tab &type
abstract class GiftTabFragment<V : ViewDataBinding, VM : BaseViewModel> :
    BaseMvvmFragment<V, VM>() {

    companion object {
        @StringRes
        fun getTypeTitleRes(type: Int): Int {
            // Types 1 to 6 get their own titles. Any other value, including 0 and -1, falls back
            // to the chat-room gift title.
            return when (type) {
                1 -> R.string.special_relation_tag
                2 -> R.string.gift_type_national
                3 -> R.string.gift_type_other
                4 -> R.string.ranking_cp
                5 -> R.string.svip
                6 -> R.string.activity
                else -> R.string.chat_room_gift
            }
        }
    }

    protected var giftType: Int = 0
        protected set(value) {
            field = value
        }

}
