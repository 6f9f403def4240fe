/*
 * Starts the full-screen player activity under Robolectric with a url and a title in its intent,
 * then reads back the player it built: its play url, its state and its title text. The activity is
 * built with setup(), so create, start and resume have all run before the first check.
 */
package com.ixviro.player

import android.content.Intent
import com.ixviro.player.ui.IjkPlayerActivity
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The full-screen player (/player/watch) plays the url and title it is started with. */
@RunWith(RobolectricTestRunner::class)
class PlayerJobsTest {

    @Test
    fun playsTheGivenFileWithItsTitle() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, IjkPlayerActivity::class.java)
            .putExtra("url", "/sdcard/video/ep1.mp4").putExtra("title", "Ep 1")
        val activity = Robolectric.buildActivity(IjkPlayerActivity::class.java, intent).setup().get()
        // currentPlayer is the player view every check reads; the playing state is checked right
        // after setup, with no looper idling in between.
        val player = activity.getGSYVideoPlayer().currentPlayer
        assertEquals("/sdcard/video/ep1.mp4", player.playUrl)
        assertEquals(GSYBaseVideoPlayer.CURRENT_STATE_PLAYING, player.currentState)
        assertEquals("Ep 1", player.titleTextView.text.toString())
        // Back in the normal (not full-screen) view closes the screen.
        player.backButton.performClick()
        assertEquals(true, activity.isFinishing)
    }
}
