/*
 * Opens a player screen for a URL given through the launch intent, and closes it from the back
 * control.
 */
package com.obveria.tips.features.tips.presentation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.obveria.tips.databinding.ActivityTipsVimeoBinding

/** Plays a tip's Vimeo video or podcast from its file link. */
class VideoActivity : AppCompatActivity() {

    companion object {
        /**
         * Key written by launch and read in onCreate.
         */
        private const val VIDEO_URL = "video_url"

        /**
         * Builds the intent here so the extra key can stay private.
         */
        fun launch(context: Context, videoUrl: String) {
            context.startActivity(Intent(context, VideoActivity::class.java).putExtra(VIDEO_URL, videoUrl))
        }
    }

    private lateinit var binding: ActivityTipsVimeoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTipsVimeoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.back.setOnClickListener {
            finish()
        }

        // Starting this activity without the extra makes the !! throw and crashes onCreate.
        binding.vimeoPlayerView.loadUrl(intent.getStringExtra(VIDEO_URL)!!)
    }
}
