/*
 * Loads an optional skin configuration once and resolves its named entries to files, paths, colors
 * and drawables. At construction it reads the cached SkinInfo. If skinning is on and the server
 * time is before the end time, it parses skin.json from the skin root directory into config. Every
 * lookup goes through config, so when the skin is off, expired, missing or unparsable, the getters
 * return null or the default and the apply methods do nothing.
 */
package skin

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.lorvofen.liaoba.bean.SkinInfo
import com.lorvofen.liaoba.common.base.BaseApplication
import app.util.FileUtils2
import org.json.JSONObject
import app.util.StarChatCache
import app.util.LevelBadges
import java.io.File

class SkinManager {

    private var skinInfo: SkinInfo? =
        StarChatCache.getInstance().getObject("common_config_skin_info", SkinInfo::class.java)
    private var rootPath: String = ""
    private var config: JSONObject? = null

    init {
        if (isSkinValid()) {
            skinInfo?.resourceUrl?.let { url ->
                try {
                    rootPath = FileUtils2.getSkinRootDir(BaseApplication.instance, url) + "/skin/"
                    val file = File(rootPath + "skin.json")
                    if (file.exists()) {
                        config = JSONObject(FileUtils2.readFileText(file))
                    }
                } catch (t: Exception) {
                    t.printStackTrace()
                }
            }
        }
    }

    private fun isSkinValid(): Boolean {
        // A missing skinInfo or end time counts as 0, which fails the time check.
        return skinInfo?.isOn == 1 &&
                LevelBadges.getServerTime() < (skinInfo?.skinEndTime ?: 0L)
    }

    fun getSkinFile(key: String): File? =
        config?.optString(key)?.takeIf { it.isNotEmpty() }?.let { File(rootPath + it) }

    fun getSkinPath(key: String): String? =
        config?.optString(key)?.takeIf { it.isNotEmpty() }?.let { rootPath + it }

    fun getSkinColor(key: String, defaultValue: Int): Int =
        config?.optString(key)?.let {
            try {
                // A missing key gives "" from optString, parseColor throws, and defaultValue is
                // returned.
                Color.parseColor(it)
            } catch (e: Exception) {
                defaultValue
            }
        } ?: defaultValue

    fun hasConfig(): Boolean = config != null

    fun applyBackground(view: View?, key: String) {
        config?.let { json ->
            val path = rootPath + json.optString(key)
            // An empty value is not filtered here, so the path is just rootPath. If createFromPath
            // returns null, the view keeps its background.
            Drawable.createFromPath(path)?.let { view?.background = it }
        }
    }

    fun applyImage(imageView: ImageView?, key: String) {
        config?.let { json ->
            val path = rootPath + json.optString(key)
            Drawable.createFromPath(path)?.let { imageView?.setImageDrawable(it) }
        }
    }

    companion object {
        @JvmStatic
        val instance: SkinManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SkinManager() }
    }
}
