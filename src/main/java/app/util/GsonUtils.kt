package app.util

import com.google.gson.Gson

/** The one Gson instance the app parses and writes JSON with. */
object GsonUtils {

    private val instance by lazy { Gson() }

    @JvmStatic
    fun getGson(): Gson = instance
}
