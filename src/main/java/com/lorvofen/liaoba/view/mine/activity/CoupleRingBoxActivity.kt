/*
 * Shows a three-column grid of couple rings under a header that opens the CP ranking. Tapping a
 * ring posts it to selectedProp and opens a single reused buy dialog. That dialog's action opens
 * the ring's jumpUrl if there is one, otherwise it goes to the send dialog when isPay is true, or
 * shows a toast. The send dialog checks the stored couple id: with none it either closes this
 * screen (when opened from the proposal screen) or opens the proposal screen, and with one it
 * calls buyProp. A true buySuccess sets RESULT_OK and posts a success message, and page 1 of the
 * rings is requested last in onInit.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.lifecycle.Observer
import app.couple.dialog.CoupleRingBuyDialog
import app.util.DensityUtils
import app.util.DialogUtils
import app.util.UserHelper
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.common.widget.DividerItemDecoration
import com.lorvofen.liaoba.databinding.ActivityCoupleRingBoxBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.mine.adapter.RingPropMallAdapter
import com.turtalk.ziya.R
import toast.ToastUtils
import viewmodel.PropMallViewModel2
import com.bumptech.glide.Glide

class CoupleRingBoxActivity : ModelMVVMActivity<ActivityCoupleRingBoxBinding, PropMallViewModel2>() {
    private var ringAdapter: RingPropMallAdapter? = null
    /**
     * Created lazily on the first need and then reused, so the action given at creation stays in
     * force for every later show.
     */
    private var ringPopup: CoupleRingBuyDialog? = null
    /**
     * Read from the "from_proposal" extra, which CoupleProposeActivity sets to true when it opens
     * this screen.
     */
    private var fromProposal: Boolean = false

    override fun getLayout(): Int {
        return R.layout.activity_couple_ring_box
    }

    override fun setToolbar(): CommonToolbar? {
        return CommonToolbar.Builder().setTitle(R.string.couple_ring_mall).build(this)
    }

    private fun showSendRingDialog() {
        // isNullOrEmpty treats both a missing id and the "" default as having no partner.
        val coupleId = UserHelper.getString("user_couple_id", "")
        val tips: String = if (coupleId.isNullOrEmpty()) {
            getString(R.string.send_ring_error_tips)
        } else {
            getString(R.string.mall_purchase_hint)
        }
        // 提示购买
        DialogUtils.showConfirmDialog(this,
            getString(R.string.sure), tips, cancelable = true) {
            // With no partner, a screen opened from the proposal screen just finishes rather than
            // stacking a second proposal screen.
            if (coupleId.isNullOrEmpty()) {
                if (fromProposal) {
                    finish()
                } else {
                    startActivity(
                        Intent(this, CoupleProposeActivity::class.java)
                    )
                }
            } else {
                // With a partner, the purchase goes through buyProp; success is reported through
                // the buySuccess observer.
                viewModel.buyProp()
            }
        }
    }

    override fun onInit() {
        fromProposal = intent.getBooleanExtra("from_proposal", false)
        val decoration =
            DividerItemDecoration(
                this,
                R.color.transparent,
                DensityUtils.dp2px(14f),
                0
            )
        // Turning off change animations keeps a ring from cross-fading when its item is rebound
        // after a selection change.
        val itemAnimator = binding.recycler.itemAnimator
        if (itemAnimator is SimpleItemAnimator) {
            itemAnimator.supportsChangeAnimations = false
        }
        binding.recycler.layoutManager = GridLayoutManager(this, 3)
        binding.recycler.addItemDecoration(decoration)
        ringAdapter = RingPropMallAdapter(this)
        ringAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = ringAdapter?.getItem(position) ?: return@setOnItemClickListener
            // postValue updates selectedProp asynchronously, so the observer's selectItem runs on
            // a later main-thread pass.
            viewModel.selectedProp.postValue(item)
            if (ringPopup == null) {
                ringPopup = CoupleRingBuyDialog(view.context) {
                    // Reads the selection at tap time and falls back to the first tapped item
                    // while the posted value is still null.
                    val current = viewModel.selectedProp.value ?: item
                    if (!current.jumpUrl.isNullOrEmpty()) {
                        WebViewActivity.startWithTitle(
                            view.context,
                            current.jumpUrl,
                            ""
                        )
                    } else {
                        if (current.isPay == true) {
                            showSendRingDialog()
                        } else {
                            ToastUtils.show(view.context, R.string.mall_purchase_latter)
                        }
                    }
                }
            }
            // The dialog gets the tapped item directly rather than the posted selection.
            ringPopup?.showFromProp(item)
        }

        val topLayout = View.inflate(this, R.layout.view_couple_ring_box_top, null)
        topLayout.setOnClickListener {
            CpRankListActivity.start(this)
        }

        // The header is added before the adapter is attached to the grid.
        ringAdapter?.addHeaderView(topLayout)
        binding.recycler.adapter = ringAdapter

        binding.send.setOnClickListener {
            showSendRingDialog()
        }

        binding.detail.setOnClickListener { view ->
            val value = viewModel.selectedProp.value ?: return@setOnClickListener
            // A new dialog with an empty action is created only if none exists; an existing
            // dialog, with its original action, is reused.
            if (ringPopup == null) {
                ringPopup = CoupleRingBuyDialog(view.context) {  }
            }
            ringPopup?.showFromProp(value)
        }

        viewModel.propsData.observe(this@CoupleRingBoxActivity, Observer {
            // Passes each result's page number along with its data to the adapter; page 1 is
            // requested at the end of onInit.
            ringAdapter?.addDataWithPage(it.page, it.data)
        })
        viewModel.selectedProp.observe(this@CoupleRingBoxActivity, Observer {
            if (it == null) return@Observer
            ringAdapter?.selectItem(it)
        })
        viewModel.topAvatars.observe(this@CoupleRingBoxActivity, Observer { userIcons ->
            if (userIcons == null || userIcons.isEmpty()) return@Observer
            // Only the first two entries are used: index 0 goes into mIvAvatar2 and index 1 into
            // mIvAvatar1, and any further entries are ignored.
            userIcons.forEachIndexed { index, s ->
                if (index == 0) {
                    Glide.with(this@CoupleRingBoxActivity)
                        .load(s)
                        .into(topLayout.findViewById<ImageView>(R.id.mIvAvatar2))
                } else if (index == 1) {
                    Glide.with(this@CoupleRingBoxActivity)
                        .load(s)
                        .into(topLayout.findViewById<ImageView>(R.id.mIvAvatar1))
                }
            }

        })
        viewModel.buySuccess.observe(this@CoupleRingBoxActivity, Observer {
            // Null or false values are ignored; only true counts as a completed purchase.
            if (it != true) return@Observer
            // RESULT_OK lets a caller that started this screen for a result see that a ring was
            // bought.
            setResult(RESULT_OK)
            // The success text is routed through onErrorAction.
            viewModel.onErrorAction.postValue(getString(R.string.mall_purchase_success))
        })

        // Page 1 is requested after all observers are registered.
        viewModel.loadProps(1)
    }
}
