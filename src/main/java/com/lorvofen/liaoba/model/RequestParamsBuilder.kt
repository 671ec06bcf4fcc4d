/*
 * Collects request parameters into two parallel stores, a string map and a JSON object, each
 * seeded by its own getDefaultParams() call. It then hands one of them to
 * BaseParamsMapUtils.getRequestParamsMap under an API name. add writes only the map, while put
 * writes both, so values added with add are missing from the JSON-based builds.
 */
package com.lorvofen.liaoba.model

import annotations.ParamsApi
import org.json.JSONObject

class RequestParamsBuilder {

    // 无参的请求
    val map: MutableMap<String, String> = BaseParamsMapUtils.getDefaultParams()

    val jsonObject: JSONObject = JSONObject(BaseParamsMapUtils.getDefaultParams())

    @ParamsApi
    fun add(key: String, value: String?): RequestParamsBuilder {
        val v = value ?: ""
        map[key] = v
        return this
    }

    ///////////////////////////////////////////////////////////////////////////
    // 有参的请求
    ///////////////////////////////////////////////////////////////////////////

    fun put(key: String, value: Any?): RequestParamsBuilder {
        try {
            // If JSONObject.put throws, the map write below is skipped and the exception is
            // swallowed, so neither store gets the key. A null value leaves no JSON entry but is
            // stored as "" in the map.
            jsonObject.put(key, value)
            val v = value?.toString() ?: ""
            map[key] = v
        } catch (e: Exception) {
        }
        return this
    }

    /**
     * 无参方式的构建
     */
    @ParamsApi
    fun build(apiName: String): Map<String, String> {
        return BaseParamsMapUtils.getRequestParamsMap(apiName, map)
    }

    @ParamsApi
    fun buildJsonObjectParam(apiName: String): Map<String, String> {
        // Same body as buildParam; both read the JSON object.
        return BaseParamsMapUtils.getRequestParamsMap(apiName, jsonObject)
    }

    /**
     * 有参方式建议使用本方式构建
     * 不要使用getRequestParamsMap的重载，参数过多，很容易碰到相同类型的参数，导致传错，
     * 特别是把paramsMap或者itemParamsMap传错的问题
     */
    fun buildParam(apiName: String): Map<String, String> {
        return BaseParamsMapUtils.getRequestParamsMap(apiName, jsonObject)
    }

    /**
     * 构造带有数组的请求参数，例如带有image_id_array这样参数
     */
    @ParamsApi
    fun buildWithArrayParam(apiName: String, name: String, list: List<String>): Map<String, String> {
        return BaseParamsMapUtils.getRequestParamsMap(apiName, map, name, list)
    }
}
