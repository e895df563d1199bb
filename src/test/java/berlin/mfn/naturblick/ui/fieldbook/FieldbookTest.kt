package berlin.mfn.naturblick.ui.fieldbook

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import berlin.mfn.naturblick.Screens
import berlin.mfn.naturblick.await
import berlin.mfn.naturblick.backend.ObservationDb
import berlin.mfn.naturblick.composeClick
import berlin.mfn.naturblick.composeTexts
import berlin.mfn.naturblick.tap
import berlin.mfn.naturblick.ui.fieldbook.fieldbook.FieldbookActivity
import berlin.mfn.naturblick.ui.fieldbook.observation.ObservationActivity
import berlin.mfn.naturblick.ui.species.PickSpeciesResult
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FieldbookTest {
    @Before
    fun freshDatabase() {
        ObservationDb.INSTANCE = null
    }

    private fun openFieldbook(): FieldbookActivity {
        val home = Screens.start()
        home.requireViewById<View>(R.id.field_book).requireViewById<View>(R.id.button).tap()
        return Robolectric.buildActivity(FieldbookActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
    }

    private fun next(activity: Activity) = shadowOf(activity).nextStartedActivity

    private fun ObservationActivity.type(id: Int, text: String) {
        requireViewById<EditText>(id).setText(text)
        Screens.idle()
    }

    /** A new observation of the blackbird: 3 individuals, details; then it is in the list. */
    private fun createObservation(fieldbook: FieldbookActivity, details: String) {
        fieldbook.composeClick("New observation")
        val edit = Robolectric.buildActivity(ObservationActivity::class.java, next(fieldbook)).setup().get()
        edit.requireViewById<View>(R.id.button_select_species).tap()
        shadowOf(edit).receiveResult(
            shadowOf(edit).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("selected_species", PickSpeciesResult(1))
        )
        edit.type(R.id.individuals, "3")
        edit.type(R.id.details_text, details)
        edit.requireViewById<View>(R.id.save).tap()
        await { edit.isFinishing }
    }

    @Test
    fun aNewObservationIsListed() {
        val fieldbook = openFieldbook()
        createObservation(fieldbook, "In the park")
        await { "Common blackbird" in fieldbook.composeTexts() }
        fieldbook.composeClick("Common blackbird")
        val view = Robolectric.buildActivity(ObservationActivity::class.java, next(fieldbook)).setup().get()
        await { "In the park" in berlin.mfn.naturblick.texts(view.window.decorView) }
        assertEquals(listOf("3"), listOf("3").filter { it in berlin.mfn.naturblick.texts(view.window.decorView) })
    }
}
