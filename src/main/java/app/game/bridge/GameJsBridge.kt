/*
 * Exposes methods that the game's web page can call through @JavascriptInterface, forwarding load,
 * close and recharge events to a ViewListener held only weakly, so calls made after it is
 * collected do nothing. getConfig answers the page by building a JSON config from the user's id,
 * token, room, mode and language, then passing a call to the page's named callback with that JSON
 * to onMessage.
 */
package app.game.bridge

import android.webkit.JavascriptInterface
import app.util.UserHelper
import java.lang.ref.WeakReference
import org.json.JSONObject

/**
 * 游戏 JS ↔ Native 桥接对象。
 */
class GameJsBridge(
    controller: ViewListener,
    private val multiMode: Boolean,
    private val roomId: String = "",
    private val isCoinMode: Boolean = false
) {

    private val controllerRef = WeakReference(controller)

    @JavascriptInterface
    fun destroy(payload: String?) {
        controllerRef.get()?.destroy()
    }

    @JavascriptInterface
    fun gameLoaded(payload: String?) {
        controllerRef.get()?.onShown()
    }

    @JavascriptInterface
    fun gameRecharge(payload: String?) {
        // Touch-to-dismiss is enabled outside coin mode and disabled in it.
        controllerRef.get()?.setDismissOnTouch(!isCoinMode)
    }

    @JavascriptInterface
    fun getConfig(params: String) {
        try {
            val json = JSONObject(params)
            val config = JSONObject().apply {
                put("appChannel", "example_channel")
                put("appId", 0L)
                put("userId", UserHelper.getUserId())
                put("code", if (isCoinMode) "${UserHelper.getToken()}_coin" else UserHelper.getToken())
                put("roomId", roomId)
                put("gameMode", if (multiMode) "3" else "2")
                put("language", getLanguageCode().toString())
                put("gsp", 401)
                put("gameConfig", JSONObject().apply {
                    put("sceneMode", 0)
                    put("currencyIcon", if (isCoinMode) "https://image.app-cdn.example/app_resource/icon_gold.png" else "https://image.app-cdn.example/app_resource/icon_gold_beans.png")
                })
            }
            // With jsCallback "onCfg" this sends onCfg({...}); a missing key yields an empty name,
            // and unparsable params throw into the empty catch, so nothing is sent.
            controllerRef.get()?.onMessage("${json.optString("jsCallback")}($config)")
        } catch (_: Exception) {}
    }

    /** 语言码映射 */
    private fun getLanguageCode(): Int {
        // A null language maps to 2, as does any code not listed, while "id" and "in" share 3.
        val lang = UserHelper.getLanguage2() ?: return 2
        return when (lang) {
            "id", "in" -> 3
            "th" -> 5
            "vi" -> 6
            "ar" -> 7
            "pt" -> 9
            "tr", "el" -> 10
            "ur" -> 11
            "ru" -> 13
            "es" -> 14
            else -> 2
        }
    }
}
