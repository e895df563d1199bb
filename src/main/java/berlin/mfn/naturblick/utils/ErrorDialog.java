/*
 * Holds an int named items and a two-argument callback as a value object, with equality, hash and
 * text form built from both fields.
 */
package berlin.mfn.naturblick.utils;

import kotlin.jvm.functions.Function2;

public final class ErrorDialog {
    public final int items;
    public final Function2 onClick;

    public ErrorDialog(int items, Function2 onClick) {
        this.items = items;
        this.onClick = onClick;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorDialog)) {
            return false;
        }
        ErrorDialog errorDialog = (ErrorDialog) obj;
        // items is compared first, so onClick is compared only when the counts match.
        if (this.items != errorDialog.items) {
            return false;
        }
        return Okio.areEqual(this.onClick, errorDialog.onClick);
    }

    public final int hashCode() {
        // Example: items 2 and a callback whose hash is 7 give 7 + 2 * 31 = 69; onClick is
        // dereferenced directly, so it must not be null here.
        return this.onClick.hashCode() + (this.items * 31);
    }

    public final String toString() {
        return "ErrorDialog(items=" + this.items + ", onClick=" + this.onClick + ")";
    }
}
