/*
 * Holds a thumbnail kept as a local File, as one kind of Thumbnail; two such values are equal when
 * their File objects are equal, and the hash is the file's.
 */
package berlin.mfn.naturblick.backend;

import java.io.File;

import berlin.mfn.naturblick.utils.Okio;

public final class FileThumbnail extends Thumbnail {
    public final File file;

    public FileThumbnail(File file) {
        super();
        Okio.checkNotNullParameter("file", file);
        this.file = file;
    }

    @Override
    public final int hashCode() {
        return this.file.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof FileThumbnail) {
                FileThumbnail other = (FileThumbnail) o;
                // File equality compares abstract pathnames, so one file reached through two
                // different paths counts as unequal.
                if (Okio.areEqual(this.file, other.file)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final String toString() {
        return "FileThumbnail(file=" + this.file + ")";
    }
}
