/*
 * Holds a width and height pair with value equality. The two-argument constructor is for direct
 * use; the three-argument one is for the serializer and first checks that both fields were read.
 */
package berlin.mfn.naturblick.utils;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class Display {
    public static final Display$Companion Companion = new Display$Companion();
    public final int width;
    public final int height;

    public Display(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Display(width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(")");
        return sb.toString();
    }

    /* Used by the generated serializer; the mask marks which fields were read. */
    public Display(int seen, int width, int height) {
        // Both low bits must be set; a mask of 1, 2 or 0 goes to the missing-field helper together
        // with the expected mask 3.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, Display$$serializer.descriptor);
            throw null;
        }
        this.width = width;
        this.height = height;
    }

    @Override
    public final int hashCode() {
        // For example, width 1080 and height 1920 hash to 1080 * 31 + 1920 = 35400.
        return (this.width * 31) + this.height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Display)) {
            return false;
        }
        Display display = (Display) obj;
        if (this.width != display.width || this.height != display.height) {
            return false;
        }
        return true;
    }
}
