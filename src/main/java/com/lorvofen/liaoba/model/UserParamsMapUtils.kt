/*
 * Builds the request maps for account and user calls. Each function starts a new
 * RequestParamsBuilder, sets op, adds its arguments under fixed keys and ends with buildParam and
 * a module: "login_new" for logins, "register", "forget_pwd", and "user_basic" for the rest.
 * Nothing is sent here; callers such as ObservableUtils pass the map to an API and then to
 * ResultTransformer.
 */
package com.lorvofen.liaoba.model

/** Forms of the account calls: login, registration and password reset. */
class UserParamsMapUtils : BaseParamsMapUtils() {

    companion object {
        /**
         * Phone login sends the account under the key mobile and areaCode under region. It is the
         * only login form here that sends a region.
         */
        @JvmStatic
        fun getUserLoginMobileParams(account: String, password: String, areaCode: String): Map<String, String> {
            return RequestParamsBuilder().put("op", "mobile").put("mobile", account).put("password", password)
                .put("region", areaCode).buildParam("login_new")
        }

        /** Mail login is the "mobile" op with type 1 and the address as mobile. */
        @JvmStatic
        fun getUserLoginMailParams(account: String, password: String): Map<String, String> {
            // type is sent as the String "1", not as an Int, and no region key is added.
            return RequestParamsBuilder().put("op", "mobile").put("type", "1").put("mobile", account)
                .put("password", password).buildParam("login_new")
        }

        /**
         * The arguments come as token, then uid. The uid is sent as google_id and the token as
         * access_token.
         */
        @JvmStatic
        fun getGoogleLoginParams(accessToken: String, uid: String): Map<String, String> {
            return RequestParamsBuilder().put("op", "google").put("google_id", uid).put("access_token", accessToken)
                .buildParam("login_new")
        }

        /**
         * This has the same shape as Google login, with the uid sent under face_id instead of
         * google_id.
         */
        @JvmStatic
        fun getFacebookLoginParams(accessToken: String, uid: String): Map<String, String> {
            return RequestParamsBuilder().put("op", "facebook").put("face_id", uid).put("access_token", accessToken)
                .buildParam("login_new")
        }

        /**
         * Phone registration: code is the SMS code, and the nullable inviteCode goes under
         * superior. Unlike phone login, no region is sent.
         */
        @JvmStatic
        fun getRegisterParams(account: String, password: String, code: String, inviteCode: String?): Map<String, String> {
            return RequestParamsBuilder().put("op", "mobile").put("mobile", account).put("password", password)
                .put("code", code).put("superior", inviteCode).buildParam("register")
        }

        /**
         * Phone password reset sends the same keys as registration except superior, under module
         * forget_pwd.
         */
        @JvmStatic
        fun getForgetPwdParams(account: String, password: String, code: String): Map<String, String> {
            return RequestParamsBuilder().put("op", "mobile").put("mobile", account).put("password", password)
                .put("code", code).buildParam("forget_pwd")
        }

        /** random is the code sent to the address. */
        @JvmStatic
        fun getMailAccountForgetPwdParams(account: String, random: String, password: String): Map<String, String> {
            // The mail reset uses op email and the key email instead of mobile. Its argument order
            // (account, random, password) differs from the phone form's (account, password, code),
            // so callers must not swap them.
            return RequestParamsBuilder().put("op", "email").put("email", account).put("random", random)
                .put("password", password).buildParam("forget_pwd")
        }

        /**
         * Accepting and refusing a special invite differ only in op. Both send just the invite id.
         */
        @JvmStatic
        fun getAcceptSpecialInviteParams(id: String?): Map<String, String> {
            return RequestParamsBuilder().put("op", "accept_special_invite").put("id", id).buildParam("user_basic")
        }

        /**
         * Sends type and verify_code. verifyCode is nullable and is handed to put as it is.
         */
        @JvmStatic
        fun getAccountUnBindParams(type: Int, verifyCode: String?): Map<String, String> {
            return RequestParamsBuilder().put("op", "account_un_bind").put("type", type).put("verify_code", verifyCode).buildParam("user_basic")
        }

        @JvmStatic
        fun getBackPacketParams(userId: String?): Map<String, String> {
            return RequestParamsBuilder().put("op", "back_packet").put("user_id", userId).buildParam("user_basic")
        }

        /**
         * getBalance, getTaskListParams, getTaskSignInfoParams, getTaskSignParams,
         * getThirdAccountHadBindParams and getTotalRechargeParams take no arguments and send op
         * alone.
         */
        @JvmStatic
        fun getBalance(): Map<String, String> {
            return RequestParamsBuilder().put("op", "balance").buildParam("user_basic")
        }

        /**
         * ulId goes under ul_id. getMobileBindParams sends the same key.
         */
        @JvmStatic
        fun getBalanceChange(ulId: String?): Map<String, String> {
            return RequestParamsBuilder().put("op", "balance_change").put("ul_id", ulId).buildParam("user_basic")
        }

        /**
         * page is an Int, and opType is a nullable String sent as op_type. It is a separate key
         * from op, which stays common_user_list.
         */
        @JvmStatic
        fun getCommonUserListParams(page: Int, opType: String?): Map<String, String> {
            return RequestParamsBuilder().put("op", "common_user_list").put("page", page).put("op_type", opType).buildParam("user_basic")
        }

        /**
         * isFollow is a Boolean passed straight to put, so RequestParamsBuilder decides how true
         * or false is written.
         */
        @JvmStatic
        fun getFollowParams(targetId: String?, isFollow: Boolean): Map<String, String> {
            return RequestParamsBuilder().put("op", "follow").put("target_id", targetId).put("is_follow", isFollow).buildParam("user_basic")
        }

        /**
         * This list pages by page_index. The other list calls here (common_user_list,
         * guild_notice_list, record_list) use page.
         */
        @JvmStatic
        fun getGiftWallListParams(userId: String?, pageIndex: Int): Map<String, String> {
            return RequestParamsBuilder().put("op", "gift_wall_list").put("user_id", userId).put("page_index", pageIndex).buildParam("user_basic")
        }

        /**
         * relationId and changeStatus are Ints. The function lacks the get prefix but follows the
         * same pattern.
         */
        @JvmStatic
        fun guildApplyOperate(relationId: Int, changeStatus: Int): Map<String, String> {
            return RequestParamsBuilder().put("op", "guild_apply_operate").put("relation_id", relationId).put("change_status", changeStatus).buildParam("user_basic")
        }

        /**
         * familyId is typed Any?, so whatever value the caller holds is passed to put unchanged.
         */
        @JvmStatic
        fun getGuildNoticeList(page: Int, familyId: Any?): Map<String, String> {
            return RequestParamsBuilder().put("op", "guild_notice_list").put("page", page).put("family_id", familyId).buildParam("user_basic")
        }

        /**
         * The bind-new form sends account, random and password. getMailAccountBindParams sends
         * type, account and random, with no password.
         */
        @JvmStatic
        fun getMailAccountBindNewParams(account: String?, random: String?, password: String?): Map<String, String> {
            return RequestParamsBuilder().put("op", "mail_account_bind_new").put("account", account).put("random", random).put("password", password).buildParam("user_basic")
        }

        @JvmStatic
        fun getMailAccountBindParams(type: Int, account: String?, random: String?): Map<String, String> {
            return RequestParamsBuilder().put("op", "mail_account_bind").put("type", type).put("account", account).put("random", random).buildParam("user_basic")
        }

        @JvmStatic
        fun getMineUnReadCountClick(type: Int): Map<String, String> {
            return RequestParamsBuilder().put("op", "mine_un_read_count_click").put("type", type).buildParam("user_basic")
        }

        /**
         * All four values are nullable. The keys are sent exactly as written, id_dentify included.
         */
        @JvmStatic
        fun getMobileBindParams(mobile: String?, verifyCode: String?, idDentify: String?, ulId: String?): Map<String, String> {
            return RequestParamsBuilder().put("op", "mobile_bind").put("mobile", mobile).put("verify_code", verifyCode).put("id_dentify", idDentify).put("ul_id", ulId).buildParam("user_basic")
        }

        /**
         * pwd_change2 and pwd_change send the same old_pwd and new_pwd fields and differ only in
         * op.
         */
        @JvmStatic
        fun getPwdChange2Params(oldPwd: String?, newPwd: String?): Map<String, String> {
            return RequestParamsBuilder().put("op", "pwd_change2").put("old_pwd", oldPwd).put("new_pwd", newPwd).buildParam("user_basic")
        }

        @JvmStatic
        fun getPwdChangeParams(oldPwd: String?, newPwd: String?): Map<String, String> {
            return RequestParamsBuilder().put("op", "pwd_change").put("old_pwd", oldPwd).put("new_pwd", newPwd).buildParam("user_basic")
        }

        /**
         * Here type is a nullable String, while most other calls in this class take type as an
         * Int.
         */
        @JvmStatic
        fun getRecordList(page: Int, type: String?): Map<String, String> {
            return RequestParamsBuilder().put("op", "record_list").put("page", page).put("type", type).buildParam("user_basic")
        }

        @JvmStatic
        fun getRefuseSpecialInviteParams(id: String?): Map<String, String> {
            return RequestParamsBuilder().put("op", "refuse_special_invite").put("id", id).buildParam("user_basic")
        }

        @JvmStatic
        fun getScoreParams(score: Int): Map<String, String> {
            return RequestParamsBuilder().put("op", "score").put("score", score).buildParam("user_basic")
        }

        /**
         * The target goes under target_id, as in getFollowParams, together with an Int type.
         */
        @JvmStatic
        fun getSetBlackParams(targetId: String?, type: Int): Map<String, String> {
            return RequestParamsBuilder().put("op", "set_black").put("target_id", targetId).put("type", type).buildParam("user_basic")
        }

        /**
         * simple_user_detail and user_detail both send only user_id. getUserDetailParams is the
         * one ObservableUtils uses for the user centre.
         */
        @JvmStatic
        fun getSimpleUserDetailParams(userId: String?): Map<String, String> {
            return RequestParamsBuilder().put("op", "simple_user_detail").put("user_id", userId).buildParam("user_basic")
        }

        /**
         * userId is typed Any?, unlike the String? user ids elsewhere in this class.
         */
        @JvmStatic
        fun getSpecialRelation(userId: Any?): Map<String, String> {
            return RequestParamsBuilder().put("op", "special_relation").put("user_id", userId).buildParam("user_basic")
        }

        /**
         * reason, time and remark are non-null Strings while userId is nullable, and time is
         * passed as text.
         */
        @JvmStatic
        fun getSuperBannedBroadcast(userId: String?, reason: String, time: String, remark: String): Map<String, String> {
            return RequestParamsBuilder().put("op", "super_banned_broadcast").put("user_id", userId).put("reason", reason).put("time", time).put("remark", remark).buildParam("user_basic")
        }

        /**
         * The super_ calls each name the target by user_id and add the fields of their action: a
         * device id, a ban with description and limit, an avatar reset, or a room name and
         * introduction reset.
         */
        @JvmStatic
        fun getSuperBannedDeviceParams(userId: String?, bannedDeviceId: String?): Map<String, String> {
            return RequestParamsBuilder().put("op", "super_banned_device").put("user_id", userId).put("banned_device_id", bannedDeviceId).buildParam("user_basic")
        }

        @JvmStatic
        fun getSuperBannedIdParams(userId: String?, bannedBroadcast: String?, bannedDesc: String?, limitTime: String?): Map<String, String> {
            return RequestParamsBuilder().put("op", "super_banned_id").put("user_id", userId).put("banned_broadcast", bannedBroadcast).put("banned_desc", bannedDesc).put("limit_time", limitTime).buildParam("user_basic")
        }

        @JvmStatic
        fun getSuperResetAvatarParams(userId: String?, resetAvatar: String?, defaultAvatar: String?): Map<String, String> {
            return RequestParamsBuilder().put("op", "super_reset_avatar").put("user_id", userId).put("reset_avatar", resetAvatar).put("default_avatar", defaultAvatar).buildParam("user_basic")
        }

        @JvmStatic
        fun getSuperResetRoomInfo(userId: String?, resetRoomName: String?, resetRoomIntroduce: String?): Map<String, String> {
            return RequestParamsBuilder().put("op", "super_reset_room_info").put("user_id", userId).put("reset_room_name", resetRoomName).put("reset_room_introduce", resetRoomIntroduce).buildParam("user_basic")
        }

        @JvmStatic
        fun getTaskListParams(): Map<String, String> {
            return RequestParamsBuilder().put("op", "task_list").buildParam("user_basic")
        }

        /**
         * taskType is a non-null String sent as task_type.
         */
        @JvmStatic
        fun getTaskRewardParams(taskType: String): Map<String, String> {
            return RequestParamsBuilder().put("op", "task_reward").put("task_type", taskType).buildParam("user_basic")
        }

        @JvmStatic
        fun getTaskSignInfoParams(): Map<String, String> {
            return RequestParamsBuilder().put("op", "task_sign_info").buildParam("user_basic")
        }

        @JvmStatic
        fun getTaskSignParams(): Map<String, String> {
            return RequestParamsBuilder().put("op", "task_sign").buildParam("user_basic")
        }

        @JvmStatic
        fun getTestMobileParams(mobile: String?, verifyCode: String?): Map<String, String> {
            return RequestParamsBuilder().put("op", "test_mobile").put("mobile", mobile).put("verify_code", verifyCode).buildParam("user_basic")
        }

        /**
         * The third-party bind sends type, openid, name and unionid. Only type is non-null.
         */
        @JvmStatic
        fun getThirdAccountBindParams(type: Int, openid: String?, name: String?, unionid: String?): Map<String, String> {
            return RequestParamsBuilder().put("op", "third_account_bind").put("type", type).put("openid", openid).put("name", name).put("unionid", unionid).buildParam("user_basic")
        }

        @JvmStatic
        fun getThirdAccountHadBindParams(): Map<String, String> {
            return RequestParamsBuilder().put("op", "third_account_had_bind").buildParam("user_basic")
        }

        @JvmStatic
        fun getTotalRechargeParams(): Map<String, String> {
            return RequestParamsBuilder().put("op", "total_recharge").buildParam("user_basic")
        }

        @JvmStatic
        fun getUserDetailParams(userId: String?): Map<String, String> {
            return RequestParamsBuilder().put("op", "user_detail").put("user_id", userId).buildParam("user_basic")
        }

        /**
         * All three arguments are non-null and are sent as type, content and back_id.
         */
        @JvmStatic
        fun getUserInfoEditParams(type: String, content: String, backId: String): Map<String, String> {
            return RequestParamsBuilder().put("op", "user_info_edit").put("type", type).put("content", content).put("back_id", backId).buildParam("user_basic")
        }

        /**
         * limit_time is sent as a nullable String, as in getSuperBannedIdParams.
         */
        @JvmStatic
        fun getWarningUserParams(userId: String?, eve: String?, desc: String?, limitTime: String?): Map<String, String> {
            return RequestParamsBuilder().put("op", "warning_user").put("user_id", userId).put("eve", eve).put("desc", desc).put("limit_time", limitTime).buildParam("user_basic")
        }

        /**
         * userId and result are both nullable and go under user_id and result.
         */
        @JvmStatic
        fun uploadCheckResult(userId: String?, result: String?): Map<String, String> {
            return RequestParamsBuilder().put("op", "upload_check_result").put("user_id", userId).put("result", result).buildParam("user_basic")
        }
    }
}
