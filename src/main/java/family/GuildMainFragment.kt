/*
 * Hosts one child page in the frame under the tag "guild": the recommend list when the user has no
 * family id, or the family details page when they do. onInit adds the first page from the stored
 * family id, and the FamilyIdEvent observer later replaces it when the id changes. Both header
 * buttons look up the current child by that tag, so their actions follow whichever page is shown.
 * A child reports its scroll through ScrollAlphaListener, which fades the status bar view.
 */
package family

import android.content.Intent
import android.os.Bundle
import app.picker.BaseLoadingFragment
import app.util.ResourceUtils
import app.util.UserHelper
import com.lorvofen.liaoba.databinding.FragmentGuildMainBinding
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.main.activity.FamilyCreateGuideActivity
import com.lorvofen.liaoba.view.main.activity.FamilyRankingActivity
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.turtalk.ziya.R
import event.FamilyIdEvent
import listener.ScrollAlphaListener
import skin.SkinManager

class GuildMainFragment : BaseLoadingFragment<FragmentGuildMainBinding, BaseViewModel>(),
    ScrollAlphaListener {
    companion object {
        fun newInstance() = GuildMainFragment()
    }

    override fun createObserver() {
        super.createObserver()
        // Swaps the child page whenever the user's family id changes
        FamilyIdEvent.getInstance().observe(viewLifecycleOwner) {
            val ft = childFragmentManager.beginTransaction()
            val fragment = childFragmentManager.findFragmentByTag("guild")
            // An empty or null id means the user has no family. If the tagged child is already the
            // matching page, the observer returns before committing, so the page is not recreated.
            if (it.isNullOrEmpty()){
                if (fragment is GuildRecommendFragment) return@observe
                binding.btnOption.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_main_add_19dp))
                // The child is replaced under the same "guild" tag, so the click handlers set in
                // onInit still find it.
                ft.replace(R.id.frame, GuildRecommendFragment::class.java, null, "guild")
            }else{
                if (fragment is FamilyDetailsFragment) return@observe
                val bundle = Bundle()
                // "is_main" is passed only when the details page is hosted here. The same flag is
                // set in onInit.
                bundle.putBoolean("is_main", true)
                binding.btnOption.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_more_h))
                ft.replace(R.id.frame, FamilyDetailsFragment::class.java, bundle, "guild")
            }
            ft.commit()
        }
    }

    override fun onScrollAlpha(alpha: Int) {
        // The child sends alpha on a 0 to 255 scale, and it is mapped to 0 to 1 here. For example,
        // 127 becomes about 0.498.
        binding.statusBarView.alpha = alpha / 255f
    }

    override fun onInit() {
        SkinManager.instance.applyBackground(binding.statusBarView, "ic_skin_top_bar")

        val ft = childFragmentManager.beginTransaction()
        // The first page uses add on the frame. Later switches in createObserver use replace on
        // the same tag.
        if (UserHelper.getFamilyId().isNullOrEmpty()) {
            binding.btnOption.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_main_add_19dp))
            ft.add(R.id.frame, GuildRecommendFragment::class.java, null, "guild")
        } else {
            binding.btnOption.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_more_h))
            val bundle = Bundle()
            bundle.putBoolean("is_main", true)
            ft.add(R.id.frame, FamilyDetailsFragment::class.java, bundle, "guild")
        }
        ft.commit()

        binding.btnRank.setOnClickListener { view ->
            val fragment = childFragmentManager.findFragmentByTag("guild")
            if (fragment is FamilyDetailsFragment) {
                // If the details page has no activity info or jump url yet, the click does
                // nothing.
                fragment.getActivityInfo()?.jumpUrl?.let {
                    WebViewActivity.start(view.context, it)
                }
            } else {
                startActivity(Intent(view.context, FamilyRankingActivity::class.java))
            }
        }

        binding.btnOption.setOnClickListener { view ->
            val fragment = childFragmentManager.findFragmentByTag("guild")
            // These branches match the icons set above: the add icon opens the create guide, and
            // the more icon opens the details page's menu.
            if (fragment is GuildRecommendFragment) {
                startActivity(Intent(view.context, FamilyCreateGuideActivity::class.java))
            } else if (fragment is FamilyDetailsFragment) {
                fragment.showMoreMenu()
            }
        }
    }
}
