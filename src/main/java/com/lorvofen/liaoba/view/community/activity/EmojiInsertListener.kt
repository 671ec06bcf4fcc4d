/*
 * Appends a tapped emoji to the comment box and moves the cursor to the end.
 */
package com.lorvofen.liaoba.view.community.activity

import com.lorvofen.liaoba.databinding.ActivityPostDetailBinding
import emoji.EmojiAdapter

class EmojiInsertListener(private val binding: ActivityPostDetailBinding) : EmojiAdapter.OnEmojiClickListener {

    override fun onEmojiClick(emoji: String) {
        // Rebuilding the whole text puts the emoji at the end, wherever the cursor was.
        binding.editComment.setText("${binding.editComment.editableText}$emoji")
        binding.editComment.editableText.length.also { binding.editComment.setSelection(it) }
    }
}
