/*
 * Shows a bottom-anchored dialog with a four-column grid of the live room's gifts, lets the user
 * select some or all of them, and submits the selected gift ids for the current room. It shares
 * the activity-scoped LiveViewModel, whose roomLiveSetGiftListData feeds the local list that the
 * adapter renders. Tapping a cell toggles its isSelected flag and calls setConfirmNum, which syncs
 * the select-all box and the confirm label. Confirm sends the selected ids as a JSONArray through
 * selectLiveGift and then dismisses.
 */
package com.lorvofen.feature.live.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.turtalk.ziya.R
import com.lorvofen.feature.live.bean.LiveGift
import com.lorvofen.feature.live.bean.LiveViewModel
import com.lorvofen.feature.live.databinding.FragmentDialogLiveGiftBoxBinding
import com.lorvofen.feature.live.databinding.ItemGiftBoxListBinding
import app.util.FileUtils2
import kotlinx.coroutines.launch
import org.json.JSONArray

/**
 * 小礼物箱
 */
class LiveGiftBoxDialog(val mListener: LiveGiftSettingListener? = null) :
    DialogFragment() {

    companion object {
        const val TAG = "LiveGiftBoxDialog"
    }

    lateinit var binding: FragmentDialogLiveGiftBoxBinding
    lateinit var viewModel: LiveViewModel
    private lateinit var requestManager: RequestManager


    /**
     * Set to true while setConfirmNum changes the select-all box in code, so the box's listener
     * returns early instead of pushing that state onto every gift.
     */
    private var mCheckBoxDisable: Boolean = false
    /**
     * Backing data for the grid; each observed emission is appended to it, and each entry's
     * isSelected flag is the only record of the user's choice.
     */
    private val list = arrayListOf<LiveGift>()

    /**
     * Counts the selected gifts. The select-all box is checked only when every gift is selected;
     * an empty list counts as all selected, since 0 == 0. The guard flag is set around the change
     * so that unchecking the box after one deselect does not clear the rest. Example: with 4 gifts
     * and 2 selected, the box is unchecked and the label reads "(" + sure + "2)".
     */
    private fun setConfirmNum() {
        var count = 0
        list.forEach {
            if (it.isSelected) {
                count += 1
            }
        }
        mCheckBoxDisable = true
        binding.mCmSelectAll.isChecked = count == list.size
        mCheckBoxDisable = false
        binding.mTvConfirm.text = if (count != 0) {
            "(${getString(R.string.sure)}${count})"
        } else {
            getString(R.string.sure)
        }
    }

    /**
     * SVIP 等级对应的礼物角标，无对应等级时返回 0
     */
    fun getGiftSVIPIcon(level: Int): Int {
        // Levels outside 1..9 fall to else; onBindViewHolder reads that 0 as "hide the badge".
        return when (level) {
            1 -> R.drawable.icon_gift_type_super_vip1
            2 -> R.drawable.icon_gift_type_super_vip2
            3 -> R.drawable.icon_gift_type_super_vip3
            4 -> R.drawable.icon_gift_type_super_vip4
            5 -> R.drawable.icon_gift_type_super_vip5
            6 -> R.drawable.icon_gift_type_super_vip6
            7 -> R.drawable.icon_gift_type_super_vip7
            8 -> R.drawable.icon_gift_type_super_vip8
            9 -> R.drawable.icon_gift_type_super_vip9
            else -> 0
        }
    }

    interface LiveGiftSettingListener {
        fun streamSetting()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Keyed as "LiveViewModel" in the activity scope, so this dialog sees the same room info
        // and gift data as other users of that key in the activity.
        viewModel = ViewModelProvider(requireActivity())["LiveViewModel", LiveViewModel::class.java]

        // Makes the dialog window transparent and unpadded, pinned to the bottom at full width
        // with wrap-content height.
        val window = dialog?.window
        window?.setBackgroundDrawableResource(R.color.transparent)
        window?.decorView?.setPadding(0, 0, 0, 0)
        val lp = window?.attributes
        lp?.gravity = Gravity.BOTTOM
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = lp


        binding = FragmentDialogLiveGiftBoxBinding.inflate(
            inflater,
            container, false
        )
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mIvClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        /**
         * 提交设置
         */
        binding.mTvConfirm.setOnClickListener {
            // A null giftId is sent as an empty string rather than skipped.
            val data = JSONArray()
            list.forEach {
                if (it.isSelected) {
                    data.put(it.giftId ?: "")
                }
            }
            // The dismissal runs inside the coroutine, after the selectLiveGift call returns, and
            // the scope is tied to this fragment's lifecycle.
            lifecycleScope.launch {
                viewModel.selectLiveGift(viewModel.mLiveInfo?.room_id, data)
                this@LiveGiftBoxDialog.dismissAllowingStateLoss()


            }
        }

        // A user tap here overrides each gift's flag, labels the full list size as the count and
        // rebinds every cell.
        binding.mCmSelectAll.setOnCheckedChangeListener { button, checked ->
            if (mCheckBoxDisable) return@setOnCheckedChangeListener
            list.forEach {
                it.isSelected = checked
            }

            binding.mTvConfirm.text = if (checked) {
                "(${getString(R.string.sure)}${list.size})"
            } else {
                getString(R.string.sure)
            }

            binding.mRvGift.adapter?.notifyDataSetChanged()
        }

        requestManager = Glide.with(requireContext())
        binding.mRvGift.layoutManager = GridLayoutManager(context, 4)
        binding.mRvGift.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount(): Int {
                return list.size
            }

            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int,
            ): RecyclerView.ViewHolder {
                val itemView = ItemGiftBoxListBinding.inflate(
                    LayoutInflater.from(context),
                    null,
                    false
                )
                return MyHolder(itemView)
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // The click lambda captures this item and the bound position. notifyItemChanged
                // redraws only this cell, and setConfirmNum then updates the box and label.
                val data = list[position]
                (holder as? MyHolder)?.binding?.apply {
                    giftBody.setOnClickListener {
                        data.isSelected = !data.isSelected
                        notifyItemChanged(position)
                        setConfirmNum()
                    }
                    if (data.isSelected) {
                        mIvCheck.visibility = View.VISIBLE
                        giftContent.setBackgroundResource(R.drawable.rect_cir_5r_443f6a)
                    } else {
                        mIvCheck.visibility = View.GONE
                        giftContent.setBackgroundResource(0)
                    }

                    requestManager.load(data.thumb)
                        .placeholder(R.drawable.icon_gift_placeholder)
                        .error(R.drawable.icon_gift_placeholder)
                        .into(giftPhoto)
                    giftName.text = data.name
                    giftPrice.text = data.price

                    // Only one effect badge is shown, by priority: an .mp4 svga (case-insensitive)
                    // first, then fist, music and big effect. For example, an mp4 gift that is
                    // also a music gift shows the 3D icon.
                    if (FileUtils2.getFileExtension(data.svga).endsWith(
                            ".mp4",
                            true
                        )
                    ) {
                        isEffect.visibility = View.VISIBLE
                        isEffect.setImageResource(R.drawable.ic_three_d_gift)
                    } else if (data.isFist) {
                        isEffect.visibility = View.VISIBLE
                        isEffect.setImageResource(R.drawable.chat_room_icon_fist_gift)
                    } else if (data.isMusic) {
                        isEffect.visibility = View.VISIBLE
                        isEffect.setImageResource(R.drawable.chat_room_icon_music_gift)
                    } else if (data.isBigEffect) {
                        isEffect.visibility = View.VISIBLE
                        isEffect.setImageResource(R.drawable.is_effect)
                    } else {
                        isEffect.visibility = View.GONE
                    }

                    // A positive SVIP level takes precedence over isSpecial. A level above 9 hides
                    // the badge even when isSpecial is set. Without SVIP, isSpecial 1 shows the CP
                    // icon, 2 or 3 the friend icon, and anything else hides it.
                    if (data.SVIPLevel > 0) {
                        val icon = getGiftSVIPIcon(data.SVIPLevel)
                        if (icon != 0) {
                            isSpecial.visibility = View.VISIBLE
                            isSpecial.setImageResource(icon)
                        } else {
                            isSpecial.visibility = View.GONE
                        }
                    } else {
                        when (data.isSpecial) {
                            1 -> {
                                isSpecial.visibility = View.VISIBLE
                                isSpecial.setImageResource(R.drawable.is_special_cp)
                            }
                            2, 3 -> {
                                isSpecial.visibility = View.VISIBLE
                                isSpecial.setImageResource(R.drawable.is_special_friend)
                            }
                            else -> {
                                isSpecial.visibility = View.GONE
                            }
                        }
                    }
                }
            }

        }
        // When the cached gift list is empty, the list is fetched for the room id, which may be
        // null. Otherwise only the cached entries' selections are cleared.
        if (viewModel.mLiveGiftList.isNullOrEmpty()) {
            viewModel.getRoomLiveSetGiftList(viewModel.mLiveInfo?.room_id)
        }else{
            viewModel.mLiveGiftList?.forEach {
                it.isSelected = false
            }
        }
        // The observer is bound to the view lifecycle. A null emission is ignored, and a non-null
        // one is added after any gifts already in list.
        viewModel.roomLiveSetGiftListData.observe(viewLifecycleOwner) { giftList ->
            giftList?.let {
                list.addAll(it)
                binding.mRvGift.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * onBindViewHolder reaches the item views through this binding, using a safe cast.
     */
    class MyHolder(var binding: ItemGiftBoxListBinding) : RecyclerView.ViewHolder(binding.root)
}
