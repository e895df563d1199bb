/*
 * Holds the attribution data of one portrait image (owner, optional owner link, source, text and
 * license) as an immutable value compared field by field; getFullPortrait builds it from a
 * portrait_image row.
 */
package berlin.mfn.naturblick.room;

import berlin.mfn.naturblick.utils.Okio;


public final class PortraitImage {

    public final int id;
    public final String license;
    public final String owner;
    public final String ownerLink;
    public final String source;
    public final String text;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PortraitImage)) {
            return false;
        }
        PortraitImage portraitImage = (PortraitImage) other;
        // Equal only when the id and all five strings match.
        if (this.id != portraitImage.id || !Okio.areEqual(this.owner, portraitImage.owner) || !Okio.areEqual(this.ownerLink, portraitImage.ownerLink) || !Okio.areEqual(this.source, portraitImage.source) || !Okio.areEqual(this.text, portraitImage.text) || !Okio.areEqual(this.license, portraitImage.license)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A 31-multiplier hash in constructor field order; ownerLink counts as 0 when null, while
        // the other strings are dereferenced directly, relying on the constructor checks.
        int hashCode = ((this.id * 31) + this.owner.hashCode()) * 31;
        String str = this.ownerLink;
        return ((((((hashCode + (str == null ? 0 : str.hashCode())) * 31) + this.source.hashCode()) * 31) + this.text.hashCode()) * 31) + this.license.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PortraitImage(id=").append(this.id).append(", owner=").append(this.owner).append(", ownerLink=").append((Object) this.ownerLink).append(", source=").append(this.source).append(", text=").append(this.text).append(", license=");
        return sb.append(this.license).append(")").toString();
    }

    /**
     * owner, source, text and license go through Okio.checkNotNullParameter; ownerLink does not,
     * so it is the one field that may be null.
     */
    public PortraitImage(int id, String owner, String ownerLink, String source, String text, String license) {
        Okio.checkNotNullParameter("owner", owner);
        Okio.checkNotNullParameter("source", source);
        Okio.checkNotNullParameter("text", text);
        Okio.checkNotNullParameter("license", license);
        this.id = id;
        this.owner = owner;
        this.ownerLink = ownerLink;
        this.source = source;
        this.text = text;
        this.license = license;
    }
}
