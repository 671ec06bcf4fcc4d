package com.lorvofen.liaoba.model

import com.lorvofen.base.BaseModuleApp
import org.json.JSONObject
import sign.Signer

/**
 * The form every backend call posts to NetWorkApi.service_base: the caller's fields, the session
 * token and client version, the module as "do" (with the entry frame i / c / m that the backend's
 * index.php routes by), a request time and a SHA-1 sign over all of it.
 */
open class BaseParamsMapUtils {

    companion object {
        @JvmStatic
        fun getDefaultParams(): MutableMap<String, String> {
            val map = HashMap<String, String>()
            map["token"] = BaseModuleApp.token ?: ""
            map["platform"] = "android"
            map["version"] = "101100"
            return map
        }

        @JvmStatic
        fun getRequestParamsMap(apiName: String, params: Map<String, String>): Map<String, String> {
            val map = HashMap(params)
            map["i"] = "6"
            map["c"] = "entry"
            map["m"] = "db_play"
            map["do"] = apiName
            map["timestamp"] = (System.currentTimeMillis() / 1000).toString()
            map["sign"] = Signer.instance.sha1Sign(map)
            return map
        }

        @JvmStatic
        fun getRequestParamsMap(apiName: String, json: JSONObject): Map<String, String> {
            val map = HashMap<String, String>()
            for (key in json.keys()) {
                map[key] = json.opt(key)?.toString() ?: ""
            }
            return getRequestParamsMap(apiName, map)
        }

        /** The list goes as name[0], name[1] ... form fields. */
        @JvmStatic
        fun getRequestParamsMap(apiName: String, params: Map<String, String>, name: String, list: List<String>): Map<String, String> {
            val map = HashMap(params)
            list.forEachIndexed { i, value -> map["$name[$i]"] = value }
            return getRequestParamsMap(apiName, map)
        }
    }
}
