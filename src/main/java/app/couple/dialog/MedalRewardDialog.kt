/*
 * Shows a centered, dimmed dialog that lists medal rewards in two three-column grids. showMedals
 * splits data.rewardList into ordinary rewards and SVIP rewards (svipLevel above 0) and feeds each
 * list to its own MedalRewardAdapter. Each section is made visible only when its list is
 * non-empty. The SVIP section also gets a description whose quoted part is coloured and stripped
 * of its quotes. initView creates the binding and both adapters, so nothing updates until it has
 * run.
 */
package app.couple.dialog

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.Medals
import com.lorvofen.liaoba.databinding.ViewMedalRewardDialogBinding
import com.lorvofen.liaoba.view.common.wedget.PickerView.BasePickerDialog
import com.lorvofen.liaoba.view.mine.adapter.MedalRewardAdapter
import com.turtalk.ziya.R

import app.util.ResourceUtils
import app.util.StringUtils

import java.util.ArrayList

class MedalRewardDialog(context: Context) :
    BasePickerDialog<BaseModel, BasePresenter<*, *>>(context) {

    private var normalRewardAdapter: MedalRewardAdapter? = null
    private var svipRewardAdapter: MedalRewardAdapter? = null
    /**
     * Null until initView inflates the layout; every later access is null-safe.
     */
    private var binding: ViewMedalRewardDialogBinding? = null

    override fun initView() {
        binding = ViewMedalRewardDialogBinding.inflate(LayoutInflater.from(context), contentContainer, true).also {
            it.rewardRecycler.layoutManager = GridLayoutManager(context,3)
            normalRewardAdapter = MedalRewardAdapter(context)
            it.rewardRecycler.adapter = normalRewardAdapter

            it.rewardSvipRecycler.layoutManager = GridLayoutManager(context, 3)
            svipRewardAdapter = MedalRewardAdapter(context, true)
            it.rewardSvipRecycler.adapter = svipRewardAdapter
            it.btn.setOnClickListener(this::onCloseClicked)
        }
    }

    override fun initData() {
    }

    override fun getBaseView(): BaseView<*>? = null

    override fun initOptions() {
        mPickerOptions.isDialog = true
        // A tap outside does not close the dialog; the button wired in initView does.
        mPickerOptions.cancelOnTouchOutside = false
        mPickerOptions.dimEnabled = true
        mPickerOptions.gravity = Gravity.CENTER
        mPickerOptions.backgroundColor = ResourceUtils.getColor(R.color.transparent)
        animGravity = Gravity.CENTER
        mPickerOptions.decorViewId = R.id.dialog_decor
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    fun showMedals(data: Medals) {
        show()
        // The outer list collects ordinary rewards. The inner also returns svipList, which the
        // next also receives, so both lists are filled before either section is shown. A null
        // rewardList leaves both lists empty, and neither section is made visible.
        ArrayList<Medals.MedalReward>().also { mList ->
            ArrayList<Medals.MedalReward>().also { svipList ->
                data.rewardList?.forEach { reward ->
                    if (reward.svipLevel > 0) {
                        svipList.add(reward)
                    } else {
                        mList.add(reward)
                    }
                }
            }.also { svipList ->
                if (mList.isNotEmpty()) {
                    binding?.desc?.visibility = View.VISIBLE
                    binding?.rewardRecycler?.visibility = View.VISIBLE
                    normalRewardAdapter?.setList(mList)
                }

                if (svipList.isNotEmpty()) {
                    // The tier label comes from the first SVIP reward only; e.g. svipLevel 3 gives
                    // "SVIP3".
                    val str = StringUtils.format(
                        R.string.medal_svip_reward,
                        "SVIP${svipList[0].svipLevel}"
                    )
                    val spannableString = SpannableStringBuilder(str)

                    // 高亮显示 描述中 首尾两个引号之间的文字
                    val firstIndex = str.indexOf('\"')
                    val lastIndex = str.lastIndexOf('\"')
                    // The span runs from firstIndex to lastIndex with an exclusive end, so it
                    // covers the opening quote and the text up to the closing quote.
                    if (firstIndex != -1 && lastIndex != -1) {
                        val highlightColor =
                            ForegroundColorSpan(ResourceUtils.getColor(R.color.text_theme))
                        spannableString.setSpan(
                            highlightColor,
                            firstIndex,
                            lastIndex,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // 移除 索引 firstIndex 和 lastIndex 处的 "
                        try {
                            // The closing quote is removed first so that firstIndex still points
                            // at the opening quote. The span shrinks with each deletion; e.g.
                            // quotes at 4 and 10 leave the characters formerly at 5 to 9 coloured,
                            // now at 4 to 8.
                            spannableString.replace(lastIndex, lastIndex + 1, "")
                            spannableString.replace(firstIndex, firstIndex + 1, "")
                        } catch (e: java.lang.IndexOutOfBoundsException) {
                        }
                    }
                    binding?.descSvip?.text = spannableString
                    binding?.descSvip?.visibility = View.VISIBLE
                    binding?.rewardSvipRecycler?.visibility = View.VISIBLE
                    // The SVIP grid is filled only when at least one SVIP reward exists.
                    svipRewardAdapter?.setList(svipList)
                }
            }
        }
    }
}
