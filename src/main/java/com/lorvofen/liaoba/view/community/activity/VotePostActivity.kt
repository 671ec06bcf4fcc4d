package com.lorvofen.liaoba.view.community.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import app.util.GsonUtils
import com.lorvofen.liaoba.databinding.ActivityVotePostBinding
import com.turtalk.ziya.R
import toast.ToastUtils

/**
 * Writes the vote of a new post: two to six options and how long the vote runs. The options go
 * back as the "date_options" extra (a JSON array of strings) and the duration in hours as
 * "date_duration"; the options the caller already had come in under "date_options".
 */
class VotePostActivity : AppCompatActivity() {

    private lateinit var binding: ActivityVotePostBinding
    private var durationIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVotePostBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val options = intent.getStringArrayListExtra("date_options") ?: arrayListOf()
        options.forEach { addOption(it) }
        while (binding.optionList.childCount < MIN_OPTIONS) addOption("")
        binding.addOption.text = "+"
        binding.addOption.setOnClickListener {
            if (binding.optionList.childCount < MAX_OPTIONS) addOption("")
        }
        showDuration()
        binding.voteDuration.setOnClickListener {
            durationIndex = (durationIndex + 1) % DURATIONS.size
            showDuration()
        }
        binding.voteConfirm.setText(R.string.confirm)
        binding.voteConfirm.setOnClickListener { confirm() }
    }

    private fun addOption(text: String) {
        val edit = EditText(this)
        edit.setText(text)
        binding.optionList.addView(edit, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
    }

    private fun showDuration() {
        binding.voteDuration.text = String.format("%sh", DURATIONS[durationIndex])
    }

    /** Blank options are left out; fewer than two filled options is refused. */
    private fun confirm() {
        val options = ArrayList<String>()
        for (i in 0 until binding.optionList.childCount) {
            val text = (binding.optionList.getChildAt(i) as EditText).text.toString().trim()
            if (text.isNotEmpty()) options.add(text)
        }
        if (options.size < MIN_OPTIONS) {
            ToastUtils.show(this, getString(R.string.vote))
            return
        }
        val data = Intent()
        data.putExtra("date_options", GsonUtils.getGson().toJson(options))
        data.putExtra("date_duration", DURATIONS[durationIndex])
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    companion object {
        private const val MIN_OPTIONS = 2
        private const val MAX_OPTIONS = 6
        private val DURATIONS = intArrayOf(12, 24, 72, 168)
    }
}
