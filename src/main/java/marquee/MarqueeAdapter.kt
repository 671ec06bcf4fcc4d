/*
 * Gives the marquee base adapter one view per pinned post: a TextView with the post's content, one
 * line long and ellipsized at the end, in normal text colour.
 */
package marquee

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import app.util.ResourceUtils
import com.lorvofen.liaoba.bean.community.TopInfo
import com.turtalk.ziya.R

/**
 * The pinned posts of a topic, one line each, for the topic header's marquee.
 */
class MarqueeAdapter(context: Context) :
    com.lorvofen.liaoba.common.widget.marqueen.MarqueeAdapter<View, TopInfo>(context) {

    override fun createView(data: TopInfo): View {
        return TextView(context).apply {
            text = data.content
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            // SP units, so the size follows the user's font-size setting.
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            setTextColor(ResourceUtils.getColor(R.color.text_normal))
        }
    }
}
