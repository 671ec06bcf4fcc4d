package com.lorvofen.liaoba.model

/** Forms of the shared calls: verification codes and the launch screen. */
class CommonParamsMapUtils : BaseParamsMapUtils() {

    companion object {
        /** The answer of the slider check (SmsVerifyDialog), sent with the next code request. */
        @JvmStatic
        var SMS_VERIFY_CODE: String = ""

        /** A code to account (region areaCode), or with no account to the signed-in user's phone. */
        @JvmStatic
        @JvmOverloads
        fun getCodeParams(type: Int, account: String = "", areaCode: String = ""): Map<String, String> {
            return RequestParamsBuilder().put("op", "send").put("type", type).put("mobile", account)
                .put("region", areaCode).put("verify", SMS_VERIFY_CODE).buildParam("send_sms")
        }

        @JvmStatic
        fun getEmailCodeParams(email: String): Map<String, String> {
            return RequestParamsBuilder().put("op", "email").put("email", email).buildParam("send_sms")
        }

        @JvmStatic
        fun getSplashInfo(): Map<String, String> {
            return RequestParamsBuilder().put("op", "splash_info").buildParam("deploy")
        }
    }
}
