package berlin.mfn.naturblick.utils

import java.util.Locale

/**
 * The app shows German texts on a German device and English texts everywhere else.
 */
fun isGerman(): Boolean = Locale.getDefault().language == Locale.GERMAN.language

/**
 * The language of the species database's texts (portrait.language, sources_translations.language):
 * 1 German, 2 English.
 */
fun languageId(): Int = if (isGerman()) 1 else 2
