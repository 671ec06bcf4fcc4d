/*
 * Shows the end-of-match result dialog and fills it from the SheepMatchViewModel handed in by the
 * caller. show reads matchInfo to choose a win or lose title and which buttons appear, then fills
 * the creator and acceptor cards from their current LiveData values. The buttons route back to the
 * view model. Again stops the timer, requests a match and dismisses; add-friend sends a request
 * for the user buildJoinedUserInfo returns; exit finishes the activity. showReady acts only while
 * the dialog is showing and starts the view model's countdown.
 */
package app.dorvano

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE

import androidx.fragment.app.FragmentActivity

import com.lorvofen.liaoba.databinding.DialogDorvaNoResultBinding
import com.lorvofen.liaoba.mvvm.BaseDialog
import com.lorvofen.liaoba.view.games.sheep.DorvaNoMatchActivity
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.turtalk.ziya.R

import com.bumptech.glide.Glide

import app.util.ResourceUtils
import app.util.UserHelper
import app.util.loadAvatar
import app.util.loadPlaceholder
import app.util.setAvatarRes

class DorvaNoResultDialog(activity: FragmentActivity,mViewModel: SheepMatchViewModel):BaseDialog<DialogDorvaNoResultBinding, SheepMatchViewModel>(activity) {
    /**
     * The caller's instance replaces the base view model, so the dialog reads and drives the same
     * state as its caller.
     */
    override val viewModel: SheepMatchViewModel = mViewModel

    /**
     * These score colours follow each side's isWin flag.
     */
    private val winColor =  Color.parseColor("#f2bc46")
    private val loseColor = Color.parseColor("#a3a3a3")


    override fun getLayout(): Int {
        return R.layout.dialog_game_sheep_result
    }

    /**
     * The dialog is centred and ignores outside touches and cancel; back goes through
     * onBackPressed below.
     */
    override fun initOptions() {
        mPickerOptions.gravity = Gravity.CENTER
        mPickerOptions.cancelOnTouchOutside = false
        mPickerOptions.cancelable = false
        animGravity = Gravity.CENTER
    }

    override fun initView() {

        binding.btnAgain.setOnClickListener {
            onAgainClick(it)
        }
        binding.exit.setOnClickListener {
            onExitClick(it)
        }
        binding.btnAddFriend.setOnClickListener {
            onAddFriendClick(it)
        }
    }

    override fun onBackPressed() {
        (activity as? DorvaNoMatchActivity)?.onBackPressed()
    }


    @SuppressLint("SetTextI18n")
    override fun show() {
        // Binding runs after super.show on every call, so reopening the dialog refreshes it from
        // the view model's current values.
        super.show()

        binding.apply {
            // A null matchInfo leaves the title and the button visibility unchanged.
            viewModel.matchInfo?.let { matchInfo ->

                val imgTitleDrawable = when {

                    // 当前用户获胜
                    TextUtils.equals(UserHelper.getUserId(), matchInfo.winnerId) -> {

                        // When isFriend() is 1 the add-friend button is hidden; any other value
                        // shows it.
                        val show = !(matchInfo.isFriend() == 1)

                        btnAddFriend.visibility = if (show) VISIBLE else GONE
                        btnAgain.visibility = VISIBLE

                        ResourceUtils.getDrawable(R.drawable.game_sheep_result_title_win)
                    }

                    // 当前用户失败
                    TextUtils.equals(UserHelper.getUserId(), matchInfo.creatorId) ||
                            TextUtils.equals(UserHelper.getUserId(), matchInfo.acceptorId) -> {

                        val show = !(matchInfo.isFriend() == 1)

                        btnAddFriend.visibility = if (show) VISIBLE else GONE
                        btnAgain.visibility = VISIBLE

                        ResourceUtils.getDrawable(R.drawable.game_sheep_result_title_lose)
                    }

                    // 旁观者
                    else -> {

                        // Anyone who is neither winner, creator nor acceptor gets no title image
                        // and no again button, and add-friend keeps its earlier visibility.
                        btnAgain.visibility = GONE
                        null
                    }
                }

                // winnerId 为 "0" 时显示胜利标题
                val finalDrawable =
                    if (TextUtils.equals(matchInfo.winnerId, "0")) {
                        // A winnerId of "0" swaps in the win title whatever the branch above
                        // chose, including the null of the last branch.
                        ResourceUtils.getDrawable(R.drawable.game_sheep_result_title_win)
                    } else {
                        imgTitleDrawable
                    }

                imgTitle.setImageDrawable(finalDrawable)
            }





            // The ready label is hidden on every show; only showReady brings it back.
            tvReady.visibility = GONE

            // Creator
            viewModel.creatorLive.value?.let { start ->

                val requestManager = Glide.with(context)
                // A card is only filled when its LiveData already holds a value; otherwise its
                // views keep earlier content.
                requestManager.loadAvatar(start.avatar,
                    R.drawable.game_sheep_def_avatar)
                    .into(avatarStart)

                nameStart.text = start.nickname
                // For example, userNo 123 shows as "ID:123".
                userNoStart.text = "ID:${start.userNo}"

                iconSexStart.setAvatarRes(start.sex)
                // isWin sets both the crown icon and the score colour.
                iconWinStart.visibility = if (start.isWin) VISIBLE else GONE
                tvSourceStart.text = start.sourceNumber
                tvSourceStart.setTextColor(if (start.isWin) winColor else loseColor)


                val countryFlagManager = Glide.with(context)
                countryFlagManager.loadPlaceholder(start.countryFlag)
                    .into(countryFlagStart)
            }

            // Acceptor
            viewModel.acceptorLive.value?.let { end ->


                val requestManager = Glide.with(context)
                // The acceptor card is filled field for field the same way as the creator card.
                requestManager.loadAvatar(end.avatar
                    ,R.drawable.game_sheep_def_avatar)
                    .into(avatarEnd)

                nameEnd.text = end.nickname
                userNoEnd.text = "ID:${end.userNo}"

                iconSexEnd.setAvatarRes(end.sex)
                iconWinEnd.visibility = if (end.isWin) VISIBLE else GONE
                tvSourceEnd.text = end.sourceNumber
                tvSourceEnd.setTextColor(if (end.isWin) winColor else loseColor)


                val countryFlagManager = Glide.with(context)
                countryFlagManager.loadPlaceholder(end.countryFlag)
                    .into(countryFlagEnd)
            }
        }
    }

    /** 添加好友 */
   private fun onAddFriendClick(v: View) {

        // The button hides right away, before the request, so it cannot be tapped twice; if
        // buildJoinedUserInfo returns null, nothing is sent.
        binding.btnAddFriend.visibility = GONE

        val matchInfo = viewModel.matchInfo

        val targetInfo =
            viewModel.buildJoinedUserInfo(matchInfo, UserHelper.getUserId())

        targetInfo?.let {
            // A null userId is passed as an empty string.
            viewModel.sendFriendRequest(it.userId.orEmpty())
        }
    }


    /** 再一局 */
    private fun onAgainClick(v: View) {

        // stopTimer runs before acceptOrJoinMatch, and the dialog dismisses only after both calls
        // return.
        viewModel.stopTimer()
        viewModel.acceptOrJoinMatch()
        dismiss()
    }


    private fun onExitClick(v: View) {

        // Only the host activity is finished; the dialog is not dismissed here.
        activity?.finish()
    }


    fun showReady() {
        // While the dialog is hidden the call does nothing, so no countdown starts and the label
        // stays hidden.
        if (!isShowing) return

        binding.tvReady.visibility =VISIBLE


        // The countdown values are fixed here and are not read from matchInfo.
        viewModel.startCountdown(
            29,
            2
        )
    }




}
