/*
 * Shows the result of a PK match: win, lose or draw icons for both sides, their scores, a split
 * progress bar and a paged supporter list for this room's side. Construction starts a ten-second
 * countdown that dismisses the dialog. It then calls initHeader, which matches the view model's
 * room id against the two sides, and requests page one of supporters. Pages arrive through the
 * getSupporterRank LiveData, which is observed against the activity, and are appended one by one.
 * dismiss cancels the timer and removes that observer so it does not outlive the dialog.
 */
package com.welnotec.live.view

import android.graphics.Color
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.ResourceUtils
import app.util.StringUtils
import app.util.loadAvatar
import com.lorvofen.feature.live.bean.PkInfo
import com.lorvofen.feature.live.bean.PkUserInfo
import com.lorvofen.feature.live.utils.CountdownTimer
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.databinding.FragmentDialogPkResultBinding
import com.lorvofen.liaoba.mvvm.BaseDialog
import com.welnotec.live.adapter.RoomLiveMemberAdapter
import com.welnotec.live.bean.LivePkSupporterBean
import com.welnotec.live.viewmodel.RoomLiveMemberViewModel
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import number.NumberParser

class LivePkResultDialog(
	activity: FragmentActivity,
	info: PkInfo,
	userId: String?,
	leftScoreStr: String?,
	rightScoreStr: String?,
) : BaseDialog<FragmentDialogPkResultBinding, RoomLiveMemberViewModel>(activity) {

	/**
	 * Started in init with a ten-second duration and cancelled in dismiss, so it cannot dismiss
	 * the dialog a second time later.
	 */
	private val countdownTime = CountdownTimer()

	// Removed at dismiss, as the activity that owns it outlives the dialog.
	private var supporterRankObserver: Observer<Pair<Int, LivePkSupporterBean>>? = null

	companion object {
		const val TAG = "LiveSupporterRankingDialog"
	}

	init {
		countdownTime.startTimer(10, {}, {
			dismiss()
		})
		binding.recycler.apply recycler@{
			// A null pk_id stops setup before initHeader runs, leaving the header unfilled and the
			// list without an adapter. A room id that matches neither side likewise leaves the
			// list without an adapter, observer or request.
			val idPk = info.pk_id ?: return@recycler
			layoutManager = LinearLayoutManager(context)
			var adapter = RoomLiveMemberAdapter(context, 4)
			var roomId = initHeader(info, userId, leftScoreStr, rightScoreStr) ?: return@recycler

			// adapter.page is sent as the page number for the next request.
			adapter.loadMoreModule.setOnLoadMoreListener {
				viewModel.getPKSupporterList(roomId, idPk, adapter.page)
			}

			adapter.setOnItemClickListener { _, _, position ->
				viewModel.getClickUser().postValue(adapter.getItem(position))
				dismiss()
			}

			this.adapter = adapter
			// pair.first is the page number; a null supporter list becomes an empty page so that
			// paging can still settle.
			supporterRankObserver = Observer<Pair<Int, LivePkSupporterBean>> { pair ->
				val pageData = PageData(pair.first, pair.second.list ?: arrayListOf())
				adapter.addPageData(pageData)
			}.also { viewModel.getSupporterRank().observe(activity, it) }
			viewModel.getPKSupporterList(roomId, idPk, 1)
		}
	}

	override fun getLayout() = R.layout.fragment_dialog_pk_result

	override fun getViewModelKey() = "RoomLiveMemberViewModel"

	override fun initOptions() {
		mPickerOptions.apply {
			gravity = Gravity.BOTTOM
		}
		animGravity = Gravity.BOTTOM
	}


	override fun initView() {
		binding.dialog = this
	}

	private fun initHeader(
		info: PkInfo,
		userId: String?,
		leftScoreStr: String?,
		rightScoreStr: String?,
	): String? {
		var roomId: String? = null
		// Each score string is parsed, and a null becomes 0. updateView places them by outcome,
		// not by their original left or right order.
		val higherScore = Math.max(
			leftScoreStr?.let { NumberParser.parseLong(it) } ?: 0L,
			rightScoreStr?.let { NumberParser.parseLong(it) } ?: 0L
		)
		val lowerScore = Math.min(
			leftScoreStr?.let { NumberParser.parseLong(it) } ?: 0L,
			rightScoreStr?.let { NumberParser.parseLong(it) } ?: 0L
		)

		// When this room is the right side, that side is swapped into the first slot so that this
		// room always appears on the left. If the value matches neither side, nothing is drawn and
		// null is returned. A null value matches any side whose roomId is also null.
		viewModel.getRoomId().value.let {
			if (it == info.left_info?.roomId) {
				updateView(info.left_info, info.right_info, userId, higherScore, lowerScore)
				roomId = info.left_info?.roomId
			} else if (it == info.right_info?.roomId) {
				updateView(info.right_info, info.left_info, userId, higherScore, lowerScore)
				roomId = info.right_info?.roomId ?: null
			}
		}

		return roomId
	}

	private fun updateView(
		leftInfo: PkUserInfo?,
		rightInfo: PkUserInfo?,
		userId: String?,
		higherScore: Long,
		lowerScore: Long,
	) {
		binding.apply {
			// The yellow span covers characters from 0 up to the nickname's length; a null
			// nickname gives an empty span.
			textRankTitle.text = SpannableStringBuilder(
				StringUtils.format(R.string.pk_supporter_rank_format, leftInfo?.nickname)
			).apply {
				setSpan(
					ForegroundColorSpan(Color.parseColor("#F9DF00")),
					0,
					leftInfo?.nickname?.length ?: 0,
					Spanned.SPAN_INCLUSIVE_EXCLUSIVE
				)
			}
			Glide.with(imageUserAvatar1).loadAvatar(leftInfo?.avatar).into(imageUserAvatar1)
			Glide.with(imageUserAvatar2).loadAvatar(rightInfo?.avatar).into(imageUserAvatar2)
			textUserNick1.text = leftInfo?.nickname
			textUserNick2.text = rightInfo?.nickname
			// A userId equal to the side shown first marks it the winner, so it takes the higher
			// score and the win icon.
			if (userId == leftInfo?.userId) {
				imageStatus1.setImageDrawable(
					ResourceUtils.getDrawable(R.drawable.ic_live_pk_win)
				)
				imageStatus2.setImageDrawable(
					ResourceUtils.getDrawable(R.drawable.ic_live_pk_lose)
				)
				tvLeftScore.text = higherScore.toString()
				tvRightScore.text = lowerScore.toString()

				// Progress is the left side's share of the total. For example, 300 against 100
				// gives 300/400·100 = 75, 0 against 0 gives 50, and a lower score of 0 gives 100.
				val progress = when {
					higherScore == 0L && lowerScore == 0L -> 50f
					lowerScore == 0L -> 100f
					else -> {
						val total = higherScore + lowerScore
						// 依照比例0~100 设置给进度条多少
						(higherScore * 1.0f / total) * 100
					}
				}
				// If the whole-number value already equals the bar's position, the method returns
				// early and posts no update.
				if (progress.toInt() == pbProgress.progress) return
				binding.root.post {
					performUpdateProgress(progress)
				}

			} else if (userId == rightInfo?.userId) {
				imageStatus1.setImageDrawable(
					ResourceUtils.getDrawable(R.drawable.ic_live_pk_lose)
				)
				imageStatus2.setImageDrawable(
					ResourceUtils.getDrawable(R.drawable.ic_live_pk_win)
				)
				tvLeftScore.text = lowerScore.toString()
				tvRightScore.text = higherScore.toString()

				// Here the left side holds the lower score, so its share is used: 100 against 300
				// gives 25, and a lower score of 0 gives 0.
				val progress = when {
					higherScore == 0L && lowerScore == 0L -> 50f
					lowerScore == 0L -> 0f
					else -> {
						val total = higherScore + lowerScore
						(lowerScore * 1.0f / total) * 100
					}
				}

				if (progress.toInt() == pbProgress.progress) return
				binding.root.post {
					performUpdateProgress(progress)
				}
			} else {
				imageStatus1.setImageDrawable(
					ResourceUtils.getDrawable(R.drawable.ic_live_pk_draw)
				)
				imageStatus2.setImageDrawable(
					ResourceUtils.getDrawable(R.drawable.ic_live_pk_draw)
				)
				tvLeftScore.text = lowerScore.toString()
				tvRightScore.text = higherScore.toString()
			}
		}
	}

	/**
	 * The value is clamped to 10–90 so that each side keeps at least a tenth of the bar: 100
	 * becomes 90, 0 becomes 10, and 75 stays 75. On API 24 and above the change is animated.
	 */
	private fun performUpdateProgress(progress: Float) {
		// 进度条 最少给 PK双方0.1，最大给 0.9
		var targetProgress = progress

		if (targetProgress < 10f) {
			targetProgress = 10f
		} else if (targetProgress > 90f) {
			targetProgress = 90f
		}

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			binding.pbProgress.setProgress(targetProgress.toInt(), true)
		} else {
			binding.pbProgress.progress = targetProgress.toInt()
		}
	}

	/**
	 * The timer is cancelled first so it cannot call dismiss again. The observer is removed
	 * afterwards because it is bound to the activity's lifecycle, not the dialog's.
	 */
	override fun dismiss() {
		countdownTime.cancelTimer()
		super.dismiss()
		supporterRankObserver?.let { viewModel.getSupporterRank().removeObserver(it) }
	}

}
