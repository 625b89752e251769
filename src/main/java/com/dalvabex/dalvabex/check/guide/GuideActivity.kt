/*
 * Shows a guide screen with an embedded YouTube player that plays a video chosen by the device
 * language, and closes when the user taps back or the confirm button. onCreate inflates the
 * binding, then initUi wires both buttons, picks the video ID and attaches the player, whose ready
 * callback loads that ID.
 */
package com.dalvabex.dalvabex.check.guide

import android.os.Bundle
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.dalvabex.dalvabex.base.BaseActivity
import com.dalvabex.dalvabex.databinding.GuideActivityBinding
import java.util.Locale

class GuideActivity : BaseActivity() {

    private lateinit var binding: GuideActivityBinding

    private var videoId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GuideActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initUi()
    }

    private fun initUi() {
        setListeners()
        setLocaleVideoId()
        initYouTubePlayer()
    }

    private fun initYouTubePlayer() {
        // Registers the player view as an observer so it follows this activity's lifecycle events.
        lifecycle.addObserver(binding.vvGuide)
        binding.vvGuide.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            // Runs when the player is ready, after initUi has set videoId, and starts playback at
            // 0 seconds.
            override fun onReady(youTubePlayer: YouTubePlayer) {
                videoId?.let {
                    youTubePlayer.loadVideo(it, 0f)
                }
            }
        })
    }

    private fun setLocaleVideoId() {
        // A default locale language of "ru" selects the first ID, and every other language, such
        // as "en", gets the second.
        videoId = if (Locale.getDefault().language == "ru")
            "QOCPXbBcask"
        else
            "gwXA7asDOS4"
    }

    fun setListeners() {
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.btnUnderstand.setOnClickListener { onBackPressed() }
    }
}
