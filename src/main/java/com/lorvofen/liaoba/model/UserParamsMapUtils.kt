package com.lorvofen.liaoba.model

/** Forms of the account calls: login, registration and password reset. */
class UserParamsMapUtils : BaseParamsMapUtils() {

    companion object {
        @JvmStatic
        fun getUserLoginMobileParams(account: String, password: String, areaCode: String): Map<String, String> {
            return RequestParamsBuilder().put("op", "mobile").put("mobile", account).put("password", password)
                .put("region", areaCode).buildParam("login_new")
        }

        /** Mail login is the "mobile" op with type 1 and the address as mobile. */
        @JvmStatic
        fun getUserLoginMailParams(account: String, password: String): Map<String, String> {
            return RequestParamsBuilder().put("op", "mobile").put("type", "1").put("mobile", account)
                .put("password", password).buildParam("login_new")
        }

        @JvmStatic
        fun getGoogleLoginParams(accessToken: String, uid: String): Map<String, String> {
            return RequestParamsBuilder().put("op", "google").put("google_id", uid).put("access_token", accessToken)
                .buildParam("login_new")
        }

        @JvmStatic
        fun getFacebookLoginParams(accessToken: String, uid: String): Map<String, String> {
            return RequestParamsBuilder().put("op", "facebook").put("face_id", uid).put("access_token", accessToken)
                .buildParam("login_new")
        }

        @JvmStatic
        fun getRegisterParams(account: String, password: String, code: String, inviteCode: String?): Map<String, String> {
            return RequestParamsBuilder().put("op", "mobile").put("mobile", account).put("password", password)
                .put("code", code).put("superior", inviteCode).buildParam("register")
        }

        @JvmStatic
        fun getForgetPwdParams(account: String, password: String, code: String): Map<String, String> {
            return RequestParamsBuilder().put("op", "mobile").put("mobile", account).put("password", password)
                .put("code", code).buildParam("forget_pwd")
        }

        /** random is the code sent to the address. */
        @JvmStatic
        fun getMailAccountForgetPwdParams(account: String, random: String, password: String): Map<String, String> {
            return RequestParamsBuilder().put("op", "email").put("email", account).put("random", random)
                .put("password", password).buildParam("forget_pwd")
        }
    }
}
