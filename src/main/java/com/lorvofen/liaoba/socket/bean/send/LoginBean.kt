package com.lorvofen.liaoba.socket.bean.send

import app.bean.BaseMessageBuilder
import sign.GsonHolder

/** Signs the user in on the chat socket; the answer's data carries result 1, or 6 for a bad token. */
class LoginBean : BaseMessageBuilder() {
    var user_id = 0
    var token = ""

    override fun beanToData(): String = GsonHolder.createGson().toJson(this)

    override fun getMessageName(): String = "Login"
}
