package berlin.mfn.naturblick

import android.app.Application
import com.snowplowanalytics.snowplow.controller.TrackerController

class NaturblickApplication : Application() {
    /** The analytics tracker: the screens report what the user does to it. */
    val tracker: TrackerController by lazy { TrackerController("naturblick") }
}
