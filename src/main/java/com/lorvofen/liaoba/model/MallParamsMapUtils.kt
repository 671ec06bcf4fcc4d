/*
 * Builds the request maps for the prop mall calls. Each function starts a new
 * RequestParamsBuilder, sets op and its arguments, and returns buildParam("shop"); nothing is sent
 * here, and callers pass the map to an API.
 */
package com.lorvofen.liaoba.model

/** Forms of the prop mall calls (module "shop"). */
class MallParamsMapUtils : BaseParamsMapUtils() {

    companion object {
        @JvmStatic
        fun getActiveMedalParams(id: String?): Map<String, String> {
            return RequestParamsBuilder().put("op", "active_medal").put("id", id).buildParam("shop")
        }

        @JvmStatic
        fun getMedalsWallParams(): Map<String, String> {
            return RequestParamsBuilder().put("op", "medals_wall").buildParam("shop")
        }

        @JvmStatic
        fun getPropBuyParams(propId: Any?, userId: Any?): Map<String, String> {
            return RequestParamsBuilder().put("op", "prop_buy").put("prop_id", propId).put("user_id", userId).buildParam("shop")
        }

        /**
         * type and page are passed to put as Ints, so RequestParamsBuilder decides how they become
         * text.
         */
        @JvmStatic
        fun getPropsParams(type: Int, page: Int): Map<String, String> {
            return RequestParamsBuilder().put("op", "props").put("type", type).put("page", page).buildParam("shop")
        }

    }
}
