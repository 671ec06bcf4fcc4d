/*
 * Builds the string maps that community requests send. These are a header map with the current
 * user's token and id, a credentials map signed while a secret is present, a refresh map, and a
 * share map passed through the default-params and request-map helpers. Each call builds a new map
 * and reads the time at that moment.
 */
package com.lorvofen.liaoba.model

import app.util.UserHelper
import sign.Signer
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class CommunityParamsMapUtils : BaseParamsMapUtils() {

    companion object {

        /**
         * 获取公共的Header
         */
        fun getBaseHeader(): Map<String, String> {
            val map = HashMap<String, String>()
            map["user-token"] = UserHelper.getToken()
            map["user-id"] = UserHelper.getUserId()
            map["platform"] = "android"
            map["version"] = "1.11.0"
            // Seconds since the epoch, truncated: 1700000000999 ms becomes "1700000000".
            map["request-time"] = (System.currentTimeMillis() / 1000).toString()
            map["area"] = "ziya"
            return map
        }


        /**
         * 获取用户token
         */
        fun getVerification(): Map<String, String> {
            val map = HashMap<String, String>()
            map["grant-type"] = "client_credentials"
            map["platform"] = "android"
            map["version"] = "101100"
            map["request-time"] = (System.currentTimeMillis() / 1000).toString()
            try {
                map["secret"] = URLEncoder.encode("YOUR_CLIENT_SECRET", "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
            // 构造签名
            val rs = Signer.instance.sha1Sign(map)
            // sha1Sign is computed over every key present at this point, including the encoded
            // secret. user-token is added only afterwards, so it is outside the signed fields.
            map["sign"] = rs
            // Removing the secret after signing keeps it out of the returned map. If encoding had
            // thrown, the key is absent and signing ran without it.
            if (map.containsKey("secret")) {
                map.remove("secret")
            }
            map["user-token"] = UserHelper.getToken()
            return map
        }

        /**
         * 刷新token
         */
        fun refreshVerification(refreshToken: String): Map<String, String> {
            // Unlike the other maps, this one carries no platform, version or request-time fields:
            // only the grant type, the given refresh token and the current user token.
            val map = HashMap<String, String>()
            map["grant-type"] = "refresh_token"
            map["refresh-token"] = refreshToken
            map["user-token"] = UserHelper.getToken()
            return map
        }


        // 分享社区内容到房间
        fun getShareCommunityToRoom(roomId: String, type: Int, actionId: Int, objectId: Int): Map<String, String> {
            // The share fields are added on top of the default params, and the result is wrapped
            // under the "message" API name.
            val params = getDefaultParams()
            params["op"] = "share_message"
            params["action_id"] = actionId.toString()
            params["object_id"] = objectId.toString()
            params["type"] = type.toString()
            params["room_id"] = roomId
            return getRequestParamsMap("message", params)
        }
    }

}
