/*
 * Shows a user's gift wall and mounts inside the user detail screen. A single RecyclerView holds
 * the gift grid, and an inflated header carries the gift title, the mounts grid and an empty-state
 * text. When the fragment first becomes visible, it reads the user from the host
 * UserDetailActivity. getUserData then decides whether to request the gift wall, and always
 * requests the backpack. The two presenter callbacks, getGiftList and onBackPacket, may arrive in
 * either order. They share the loaded flag so that whichever finishes second can show the empty
 * text when both sections are hidden.
 */
package app.transfer

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lorvofen.base.base.BaseView
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment
import com.lorvofen.liaoba.bean.GiftWall
import com.lorvofen.liaoba.bean.MediaBean
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.mine.BackPacket
import com.lorvofen.liaoba.bean.mine.NameplateLoadData
import com.lorvofen.liaoba.bean.mine.SpecialRelationBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.widget.DividerItemDecoration
import com.lorvofen.liaoba.databinding.FragmentUserDetailBinding
import com.lorvofen.liaoba.databinding.ViewUserDetailHeader3Binding
import com.lorvofen.liaoba.databinding.ViewUserGiftWallHideShowBinding
import com.lorvofen.liaoba.model.mine.UserDetailsPageLogic
import com.lorvofen.liaoba.presenter.mine.impl.UserDetailsPagePresenterImp
import com.lorvofen.liaoba.presenter.mine.interfaces.UserDetailsPageContract
import com.lorvofen.liaoba.view.common.wedget.PickerView.OnOptionListener
import com.lorvofen.liaoba.view.mine.activity.SVIPPrivilegeDetailActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.liaoba.view.mine.adapter.BackPackMountAdapter
import com.lorvofen.liaoba.view.mine.adapter.GiftWallAdapter
import com.turtalk.ziya.R
import app.util.DensityUtils
import app.util.ResourceUtils
import app.util.StringUtils
import app.util.UserHelper
import permission.SVipPrivilegeManager
import toast.ToastUtils
import app.util.ViewUtils

class UserDetailFragment :
    BaseVBFragment<FragmentUserDetailBinding, UserDetailsPageLogic, UserDetailsPagePresenterImp>(),
    UserDetailsPageContract.View,
    OnOptionListener<MenuItem?> {

    /**
     * These views are looked up from the header in onViewCreated and stay null if the header was
     * not inflated.
     */
    private var giftLayout: RelativeLayout? = null
    private var giftText: TextView? = null
    private var mountRecycler: RecyclerView? = null
    private var mountLayout: LinearLayout? = null
    private var headerView: View? = null

    /**
     * Id of the profile being shown, taken from the "user_id" argument. Comparing it with
     * UserHelper.getUserId() tells whether the viewer is looking at their own profile.
     */
    private var userId = ""
    private var giftAdapter: GiftWallAdapter? = null

    private var headerBinding: ViewUserDetailHeader3Binding? = null
    private var user: User? = null
    /**
     * Set by whichever of getGiftList or showBackPackets runs first. The second one then knows the
     * other section's visibility is final before it shows mTvEmpty.
     */
    private var loaded = false

    override fun onInitView(savedInstanceState: Bundle?) {}
    override fun getViewImp(): BaseView<*> {
        return this
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    @SuppressLint("SetTextI18n")
    override fun getUserData(user: User?) {
        this.user = user
        if (user != null) {
            // When the hint privilege applies, the owner still sees their gifts with a grey
            // parenthesised hint added to the title. Other viewers get no gift request and only a
            // footer explaining that the wall is hidden.
            if (SVipPrivilegeManager.canUseGiftWallHint(user.getSVIP(), user.gift_wall_hint)) {
                if (UserHelper.getUserId() == userId) {
                    mPresenter?.getGiftWall(userId, 1)
                    val sp = SpannableStringBuilder(getString(R.string.chat_room_gift))
                    val desc = getString(R.string.svip_privileges_desc_gift_wall_hint)
                    val spDesc = SpannableString("（$desc）")
                    spDesc.setSpan(
                        ForegroundColorSpan(ResourceUtils.getColor(R.color.text_hint)),
                        0,
                        spDesc.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    sp.append(spDesc)
                    headerBinding?.tvGift?.text = sp
                } else {
                    val hideFooterBinding =
                        ViewUserGiftWallHideShowBinding.inflate(LayoutInflater.from(context))
                    hideFooterBinding.tvHint.text = StringUtils.format(
                        R.string.svip_privilege_used_hint,
                        getString(R.string.svip_privileges_desc_gift_wall_hint)
                    )
                    val viewMore = hideFooterBinding.viewMore
                    // Taps within 800 ms of the last recorded tap on viewMore are ignored. The
                    // timestamp is stored only after the detail screen has been started.
                    viewMore.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View) {
                            val now = System.currentTimeMillis()
                            val lastClickTime = ViewUtils.getLastClickTime(viewMore)
                            // 防止重复点击
                            if (now - lastClickTime > 800) {
                                SVIPPrivilegeDetailActivity.startByType(
                                    requireContext(),
                                    10
                                )
                                ViewUtils.setLastClickTime(viewMore, now)
                            }
                        }
                    })
                    giftAdapter?.addFooterView(hideFooterBinding.root);
                }
            } else {
                // Without the hint privilege, the first gift page is requested for every viewer.
                mPresenter?.getGiftWall(userId, 1)
            }
            // The backpack is requested for any non-null user, whatever the gift-wall branch. A
            // null user triggers no requests at all.
            mPresenter?.getBackPacket2(userId);
        }
    }

    override fun onEvent() {
    }

    override fun lazyFetchData() {
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // If the host is not a UserDetailActivity, a null user is passed and nothing is loaded.
        getUserData((activity as? UserDetailActivity)?.getUserInfo())
    }

    override fun vipSendMessageStatus(isVip: Boolean) {
    }

    override fun deleteCloseFriendSeat() {
    }

    override fun getMediaInfo(code: Int, mediaBean: MediaBean?) {
    }

    override fun resetAvatar(avatar: String?, code: Int) {
    }

    override fun onBackPacket(
        packets: List<BackPacket?>?,
        sortPackets: MutableList<BackPacket>?,
        choose: BackPacket?,
        nowNo: BackPacket?
    ) {
        sortPackets?.let {
            // Sorts ascending by effective_time2 converted to Int, for example 30 before 120,
            // before the list is shown.
            it.sortWith { o1, o2 ->
                o1?.effective_time2!!.toInt() - o2?.effective_time2!!.toInt() // 升序
            }
            showBackPackets(it)
        }
    }

    private fun showBackPackets(backPacketList: MutableList<BackPacket>) {
        // Only the owner's empty backpack hides the mounts section. For other viewers it stays
        // visible even when empty.
        if (UserHelper.getUserId() == userId && backPacketList.isEmpty()) {
            mountLayout?.visibility = View.GONE
            // The empty text appears only when the gift wall was already handled (loaded) and its
            // section is not visible.
            if (loaded && giftLayout != null && giftLayout?.visibility != View.VISIBLE) {
                headerBinding?.mTvEmpty?.visibility = View.VISIBLE
            }
        } else {
            mountLayout?.visibility = View.VISIBLE
        }
        loaded = true
        mountRecycler?.isNestedScrollingEnabled = false
        // A 4-column grid, with spacing supplied by the two transparent divider decorations that
        // follow.
        mountRecycler?.layoutManager =
            GridLayoutManager(context, 4)
        mountRecycler?.addItemDecoration(
            DividerItemDecoration(
                context,
                R.color.transparent,
                DensityUtils.dp2px(context, 15f.toFloat()),
                0
            )
        )
        mountRecycler?.addItemDecoration(
            DividerItemDecoration(
                context,
                R.color.transparent,
                0,
                DensityUtils.dp2px(context, 8f.toFloat())
            )
        )
        val mountAdapter: BackPackMountAdapter = BackPackMountAdapter(context, backPacketList)
        // A non-owner viewing a friend gets one extra empty BackPacket appended to the same list
        // the adapter was built from.
        if (UserHelper.getUserId() != userId && user != null && user!!.isFriend) {
            //放一个空占位
            backPacketList.add(BackPacket())
        }
        mountRecycler?.adapter = mountAdapter
        // Taps are forwarded to the host activity's onPropClick, and only when the host is a
        // UserDetailActivity.
        mountAdapter.setOnItemClickListener(OnItemClickListener { _, _, position: Int ->
            val backPacket: BackPacket = mountAdapter.getItem(position)
            if (activity is UserDetailActivity) {
                (activity as UserDetailActivity).onPropClick(backPacket)
            }
        })
    }

    override fun followResult(isFollow: Boolean) {
    }

    override fun getRoomUserType(code: Int) {
    }

    override fun uploadSuccess(code: Int, url: String?, filePath: String?, keyName: String?) {
    }

    override fun onLoadNameplateSvga(code: Int, nameplateLoadData: NameplateLoadData?) {
    }

    override fun getGiftList(userGiftList: List<GiftWall?>?, page: Int) {
        // Only the first page decides whether the gift section is shown or hidden. Any later page
        // forces it visible before the rows are appended.
        if(page==1){
            if (!userGiftList.isNullOrEmpty()) {
                giftLayout?.visibility = View.VISIBLE
            } else {
                giftLayout?.visibility = View.GONE
                // Mirrors the check in showBackPackets: the empty text shows only if mounts
                // already loaded and their section is not visible.
                if (loaded && mountLayout != null && mountLayout?.visibility != View.VISIBLE) {
                    headerBinding?.mTvEmpty?.visibility = View.VISIBLE
                }
            }
        } else {
            giftLayout?.visibility = View.VISIBLE
        }
        giftAdapter?.addDataWithPage(page, userGiftList)
        loaded = true
    }

    override fun getSpecialRelationInfo(
        specialRelationInfo: SpecialRelationBean?,
        bindingList: List<SpecialRelationBean?>?
    ) {
    }

    override fun actionSuccess(code: Int, message: String?) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing "user_id" leaves userId as the empty string.
        arguments?.let {
            it.getString("user_id")?.let { userId ->
                this.userId = userId
            }
        }
        giftAdapter = GiftWallAdapter(context)
        viewBinding?.giftRecycler?.let {
            it.layoutManager = GridLayoutManager(context, 4)
            it.adapter = giftAdapter
            // The header is inflated against the recycler's parent for layout params but not
            // attached. It is attached later as the gift adapter's header.
            headerBinding = ViewUserDetailHeader3Binding.inflate(
                LayoutInflater.from(context),
                it.parent as? ViewGroup,
                false
            )
            headerView = headerBinding?.root
        }

        headerView?.let {
            giftAdapter?.addHeaderView(it)
            mountRecycler = it.findViewById(R.id.recycler_mount)
            mountLayout = it.findViewById(R.id.ll_mount)
            giftLayout = it.findViewById(R.id.ll_gift)
            giftText = it.findViewById(R.id.tv_gift)
        }

        // Load-more requests the adapter's current page for the same userId.
        giftAdapter?.let { adapter ->
            adapter.loadMoreModule.setOnLoadMoreListener {
                mPresenter?.getGiftWall(userId, adapter.page)
            }
        }
    }

    override fun showErrorWithStatus(msg: String?) {
        // Errors close any dialog via dismiss and toast the message only when one is provided.
        dismiss()
        msg?.let {
            ToastUtils.show(BaseApplication.context, it)
        }
    }

    override fun onOptionSelected(index: Int, item: MenuItem?) {

    }
}
