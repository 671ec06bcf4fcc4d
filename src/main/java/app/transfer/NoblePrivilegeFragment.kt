/*
 * Shows the noble privileges for one level, chosen by the "type" argument, in a two-column grid,
 * with a header holding up to two gift-pack claim sections. onInit builds the list and the header
 * and leaves both claim buttons disabled. createObserver then listens to the view model's Friday
 * and Wednesday pack data to fill in each time window, enable the claim button and show the gold
 * amount. The view model belongs to the host activity and is looked up under this class's name.
 */
package app.transfer

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.NoblePrivilegeBean
import com.lorvofen.liaoba.databinding.HeaderNoblePrivilege8Binding
import com.lorvofen.liaoba.databinding.LayoutBaseRecyclerBinding
import com.lorvofen.liaoba.view.mine.adapter.NoblePrivilegeListAdapter
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.turtalk.ziya.R
import app.home.chatroom.NobleViewModel
import app.util.DateUtils
import app.util.LevelBadges
import app.util.StringUtils
import app.format.ConfigData
import app.format.NumberFormatter
import java.util.Locale

class NoblePrivilegeFragment : BaseMvvmFragment<LayoutBaseRecyclerBinding, NobleViewModel>() {

    /**
     * Kept from onInit so the observers can update the header later; while it is null, the safe
     * calls skip every update.
     */
    private var headerBinding: HeaderNoblePrivilege8Binding? = null
    /**
     * Picks the privilege list and which pack sections appear, and is the base for the index into
     * golds.
     */
    private var type = 1

    override fun onInit() {
        // A missing arguments bundle or key both fall back to 1.
        type = arguments?.getInt("type", 1) ?: 1
        binding.recycler.background = ColorDrawable(Color.WHITE)
        binding.recycler.layoutManager = GridLayoutManager(context, 2)
        val adapter: BaseQuickAdapter<NoblePrivilegeBean, BaseViewHolder> = NoblePrivilegeListAdapter(context, type)
        binding.recycler.adapter = adapter
        adapter.setNewInstance(ConfigData.getNoblePrivileges(type))
        val header = HeaderNoblePrivilege8Binding.inflate(
            LayoutInflater.from(requireContext()),
            binding.recycler,
            false
        )
        // Friday claims send 1 and Wednesday claims send 2; both buttons start disabled, and only
        // the observers can enable them.
        header.textFriReceive.setOnClickListener { viewModel.receiveGiftPack(1) }
        header.textFriReceive.isEnabled = false
        header.textWedReceive.setOnClickListener { viewModel.receiveGiftPack(2) }
        header.textWedReceive.isEnabled = false
        adapter.setHeaderView(header.root)
        headerBinding = header
    }

    override fun createObserver() {
        super.createObserver()
        // Read once when the observers are registered, so later changes to the active level are
        // not reflected here.
        val nobleLevel = LevelBadges.getActiveNobleLevel()
        // Friday section exists from type 8 up; lower types hide it.
        if (type >= 8) {
            viewModel.fridayPack.observe(viewLifecycleOwner) {
                headerBinding?.groupFri?.visibility = View.VISIBLE
                val startTime = it.startTime
                val endTime = it.endTime
                // Both ends use HH:mm in the fixed GMT+3 zone, whatever the device zone, and are
                // joined as "st-et".
                val st = DateUtils.format(startTime, "HH:mm", Locale.ENGLISH, "GMT+3")
                val et = DateUtils.format(endTime, "HH:mm", Locale.ENGLISH, "GMT+3")
                headerBinding?.textFri3?.text = StringUtils.format(
                    R.string.noble_privilege_gift_pack_3,
                    "$st-$et"
                )
                // The pack can only be claimed inside its time window and with the required noble level
                val inTime = LevelBadges.getServerTime() in startTime..endTime
                // Also needs isGet == 0; the time range includes both its start and end.
                headerBinding?.textFriReceive?.isEnabled = nobleLevel >= 8 && inTime && it.isGet == 0
                // Index is type - 8, so type 8 reads golds[0] and type 9 reads golds[1].
                headerBinding?.textFri4?.text =
                    NumberFormatter.formatCompact(it.golds.getOrNull(type - 8).toString())
            }
        } else {
            headerBinding?.groupFri?.visibility = View.GONE
        }
        // Wednesday section exists only from type 9 up.
        if (type >= 9) {
            viewModel.wednesdayPack.observe(viewLifecycleOwner) {
                headerBinding?.groupWed?.visibility = View.VISIBLE
                val startTime = it.startTime
                val endTime = it.endTime
                val st = DateUtils.format(startTime, "HH:mm", Locale.ENGLISH, "GMT+3")
                val et = DateUtils.format(endTime, "HH:mm", Locale.ENGLISH, "GMT+3")
                headerBinding?.textWed3?.text = StringUtils.format(
                    R.string.noble_privilege_gift_pack_wed_1,
                    "$st-$et"
                )
                val inTime = LevelBadges.getServerTime() in startTime..endTime
                // Same rule as Friday, but requires active level 9 or higher.
                headerBinding?.textWedReceive?.isEnabled = nobleLevel >= 9 && inTime && it.isGet == 0
                headerBinding?.textWed4?.text =
                    NumberFormatter.formatCompact(it.golds.getOrNull(type - 9).toString())
            }
        } else {
            headerBinding?.groupWed?.visibility = View.GONE
        }
    }

    /**
     * Uses the class name as the key, so each instance of this fragment asks for the view model
     * under the same key.
     */
    override fun getViewModelKey(): String {
        return NoblePrivilegeFragment::class.java.simpleName
    }

    /**
     * Scopes the view model to the host activity, not to this fragment.
     */
    override fun getViewModelOwner(): ViewModelStoreOwner {
        return requireActivity()
    }
}
