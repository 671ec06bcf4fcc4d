/*
 * Builds the request maps for shared calls: SMS and email codes, the launch screen's info, unread
 * checks, FAQ and feedback pages, purchases, agent recharges and transfers. Every builder starts a
 * fresh RequestParamsBuilder, puts an "op" value and its own arguments, and returns what
 * buildParam gives back for "send_sms", "deploy" or "common". The only shared state is
 * SMS_VERIFY_CODE, which getCodeParams reads each time it runs, so the slider answer has to be
 * stored before that request is built.
 */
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
            // @JvmOverloads gives Java callers getCodeParams(type), (type, account) and (type,
            // account, areaCode), with omitted arguments as empty strings; for example
            // getCodeParams(2) sends type 2 with empty mobile and region. The verify value is
            // whatever SMS_VERIFY_CODE holds at this moment, and this class never resets it, so a
            // later call sends the same answer again unless a caller overwrites it.
            return RequestParamsBuilder().put("op", "send").put("type", type).put("mobile", account)
                .put("region", areaCode).put("verify", SMS_VERIFY_CODE).buildParam("send_sms")
        }

        @JvmStatic
        fun getEmailCodeParams(email: String): Map<String, String> {
            // This shares the "send_sms" name with getCodeParams but carries only the address: no
            // type, region or slider answer goes with an email code.
            return RequestParamsBuilder().put("op", "email").put("email", email).buildParam("send_sms")
        }

        @JvmStatic
        fun getSplashInfo(): Map<String, String> {
            return RequestParamsBuilder().put("op", "splash_info").buildParam("deploy")
        }

        @JvmStatic
        fun checkUnRead(list: String?): Map<String, String> {
            // list is nullable and is handed to put as it arrives, so a null list reaches the
            // builder unchanged.
            return RequestParamsBuilder().put("op", "check_un_read").put("list", list).buildParam("common")
        }

        @JvmStatic
        fun getBateParams(): Map<String, String> {
            return RequestParamsBuilder().put("op", "bate").buildParam("common")
        }

        @JvmStatic
        fun getBlackListSearchParams(roomId: String?, type: Int, keyword: String?): Map<String, String> {
            return RequestParamsBuilder().put("op", "black_list_search").put("room_id", roomId).put("type", type).put("search", keyword).buildParam("common")
        }

        @JvmStatic
        fun getCountryListParams(): Map<String, String> {
            return RequestParamsBuilder().put("op", "country_list").buildParam("common")
        }

        @JvmStatic
        fun getFAQDetailParams(mId: String?): Map<String, String> {
            return RequestParamsBuilder().put("op", "faqdetail").put("m_id", mId).buildParam("common")
        }

        @JvmStatic
        fun getFAQListParams(page: Int, lang: String?): Map<String, String> {
            return RequestParamsBuilder().put("op", "faqlist").put("page", page).put("lang", lang).buildParam("common")
        }

        @JvmStatic
        fun getFeedbackDetailById(questionId: String?, op: String?, orderNumber: String?): Map<String, String> {
            return RequestParamsBuilder().put("op", "feedback_detail_by_id").put("question_id", questionId).put("op", op).put("order_number", orderNumber).buildParam("common")
        }

        @JvmStatic
        fun getFeedbackListByType(page: Int, status: Int, keyword: String?, sort: String?): Map<String, String> {
            return RequestParamsBuilder().put("op", "feedback_list_by_type").put("page", page).put("status", status).put("keyword", keyword).put("sort", sort).buildParam("common")
        }

        @JvmStatic
        fun getGooglePayParams(purchaseToken: String, productSku: String, purchaseCode: String): Map<String, String> {
            // The three purchase strings are passed through untouched; nothing here checks that
            // they belong together or are non-empty.
            return RequestParamsBuilder().put("op", "google_pay").put("purchase_token", purchaseToken).put("product_sku", productSku).put("purchase_code", purchaseCode).buildParam("common")
        }

        @JvmStatic
        fun getMyFAQListParams(userId: String, tag_id: Int, page: Int): Map<String, String> {
            return RequestParamsBuilder().put("op", "my_faqlist").put("user_id", userId).put("tag_id", tag_id).put("page", page).buildParam("common")
        }

        @JvmStatic
        fun getQuestionLibrary(tag_id: Int, languageTag: String, page: Int): Map<String, String> {
            return RequestParamsBuilder().put("op", "question_library").put("tag_id", tag_id).put("language_tag", languageTag).put("page", page).buildParam("common")
        }

        @JvmStatic
        fun getQuickReplyRecent(page: Int): Map<String, String> {
            return RequestParamsBuilder().put("op", "quick_reply_recent").put("page", page).buildParam("common")
        }

        @JvmStatic
        fun getQusLibDetailById(id: String): Map<String, String> {
            return RequestParamsBuilder().put("op", "qus_lib_detail_by_id").put("id", id).buildParam("common")
        }

        @JvmStatic
        fun getRechargeByAgentParams(account: String?, id: Any?): Map<String, String> {
            // id is typed Any?, so any object or null reaches put, and how it turns into a string
            // value is left to RequestParamsBuilder.
            return RequestParamsBuilder().put("op", "recharge_by_agent").put("account", account).put("id", id).buildParam("common")
        }

        @JvmStatic
        fun getTransferListParams(): Map<String, String> {
            return RequestParamsBuilder().put("op", "transfer_list").buildParam("common")
        }

        @JvmStatic
        fun getTransferRecordListParams(page: Int, type: Int): Map<String, String> {
            return RequestParamsBuilder().put("op", "transfer_record_list").put("page", page).put("type", type).buildParam("common")
        }

        @JvmStatic
        fun reportNewUser(): Map<String, String> {
            return RequestParamsBuilder().put("op", "report_new_user").buildParam("common")
        }

        @JvmStatic
        fun userEvaluation(id: String, score: String): Map<String, String> {
            // The score travels as a String, so the caller decides its format.
            return RequestParamsBuilder().put("op", "user_evaluation").put("id", id).put("score", score).buildParam("common")
        }
    }
}
