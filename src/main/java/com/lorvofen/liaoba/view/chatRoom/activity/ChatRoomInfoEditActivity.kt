/*
 * Builds its screen in code: an EditText prefilled from the content extra, above a confirm button
 * in a vertical LinearLayout. The type extra decides the input's shape, and a missing type counts
 * as the name. Callers go through startForResult, which packs both extras, and then read the
 * trimmed text from the result under RESULT_CONTENT.
 */
package com.lorvofen.liaoba.view.chatRoom.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.turtalk.ziya.R

/**
 * Edits one text of the room (1 the name, 2 the notice): the text comes back as
 * "chat_room_info_edit_content" with RESULT_OK, and the caller saves it.
 */
class ChatRoomInfoEditActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val type = intent.getIntExtra(EXTRA_TYPE, TYPE_NAME)
        val input = EditText(this).apply {
            setText(intent.getStringExtra(EXTRA_CONTENT))
            // Any type other than TYPE_NAME gets the multi-line box, not only TYPE_NOTICE.
            if (type == TYPE_NAME) setSingleLine() else minLines = 4
        }
        val save = Button(this).apply {
            setText(R.string.sure)
            setOnClickListener {
                // Leading and trailing spaces are removed, so "  Room 1 " comes back as "Room 1".
                // Leaving without pressing the button sets no RESULT_OK.
                setResult(Activity.RESULT_OK, Intent().putExtra(RESULT_CONTENT, input.text.toString().trim()))
                finish()
            }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(input)
            addView(save)
        })
    }

    companion object {
        const val TYPE_NAME = 1
        const val TYPE_NOTICE = 2
        const val RESULT_CONTENT = "chat_room_info_edit_content"
        /**
         * The keys are private, so startForResult is the entry point in this class that fills
         * them.
         */
        private const val EXTRA_TYPE = "type"
        private const val EXTRA_CONTENT = "content"

        @JvmStatic
        fun startForResult(activity: Activity, type: Int, content: String?, requestCode: Int) {
            activity.startActivityForResult(
                Intent(activity, ChatRoomInfoEditActivity::class.java).putExtra(EXTRA_TYPE, type).putExtra(EXTRA_CONTENT, content),
                requestCode
            )
        }
    }
}
