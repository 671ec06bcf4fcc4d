package com.lorvofen.liaoba.view.chatRoom.activity

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.app.AppCompatActivity
import chatroom.ChatRoomManager
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import com.turtalk.ziya.R
import io.reactivex.disposables.CompositeDisposable
import network.ApiClient
import toast.ToastUtils

/**
 * The application for a home-page banner of a room ("room_id", else the current room): the
 * banner's dates, title, text and the applicant's contact, sent to the server for review.
 */
class BannerApplyActivity : AppCompatActivity() {

    private val disposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val roomId = intent.getStringExtra("room_id") ?: ChatRoomManager.getInstance().roomId
        val fields = listOf("bg_img", "ad_begin", "ad_end", "room_name", "desc", "title", "contact", "phone", "tel")
            .associateWith { name -> EditText(this).apply { hint = name } }
        val form = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            fields.values.forEach { addView(it) }
            addView(Button(this@BannerApplyActivity).apply {
                setText(R.string.apply)
                setOnClickListener {
                    val v = fields.mapValues { it.value.text.toString().trim() }
                    submit(ChatRoomParamsMapUtils.getBannerApplyParams(
                        roomId, v["bg_img"], v["ad_begin"], v["ad_end"], v["room_name"], v["desc"], v["title"],
                        v["contact"], v["phone"], v["tel"]
                    ))
                }
            })
        }
        setContentView(ScrollView(this).apply { addView(form) })
    }

    private fun submit(params: Map<String, String>) {
        disposable.add(
            ApiClient.getInstance().build().create(CommonApi::class.java).postResult(params)
                .compose(ResultTransformer())
                .subscribe({
                    ToastUtils.show(this, R.string.action_success_tips)
                    finish()
                }, { ToastUtils.show(this, it.message) })
        )
    }

    override fun onDestroy() {
        disposable.clear()
        super.onDestroy()
    }
}
