/*
 * Shows the room support reward in a full-width dialog fragment backed by a RoomSupportViewModel
 * scoped to the hosting activity. initView reads the level and room support data already held
 * there and renders the signed-in user's card, the reward breakdown, the room's admins and a
 * description. Confirming asks the view model to claim the reward for the current level id. When
 * rewardClaimed emits, the result goes to onResultCallback and the dialog closes.
 */
package app.chatroom.dialog

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import app.chatroom3.RoomSupportViewModel
import app.format.NumberFormatter
import app.util.DensityUtils
import app.util.ResourceUtils
import app.util.StringUtils
import app.util.UserHelper
import app.util.loadAvatar
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.bean.chatRoom.SupportLevelInfo
import com.lorvofen.liaoba.common.widget.GridSpaceItemDecoration
import com.lorvofen.liaoba.databinding.DialogChatRoomSupportRewardBinding
import com.lorvofen.liaoba.mvvm.BaseDialogFragment
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomSupportListAdapter
import com.turtalk.ziya.R
import com.bumptech.glide.Glide

class ChatRoomSupportRewardDialog :
    BaseDialogFragment<DialogChatRoomSupportRewardBinding, RoomSupportViewModel>() {
    /**
     * This is read only when rewardClaimed emits, so it must be assigned before that happens.
     */
    var onResultCallback: ((Boolean) -> Unit)? = null
    override fun getViewModelKey(): String = RoomSupportViewModel::class.java.getSimpleName()

    /**
     * Using the activity as owner, with the class's simple name as key, makes this dialog read the
     * same view model instance that the host filled.
     */
    override fun getViewModelOwner(): ViewModelStoreOwner =  requireActivity()

    override fun onCancelClick(view: View) {
        dismiss()
    }

    override fun onConfirmClick(view: View) {
        viewModel.getSupportReward(viewModel.supportLevelInfo.getLevelId().toString())
    }

    override fun createConfig(): BaseDialogFragment.DialogConfig {
        return super.createConfig().apply {
            isMatchParentWidth = true
        }
    }

    override fun observeErrorAction() {
        super.observeErrorAction()
        binding.cancel.setOnClickListener { view -> onCancelClick(view) }
        binding.confirm.setOnClickListener { view -> onConfirmClick(view) }
        // Every emission, whether true or false, is forwarded and then closes the dialog with
        // dismissAllowingStateLoss, which does not throw if the host's state was already saved.
        viewModel.rewardClaimed.observe(viewLifecycleOwner, Observer { success ->
            if (onResultCallback != null) {
                onResultCallback!!.invoke(success)
            }
            dismissAllowingStateLoss()
        })
    }

    override fun initView(cloud: Bundle?) {
        val owner = binding.groupOwner

        owner.other.setVisibility(View.VISIBLE)

        val safeInfo = viewModel.supportLevelInfo
        // Without level info or room support data, nothing beyond the owner card's visibility is
        // filled.
        if (safeInfo == null) return

        val safeSupport = viewModel.roomSupportInfo.value
        if (safeSupport == null) return

        val loader = Glide.with(this)
        loader.loadAvatar(UserHelper.getAvatar()).into(owner.avatar)

        owner.name.setText(UserHelper.getUserName())
        owner.userId.setText(StringUtils.format(R.string.user_id_format, UserHelper.getUserNo()))

        owner.other?.let { otherView ->
            var rewardText =
                StringUtils.format(R.string.mall_cost_number, NumberFormatter.formatCompact(safeInfo.getRewardTrophy() + safeInfo.getRewardOwner()))
            rewardText = String.format(
                "%s = %s + %s",
                rewardText,
                NumberFormatter.formatCompact(safeInfo.getRewardTrophy()),
                NumberFormatter.formatCompact(safeInfo.getRewardOwner())
            )
            otherView.setText(rewardText)
        }

        val list = binding.recyclerSupport
        list.setLayoutManager(GridLayoutManager(list.getContext(), 2))

        val spacing = DensityUtils.dp2px(17f)
        list.addItemDecoration(GridSpaceItemDecoration(spacing, 0))

        val poorUser = safeSupport.getPoor_user()
        // Copies poor_user so that removing members here leaves the view model's list untouched;
        // any is_admin value other than 0 is kept.
        val supportList: MutableList<ChatRoomOnlineMember> = ArrayList(poorUser)
        // Remove members that are not admins
        val iterator = supportList.iterator()
        while (iterator.hasNext()) {
            val member = iterator.next()
            if (member.is_admin == 0) {
                iterator.remove()
            }
        }
        val adapter = ChatRoomSupportListAdapter(list.getContext(), supportList, safeInfo)

        val emptyView = TextView(list.getContext())
        emptyView.setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        emptyView.setGravity(Gravity.CENTER_HORIZONTAL)
        emptyView.setText(R.string.room_support_admin_list_empty_hint)
        emptyView.setTextColor(ResourceUtils.getColor(R.color.text_normal3))
        emptyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)

        // When no admins remain, the adapter shows this centered hint instead of the grid.
        adapter.setEmptyView(emptyView)

        list.setAdapter(adapter)

        var descText = StringUtils.format(
            R.string.room_support_reward_desc,
            safeSupport.getWeekCost(),
            safeInfo.getOnlineNum().toString(),
            safeInfo.getLevel()
        )
        val extraInfo = findCurrentLevel()
        val hotThreshold = resolveHotThreshold(safeInfo.getOnlineNum())
        // The second line is appended only when the reached level's hot value is strictly greater
        // than the threshold.
        if (extraInfo.getHot() > hotThreshold) {
            descText += "\n"
            descText = descText + StringUtils.format(
                R.string.room_support_reward_desc_1, extraInfo.getHot().toString(), extraInfo.getLevel()
            )
        }
        binding.desc.setText(descText)
    }

    /**
     * Rounds the online count down to the nearest step of 1000, 800, 600, 400, 200, 100 or 90, and
     * anything under 90 gives 0. For example, 850 gives 800, 95 gives 90 and 50 gives 0.
     */
    private fun resolveHotThreshold(onlineNum: Int): Int {
        val hotThreshold: Int
        if (onlineNum >= 1000) hotThreshold = 1000
        else if (onlineNum >= 800) hotThreshold = 800
        else if (onlineNum >= 600) hotThreshold = 600
        else if (onlineNum >= 400) hotThreshold = 400
        else if (onlineNum >= 200) hotThreshold = 200
        else if (onlineNum >= 100) hotThreshold = 100
        else if (onlineNum >= 90) hotThreshold = 90
        else hotThreshold = 0
        return hotThreshold
    }

    /**
     * Returns the first entry whose cost week_cost reaches, so the result depends on the list's
     * order. For example, with costs 5000, 2000 and 500 and a week cost of 2500, it returns the
     * 2000 entry. With no support info or no matching entry, it returns a new SupportLevelInfo.
     */
    private fun findCurrentLevel(): SupportLevelInfo {
        val result = SupportLevelInfo()
        val supportInfo = viewModel.roomSupportInfo.value
        if (supportInfo == null) return result
        for (safeResult in supportInfo.getLevelInfo()) {
            if (supportInfo.getWeek_cost() >= safeResult.getCost()) {
                return safeResult
            }
        }
        return result
    }

    companion object {
        /**
         * The argument Bundle stays empty because the dialog takes its data from the shared view
         * model.
         */
        fun newInstance(): ChatRoomSupportRewardDialog {
            val args = Bundle()
            val fragment = ChatRoomSupportRewardDialog()
            fragment.setArguments(args)
            return fragment
        }
    }
}
