/*
 * Builds the request maps for the IM signature (module "chat") and one page of system messages
 * (module "message"). Each call uses a new builder.
 */
package com.lorvofen.liaoba.model

/** Forms of the message calls. */
class NewsParamsMapUtils : BaseParamsMapUtils() {

    companion object {
        /** The signed-in user's IM signature. */
        @JvmStatic
        fun getTIMSig(): Map<String, String> {
            return RequestParamsBuilder().put("op", "tim_sig").buildParam("chat")
        }

        @JvmStatic
        fun getSystemMessageParams(page: Int): Map<String, String> {
            return RequestParamsBuilder().put("op", "list").put("page", page).buildParam("message")
        }
    }
}
