/*
 * Describes one stored rendition of a portrait image, its width, height and URL, tied to the image
 * id it belongs to, as an immutable value compared on all four fields.
 */
package berlin.mfn.naturblick.room;

import berlin.mfn.naturblick.utils.Okio;


public final class PortraitImageSize {
    public final int height;

    public final int portraitImageId;
    public final String url;
    public final int width;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PortraitImageSize)) {
            return false;
        }
        PortraitImageSize portraitImageSize = (PortraitImageSize) other;
        if (this.portraitImageId != portraitImageSize.portraitImageId || this.width != portraitImageSize.width || this.height != portraitImageSize.height || !Okio.areEqual(this.url, portraitImageSize.url)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: portraitImageId 1, width 400, height 300 gives ((1*31+400)*31+300)*31 = 423491,
        // plus url.hashCode(); the sum wraps silently on int overflow.
        return (((((this.portraitImageId * 31) + this.width) * 31) + this.height) * 31) + this.url.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PortraitImageSize(portraitImageId=").append(this.portraitImageId).append(", width=").append(this.width).append(", height=").append(this.height).append(", url=");
        return sb.append(this.url).append(")").toString();
    }

    /**
     * url is the only reference field, and hashCode dereferences it, so it is checked here.
     */
    public PortraitImageSize(int portraitImageId, int width, int height, String url) {
        Okio.checkNotNullParameter("url", url);
        this.portraitImageId = portraitImageId;
        this.width = width;
        this.height = height;
        this.url = url;
    }
}
