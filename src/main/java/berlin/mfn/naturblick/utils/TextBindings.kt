package berlin.mfn.naturblick.utils

import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.text.util.Linkify
import android.widget.TextView

/**
 * Makes the links of a text clickable: the links of a styled text as they are, web and e-mail
 * addresses of a plain one.
 */
fun autoLink(view: TextView) {
    val text = view.text
    if (text !is Spanned || text.getSpans(0, text.length, URLSpan::class.java).isEmpty()) {
        Linkify.addLinks(view, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES)
    }
    view.movementMethod = LinkMovementMethod.getInstance()
}
