/*
 * Hosts a horizontal RecyclerView of overlapping avatars driven by AvatarLoopAdapter.
 * setupRecyclerView runs once from init and wires an item animator with 300 ms add, remove and
 * move durations, the overlap decoration and the adapter. setList only forwards URLs to the
 * adapter, which then rotates them.
 */
package com.lorvofen.liaoba.view.main.wedget.ImageLoopView

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.DensityUtils
import app.util.UserHelper
import com.lorvofen.liaoba.databinding.WidgetAvatarLoopViewBinding

class AvatarLoopView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: WidgetAvatarLoopViewBinding =
        WidgetAvatarLoopViewBinding.inflate(LayoutInflater.from(context), this, true)

    private val adapter = AvatarLoopAdapter(context);
    /**
     * A negative pixel offset, so each item after the first slides 6 dp under its left neighbour,
     * or under its right neighbour in RTL.
     */
    private val spacing = -DensityUtils.dp2px(6f)

    init {
        setupRecyclerView();
    }

    private fun setupRecyclerView() {
        val isRtl = UserHelper.isRtlLocale()
        val animator = AvatarLoopItemAnimator();
        with(animator) {
            addDuration = 300;
            removeDuration = 300;
            moveDuration = 300;
        }
        binding.recyclerView.itemAnimator = animator
        binding.recyclerView.addItemDecoration(SpacingDecoration(isRtl, this))
        binding.recyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
    }


    fun setList(list: List<String>) {
        adapter.setList(list);
    }

    // 头像互相重叠，后面的头像叠在前一个之下
    class SpacingDecoration(private var isRtl: Boolean, private var owner: AvatarLoopView) :
        RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State,
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // The first item keeps a zero offset so the strip starts flush, and a z of -pos draws
            // earlier items above later ones. A view whose adapter position is -1 gets z 1 and no
            // offset.
            val pos = parent.getChildAdapterPosition(view)
            view.z = -pos.toFloat();
            if (isRtl) {
                if (pos > 0) {
                    outRect.right = owner.spacing
                }
            } else
                if (pos > 0) {
                    outRect.left = owner.spacing
                }
        }
    }

}
