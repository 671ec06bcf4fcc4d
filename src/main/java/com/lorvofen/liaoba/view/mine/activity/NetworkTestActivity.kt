/*
 * Builds a small screen in code: a title and a result text inside a ScrollView. It then sends one
 * GET request to UserHelper.getBaseUrl() as soon as it opens. The request runs on the IO
 * dispatcher inside lifecycleScope, so the text is updated on the main thread and the work is
 * cancelled when the activity is destroyed. The result shows either the HTTP status with the
 * elapsed milliseconds, or the exception message.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.os.Bundle
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.util.DensityUtils
import app.util.StringUtils
import app.util.UserHelper
import com.turtalk.ziya.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.TimeUnit

/**
 * The network test from the about screen: requests the app's server once and shows whether it
 * answered and how long it took.
 */
class NetworkTestActivity : AppCompatActivity() {

    private lateinit var resultText: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same 16dp padding is used for the title and the result text.
        val padding = DensityUtils.dp2px(16f)
        resultText = TextView(this).apply {
            setPadding(padding, padding, padding, padding)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        }
        val content = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(this@NetworkTestActivity).apply {
                setPadding(padding, padding, padding, 0)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                setText(R.string.network_test)
            })
            addView(resultText)
        }
        setContentView(ScrollView(this).apply {
            addView(content, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        })
        // The test runs on every onCreate, including after recreation.
        runTest()
    }

    private fun runTest() {
        val url = UserHelper.getBaseUrl()
        // The URL is shown at once, so it stays visible while the request is running.
        resultText.text = StringUtils.format(R.string.network_test_running, url)
        lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) {
                // A new client is built for each test, with 10-second connect and read timeouts; a
                // host that never answers ends in the failure text.
                val client = OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).build()
                // The time is measured until the response headers arrive, since the body is never
                // read.
                val start = System.currentTimeMillis()
                try {
                    // Any HTTP status counts as an answer; a 404, for example, is shown with its
                    // code and time. use() closes the response.
                    client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                        StringUtils.format(R.string.network_test_ok, url, response.code.toString(), (System.currentTimeMillis() - start).toString())
                    }
                } catch (e: Exception) {
                    // If the exception has no message, its class name is shown instead.
                    StringUtils.format(R.string.network_test_failed, url, e.message ?: e.javaClass.simpleName)
                }
            }
            // This line runs back on the main thread after withContext returns.
            resultText.text = result
        }
    }
}
