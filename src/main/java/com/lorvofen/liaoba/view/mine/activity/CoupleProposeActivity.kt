/*
 * Lets the user propose to a partner, paying with a purchasable prop. The view model's propItem
 * drives the propose button's label, which shows the price next to an icon, and loadCoupleList
 * fills a looping broadcast strip. Both the propose button and the other avatar open a user
 * picker; a picked user comes back through onActivityResult. There the user is stored in the view
 * model and confirmed in a dialog, and only then is buyProp called, whose callback value opens a
 * chat through IMManager.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import androidx.lifecycle.Observer
import app.util.DensityUtils
import app.util.DialogUtils
import app.util.ImageLoader2
import app.util.ResourceUtils
import app.util.StringUtils
import app.util.UserHelper
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.common.widget.BadgeDrawableSpan
import com.lorvofen.liaoba.common.widget.layoutManager.CircleLinearLayoutManager
import com.lorvofen.liaoba.databinding.ActivityCoupleProposalBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.view.mine.adapter.CoupleProposeBroadcastAdapter
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import viewmodel.CoupleProposeViewModel

class CoupleProposeActivity :
    ModelMVVMActivity<ActivityCoupleProposalBinding, CoupleProposeViewModel>() {
    override fun getLayout(): Int {
        return R.layout.activity_couple_proposal
    }

    override fun onInit() {
        val broadcastAdapter = CoupleProposeBroadcastAdapter(this)
        val manager = CircleLinearLayoutManager()
        binding.broadcast.layoutManager = manager
        binding.broadcast.adapter = broadcastAdapter
        viewModel.run {
            propItem.observe(this@CoupleProposeActivity, Observer { bean ->
                if (bean == null) {
                    return@Observer
                }
                val text = getString(R.string.proposal)
                val spannable = SpannableStringBuilder(text)
                val icon = ResourceUtils.getDrawable(R.drawable.icon_rang_gold)
                // Bounds are set from the icon's own size because a drawable used in text draws
                // within its bounds, and those start at zero size.
                icon.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)

                // The leading space is a placeholder character; the span covers only index 0 to 1,
                // so for a price of 520 the span sits on the space in " 520" and the digits stay
                // plain text.
                val priceBuilder = SpannableStringBuilder(" ${bean.price}")
                val priceSpan = BadgeDrawableSpan(icon)
                priceBuilder.setSpan(priceSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                // Builds the final label as the proposal text, then " (", the icon-and-price part,
                // then ")".
                spannable.append(" (").append(priceBuilder).append(")")
                binding.btnPropose.text = spannable
            })

            loadCoupleList {
                // A null list leaves the adapter empty and the broadcast layout's visibility
                // unchanged.
                if (it == null) {
                    return@loadCoupleList
                }
                // toMutableList gives the adapter its own mutable copy of the received list.
                broadcastAdapter.setNewInstance(it.toMutableList())
                // The broadcast layout is shown only after a non-null list has been handed to the
                // adapter.
                binding.layoutBroadcast.visibility = View.VISIBLE
                binding.broadcast.startAutoScroll(false, 1000L, 1000, 150)
            }
        }
        binding.btnPropose.setOnClickListener {
            //选人
            UserListCommonActivity.startForResult(this, "buddy_list", false)
        }

        binding.mIvPrivilegeEntrance.setOnClickListener {
            CpPrivilegeActivity.start(this, UserHelper.getUserId())
        }
        binding.mIvPrivilegeCpRanking.setOnClickListener {
            CpRankListActivity.start(this)
        }
        binding.mIvPrivilegeCpShop.setOnClickListener {
            val intent = Intent(this, CoupleRingBoxActivity::class.java)
            intent.putExtra("from_proposal", true)
            startActivity(intent)
        }
        binding.otherAvatar.setOnClickListener {
            //选人
            UserListCommonActivity.startForResult(this, "buddy_list", false)
        }

        // The current user's avatar is loaded with 28dp rounded corners and a transparent color
        // resource.
        val requestOptions =
            ImageLoader2.roundedCorners(DensityUtils.dp2px(28f), R.color.transparent)
        Glide.with(this)
            .load(UserHelper.getAvatar())
            .apply(requestOptions)
            .into(binding.userAvatar)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick stops here, before any dialog is shown.
        if (resultCode != RESULT_OK) {
            return
        }
        when (requestCode) {
            4369 -> {
                // A missing extra, or one that is not a User, ends the handling silently.
                val user = data?.getSerializableExtra("user_data_result") as? User
                    ?: return
                // postValue applies the user on a later main-thread pass; buyProp runs only after
                // the user confirms the dialog below.
                viewModel.user.postValue(user)
                DialogUtils.showConfirmDialog(
                    this,
                    getString(R.string.sure),
                    StringUtils.format(
                        R.string.mall_special_send_hint,
                        getString(R.string.engagement_ring), user.nickname,
                        getString(R.string.ranking_cp)
                    ),
                    cancelable = true
                ) {
                    // The purchase starts only on confirm; its callback value goes straight to
                    // startChat with an empty third argument.
                    viewModel.buyProp { proposal ->
                        IMManager.getInstance().startChat(this@CoupleProposeActivity, proposal, "")
                    }
                }
            }
        }
    }

}
