package com.lorvofen.liaoba.view.community.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.community.CommentBean
import com.lorvofen.liaoba.databinding.ActivityReplyCommentBinding
import com.lorvofen.liaoba.model.community.PostDetailLogic
import com.lorvofen.liaoba.rxjava2.BaseObserver
import com.turtalk.ziya.R
import io.reactivex.disposables.CompositeDisposable
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import toast.ToastUtils

/**
 * The full-screen comment editor. It starts from the draft the caller had typed and posts the
 * text as a comment on a post (type 1) or a reply to a comment (type 2); the created comment goes
 * back to the caller as the "comment" extra of a RESULT_OK.
 */
class ReplyCommentActivity : AppCompatActivity() {

    private lateinit var binding: ActivityReplyCommentBinding
    private val disposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReplyCommentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val type = intent.getIntExtra("type", 1)
        val objectId = intent.getIntExtra("object_id", 0)
        val nickname = intent.getStringExtra("nickname") ?: ""
        binding.editReply.hint = if (nickname.isEmpty()) "" else "@$nickname"
        binding.editReply.setText(intent.getStringExtra("content") ?: "")
        binding.editReply.setSelection(binding.editReply.text.length)
        binding.sendReply.setText(R.string.send)
        binding.sendReply.setOnClickListener {
            val content = binding.editReply.text.toString().trim()
            if (content.isEmpty()) return@setOnClickListener
            binding.sendReply.isClickable = false
            send(type, objectId, content)
        }
    }

    private fun send(type: Int, objectId: Int, content: String) {
        val json = JSONObject()
        json.put("type", type)
        json.put("object_id", objectId)
        json.put("content", content)
        json.put("image", "")
        json.put("voice", "")
        json.put("seconds", 0)
        val body = json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        PostDetailLogic().createComment(body)
            .subscribe(object : BaseObserver<CommentBean>(disposable) {
                override fun onError(ex: ResponseThrowable) {
                    binding.sendReply.isClickable = true
                    ToastUtils.show(this@ReplyCommentActivity, ex.msg)
                }

                override fun onSuccess(t: CommentBean) {
                    setResult(Activity.RESULT_OK, Intent().putExtra("comment", t))
                    finish()
                }
            })
    }

    override fun onDestroy() {
        disposable.clear()
        super.onDestroy()
    }

    companion object {
        /**
         * Opens the editor for a comment on post [objectId] (type 1) or a reply to comment
         * [objectId] (type 2), addressed to [nickname], starting from [content].
         */
        @JvmStatic
        fun start(activity: Activity, type: Int, objectId: Int, nickname: String, content: String, requestCode: Int) {
            val intent = Intent(activity, ReplyCommentActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("object_id", objectId)
            intent.putExtra("nickname", nickname)
            intent.putExtra("content", content)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
