/*
 * Contract for parsers that read subtitle bytes and either stream output to a callback or return a
 * whole Subtitle.
 */
package androidx.media3.extractor.text;

import androidx.media3.common.util.Consumer;

import com.mapbox.maps.Snapshotter$$ExternalSyntheticLambda0;

public interface SubtitleParser {
    int getCueReplacementBehavior();

    void parse(byte[] data, int offset, int length, SubtitleParser$OutputOptions outputOptions, Consumer output);

    void parse(byte[] data, SubtitleParser$OutputOptions outputOptions, Snapshotter$$ExternalSyntheticLambda0 output);

    /**
     * Takes data last, after offset and length, unlike both parse methods.
     */
    Subtitle parseToLegacySubtitle(int offset, int length, byte[] data);

    void reset();
}
