package berlin.mfn.naturblick.ui.sound

import android.os.Bundle
import androidx.core.content.IntentCompat
import berlin.mfn.naturblick.ui.BaseActivity
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R

/**
 * Identifies a sound (CropAndIdentifySound): records one when the request (extra media) has none,
 * then lets a segment of it be chosen on its spectrogram and identified on the result screen.
 */
class SoundIdActivity : BaseActivity(R.navigation.sound_id_navigation) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val request = IntentCompat.getParcelableExtra(intent, "media", CropAndIdentifySoundRequest::class.java)
        initializeNavigationViews(startDestinationId = if (request?.media == null) null else R.id.nav_crop_sound)
    }
}
