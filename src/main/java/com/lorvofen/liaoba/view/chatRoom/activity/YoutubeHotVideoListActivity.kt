package com.lorvofen.liaoba.view.chatRoom.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.home.YoutubeHotListFragment

/** The rooms playing the most watched videos now, on a screen of their own. */
class YoutubeHotVideoListActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, YoutubeHotListFragment())
                .commit()
        }
    }
}
