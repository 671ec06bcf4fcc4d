/*
 * Centered dialog that shows a live session's duration, viewer count, giver count and gift value,
 * and closes from its confirm button.
 */
package app.live

import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import app.format.NumberFormatter
import com.lorvofen.liaoba.bean.chatRoom.live.LiveCountInfo
import com.lorvofen.liaoba.databinding.DialogLiveCountDetailBinding
import com.lorvofen.liaoba.mvvm.BaseDialog
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.turtalk.ziya.R
import java.util.Locale

class LiveCountDialog(fragmentActivity: FragmentActivity) : BaseDialog<DialogLiveCountDetailBinding, BaseViewModel>(fragmentActivity) {

    override fun getLayout(): Int {
        return R.layout.dialog_live_count_detail
    }

    override fun initOptions() {
        mPickerOptions.gravity = Gravity.CENTER
        animGravity = Gravity.CENTER
    }

    override fun initView() {
        binding.confirm.setOnClickListener {
            dismiss()
        }
    }

    fun showCountInfo(data: LiveCountInfo) {
        show()
        binding.tvDuration.text = formatDuration(data.liveTime.toLong())
        binding.tvTotalViewers.text = data.onlineNum.toString()
        binding.tvGivers.text = data.giftNum.toString()
        // The gift value uses English-locale compact formatting whatever the device locale is.
        binding.tvGiftValue.text = NumberFormatter.formatCompact(data.giftValue, Locale.ENGLISH)
    }

    companion object {
        fun formatDuration(duration: Long): String {
            // Minutes and seconds are not zero-padded, so 125 gives "2:5" and 3600 gives "60:0".
            return "${duration / 60}:${duration % 60}"
        }
    }
}
