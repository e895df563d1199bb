/*
 * Parcelable pair of integers marking a start and an end.
 */
package berlin.mfn.naturblick.ui.sound

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class StartEnd(val start: Int, val end: Int) : Parcelable
