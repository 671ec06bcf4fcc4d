/*
 * Holds a typed chat text for sending and display; it serialises with type 11 and displays through
 * the @-mention builder.
 */
package com.welnotec.live.message

import android.view.View
import com.welnotec.live.message.base.MessageContent
import org.json.JSONObject

class TextMessage : MessageContent() {
    var text: CharSequence = ""

    /**
     * Adds the text and type 11 to the parent's user and at_user object.
     */
    override fun buildJSON(): JSONObject {
        val root = super.buildJSON()
        root.put("text", text)
        root.put("type", 11)
        return root
    }

    override fun buildMessage(view: View): CharSequence {
        return buildAtMessage(text)
    }

    override fun isToast(): Boolean {
        return true
    }
}
