/*
 * Shows a bottom-anchored game picker with no dimming behind it, listing the games passed to
 * newInstance in a four-column grid. Tapping a game hands it to `click` and closes the dialog.
 * newInstance stores the list in the arguments under "hot_game_list", and onViewCreated reads it
 * back into the adapter. The activity-scoped view model decides whether the reward tip is shown.
 */
package com.welnotec.live.view

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.util.DensityUtils
import app.util.StringUtils
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean
import com.lorvofen.liaoba.databinding.FragmentDialogGameToolsBinding
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomGamesEntranceAdapter
import com.welnotec.live.viewmodel.ChatLiveViewModel
import com.turtalk.ziya.R

/**
 * 游戏弹窗
 */
class LiveGameToolsDialog : DialogFragment() {

	/**
	 * Fetched in onCreateView from the activity's ViewModelProvider under the key "LiveViewModel",
	 * so it is the same instance other code in that activity gets with that key; being lateinit,
	 * reading it before onCreateView throws.
	 */
	private lateinit var viewModel: ChatLiveViewModel

	private var binding: FragmentDialogGameToolsBinding? = null

	/**
	 * A plain field set by the caller, so it is not restored if the fragment is recreated; when it
	 * is null, a tap only closes the dialog.
	 */
	var click: ((H5GamesBean) -> Unit)? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setStyle(STYLE_NORMAL, R.style.DialogFragmentTheme)
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val dialog: Dialog = super.onCreateDialog(savedInstanceState)
		dialog.setCanceledOnTouchOutside(false)
		dialog.window?.let {
			it.setBackgroundDrawableResource(R.color.transparent)
			it.decorView.setPadding(0, 0, 0, 0)
			val attr: WindowManager.LayoutParams = it.getAttributes()
			attr.windowAnimations = R.style.custom_dialog_fragment_anim_style_bottom
			attr.gravity = Gravity.BOTTOM
			attr.width = WindowManager.LayoutParams.MATCH_PARENT
			// The height is fixed at 326dp converted to pixels, the width spans the screen, and a
			// dimAmount of 0 leaves the content behind undimmed.
			attr.height = DensityUtils.dp2px(326f)
			attr.dimAmount = 0.0f
			it.setAttributes(attr)
		}

		return dialog
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View? {
		binding = FragmentDialogGameToolsBinding.inflate(inflater, container, false)
		viewModel = ViewModelProvider(requireActivity()).get(
			"LiveViewModel", ChatLiveViewModel::class.java
		)
		return binding?.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		val adapter = ChatRoomGamesEntranceAdapter(requireContext()).apply {
			setOnItemClickListener { _, _, position ->
				val h5GamesBean = getItem(position)
				click?.let { it(h5GamesBean) }
				dismiss()
			}
		}

		binding?.close?.setOnClickListener {
			dismiss()
		}
		binding?.recyclerView?.run {

			layoutManager = GridLayoutManager(this.context, 4)
			this.adapter = adapter
		}
		// The 0.2% reward tip appears only when user_type is 2; a null live info falls to the
		// branch that hides it.
		if (viewModel.mLiveInfo?.user_type == 2) {
			binding?.tips?.text =
				StringUtils.format(R.string.room_live_game_reward_tips, "0.2%")
			binding?.tips?.visibility = View.VISIBLE
		} else
		{
			binding?.tips?.visibility = View.GONE
		}
		// If the arguments or the key are absent, null is passed to setNewInstance.
		adapter.setNewInstance(
			arguments?.getParcelableArrayList<H5GamesBean>(
				"hot_game_list"
			)
		)
	}


	companion object {
		/**
		 * The list is copied into an ArrayList because putParcelableArrayList accepts only that
		 * type.
		 */
		fun newInstance(data: List<H5GamesBean>): LiveGameToolsDialog {
			val dialog = LiveGameToolsDialog()
			val bundle = Bundle()
			bundle.putParcelableArrayList(
				"hot_game_list", ArrayList(data)
			)
			dialog.arguments = bundle
			return dialog
		}
	}
}
