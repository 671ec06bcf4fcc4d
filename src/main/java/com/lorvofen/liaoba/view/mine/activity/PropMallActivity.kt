/*
 * Runs a prop shop with six tabs, each a PropMallFragment told its "mall_type" (3, 1, 10, 9, 7,
 * 13) through a Bundle. The view model's propEvent hands a (type, prop) pair to bindSelectedProp,
 * which fills the bottom bar, previews the prop and wires the buy and give buttons. Those buttons
 * end in viewModel.purchaseProps, either directly or after a picker screen whose result comes back
 * through onActivityResult. purchaseAlert then either stores the item for the current user or
 * reports a gift. selectedProp and mallType are shared state set by bindSelectedProp and read
 * later by those callbacks, so they always reflect the latest propEvent.
 */
package com.lorvofen.liaoba.view.mine.activity

import number.NumberParser

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelStoreOwner
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.chatRoom.BigEffect
import com.lorvofen.liaoba.bean.chatRoom.EnterProp
import com.lorvofen.liaoba.bean.mine.BackPacket
import com.lorvofen.liaoba.bean.mine.PropItemBean
import com.lorvofen.liaoba.bean.mine.SpecialRelationBean
import com.lorvofen.liaoba.databinding.ActivityPropMallBinding
import com.lorvofen.liaoba.databinding.ItemTabLayoutSecondBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.common.adapter.TabPagerAdapter
import com.lorvofen.liaoba.view.common.wedget.anim.AnimManager
import com.turtalk.ziya.R
import app.ui.dialog.ConfirmDialog
import app.home.MineFragment
import com.bumptech.glide.Glide
import app.transfer.PropMallFragment
import toast.ToastUtils
import app.util.DensityUtils
import app.util.DialogUtils
import app.util.ImageUrlUtils
import app.util.LevelBadges
import app.util.ResourceUtils
import app.util.StringUtils
import app.util.UserHelper
import app.util.loadAvatar
import viewmodel.PropMallViewModel

/**
 * 道具商店
 */
class PropMallActivity : ModelMVVMActivity<ActivityPropMallBinding, PropMallViewModel>() {
    override fun getViewModelOwner(): ViewModelStoreOwner = this
    override fun getViewModelKey(): String = PropMallActivity::class.java.simpleName

    /**
     * Created in onInit; queues full-screen effects and plays them into mEffectContainer.
     */
    private var effectManager: AnimManager? = null
    private var tabMediator: TabLayoutMediator? = null
    private var adapter: TabPagerAdapter? = null

    /**
     * Last non-null prop passed to bindSelectedProp; onActivityResult returns early while it is
     * still null.
     */
    private var selectedProp: PropItemBean? = null
    /**
     * Tab type of selectedProp. It starts at 3, the first tab, and decides which local save
     * purchaseAlert performs.
     */
    private var mallType = 3

    /**
     * Index 4 is the tab built with mall_type 7, so this asks that tab for its special item. It
     * returns null when the adapter is missing or the fragment there is not a PropMallFragment.
     */
    private fun findSelectedProp(): PropItemBean? {
        return when (val fragment = adapter?.getFragment(4)) {
            is PropMallFragment -> fragment.findSpecialItem()
            else -> null
        }
    }

    private fun bindSelectedProp(type: Int, prop: PropItemBean?) {
        binding.bottomLayout.bottomView.visibility = if (prop == null) View.GONE else View.VISIBLE
        // On null the bar is hidden, but mallType and selectedProp keep the previous selection.
        if (prop == null) return
        mallType = type
        selectedProp = prop
        // Only the first tab (type 3) gets a preview. With no svga it shows shop_show as a still
        // image. Otherwise it clears the image and asks the view model to load the animation; that
        // result comes back on svgaResult tagged (0, 0).
        if (type == 3) {
            prop.svga.let { svga ->
                if (svga.isNullOrEmpty()) {
                    binding.headwearSvga.stopAnimation(true)
                    Glide.with(this).load(prop.shop_show).into(binding.headwear)
                } else {
                    binding.headwear.setImageDrawable(null)
                    binding.headwearSvga.stopAnimation(true)
                    viewModel.loadListSvga(0, 0, svga.toString())
                }
            }
        }
        // The target user is the signed-in user unless a "chose_user" extra was passed to this
        // screen.
        val isSelf = (viewModel.user.user_id == UserHelper.getUserId())
        binding.bottomLayout.buy.setText(R.string.mall_buy)
        // This default confirm-then-buy listener is replaced below for type 7 props whose
        // specialType is 1, 2, 3, 5 or 6.
        binding.bottomLayout.buy.setOnClickListener {
            DialogUtils.showConfirmDialog(
                false,
                true,
                if (isSelf) getString(R.string.mall_purchase_hint) else getString(R.string.mall_purchase_give_hint),
                supportFragmentManager
            ) {
                // A type 7 prop whose price parses to 0.0 is refused with a toast and never sent.
                if (type == 7 && prop.priceToDouble == 0.0) {
                    ToastUtils.show(this, R.string.action_failure_tips)
                    return@showConfirmDialog
                }
                viewModel.purchaseProps(prop, type, viewModel.user.user_id)
            }
        }
        when (type) {
            // These five tabs sell timed items. For the user's own shop a separate give button
            // opens the buddy list. For another user the give button is hidden and buy is
            // relabelled, so the purchase goes to that user.
            1, 3, 13, 9, 10,
            -> if (isSelf) {
                binding.bottomLayout.give.visibility = View.VISIBLE
                binding.bottomLayout.buy.background =
                    ResourceUtils.getDrawable(this, R.drawable.bg_mall_btn_buy)
                binding.bottomLayout.give.setOnClickListener {
                    UserListCommonActivity.startForResult(this, "buddy_list", false)
                }
            } else {
                binding.bottomLayout.give.visibility = View.GONE
                binding.bottomLayout.buy.setText(R.string.mall_give)
                binding.bottomLayout.buy.background =
                    ResourceUtils.getDrawable(this, R.drawable.bg_mall_btn_buy2)
            }

            7 -> {
                binding.bottomLayout.give.visibility = View.GONE
                binding.bottomLayout.buy.background =
                    ResourceUtils.getDrawable(this, R.drawable.bg_mall_btn_buy2)
                // Special props are never bought directly from here; each specialType either opens
                // a picker, shows a hint, or, for any other value, keeps the confirm listener set
                // above.
                when (prop.specialType) {
                    1, 2, 3,
                    -> {
                        binding.bottomLayout.buy.setText(R.string.mall_give)
                        binding.bottomLayout.buy.setOnClickListener {
                            UserListCommonActivity.startForResult(this, "buddy_list", false)
                        }
                    }

                    5 -> {
                        binding.bottomLayout.buy.setText(R.string.mall_give)
                        binding.bottomLayout.buy.setOnClickListener {
                            ToastUtils.show(this, R.string.gift_send_message_tips_default)
                        }
                    }

                    6 -> {
                        binding.bottomLayout.buy.setText(R.string.mall_give)
                        binding.bottomLayout.buy.setOnClickListener {
                            // onActivityResult treats any request code other than 4369 as a
                            // special-relation result, so this 4354 result lands in its else
                            // branch.
                            startActivityForResult(Intent(this, SpecialRelationActivity::class.java), 4354)
                        }
                    }
                }
            }

            else -> {
                binding.bottomLayout.give.visibility = View.GONE
                binding.bottomLayout.buy.background =
                    ResourceUtils.getDrawable(R.drawable.bg_mall_btn_buy2)
            }
        }
        // The timed tabs show price plus effective_time; the other types show the price alone.
        binding.bottomLayout.propCost.text =
            when (type) {
                1, 3, 13, 9, 10,
                -> StringUtils.format(R.string.mall_cost, prop.price, prop.effective_time)
                else -> StringUtils.format(R.string.mall_cost_number, prop.price)
            }
    }

    override fun onInit() {
        isShowBroadcast = false
        // The callback plays the queued effect; the container is shown while an effect plays and
        // hidden when playback fails.
        effectManager = AnimManager(this) {
            effectManager?.playIn(binding.mEffectContainer, object : AnimManager.AnimQueueCallback {
                override fun onFailed() {
                    binding.mEffectContainer.visibility = View.GONE
                }

                override fun onPlay(effect: BigEffect?) {
                    binding.mEffectContainer.visibility = View.VISIBLE
                }
            })
        }

        binding.toolbar.showImageRight(R.drawable.icon_description) {
            WebViewActivity.startWithTitle(
                this@PropMallActivity,
                H5constant.URL_RULE_SPECIAL_RELATIONSHIP,
                ""
            )
        }

        // A missing or non-User extra becomes a new User with the signed-in id and avatar. The
        // also block applies only to that new User, never to the passed one.
        val user = intent?.getSerializableExtra("chose_user")?.let { it as? User }
        viewModel.user = user ?: User()
            .also {
                it.user_id = UserHelper.getUserId()
                it.avatar = UserHelper.getAvatar()
            }

        // The "my props" entry is offered only when browsing for oneself.
        if (user == null) {
            Glide.with(this).loadAvatar(UserHelper.getAvatar()).into(binding.userAvatar)
            binding.propOfMine.visibility = View.VISIBLE
            binding.propOfMine.setOnClickListener {
                val intent = Intent(this, PropOfMyActivity::class.java)
                startActivity(intent)
            }
        } else {
            Glide.with(this).loadAvatar(user.avatar).into(binding.userAvatar)
        }

        // The six fragments share one class and differ only by mall_type. This list, fragmentData
        // and tabs must stay in the same order, because index 4 (mall_type 7) is hard-coded in
        // findSelectedProp and start.
        val fragments = listOf(
            PropMallFragment::class.java,
            PropMallFragment::class.java,
            PropMallFragment::class.java,
            PropMallFragment::class.java,
            PropMallFragment::class.java,
            PropMallFragment::class.java,
        )

        val fragmentData = arrayListOf(
            Bundle().apply { putInt("mall_type", 3) },
            Bundle().apply { putInt("mall_type", 1) },
            Bundle().apply { putInt("mall_type", 10) },
            Bundle().apply { putInt("mall_type", 9) },
            Bundle().apply { putInt("mall_type", 7) },
            Bundle().apply { putInt("mall_type", 13) },
        )

        val tabs = arrayListOf(
            getString(R.string.mall_headwear),
            getString(R.string.mall_mounts),
            getString(R.string.mall_bubble),
            getString(R.string.mall_floating_screen),
            getString(R.string.special_relation_tag),
            getString(R.string.mall_frame),
        )

        adapter = TabPagerAdapter(fragments, supportFragmentManager, lifecycle, fragmentData, tabs)
        binding.viewpager.adapter = adapter
        // A limit of 5 with six pages puts every page within reach of any current page, so each
        // tab stays created once loaded.
        binding.viewpager.offscreenPageLimit = fragments.size - 1

        // Each tab gets an inflated custom view with the adapter's title and 14dp side padding.
        tabMediator = TabLayoutMediator(
                binding.tabLayout,
                binding.viewpager
            ) { tab, position ->
                val itemTabLayoutSecondBinding =
                    ItemTabLayoutSecondBinding.inflate(layoutInflater)
                itemTabLayoutSecondBinding.homeCustomTabText.text = adapter?.getPageTitle(position) ?: ""
                val padding = DensityUtils.dp2px(14f)
                itemTabLayoutSecondBinding.homeCustomTabText.setPadding(padding, 0, padding, 0)
                tab.setCustomView(itemTabLayoutSecondBinding.root)
            }

        // The start page is set before attaching the mediator; start() maps page 7 to index 4
        // here.
        binding.viewpager.currentItem = intent?.getIntExtra("current_page", 0) ?: 0

        tabMediator?.attach()
    }

    override fun createObserver() {
        // The triple carries the bought prop in second and the recipient id in third. An empty id
        // or the signed-in id means a purchase for oneself.
        viewModel.purchaseAlert.observe(this) { result ->
            MineFragment.lastRefreshTime = 0L
            val bean = result.second
            if (result.third.isEmpty() || result.third == UserHelper.getUserId()) {
                ToastUtils.show(this@PropMallActivity, R.string.mall_purchase_success)
                // Only types 1, 3, 10 and 7 have follow-up work; purchases on tabs 9 and 13 only
                // show the toast.
                when (mallType) {
                    1 -> LevelBadges.saveUsingMount(EnterProp(bean.prop_name, bean.svga))
                    3 -> LevelBadges.saveUsingHeadwear(BackPacket().apply {
                        prop_show = bean.shop_show
                        svga = bean.svga
                    })

                    10 -> {
                        // effective_time is read as days and stored in seconds. For example, "7"
                        // gives 7 * 86400 = 604800, and a parsed 0 counts as one day, 86400.
                        val days = NumberParser.parseLong(bean.effective_time)
                        val validDays = if (days == 0L) 1L else days
                        LevelBadges.saveUsingBubble(bean.shop_show, validDays * 24 * 60 * 60)
                    }

                    7 -> viewModel.purchaseCode.postValue(7)
                }
            } else {
                ToastUtils.show(this@PropMallActivity, R.string.mall_purchase_give)
                // After a special prop is given, a chat with the recipient opens. Every gift also
                // sets RESULT_OK for the caller.
                if (mallType == 7) {
                    IMManager.getInstance()
                        .startChat(this@PropMallActivity, result.third, "")
                }
                setResult(RESULT_OK)
            }
        }

        viewModel.purchaseResult.observe(this) {
            // The item always comes from the type 7 tab, not from selectedProp; without it only
            // the error toast shows.
            val bean = findSelectedProp() ?: return@observe ToastUtils.show(
                this@PropMallActivity,
                R.string.special_relation_error3
            )

            DialogUtils.showConfirmDialog(
                this@PropMallActivity,
                StringUtils.format(
                    R.string.confirm_with_gold,
                    bean.price
                ),
                getString(R.string.special_relation_error3) + getString(R.string.mall_purchase_hint2),
                true
            ) {
                // A zero-priced item is refused here as well, and the purchase is made with type 7
                // and no recipient argument.
                if (bean.priceToDouble == 0.0) {
                    return@showConfirmDialog ToastUtils.show(this, R.string.action_failure_tips)
                }
                viewModel.purchaseProps(bean, 7)
            }
        }

        viewModel.selectedProp.observe(this) { bean ->
            bean.svga.let {
                if (!it.isNullOrEmpty()) {
                    val avatar = viewModel.user.avatar.ifEmpty { UserHelper.getAvatar() }
                    effectManager?.enqueue(
                        BigEffect(0, it, avatar, null, null, null, false),
                        true
                    )
                }
            }
        }

        viewModel.propEvent.observe(this) { pair ->
            bindSelectedProp(
                pair.first,
                pair.second
            )
        }

        viewModel.svgaResult.observe(this) { result ->
            if (result.first == 0 && result.second == 0) {
                binding.headwearSvga.setImageDrawable(result.third)
                binding.headwearSvga.startAnimation()
            }
        }

        // Runs after every observer above is registered, so its results are not missed.
        viewModel.loadSpecialRelation()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results without data are ignored. Any exception below is
        // swallowed, silently dropping that result.
        when (resultCode) {
            RESULT_OK -> {}
            else -> return
        }
        if (data == null) return
        try {
            // Here the data holds the chosen recipient. The confirm text names the special
            // relation for type 7, otherwise the tab label, nickname and price.
            if (requestCode == 4369) {
                val user = data.getSerializableExtra("user_data_result")
                    .let { if (it is User) it else return }
                val prop = selectedProp ?: return
                val content = if (mallType == 7) {
                    StringUtils.format(
                        R.string.mall_special_send_hint,
                        prop.specialPropName,
                        user.nickname,
                        prop.specialName
                    )
                } else {
                    // Maps the type back to its tab label; an unknown type gives an empty name.
                    val propTypeName = when (mallType) {
                        1 -> getString(R.string.mall_mounts)
                        3 -> getString(R.string.mall_headwear)
                        13 -> getString(R.string.mall_frame)
                        9 -> getString(R.string.mall_floating_screen)
                        10 -> getString(R.string.mall_bubble)
                        else -> ""
                    }
                    StringUtils.format(R.string.mall_prop_send_hint, propTypeName, user.nickname, prop.price)
                }

                DialogUtils.showConfirmDialog(
                    this,
                    getString(R.string.sure),
                    content,
                    true
                ) {
                    // Sends the stored prop to the chosen user's id under the current mallType.
                    viewModel.purchaseProps(prop, mallType, user.user_id)
                }
            } else {
                // Handles a relation picked in SpecialRelationActivity. It acts only while a type
                // 7 prop is selected, and builds a dialog showing both avatars.
                val relationBean = data
                    .getParcelableExtra<SpecialRelationBean>("special_relation")
                    ?: return
                val prop = selectedProp ?: return
                if (mallType != 7) return
                val relationView = LayoutInflater.from(this)
                    .inflate(R.layout.view_special_relation_cancel, null)
                val userAvatar1: ImageView =
                    relationView.findViewById(R.id.user_avatar_1)
                val userAvatar2: ImageView =
                    relationView.findViewById(R.id.user_avatar_2)
                Glide.with(this).load(ImageUrlUtils.getFullUrl(relationBean.avatar))
                    .into(userAvatar1)
                Glide.with(this).load(ImageUrlUtils.getFullUrl(relationBean.otherAvatar))
                    .into(userAvatar2)

                val tips: TextView = relationView.findViewById(R.id.tips)
                // Relation type 1 adds a second line of warning below the common cancel hint.
                if (relationBean.type == 1) {
                    val s1 = StringUtils.format(
                        R.string.special_relation_cancel_hint,
                        UserHelper.getString(relationBean.typeName), relationBean.createTimeFormat
                    )
                    val s2 = getString(R.string.delete_special_couple_hint)
                    tips.text = StringUtils.format("%s\n%s", s1, s2)
                } else {
                    tips.text = StringUtils.format(
                        R.string.special_relation_cancel_hint,
                        UserHelper.getString(relationBean.typeName), relationBean.createTimeFormat
                    )
                }

                ConfirmDialog.Builder()
                    .setContentView(relationView)
                    .setCancelVisible(true)
                    .setConfirmTextButton(
                        StringUtils.format(
                            R.string.special_relation_cancel_confirm,
                            prop.price
                        )
                    ) {
                        // Confirming buys the prop for the relation's other user, passing the
                        // relation type along.
                        viewModel.purchaseProps(
                            prop,
                            mallType,
                            relationBean.otherId,
                            relationBean.type
                        )
                    }.build(this@PropMallActivity)
                    .show()
            }
        } catch (ignore: Exception) {
        }
    }

    override fun onDestroy() {
        // The mediator is detached and the animation stopped before the base class tears down the
        // view.
        tabMediator?.detach()
        binding.headwearSvga.stopAnimation(true)
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun start(context: Context, page: Int = 0, user: User? = null) {
            // The page maps 1 to tab 1 and 7 to tab 4, the mall_type 7 tab; any other value opens
            // tab 0. A null user makes onInit treat the shop as the signed-in user's own.
            ContextCompat.startActivity(context, Intent(context, PropMallActivity::class.java).apply {
                putExtra(
                    "current_page",
                    when (page) {
                        1 -> 1
                        7 -> 4
                        else -> 0
                    }
                )
                putExtra("chose_user", user)
            }, null)
        }
    }
}
