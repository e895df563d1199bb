/*
 * The test calls BackendStandIn.start, builds and sets up MainActivity, and idles the main looper
 * so the first screen is bound. It then prints the visible texts and draws the decor view into a
 * bitmap saved as a PNG. NATIVE graphics mode makes the drawing produce real pixels. The
 * qualifiers fix the screen at 360 by 640 dp at xhdpi. Nothing is asserted.
 */
package berlin.mfn.naturblick

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import berlin.mfn.naturblick.backendstandin.BackendStandIn
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start under Robolectric (README): starts the backend stand-in, launches the launcher
 * activity, prints the texts of its first screen and writes a screenshot to target/start.png.
 * Run with: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        BackendStandIn.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        println("== ${activity.title}")
        printTexts(root)
        // At xhdpi's factor of 2, the 360 by 640 dp screen is 720 by 1280 pixels, so the bitmap is
        // that size.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screenshot: ${file.absolutePath}")
    }

    private fun printTexts(view: View) {
        // An invisible or gone view ends the walk for its whole subtree.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
