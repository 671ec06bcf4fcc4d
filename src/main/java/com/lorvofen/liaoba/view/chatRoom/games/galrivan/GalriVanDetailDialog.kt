/*
 * Shows a bottom dialog with one of three lists, picked by the int argument set in newInstance:
 * rules (the default), a ranking, or play records. initView reads the type, installs the adapter
 * from setupAdapter, which also asks the view model for page 1, and sizes the content.
 * observeErrorAction then appends each page the view model publishes into the matching adapter.
 * Updates for the list not on screen are dropped because that adapter stays null.
 */
package com.lorvofen.liaoba.view.chatRoom.games.galrivan

import app.util.ViewUtils

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.databinding.ViewChatRoomGameGalriVanDetailBinding
import com.lorvofen.liaoba.mvvm.BaseDialogFragment
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.turtalk.ziya.R
import galrivan.GalriVanViewModel
import app.util.DensityUtils
import app.util.ResourceUtils

/**
 * 幸运水果机详情弹窗
 */
class GalriVanDetailDialog :
    BaseDialogFragment<ViewChatRoomGameGalriVanDetailBinding, GalriVanViewModel>() {

    /**
     * Only the adapter for the shown type is created; the other two stay null.
     */
    private var recordAdapter: GalriVanRecordAdapter? = null
    private var rankingAdapter: GalriVanRankingAdapter? = null
    private var ruleAdapter: GalriVanRuleAdapter? = null

    override fun getViewModelKey(): String {
        return "FoodieGameDialog"
    }

    override fun getViewModelOwner(): FragmentActivity {
        return requireActivity()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing key and missing arguments both give 0, the rule type. Any value other than 1
        // or 2 also ends in the rule branch of setupAdapter.
        val type = arguments?.getInt(LUCKY_FRUIT_DETAIL_TYPE, LUCKY_FRUIT_DETAIL_TYPE_RULE) ?: 0
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = setupAdapter(type, viewModel.currentRound)
        binding.baseContent.updateLayoutParams {
            // Rules get 489dp of height; ranking and records get 289dp.
            height =
                if (type == LUCKY_FRUIT_DETAIL_TYPE_RULE) DensityUtils.dp2px(489) else DensityUtils.dp2px(289)
        }
    }

    override fun observeErrorAction() {
        super.observeErrorAction()
        val close = binding.close
        // The close button dismisses at most once per 800ms; see DebouncedClickListener.
        close.setOnClickListener(DebouncedClickListener(close, 800L, this))
        viewModel.recordPage.observe(viewLifecycleOwner) {
            val recordAdapter = recordAdapter ?: return@observe
            // An empty page replaces the loading spinner set in setupAdapter with the empty hint
            // before the page is added.
            if (it.data.isEmpty()) {
                recordAdapter.setEmptyView(createEmptyView())
            }
            recordAdapter.addDataWithPage(it.page, it.data)
        }
        // Ranking pages follow the same path as record pages.
        viewModel.rankPage.observe(viewLifecycleOwner) {
            val rankingAdapter = rankingAdapter ?: return@observe
            if (it.data.isEmpty()) {
                rankingAdapter.setEmptyView(createEmptyView())
            }
            rankingAdapter.addDataWithPage(it.page, it.data)
        }
    }

    override fun createConfig(): BaseDialogFragment.DialogConfig {
        return super.createConfig().apply {
            gravity = Gravity.BOTTOM
            isMatchParentWidth = true
        }
    }

    /**
     * Returns the existing adapter when there is one, but the record and ranking branches still
     * request page 1 on every call. The rule list is static and loads nothing.
     */
    private fun setupAdapter(type: Int, round: String): BaseQuickAdapter<*, BaseViewHolder>? {
        return when (type) {
            LUCKY_FRUIT_DETAIL_TYPE_RECORD -> {
                binding.textTitle.setText(R.string.record)
                if (recordAdapter == null) {
                    recordAdapter = GalriVanRecordAdapter().also {
                        // Later pages use the adapter's own page counter, falling back to 1, and
                        // pass the view model's current round.
                        it.loadMoreModule.setOnLoadMoreListener {
                            viewModel.loadFruitRecord(
                                recordAdapter?.page ?: 1, viewModel.currentRound
                            )
                        }
                        it.setEmptyView(createLoadingView())
                    }
                }
                // The first record page uses the round passed in, which initView takes from
                // viewModel.currentRound.
                viewModel.loadFruitRecord(1, round)
                recordAdapter
            }

            LUCKY_FRUIT_DETAIL_TYPE_RANKING -> {
                binding.textTitle.setText(R.string.lucky_fruit_title_ranking)
                if (rankingAdapter == null) {
                    rankingAdapter = GalriVanRankingAdapter().also {
                        // Ranking pages carry only a page number, falling back to 1 when the
                        // adapter is gone.
                        it.loadMoreModule.setOnLoadMoreListener {
                            viewModel.loadFruitRanking(
                                rankingAdapter?.page ?: 1
                            )
                        }
                        it.setEmptyView(createLoadingView())
                        // Tapping a row opens that user's detail screen and closes the dialog.
                        // Here it is the adapter, since this lambda names its own parameters.
                        it.setOnItemClickListener { _, _, position ->
                            UserDetailActivity.start(context, it.getItem(position).userId)
                            dismiss()
                        }
                    }
                }
                viewModel.loadFruitRanking(1)
                rankingAdapter
            }

            else -> {
                binding.textTitle.setText(R.string.lucky_fruit_title_rule)
                if (ruleAdapter == null) {
                    // Header holding the rule text, padded 15dp on every side.
                    val header = TextView(context).apply {
                        val padding = DensityUtils.dp2px(15f)
                        setPaddingRelative(padding, padding, padding, padding)
                        setTextColor(Color.WHITE)
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                        setText(R.string.lucky_fruit_rule)
                    }
                    ruleAdapter = GalriVanRuleAdapter().also {
                        it.setHeaderView(header)
                        // Seven fixed drawables, shown below the header in this order.
                        it.setList(
                            listOf(
                                R.drawable.chat_room_lucky_fruit_plan_1,
                                R.drawable.chat_room_lucky_fruit_plan_2,
                                R.drawable.chat_room_lucky_fruit_plan_3,
                                R.drawable.chat_room_lucky_fruit_plan_4,
                                R.drawable.chat_room_lucky_fruit_plan_5,
                                R.drawable.chat_room_lucky_fruit_plan_6,
                                R.drawable.chat_room_lucky_fruit_plan_7,
                            )
                        )
                    }
                }
                ruleAdapter
            }
        }
    }

    /**
     * Full-size centered container holding a 20dp spinner drawn with the game's loading drawable,
     * shown until the first page arrives.
     */
    private fun createLoadingView(): View {
        return LinearLayout(context).also {
            it.gravity = Gravity.CENTER
            it.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            it.addView(ProgressBar(it.context).also { progressBar ->
                progressBar.layoutParams = ViewGroup.LayoutParams(
                    DensityUtils.dp2px(20f),
                    DensityUtils.dp2px(20f)
                )
                progressBar.indeterminateDrawable =
                    ResourceUtils.getDrawable(R.drawable.chat_room_lucky_fruit_loading)
            })
        }
    }

    /**
     * Full-size centered hint: 12sp text with the empty image above it and 8dp between them.
     */
    private fun createEmptyView(): View {
        return LinearLayout(context).also {
            it.gravity = Gravity.CENTER
            it.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            it.addView(TextView(it.context).also { textView ->
                textView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                textView.setTextColor(Color.parseColor("#aea1cd"))
                textView.setText(R.string.empty_hint)
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    ResourceUtils.getDrawable(R.drawable.lucky_fruit_empty),
                    null,
                    null
                )
                textView.compoundDrawablePadding = DensityUtils.dp2px(8f)
            })
        }
    }

    /**
     * Clicks within intervalMs of the last accepted one are ignored; the time is kept per view
     * through ViewUtils. With an 800ms interval and a last accepted click at 1000ms, a click at
     * 1500ms (500ms apart) does nothing. A click at 1900ms (900ms apart) dismisses the dialog and
     * becomes the new last click.
     */
    private class DebouncedClickListener(
        private val target: View,
        private val intervalMs: Long,
        private val action: GalriVanDetailDialog,
    ) : View.OnClickListener {

        override fun onClick(view: View) {
            val now = System.currentTimeMillis()
            if (now - ViewUtils.getLastClickTime(target) > intervalMs) {
                action.dismiss()
                // The time is stored only for accepted clicks, so ignored clicks do not extend the
                // wait.
                ViewUtils.setLastClickTime(target, now)
            }
        }
    }

    companion object {
        /**
         * Argument key; the type values are 0 for rules, 1 for ranking and 2 for records.
         */
        private const val LUCKY_FRUIT_DETAIL_TYPE = "LUCKY_FRUIT_DETAIL_TYPE"
        private const val LUCKY_FRUIT_DETAIL_TYPE_RULE = 0
        private const val LUCKY_FRUIT_DETAIL_TYPE_RANKING = 1
        private const val LUCKY_FRUIT_DETAIL_TYPE_RECORD = 2

        /**
         * Stores only the type; the dialog reads no other argument.
         */
        fun newInstance(type: Int): GalriVanDetailDialog {
            val fragment = GalriVanDetailDialog()
            val args = Bundle()
            args.putInt(LUCKY_FRUIT_DETAIL_TYPE, type)
            fragment.arguments = args
            return fragment
        }
    }
}
