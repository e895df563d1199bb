package berlin.mfn.naturblick.utils;

import android.os.Parcel;
import android.os.Parcelable;

import berlin.mfn.naturblick.ui.idresult.BackendIdResult;
import berlin.mfn.naturblick.ui.species.CharacterQuery;
import berlin.mfn.naturblick.ui.species.PickSpeciesResult;
import berlin.mfn.naturblick.ui.species.portrait.SpeciesId;

import java.util.ArrayList;

/**
 * Shared Parcelable creator; the class id selects which type is read from the parcel.
 */
public final class MediaType$Creator implements Parcelable.Creator {
    /**
     * Fixed per creator instance. createFromParcel and newArray must map each id to the same type,
     * or the arrays and the objects disagree.
     */
    public final int $r8$classId;

    public MediaType$Creator(int classId) {
        this.$r8$classId = classId;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Ids 1 to 27 each pick a type below. Id 0 falls through to the MediaType read after the
        // switch.
        switch (this.$r8$classId) {
            // The app's ids are brought back in by the issues that build their types.
            case 25: {
                Okio.checkNotNullParameter("parcel", parcel);
                int value = parcel.readInt();
                // Booleans in these app types are whole ints, with nonzero meaning true.
                boolean flag = parcel.readInt() != 0;
                return new RecoverableError(value, flag);
            }
            case 17: {
                Okio.checkNotNullParameter("parcel", parcel);
                int speciesId = parcel.readInt();
                return new SpeciesId(speciesId);
            }
            case 16: {
                Okio.checkNotNullParameter("parcel", parcel);
                int speciesId = parcel.readInt();
                return new PickSpeciesResult(speciesId);
            }
            case 15: {
                Okio.checkNotNullParameter("parcel", parcel);
                int value = parcel.readInt();
                // This is a length prefix followed by that many serialized elements. A size of 0
                // gives an empty list, and a negative size makes the ArrayList constructor throw.
                int size = parcel.readInt();
                ArrayList list = new ArrayList(size);
                int index = 0;
                while (index != size) {
                    list.add(parcel.readSerializable());
                    ++index;
                }
                return new CharacterQuery(value, list);
            }
            case 4: {
                Okio.checkNotNullParameter("parcel", parcel);
                // The read order follows the parcel layout, which is the reverse of the
                // constructor's argument order.
                int value = parcel.readInt();
                double score = parcel.readDouble();
                return new BackendIdResult(score, value);
            }
            case 0: 
        }
        // This is reached only for id 0. The enum is rebuilt from its name, and valueOf throws on
        // an unknown or null name.
        Okio.checkNotNullParameter("parcel", parcel);
        return MediaType.valueOf(parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        // This must mirror the id mapping in createFromParcel.
        switch (this.$r8$classId) {
            case 25: {
                return new RecoverableError[size];
            }
            case 17: {
                return new SpeciesId[size];
            }
            case 16: {
                return new PickSpeciesResult[size];
            }
            case 15: {
                return new CharacterQuery[size];
            }
            case 4: {
                return new BackendIdResult[size];
            }
            case 0: 
        }
        // Only id 0 falls through to here.
        return new MediaType[size];
    }
}
