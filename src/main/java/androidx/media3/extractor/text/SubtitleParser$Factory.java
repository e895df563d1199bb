/*
 * Factory interface exposing one shared UNSUPPORTED constant, created with argument zero.
 */
package androidx.media3.extractor.text;

import okio.AsyncTimeout$Companion;

public interface SubtitleParser$Factory {
    public static final AsyncTimeout$Companion UNSUPPORTED = new AsyncTimeout$Companion(0);
}
