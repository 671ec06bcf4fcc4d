package app.chatroom2

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.databinding.HeaderAvChatRoomStatisticsBinding
import com.lorvofen.liaoba.databinding.LayoutBaseRecyclerBinding
import com.lorvofen.liaoba.view.group.adapter.AVChatRoomStatisticsAdapter
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.turtalk.ziya.R
import app.group.GroupSettingViewModel
import app.util.DensityUtils

/**
 * 房间统计界面
 */
class AVChatRoomStatisticsFragment : BaseMvvmFragment<LayoutBaseRecyclerBinding, GroupSettingViewModel>() {

    override fun getLayout(): Int = R.layout.layout_base_recycler

    override fun onInit() {
        // Stays null when no arguments were passed; the load call then falls back to 1, the same
        // default `getInt` uses.
        var type:Int? = null
        arguments?.let {
            val groupId = it.getString("group_id", "")
            viewModel.groupId = groupId
            type = it.getInt("statistics_type", 1)
        }
        val adapter = AVChatRoomStatisticsAdapter(requireContext())
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
        val headerBinding = HeaderAvChatRoomStatisticsBinding.inflate(LayoutInflater.from(context))
        // Rounded 5dp dark background, built in code and set only on `weekValue`.
        val shape = GradientDrawable()
        shape.cornerRadius = DensityUtils.dp2px(5f).toFloat()
        shape.setColor(Color.parseColor("#1e1e1e"))
        headerBinding.weekValue.background = shape
        adapter.setHeaderView(headerBinding.root)
        adapter.setOnItemChildClickListener { _, view, position ->
            val vItem = adapter.getItemOrNull(position) ?: return@setOnItemChildClickListener
            when (view.id) {
                R.id.avatar -> UserDetailActivity.start(context, vItem.user_id)
            }
        }
        viewModel.statistics.observe(this) { result ->
            if (result.page == 1) {
                // The span is set on the value before it is appended, so only the number turns
                // white and the label keeps its default colour.
                headerBinding.weekActive.text =
                    SpannableStringBuilder(getString(R.string.active_user)).append(": ").append(
                        SpannableStringBuilder(result.activeValue.toString())
                            .apply { setSpan(
                                ForegroundColorSpan(Color.WHITE), 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE) })
                headerBinding.weekSkill.text =
                    SpannableStringBuilder(getString(R.string.skill_point_total)).append(": ").append(
                        SpannableStringBuilder(result.skillValue.toString())
                            .apply { setSpan(
                                ForegroundColorSpan(Color.WHITE), 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE) })
                headerBinding.weekGift.text =
                    SpannableStringBuilder(getString(R.string.gift_point)).append(": ").append(
                        SpannableStringBuilder(result.giftValue.toString())
                            .apply { setSpan(
                                ForegroundColorSpan(Color.WHITE), 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE) })
            }
            // A null admin list is passed as an empty list, so the page is still handed to the
            // adapter instead of being skipped.
            adapter.addPageData(PageData(result.page, result.adminList ?: arrayListOf()))
        }
        viewModel.loadStatistics(type ?: 1)
    }

    companion object StatisticsFragmentFactory {

        /**
         * These argument keys must match the ones read in `onInit`.
         */
        fun newInstance(type:Int, groupId:String): AVChatRoomStatisticsFragment {
            val fragment = AVChatRoomStatisticsFragment()
            val args = Bundle()
            args.putInt("statistics_type", type)
            args.putString("group_id", groupId)
            fragment.arguments = args
            return fragment
        }
    }
}
