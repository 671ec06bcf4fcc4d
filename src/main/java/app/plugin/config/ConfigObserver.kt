package app.plugin.config

import com.lorvofen.liaoba.bean.AppConfig

/**
 * Only shouldApply has a default, so implementers must supply every other callback.
 */
interface ConfigObserver {

    fun onCreate()

    fun onReady()

    fun onError(code: Int, message: String)

    fun onDestroy()

    fun onConfigChanged(type: Int, config: AppConfig)

    /**
     * Returns whether [config] is accepted; every config is accepted by default.
     */
    fun shouldApply(config: AppConfig): Boolean = true

}
