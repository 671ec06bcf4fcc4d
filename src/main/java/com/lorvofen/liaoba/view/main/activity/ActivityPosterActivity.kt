/*
 * Builds its own layout in code: a centered summary of the values passed in the intent and a
 * publish button. Publishing sends the theme, review, start time, duration and the ids from the
 * intent in a single create request. On success it shows a toast, sets RESULT_OK and finishes, and
 * the request is cancelled if the screen is destroyed first.
 */
package com.lorvofen.liaoba.view.main.activity

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.util.DateUtils
import app.util.StringUtils
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import com.turtalk.ziya.R
import io.reactivex.disposables.CompositeDisposable
import network.ApiClient
import toast.ToastUtils

/**
 * The last step of creating a room activity: shows what was entered (theme, description, room,
 * start and duration, the support left) and publishes it; success returns RESULT_OK.
 */
class ActivityPosterActivity : AppCompatActivity() {

    private val disposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing text extras become empty strings and missing numbers become 0, so the summary
        // always has five lines.
        val theme = intent.getStringExtra("theme").orEmpty()
        val review = intent.getStringExtra("review").orEmpty()
        val time = intent.getLongExtra("time", 0L)
        val duration = intent.getIntExtra("duration", 0)
        val roomNum = intent.getStringExtra("roomNum").orEmpty()
        val supportNum = intent.getIntExtra("support_num", 0)
        val supportTotal = intent.getIntExtra("support_total", 0)
        // The lines are, in order: theme, description, room number, start time with duration in
        // hours, and support used over total.
        val summary = TextView(this).apply {
            gravity = Gravity.CENTER
            text = listOf(
                theme,
                review,
                StringUtils.format(R.string.chat_room_id, roomNum),
                DateUtils.format(time, "yyyy-MM-dd HH:mm") + " (" + duration + "h)",
                "$supportNum/$supportTotal"
            ).joinToString("\n")
        }
        val publish = Button(this).apply {
            setText(R.string.activity_create)
            // Passes the values read in onCreate, and publish reads the room, column and type ids
            // from the intent itself.
            setOnClickListener { publish(theme, review, time, duration) }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(summary)
            addView(publish)
        })
    }

    private fun publish(theme: String, review: String, time: Long, duration: Int) {
        // For example, a start of 1,700,000,000,000 ms is sent as 1,700,000,000, and a duration of
        // 2 is sent as 120.
        val params = RequestParamsBuilder().put("op", "create")
            .put("theme", theme)
            .put("review", review)
            // the screen picks the start in milliseconds and the length in hours; the API takes seconds and minutes
            .put("start_time", time / 1000)
            .put("duration", duration * 60)
            .put("room_id", intent.getStringExtra("roomId"))
            .put("column_id", intent.getStringExtra("columnId"))
            .put("activity_type", intent.getStringExtra("activity_type"))
            .buildParam("activity")
        // Adding the request to the disposable container lets onDestroy cancel it.
        disposable.add(
            ApiClient.getInstance().build().create(CommonApi::class.java).postResult(params)
                .compose(ResultTransformer())
                .subscribe({
                    ToastUtils.show(this, R.string.action_success_tips)
                    // The caller sees RESULT_OK only after the server accepts the activity; on an
                    // error the screen stays open and shows the message.
                    setResult(Activity.RESULT_OK)
                    finish()
                }, { ToastUtils.show(this, it.message) })
        )
    }

    override fun onDestroy() {
        disposable.clear()
        super.onDestroy()
    }
}
