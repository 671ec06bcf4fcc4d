/*
 * Dialog that shows one broadcast's avatar, name, ID, time and content. Its delete and pin-to-top
 * buttons pass the broadcast id (and the poster's user id, for delete) plus the list index to
 * listeners set by the caller. bindBroadcast shows the dialog and then fills it. Every button
 * dismisses the dialog, whether or not a listener ran. The delete and top buttons change
 * visibility only when source is 4; for any other source they keep the layout's visibility.
 */
package overlay

import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import app.util.DateUtils
import app.util.LevelBadges
import app.util.StringUtils
import app.util.UserHelper
import app.util.loadAvatar
import com.lorvofen.liaoba.bean.discovery.BroadcastBean
import com.lorvofen.liaoba.databinding.DialogBroadcastDetailsViewBinding
import com.lorvofen.liaoba.mvvm.BaseDialog
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.turtalk.ziya.R

/**
 * 广播详情
 */
class BroadcastDetailDialog(activity: FragmentActivity, private val source: Int) :
    BaseDialog<DialogBroadcastDetailsViewBinding, BaseViewModel>(activity) {

    /**
     * Both listeners stay null until set. A click with no listener only dismisses.
     */
    private var topCallback: ((String, Int) -> Unit)? = null
    private var deleteCallback: ((String, String, Int) -> Unit)? = null

    private var broadcast: BroadcastBean? = null
    /**
     * Stays -1 until bindBroadcast stores the caller's list position.
     */
    private var index = -1

    override fun getLayout(): Int {
        return R.layout.dialog_broadcast_details_view
    }

    override fun initOptions() {
        mPickerOptions.gravity = Gravity.CENTER
        animGravity = Gravity.CENTER
    }

    override fun initView() {
        binding.delete.setOnClickListener { v: View ->
            onDeleteClick(
                v
            )
        }
        binding.top.setOnClickListener { v: View -> onTopClick(v) }
        binding.confirm.setOnClickListener { v: View -> onConfirmClick(v) }
    }

    /**
     * Runs the listener only when a broadcast is bound and a listener is set. The dialog is
     * dismissed in every case.
     */
    private fun onTopClick(v: View) {
        if (broadcast != null && topCallback != null) {
            topCallback!!.invoke(broadcast!!.id, index)
        }
        dismiss()
    }

    private fun onConfirmClick(v: View) {
        dismiss()
    }

    private fun onDeleteClick(v: View) {
        if (broadcast != null && deleteCallback != null) {
            deleteCallback!!.invoke(broadcast!!.id, broadcast!!.user_id, index)
        }
        dismiss()
    }

    fun bindBroadcast(broadcast: BroadcastBean?, index: Int) {
        // The dialog is shown before the null check. A null broadcast leaves the views, broadcast
        // and index as they were before.
        super.show()
        if (broadcast == null) return

        if (source == 4) {
            // && binds tighter than ||, so delete shows for a super admin, for SVIP level 7 or
            // higher, or for an area admin when the broadcast's s_vip is below 2. For example, an
            // area admin at SVIP 5 viewing a broadcast with s_vip 3 does not see it.
            binding.delete.visibility =
                if (UserHelper.isSuperAdmin() || LevelBadges.getSvipLevel() >= 7 || UserHelper.isAreaAdmin() && broadcast.s_vip < 2) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            // The top button is hidden for a broadcast that is already pinned.
            binding.top.visibility = if (broadcast.isTop) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
        // These are stored only after a non-null broadcast arrives. The click handlers read them.
        this.broadcast = broadcast
        this.index = index

        Glide.with(activity)
            .loadAvatar(broadcast.user_avatar)
            .into(binding.userAvatar)
        binding.tvName.text = broadcast.nickname
        binding.tvUserNo.text = StringUtils.format("ID:%s", broadcast.user_no)
        // create_time is shown as month.day followed by hours:minutes:seconds.
        binding.tvTime.text = DateUtils.format(broadcast.create_time, "MM.dd HH:mm:ss")
        binding.tvContent.text = broadcast.content
    }

    fun setDeleteListener(callback: (String, String, Int) -> Unit) {
        deleteCallback = callback
    }

    fun setTopListener(callback: ((String, Int) -> Unit)?) {
        topCallback = callback
    }
}
