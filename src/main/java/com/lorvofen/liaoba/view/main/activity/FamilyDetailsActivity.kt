/*
 * Hosts FamilyDetailsFragment in the frame container under the tag "guild" and draws the screen's
 * own toolbar over it. The toolbar background starts transparent. onScrollAlpha changes its alpha,
 * and the More button forwards to the fragment's showMoreMenu. start refuses a null or empty
 * family id, so the fragment always receives a non-empty "family_id" when launched that way.
 */
package com.lorvofen.liaoba.view.main.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.databinding.ActivityFamilyDetailsBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import app.home.chatroom.FamilyDetailsViewModel
import family.FamilyDetailsFragment
import listener.ScrollAlphaListener
import app.util.ResourceUtils
import com.turtalk.ziya.R

/**
 * 家族主页
 */
class FamilyDetailsActivity : ModelMVVMActivity<ActivityFamilyDetailsBinding, FamilyDetailsViewModel>(), ScrollAlphaListener {

    companion object {

        @JvmStatic
        fun start(context: Context, familyId: String?) {
            if (familyId.isNullOrEmpty()) return
            context.startActivity(
                    Intent(context, FamilyDetailsActivity::class.java)
                            .apply { putExtra("family_id", familyId) }
            )
        }
    }

    /**
     * Shared by onInit and onScrollAlpha. It is null until onInit runs, so earlier alpha calls
     * change nothing.
     */
    private var toolbarBackground: Drawable? = null

    private fun onMoreClick(activity: FamilyDetailsActivity, view: View) {
        // If no fragment with this tag exists, or it is another type, the click does nothing.
        val fragment = activity.supportFragmentManager.findFragmentByTag("guild")
        if (fragment is FamilyDetailsFragment) {
            fragment.showMoreMenu()
        }
    }

    override fun onScrollAlpha(alpha: Int) {
        // Drawable alpha runs from 0 (invisible) to 255 (opaque).
        toolbarBackground?.alpha = alpha
    }

    override fun onInit() {
        // After recreation the fragment manager restores the tagged fragment. Adding only when it
        // is absent avoids stacking a second copy.
        if (supportFragmentManager.findFragmentByTag("guild") == null) supportFragmentManager.beginTransaction().let {
            it.add(R.id.frame, FamilyDetailsFragment::class.java, Bundle().apply {
                // "is_main" false sets the fragment's non-main mode for this screen.
                putBoolean("is_main", false)
                putString("family_id", intent.getStringExtra("family_id"))
            }, "guild")
            it.commit()
        }

        toolbarBackground = ColorDrawable(ResourceUtils.getColor(R.color.toolbar_new_bg)).also { it.alpha = 0 }
        binding.toolbar.setToolbarBgResource(toolbarBackground)
        binding.toolbar.setToolbarTitle(R.string.guild_details)
        binding.toolbar.showImageRight(R.drawable.icon_more_h) { onMoreClick(this@FamilyDetailsActivity, it) }
    }

    override fun getLayout(): Int = R.layout.activity_family_details

    /**
     * No builder toolbar is made, because this screen configures the toolbar from its own layout
     * binding.
     */
    override fun setToolbar(): CommonToolbar? = null

}
