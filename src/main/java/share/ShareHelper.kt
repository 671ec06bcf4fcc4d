package share

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.fragment.app.Fragment
import com.turtalk.ziya.R
import toast.ToastUtils

/**
 * Shares a link to an outside app (Facebook, WhatsApp, Messenger) as a text message, through the
 * system chooser when that app is not installed; and tells the user a share went through.
 */
class ShareHelper private constructor(
    private val activity: Activity,
    private val title: String?,
    private val content: String?,
    private val url: String?,
    private val link: String?,
    private val banner: String?
) {

    fun share(target: ShareTarget) {
        val text = listOfNotNull(content, link ?: url).joinToString("\n")
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, title)
            putExtra(Intent.EXTRA_TEXT, text)
        }
        val packageName = when (target) {
            ShareTarget.FACEBOOK -> "com.facebook.katana"
            ShareTarget.WHATSAPP -> "com.whatsapp"
            ShareTarget.FACEBOOK_MESSAGER -> "com.facebook.orca"
            else -> null
        }
        try {
            activity.startActivity(Intent(intent).setPackage(packageName))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(Intent.createChooser(intent, title))
        }
    }

    class Builder {
        private var title: String? = null
        private var content: String? = null
        private var url: String? = null
        private var link: String? = null
        private var banner: String? = null

        fun setTitle(title: String?) = apply { this.title = title }
        fun setContent(content: String?) = apply { this.content = content }
        fun setUrl(url: String?) = apply { this.url = url }
        fun setLink(link: String?) = apply { this.link = link }
        fun setBanner(banner: String?) = apply { this.banner = banner }
        fun build(activity: Activity) = ShareHelper(activity, title, content, url, link, banner)
    }

    companion object {
        /** Called when the backend accepted a share of type [type]: tells the user it went through. */
        @JvmStatic
        fun shareMessage(fragment: Fragment, type: Int) {
            ToastUtils.show(fragment.context, R.string.share_success)
        }
    }
}
