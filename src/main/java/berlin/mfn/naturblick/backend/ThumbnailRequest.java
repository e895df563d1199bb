/*
 * Immutable value tying a media thumbnail to a fallback Uri and an observation identifier string,
 * any of which may be null. Equality, hashing and text form cover all three fields.
 */
package berlin.mfn.naturblick.backend;

import android.net.Uri;

import berlin.mfn.naturblick.utils.MediaThumbnail;

import berlin.mfn.naturblick.utils.Okio;

public final class ThumbnailRequest {

    public final MediaThumbnail mediaThumbnail;
    public final Uri fallback;
    public final String obsIdent;

    @Override
    public final String toString() {
        return "ThumbnailRequest(mediaThumbnail=" + this.mediaThumbnail + ", fallback=" + this.fallback + ", obsIdent=" + this.obsIdent + ')';
    }

    @Override
    public final int hashCode() {
        // Each null field contributes 0. The mediaThumbnail term carries its own factor of 31,
        // then the first two terms are summed and multiplied by 31 again before the obsIdent term
        // is added.
        return ((((this.mediaThumbnail == null ? 0 : this.mediaThumbnail.hashCode() * 31) + (this.fallback == null ? 0 : this.fallback.hashCode())) * 31) + (this.obsIdent == null ? 0 : this.obsIdent.hashCode()));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThumbnailRequest)) {
            return false;
        }
        ThumbnailRequest thumbnailRequest = (ThumbnailRequest) other;
        // Fields are compared in declaration order, and the first mismatch returns false without
        // checking the rest.
        if (!Okio.areEqual(this.mediaThumbnail, thumbnailRequest.mediaThumbnail)) {
            return false;
        }
        if (!Okio.areEqual(this.fallback, thumbnailRequest.fallback)) {
            return false;
        }
        if (!Okio.areEqual(this.obsIdent, thumbnailRequest.obsIdent)) {
            return false;
        }
        return true;
    }

    public ThumbnailRequest(MediaThumbnail mediaThumbnail, Uri fallback, String obsIdent) {
        this.mediaThumbnail = mediaThumbnail;
        this.fallback = fallback;
        this.obsIdent = obsIdent;
    }
}
