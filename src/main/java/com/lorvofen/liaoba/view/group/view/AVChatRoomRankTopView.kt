/*
 * Shows one entry of a chat-room ranking: an avatar framed by a headwear image, a name, a user
 * number and a colored value badge. The layout is inflated into this FrameLayout at construction.
 * The init block then reads a style attribute and resizes the avatar and headwear once. Callers
 * later invoke bindRanking with a Rankings item to fill the texts, load the avatar with Glide and
 * wire the avatar click, and may call it again to rebind.
 */
package com.lorvofen.liaoba.view.group.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import app.util.DensityUtils
import app.util.ResourceUtils
import app.util.loadAvatar
import com.turtalk.ziya.R.styleable
import com.lorvofen.liaoba.bean.Rankings
import com.lorvofen.liaoba.databinding.ViewAvChatRoomRankTopBinding
import com.turtalk.ziya.R

class AVChatRoomRankTopView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attr, defStyle) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this frame; it
     * is declared before init, so it exists when applyAttributes runs.
     */
    private val binding: ViewAvChatRoomRankTopBinding =
        ViewAvChatRoomRankTopBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        applyAttributes(context, attr)
    }

    @SuppressLint("CustomViewStyleable")
    private fun applyAttributes(context: Context, attr: AttributeSet?) {
        // Only views inflated from XML receive attributes; a view built in code gets no headwear
        // style, so the layout's own drawable and sizes stay.
        if (attr != null) {
            val ta = context.obtainStyledAttributes(attr, styleable.AVChatRoomRankTopView)
            // Index 0 is the first attribute of the styleable; when it is absent, the default 1
            // selects the first style.
            applyHeadwearStyle(ta.getInt(0, 1))
            ta.recycle()
        }
    }

    /**
     * Style 1 puts a 58dp avatar inside a 131dp headwear, while styles 2 and 3 both use 54dp
     * inside 91dp and differ only in the drawable. Any other value leaves the view untouched.
     */
    private fun applyHeadwearStyle(style: Int) {
        when (style) {
            1 -> {
                binding.avatarHeadwear.setImageDrawable(ResourceUtils.getDrawable(R.drawable.av_chat_room_rank_headwear1))
                binding.avatar.layoutParams = binding.avatar.layoutParams.apply {
                    width = DensityUtils.dp2px(58f)
                    height = DensityUtils.dp2px(58f)
                }
                binding.avatarHeadwear.layoutParams = binding.avatarHeadwear.layoutParams.apply {
                    width = DensityUtils.dp2px(131f)
                    height = DensityUtils.dp2px(131f)
                }
            }
            2 -> {
                binding.avatarHeadwear.setImageDrawable(ResourceUtils.getDrawable(R.drawable.av_chat_room_rank_headwear2))
                binding.avatar.layoutParams = binding.avatar.layoutParams.apply {
                    width = DensityUtils.dp2px(54f)
                    height = DensityUtils.dp2px(54f)
                }
                binding.avatarHeadwear.layoutParams = binding.avatarHeadwear.layoutParams.apply {
                    width = DensityUtils.dp2px(91f)
                    height = DensityUtils.dp2px(91f)
                }
            }
            3 -> {
                binding.avatarHeadwear.setImageDrawable(ResourceUtils.getDrawable(R.drawable.av_chat_room_rank_headwear3))
                binding.avatar.layoutParams = binding.avatar.layoutParams.apply {
                    width = DensityUtils.dp2px(54f)
                    height = DensityUtils.dp2px(54f)
                }
                binding.avatarHeadwear.layoutParams = binding.avatarHeadwear.layoutParams.apply {
                    width = DensityUtils.dp2px(91f)
                    height = DensityUtils.dp2px(91f)
                }
            }
        }
    }

    /**
     * type 0 and type 1 share the gold icon but get different badge colors, and type 2 uses the
     * active icon. For any other type iconResId is 0, so the badge keeps whatever it showed
     * before, while the name, number and avatar are still bound.
     */
    @SuppressLint("SetTextI18n")
    fun bindRanking(
        type: Int,
        index: Int,
        rankings: Rankings,
        listener: View.OnClickListener?
    ) {
        // A fresh background with a 9dp corner radius is built on each call, so rebinding never
        // mutates a drawable already shown.
        val bg = GradientDrawable()
        bg.cornerRadius = DensityUtils.dp2px(9f).toFloat()
        val iconResId = when (type) {
            0 -> {
                bg.setColor(Color.parseColor("#ff8a00"))
                R.drawable.icon_rang_gold
            }
            1 -> {
                bg.setColor(Color.parseColor("#f5566c"))
                R.drawable.icon_rang_gold
            }
            2 -> {
                bg.setColor(Color.parseColor("#2c65d6"))
                R.drawable.icon_rank_active

            }
            else -> {
                0
            }
        }
        if (iconResId != 0) {
            binding.tvValue.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ResourceUtils.getDrawable(iconResId),
                    null,
                    null,
                    null
            )
            binding.tvValue.background = bg
            binding.tvValue.text = rankings.summy
        }
        binding.name.text = rankings.nickname
        binding.tvId.setEnableSpecialIdColorFul(false)
        binding.tvId.setUserNo(rankings.user_no, 0)
        Glide.with(context).loadAvatar(rankings.avatar).into(binding.avatar)
        // Forwards the tap with the avatar as the source view; a null listener makes the tap do
        // nothing, and each rebind replaces the previous handler.
        binding.avatar.setOnClickListener {
            listener?.onClick(binding.avatar)
        }
    }

}
