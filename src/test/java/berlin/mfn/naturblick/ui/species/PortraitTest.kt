/*
 * Opens the bird species list, taps a species and builds PortraitActivity from the intent it
 * starts. The first test checks the portrait's text, its similar species and the playing of its
 * sound, with media served by a local MediaServer. Its address is passed in a system property that
 * is cleared again in finally. The second test checks the link that share sends for the portrait
 * on screen, and that a portrait opened from a link shares nothing. The tall h2000dp screen makes
 * the lists lay out enough rows to tap.
 */
package berlin.mfn.naturblick.ui.species

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import berlin.mfn.naturblick.NaturblickApplication
import berlin.mfn.naturblick.await
import berlin.mfn.naturblick.openBirds
import berlin.mfn.naturblick.rows
import berlin.mfn.naturblick.stubs.MediaServer
import berlin.mfn.naturblick.tap
import berlin.mfn.naturblick.texts
import berlin.mfn.naturblick.ui.species.portrait.PortraitActivity
import berlin.mfn.naturblick.ui.species.portrait.PortraitFragment
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R
import com.snowplowanalytics.snowplow.event.Structured
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class PortraitTest {
    @Test
    fun aPortraitShowsItsTextAndSimilarSpeciesAndPlaysItsSound() {
        // Serves the files under stubs/media; the app finds it through the property set next.
        val media = MediaServer(File("stubs/media"), 0)
        System.setProperty("naturblick.media.url", media.url())
        try {
            val groups = openBirds()
            await { rows(groups).isNotEmpty() }
            groups.requireViewById<RecyclerView>(R.id.rv_species_list).getChildAt(0).tap()
            // The intent the list started is used to build the portrait screen.
            val portrait = Robolectric.buildActivity(PortraitActivity::class.java, shadowOf(groups).nextStartedActivity).setup().get()
            val content = portrait.requireViewById<View>(R.id.portrait_content)
            await { texts(content).any { it.startsWith("The male blackbird is all black") } }
            assertTrue(texts(portrait.requireViewById(R.id.portrait_similar_species)).containsAll(
                listOf("Song thrush", "The song thrush is brown with a spotted breast.")
            ))

            portrait.requireViewById<View>(R.id.AudioPlaybackButton).tap()
            // The player belongs to the single PortraitFragment among the NavHostFragment's
            // children.
            val player = (portrait.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
                .childFragmentManager.fragments.filterIsInstance<PortraitFragment>().single().audioPlayer.player
            await { player.isPlaying }
            // Playing is tracked as a Structured event whose property is the sound file's path.
            val event = (portrait.application as NaturblickApplication).tracker.events.last() as Structured
            assertEquals(listOf("playSpeciesPortraitSound", "audio/turdus_merula.wav"), listOf(event.action, event.property))
        } finally {
            System.clearProperty("naturblick.media.url")
            media.stop()
        }
    }

    @Test
    fun shareSendsTheLinkOfThePortraitOnScreen() {
        val groups = openBirds()
        await { rows(groups).isNotEmpty() }
        groups.requireViewById<RecyclerView>(R.id.rv_species_list).getChildAt(0).tap()
        val portrait = Robolectric.buildActivity(PortraitActivity::class.java, shadowOf(groups).nextStartedActivity).setup().get()
        await { texts(portrait.requireViewById(R.id.portrait_similar_species)).isNotEmpty() }
        // Tapping the first similar species replaces the portrait on screen with the song
        // thrush's.
        portrait.requireViewById<ViewGroup>(R.id.portrait_similar_species).getChildAt(0).tap()
        await { texts(portrait.requireViewById(R.id.portrait_content)).any { it.startsWith("The song thrush is brown above") } }
        shadowOf(portrait).clickMenuItem(R.id.action_share)
        // Share starts a chooser; the sent intent is inside EXTRA_INTENT, and its text is the
        // current portrait's link with species id 2.
        val shared = shadowOf(portrait).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("https://portal.example/species/portrait/2", shared.getStringExtra(Intent.EXTRA_TEXT))

        // A portrait opened by its link (one of the species added to the data) has no species id to share.
        val linked = Robolectric.buildActivity(PortraitActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://portal.example/species/portrait/3"))).setup().get()
        // A portrait opened from a link loads its content the same way.
        await { texts(linked.requireViewById(R.id.portrait_content)).any { it.startsWith("The great tit has a black head") } }
        shadowOf(linked).clickMenuItem(R.id.action_share)
        // With no species id, share starts nothing.
        assertNull(shadowOf(linked).nextStartedActivity)
    }
}
