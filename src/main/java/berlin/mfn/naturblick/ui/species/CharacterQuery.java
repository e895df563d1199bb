/*
 * Holds a numeric key together with a list of values and carries them between Android components
 * as a Parcelable; equality, hashing and the parcel layout all depend on both fields.
 */
package berlin.mfn.naturblick.ui.species;

import android.os.Parcel;
import android.os.Parcelable;

import berlin.mfn.naturblick.utils.MediaType$Creator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import berlin.mfn.naturblick.utils.Okio;

public final class CharacterQuery implements Parcelable {
    public static final Parcelable.Creator<CharacterQuery> CREATOR = new MediaType$Creator(15);
    public final int number;
    public final java.util.List query;

    public CharacterQuery(int number, ArrayList query) {
        this.number = number;
        this.query = query;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CharacterQuery)) {
            return false;
        }
        CharacterQuery characterQuery = (CharacterQuery) obj;
        int otherNumber = characterQuery.number;
        int ownNumber = this.number;
        // The numbers are compared first, and the lists are compared only when the numbers match,
        // through Okio.areEqual.
        if (ownNumber != otherNumber || !Okio.areEqual(this.query, characterQuery.query)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines as number * 31 plus the list hash; for number 2 and an empty list, whose List
        // hash is 1, this gives 63.
        int i = this.number * 31;
        java.util.List list = this.query;
        return list.hashCode() + i;
    }

    public final String toString() {
        return "CharacterQuery(number=" + this.number + ", query=" + this.query + ")";
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        Okio.checkNotNullParameter("out", parcel);
        parcel.writeInt(this.number);
        java.util.List list = this.query;
        // The parcel holds the number, then the element count, then each element in iteration
        // order, so a reader needs the count to know how many elements follow; every element must
        // be Serializable or the cast throws ClassCastException.
        parcel.writeInt(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            parcel.writeSerializable((Serializable) it.next());
        }
    }
}
