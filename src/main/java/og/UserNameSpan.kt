package og

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * A user's name inside a comment: drawn in the given colour without underline; a tap opens the user's
 * page (UserDetailActivity, opened by class name).
 */
class UserNameSpan(private val userId: String, private val color: Int) : ClickableSpan() {

    override fun onClick(widget: View) {
        val context = widget.context
        context.startActivity(
            Intent().setClassName(context, "com.lorvofen.liaoba.view.mine.activity.UserDetailActivity")
                .putExtra("target_id", userId)
        )
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = false
    }
}
