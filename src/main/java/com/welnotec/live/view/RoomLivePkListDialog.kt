/*
 * A dialog that slides up from the bottom and lists ongoing PK sessions page by page, and lets the
 * host start or cancel PK matching. The view model loads each page into pkListLiveData, and the
 * observer appends it to the adapter. Tapping a session avatar asks for confirmation, passes that
 * side's room id to mJumpNewLiveListener and closes the dialog. viewModel.isPkMatching is the one
 * matching state: the match button reads it to pick start or cancel, and setPkStatusView redraws
 * the right side from it. The dialog registers with EventBus in initView and unregisters in
 * dismiss, so a LivePKCloseMatchEvent closes it.
 */
package com.welnotec.live.view

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.feature.live.bean.LivePKCloseMatchEvent
import com.lorvofen.liaoba.databinding.DialogRoomLivePkListBinding
import com.lorvofen.liaoba.mvvm.BaseDialog
import com.welnotec.live.adapter.RoomLivePkListAdapter
import com.welnotec.live.viewmodel.RoomLivePkViewModel
import com.turtalk.ziya.R
import app.util.ViewUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util.DialogUtils
import app.util.LevelBadges
import app.util.UserHelper
import com.bumptech.glide.Glide

/**
 * mJumpNewLiveListener receives the room id of the tapped side, which may be null. Matching starts
 * only when mApplyListListener returns true, so a null listener means a match is never started
 * from here.
 */
class RoomLivePkListDialog(activity: FragmentActivity, val roomId:String? ,private val mJumpNewLiveListener:((String?)->Unit)? , val mApplyListListener:(() -> Boolean)?) : BaseDialog<DialogRoomLivePkListBinding, RoomLivePkViewModel>(activity) {

    private var adapter: RoomLivePkListAdapter? = null


    override fun getLayout(): Int {
        return R.layout.dialog_room_live_pk_list
    }

    override fun initOptions() {
        mPickerOptions.gravity = Gravity.BOTTOM
        mPickerOptions.cancelOnTouchOutside = true
        animGravity = Gravity.BOTTOM
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        adapter = RoomLivePkListAdapter().also {
            // Later pages are requested with the adapter's page counter, while the first page is
            // requested below with a fixed 1.
            it.loadMoreModule.setOnLoadMoreListener() {
                viewModel.getPkingList(it.page)
            }
        }

        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
        viewModel.getPkingList(1)
        // The observer uses the activity as its lifecycle owner, not the dialog.
        viewModel.pkListLiveData.observe(activity) {
            // The server time is refreshed before each page is added, so the adapter has it for
            // the rows that page adds.
            adapter?.serverTime = LevelBadges.getServerTime()
            adapter?.addPageData(it)
        }

        adapter?.setOnItemChildClickListener { _, view, position ->
            val data = adapter?.getItem(position)
            data?.let {
                when (view.id) {
                    R.id.mIvLeftAvatar -> {
                        // The jump and dismiss run only in the confirm callback, so cancelling the
                        // prompt leaves the dialog open.
                        DialogUtils.showConfirmDialog(context, UserHelper.getString(R.string.sure),UserHelper.getString(R.string.live_room_pk_jump_other),true){
                            mJumpNewLiveListener?.invoke(data.left_info?.roomId)
                            dismiss()
                        }
                    }
                    R.id.mIvRightAvatar -> {
                        DialogUtils.showConfirmDialog(context, UserHelper.getString(R.string.sure),UserHelper.getString(R.string.live_room_pk_jump_other),true){
                            mJumpNewLiveListener?.invoke(data.right_info?.roomId)
                            dismiss()
                        }
                    }
                    else ->{
                    }
                }
            }
        }

        viewModel.isPkMatching.observe(activity){
            setPkStatusView(it)
        }

        // LiveData does not notify an observer while its value was never set, so this call draws
        // the idle state when the value is null.
        setPkStatusView(viewModel.isPkMatching.value?:false)

        // The left side always shows the current user's own avatar, flag, VIP level, name, number
        // and sex icon.
        Glide.with(context).load(UserHelper.getAvatar()).into(binding.mIvLeftAvatar)
        Glide.with(context).load(UserHelper.getString("user_country_flag",""))
            .into(binding.mIvLeftArea)
        LevelBadges.setVipLevelIcon(binding.mIvLeftVip, LevelBadges.getSvipLevel())
        binding.mTvLeftName.text = UserHelper.getUserName()
        binding.mTvLeftID.text = "ID:${UserHelper.getUserNo()}"
        binding.mIvLeftSex.setImageDrawable(UserHelper.getSexIcon(UserHelper.getSex()))


        binding.mTvMatch.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view : View) {
                val currentTimeMillis = System.currentTimeMillis()
                val lastClickTime = ViewUtils.getLastClickTime(binding.mTvMatch)
                // Ignore repeated clicks within 800 ms
                if (currentTimeMillis - lastClickTime > 800) {
                    // The button toggles: while matching it cancels, otherwise it tries to start.
                    if (viewModel.isPkMatching.value ==true) {
                        viewModel.cancelPkMatch(roomId)
                    } else {
                        if (mApplyListListener?.invoke() == true) {
                            viewModel.startPkMatch(roomId)
                        }
                    }
                    // The timestamp is saved only for accepted clicks. Example: clicks at 0, 500
                    // and 900 ms are accepted, ignored and accepted, because 900 − 0 > 800.
                    ViewUtils.setLastClickTime(binding.mTvMatch, currentTimeMillis)
                }
            }
        })
    }

    /**
     * 设置是否在Pk匹配中
     */
    private fun setPkStatusView(isMatching: Boolean) {
        if (isMatching) {
            binding.mTvRightName.text = context.getString(R.string.match_quick)
            // The matching state swaps the background and tint, sets the cancel text and starts
            // the avatar animation. The else branch undoes each of these steps.
            binding.mTvMatch.setBackgroundResource(R.drawable.rect_cir_22r_9036ff)
            val colorStateList = ColorStateList.valueOf(Color.parseColor("#33304F"))
            binding.mTvMatch.backgroundTintList = colorStateList
            binding.mTvMatch.text = context.getString(R.string.cancel)
            // The placeholder background is cleared while the animation runs and put back in the
            // idle branch.
            binding.mIvRightAvatar.setBackgroundResource(0)
            binding.mIvRightAvatar.startMatchAnimation()
        } else {
            binding.mTvRightName.text = "\uff1f\uff1f\uff1f"
            // The tint is cleared first so the idle drawable shows in its own colours.
            binding.mTvMatch.backgroundTintList = null
            binding.mTvMatch.setBackgroundResource(R.drawable.ic_live_pk_dialog_btn_match_bg)
            binding.mTvMatch.text = context.getString(R.string.match)
            binding.mIvRightAvatar.stopMatchAnimation()
            binding.mIvRightAvatar.setBackgroundResource(R.drawable.ic_live_matching_avatar)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closeLivePKMatchEvent(eventBus: LivePKCloseMatchEvent) {
        dismiss()
    }

    override fun dismiss() {
        // The check keeps unregister tied to an active registration, since dismiss can run again
        // after the close event has already dismissed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.dismiss()
    }


    override fun show() {
        super.show()
    }

    override fun getViewModelKey() = "RoomLivePkViewModel"


}
