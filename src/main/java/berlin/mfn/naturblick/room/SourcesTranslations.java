/*
 * Stores one translated text for a key in a given language as an immutable value; two entries are
 * equal only when language, key and value all match.
 */
package berlin.mfn.naturblick.room;

import berlin.mfn.naturblick.utils.Okio;


public final class SourcesTranslations {
    public final String key;

    public final int language;

    public final String value;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SourcesTranslations)) {
            return false;
        }
        SourcesTranslations sourcesTranslations = (SourcesTranslations) other;
        if (this.language != sourcesTranslations.language || !Okio.areEqual(this.key, sourcesTranslations.key) || !Okio.areEqual(this.value, sourcesTranslations.value)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: language 1 gives (1*31 + key.hashCode())*31 + value.hashCode(); both strings
        // are dereferenced, so this relies on the constructor's checks.
        return (((this.language * 31) + this.key.hashCode()) * 31) + this.value.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SourcesTranslations(language=").append(this.language).append(", key=").append(this.key).append(", value=");
        return sb.append(this.value).append(")").toString();
    }

    public SourcesTranslations(int language, String key, String value) {
        Okio.checkNotNullParameter("key", key);
        Okio.checkNotNullParameter("value", value);
        this.language = language;
        this.key = key;
        this.value = value;
    }
}
