/*
 * Binds sourcesHtml to a TextView, showing the sources with each stored key replaced by its value
 * for the current language.
 */
package berlin.mfn.naturblick.ui.species.portrait

import android.widget.TextView

import androidx.databinding.BindingAdapter

import berlin.mfn.naturblick.room.StrapiDb
import berlin.mfn.naturblick.utils.languageId

import kotlinx.coroutines.runBlocking

@BindingAdapter(value = ["sourcesHtml"])
fun TextView.sourcesBinding(sources: String?) {
    sources?.let {
        // Loads the placeholder translations synchronously on the calling thread.
        val translations = runBlocking {
            StrapiDb.getDb(context).sourcesTranslationsDao().getSourcesTranslations(languageId())
                .map { it.key to it.value }
        }

        // Keys are replaced in the order the DAO returns them, so later keys also see text
        // inserted by earlier values.
        text = translations.fold(sources) { s: String, (k: String, v: String) ->
            s.replace(k, v)
        }
    }
}
