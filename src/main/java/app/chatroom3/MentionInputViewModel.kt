/*
 * Bridges a mention input view to a HolidayController: attachToView creates the controller on the
 * given root view and forwards its text callbacks into textLiveData.
 */
package app.chatroom3

import androidx.lifecycle.viewModelScope
import android.view.ViewGroup
import com.stfalcon.chatkit.commons.models.AtUser
import chatroom.HolidayController
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import livedata.EventLiveData

class MentionInputViewModel : BaseViewModel() {
    private var mentionPopup: HolidayController? = null
    val textLiveData by lazy { EventLiveData<String>() }

    fun removeMentions(text: String?, selection: List<AtUser>?) {
        if (text == null) {
            return
        }
        if (selection.isNullOrEmpty()) {
            return
        }
        var tmp: String = text
        for (user in selection) {
            tmp = tmp.replace("@" + user.userName, "")
        }

        mentionPopup?.checkKey(tmp.trim())

    }


    fun attachToView(root_view: ViewGroup) {
        val controller = HolidayController(viewModelScope) {
            textLiveData.value = it
        }

        controller.init(root_view)
        mentionPopup = controller
    }

}
