/*
 * Shows a dialog at the end edge that lists recommended chat rooms in a two-column grid and lets
 * the user pin the current room. The list is paged: page 1 is requested when the view is set up,
 * and later pages are requested by the adapter's load-more listener. Each page the shared view
 * model emits is appended to the adapter. Pinning goes from the pin button to a confirmation
 * dialog and then to setGroupTop, while the topNumber and topStatus observers keep the count text
 * and the pin button's visibility current.
 */
package app.chatroom.member

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.liaoba.common.widget.SpaceItemDecoration
import com.lorvofen.liaoba.databinding.DialogAvChatRoomRecommendBinding
import com.lorvofen.liaoba.databinding.DialogViewAvChatRoomPinTipsBinding
import com.lorvofen.liaoba.mvvm.BaseDialog
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.view.group.adapter.AVChatRoomRecommendAdapter
import com.turtalk.ziya.R
import app.group.AVChatRoomViewModel
import com.bumptech.glide.Glide
import app.util.DensityUtils
import app.util.ResourceUtils
import app.util.ViewUtils
import app.util.StringUtils
import app.util.loadRoundedCorners
import app.ui.dialog.ConfirmDialog

class AvChatRoomRecommendDialog(activity: FragmentActivity) :
    BaseDialog<DialogAvChatRoomRecommendBinding, AVChatRoomViewModel>(
        activity
    ) {
    override fun getLayout(): Int {
        return R.layout.dialog_av_chat_room_recommend
    }

    override fun getViewModelKey(): String {
        return "av_chat_room_view_model"
    }

    override fun initOptions() {
        mPickerOptions.gravity = Gravity.END
        mPickerOptions.decorViewId = R.id.dialog
        mPickerOptions.backgroundColor = ResourceUtils.getColor(R.color.transparent)
        mPickerOptions.cancelOnTouchOutside = true
        mPickerOptions.cancelable = false
        // The enter animation uses the same end side that the dialog is anchored to.
        animGravity = Gravity.END
    }

    override fun initView() {
        val recommendAdapter =
            AVChatRoomRecommendAdapter(activity)
        // The page number is read from the adapter each time loading more is triggered, so the
        // adapter holds the paging position, not this dialog.
        recommendAdapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.loadTopRecommend(
                recommendAdapter.page
            )
        }
        recommendAdapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
            val item = recommendAdapter.getItem(
                position
            )
            // Once the chat room is opened, close this dialog and the hosting activity
            IMManager.getInstance().openChatRoom(activity, item.groupId, "") {
                dismiss()
                activity.finish()
            }
        }
        val recyclerView = binding.recycler
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2)
        val itemSpaceSize = DensityUtils.dp2px(5f)
        recyclerView.addItemDecoration(SpaceItemDecoration(itemSpaceSize, itemSpaceSize))
        recyclerView.adapter = recommendAdapter
        // Each emitted page is added to the rows already shown, not swapped in for them; a null
        // emission throws at the non-null assertion.
        viewModel.recommendPage.observe(activity) { data ->
            recommendAdapter.addPageData(data!!)
        }
        // For a value of 3, the formatted string is built with "3", and that "3" is then coloured
        // inside it.
        viewModel.topNumber.observe(activity) { value ->
            binding.roomPinNum.text = ViewUtils.highlight(
                StringUtils.format(R.string.channel_pin_num, value.toString()),
                value.toString(), R.color.channel_pin_highlight
            )
        }
        // The pin button is hidden only when the status is exactly 1; any other value shows it.
        viewModel.topStatus.observe(activity) { value ->
            binding.roomPin.visibility = if (value == 1) View.GONE else View.VISIBLE
        }
        binding.recommendClose.setOnClickListener { view: View -> this.onCloseClick(view) }
        viewModel.loadTopRecommend(1)

        // The group detail is read once, not observed; if it is still null when the dialog opens,
        // the avatar and title stay empty and the pin button gets no click listener.
        val groupDetailBean = viewModel.groupDetail.value
        if (groupDetailBean != null) {
            Glide.with(context)
                .loadRoundedCorners(groupDetailBean.groupAvatar)
                .into(
                    binding.roomAvatar
                )
            binding.roomTitle.text = groupDetailBean.groupTitle
            binding.roomPin.setOnClickListener { view: View -> onPinClick(view) }
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onPinClick(view: View) {
        showPinTipsDialog()
    }

    private fun showPinTipsDialog() {
        val dialog = ConfirmDialog.Builder()
            .setCancelVisible(true)
            .setBaseBackgroundResId(R.drawable.bg_chat_room_dialog_center)
            .setContentView(
                DialogViewAvChatRoomPinTipsBinding.inflate(
                    LayoutInflater.from(
                        context
                    )
                ).root
            ).build(
                context
            )
        // The room is pinned only from the confirm button; the visible cancel button does not call
        // setGroupTop.
        dialog.setConfirmResButton(R.string.sure) {
            this.onPinConfirmClick(
                it
            )
        }
        dialog.show()
    }
    private fun onPinConfirmClick(view: View) {
        viewModel.setGroupTop()
    }
}
