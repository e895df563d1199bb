/*
 * Rebuilds parcelled objects for many types from one Parcelable.Creator: the integer fixed at
 * construction picks which fields createFromParcel reads and which array type newArray allocates.
 * Each branch checks the parcel argument, then reads values in a fixed sequence and passes them to
 * that type's constructor, sometimes in a different order than they were read. Optional values are
 * preceded by a presence int. Nested media types, metadata and thumbnails are read through their
 * own creators or readParcelable. MediaType uses this class with id 0.
 */
package berlin.mfn.naturblick.utils;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import berlin.mfn.naturblick.backend.Coordinates;
import berlin.mfn.naturblick.ui.fieldbook.CreateManualObservation;
import berlin.mfn.naturblick.ui.fieldbook.CreateObservationResult;
import berlin.mfn.naturblick.ui.fieldbook.OpenObservation;

import berlin.mfn.naturblick.ui.idresult.BackendIdResult;
import berlin.mfn.naturblick.ui.idresult.IdentifySpeciesImage;
import berlin.mfn.naturblick.ui.idresult.IdentifySpeciesImageThumbnail;
import berlin.mfn.naturblick.ui.idresult.IdentifySpeciesResult;
import berlin.mfn.naturblick.ui.idresult.IdentifySpeciesSound;
import berlin.mfn.naturblick.ui.photo.CropAndIdentifyGalleryRequest;
import berlin.mfn.naturblick.ui.photo.CropAndIdentifyMediaRequest;
import berlin.mfn.naturblick.ui.photo.CropAndIdentifyNewPhotoRequest;
import berlin.mfn.naturblick.ui.photo.CropAndIdentifyPhotoResult;
import berlin.mfn.naturblick.ui.sound.CropAndIdentifySoundRequest;
import berlin.mfn.naturblick.ui.sound.CropAndIdentifySoundResult;
import berlin.mfn.naturblick.ui.species.CharacterQuery;
import berlin.mfn.naturblick.ui.species.PickSpeciesResult;
import berlin.mfn.naturblick.ui.species.portrait.SpeciesId;

import java.io.File;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.UUID;

/**
 * Shared Parcelable creator; the class id selects which type is read from the parcel.
 */
public final class MediaType$Creator implements Parcelable.Creator {
    /**
     * Fixed per instance, and the same value drives both createFromParcel and newArray, so one
     * creator instance only ever builds one type.
     */
    public final int $r8$classId;

    /**
     * Any int is accepted; an id outside 1 to 27 behaves like 0 and reads a MediaType.
     */
    public MediaType$Creator(int classId) {
        this.$r8$classId = classId;
    }

    /**
     * Parcel values are read strictly in sequence with no field tags, so each branch must read the
     * same types in exactly the order they were written; one wrong read shifts every later read
     * and yields wrong values or an exception.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Ids 1 to 27 each pick a type below. Id 0 falls through to the MediaType read after the
        // switch.
        switch (this.$r8$classId) {
            // The UUID is read before the string, yet the constructor takes the string first.
            case 27: {
                Okio.checkNotNullParameter("parcel", parcel);
                UUID uuid = (UUID) parcel.readSerializable();
                String remote = parcel.readString();
                return new RemoteMediaThumbnail(remote, uuid);
            }
            case 26: {
                Okio.checkNotNullParameter("parcel", parcel);
                // Reads the enum name string first through MediaType.CREATOR, which is this class
                // with id 0, then the UUID and metadata; the two trailing strings come back null
                // if null was written.
                MediaType mediaType = MediaType.CREATOR.createFromParcel(parcel);
                UUID uuid = (UUID) parcel.readSerializable();
                // The class loader of RemoteMedia is used to find the nested metadata's class when
                // unparcelling it.
                MediaMeta mediaMeta = (MediaMeta) parcel.readParcelable(RemoteMedia.class.getClassLoader());
                String firstString = parcel.readString();
                String secondString = parcel.readString();
                return new RemoteMedia(mediaType, uuid, mediaMeta, firstString, secondString);
            }
            case 25: {
                Okio.checkNotNullParameter("parcel", parcel);
                int value = parcel.readInt();
                // Booleans travel as ints: any nonzero value means true, so both 1 and 5 give
                // true.
                boolean flag = parcel.readInt() != 0;
                return new RecoverableError(value, flag);
            }
            case 24: {
                Okio.checkNotNullParameter("parcel", parcel);
                UUID uuid = (UUID) parcel.readSerializable();
                File file = (File) parcel.readSerializable();
                return new LocalMediaThumbnail(uuid, file);
            }
            case 23: {
                Okio.checkNotNullParameter("parcel", parcel);
                MediaType mediaType = MediaType.CREATOR.createFromParcel(parcel);
                UUID uuid = (UUID) parcel.readSerializable();
                // Same leading layout as case 26, but a Uri follows the metadata instead of two
                // strings; both use LocalMedia's class loader.
                MediaMeta mediaMeta = (MediaMeta) parcel.readParcelable(LocalMedia.class.getClassLoader());
                Uri uri = (Uri) parcel.readParcelable(LocalMedia.class.getClassLoader());
                return new LocalMedia(mediaType, uuid, mediaMeta, uri);
            }
            case 22: {
                Okio.checkNotNullParameter("parcel", parcel);
                LocalDateTime time = (LocalDateTime) parcel.readSerializable();
                // A presence int precedes the coordinates: 0 leaves them null without reading
                // further, while a nonzero value makes Coordinates.CREATOR read the fields that
                // follow.
                Coordinates coordinates = (Coordinates) (parcel.readInt() != 0
                        ? Coordinates.CREATOR.createFromParcel(parcel) : null);
                return new ImportedMediaMeta(time, coordinates);
            }
            case 21: {
                Okio.checkNotNullParameter("parcel", parcel);
                // The int is read and discarded to keep the parcel position aligned; the shared
                // instance is returned rather than a new object, so identity checks against
                // ExistingMedia.INSTANCE still hold.
                parcel.readInt();
                return ExistingMedia.INSTANCE;
            }
            case 20: {
                Okio.checkNotNullParameter("parcel", parcel);
                UUID uuid = (UUID) parcel.readSerializable();
                File file = (File) parcel.readSerializable();
                // Same layout as case 24: a UUID then a File, both read as serialized objects.
                return new EmptyLocalMediaThumbnail(uuid, file);
            }
            case 19: {
                Okio.checkNotNullParameter("parcel", parcel);
                MediaType mediaType = MediaType.CREATOR.createFromParcel(parcel);
                UUID uuid = (UUID) parcel.readSerializable();
                // Like case 23 but without metadata: media type, UUID, then Uri.
                Uri uri = (Uri) parcel.readParcelable(EmptyLocalMedia.class.getClassLoader());
                return new EmptyLocalMedia(mediaType, uuid, uri);
            }
            case 18: {
                Okio.checkNotNullParameter("parcel", parcel);
                // Same layout as case 22 except that the time is read as a ZonedDateTime instead
                // of a LocalDateTime.
                ZonedDateTime time = (ZonedDateTime) parcel.readSerializable();
                Coordinates coordinates = (Coordinates) (parcel.readInt() != 0
                        ? Coordinates.CREATOR.createFromParcel(parcel) : null);
                return new CreatedMediaMeta(time, coordinates);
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
                // The count comes before the items: a size of 3 reads three serialized items and 0
                // yields an empty list, while a negative size makes the ArrayList constructor
                // throw IllegalArgumentException.
                int size = parcel.readInt();
                ArrayList list = new ArrayList(size);
                int index = 0;
                while (index != size) {
                    list.add(parcel.readSerializable());
                    ++index;
                }
                return new CharacterQuery(value, list);
            }
            case 14: {
                Okio.checkNotNullParameter("parcel", parcel);
                // Nullable Integer encoding: flag 1 followed by 42 gives 42 and consumes two ints,
                // while flag 0 gives null and consumes only one.
                Integer number = parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null;
                Media media = (Media) parcel.readParcelable(CropAndIdentifySoundResult.class.getClassLoader());
                MediaThumbnail thumbnail = (MediaThumbnail) parcel.readParcelable(CropAndIdentifySoundResult.class.getClassLoader());
                return new CropAndIdentifySoundResult(number, media, thumbnail);
            }
            case 13: {
                Okio.checkNotNullParameter("parcel", parcel);
                Media media = (Media) parcel.readParcelable(CropAndIdentifySoundRequest.class.getClassLoader());
                // Same presence-flag encoding, written with == 0; the two optional ints are read
                // one after the other, each with its own flag.
                Integer firstNumber = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer secondNumber = parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null;
                return new CropAndIdentifySoundRequest(media, firstNumber, secondNumber);
            }
            case 12: {
                Okio.checkNotNullParameter("parcel", parcel);
                // Same layout as the sound result in case 14: an optional int, then the media,
                // then the thumbnail.
                Integer number = parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null;
                Media media = (Media) parcel.readParcelable(CropAndIdentifyPhotoResult.class.getClassLoader());
                MediaThumbnail thumbnail = (MediaThumbnail) parcel.readParcelable(CropAndIdentifyPhotoResult.class.getClassLoader());
                return new CropAndIdentifyPhotoResult(number, media, thumbnail);
            }
            case 11: {
                Okio.checkNotNullParameter("parcel", parcel);
                // The discarded int keeps the parcel aligned, and the shared instance is returned.
                parcel.readInt();
                return CropAndIdentifyNewPhotoRequest.INSTANCE;
            }
            case 10: {
                Okio.checkNotNullParameter("parcel", parcel);
                // Only the nested media is read.
                Media media = (Media) parcel.readParcelable(CropAndIdentifyMediaRequest.class.getClassLoader());
                return new CropAndIdentifyMediaRequest(media);
            }
            case 9: {
                Okio.checkNotNullParameter("parcel", parcel);
                // As in case 11, an int is consumed and the singleton is returned.
                parcel.readInt();
                return CropAndIdentifyGalleryRequest.INSTANCE;
            }
            case 8: {
                Okio.checkNotNullParameter("parcel", parcel);
                // Read order is thumbnail, flag, media, then two ints; the constructor takes them
                // in that same order.
                MediaThumbnail thumbnail = (MediaThumbnail) parcel.readParcelable(IdentifySpeciesSound.class.getClassLoader());
                boolean flag = parcel.readInt() != 0;
                Media media = (Media) parcel.readParcelable(IdentifySpeciesSound.class.getClassLoader());
                int firstInt = parcel.readInt();
                int secondInt = parcel.readInt();
                return new IdentifySpeciesSound(thumbnail, flag, media, firstInt, secondInt);
            }
            case 7: {
                Okio.checkNotNullParameter("parcel", parcel);
                Integer number = parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null;
                MediaThumbnail thumbnail = (MediaThumbnail) parcel.readParcelable(IdentifySpeciesResult.class.getClassLoader());
                return new IdentifySpeciesResult(number, thumbnail);
            }
            case 6: {
                Okio.checkNotNullParameter("parcel", parcel);
                MediaThumbnail thumbnail = (MediaThumbnail) parcel.readParcelable(IdentifySpeciesImageThumbnail.class.getClassLoader());
                boolean flag = parcel.readInt() != 0;
                return new IdentifySpeciesImageThumbnail(thumbnail, flag);
            }
            case 5: {
                Okio.checkNotNullParameter("parcel", parcel);
                MediaThumbnail thumbnail = (MediaThumbnail) parcel.readParcelable(IdentifySpeciesImage.class.getClassLoader());
                boolean flag = parcel.readInt() != 0;
                // The three floats sit between the flag and the media, so the media is the last
                // value read.
                float firstFloat = parcel.readFloat();
                float secondFloat = parcel.readFloat();
                float thirdFloat = parcel.readFloat();
                Media media = (Media) parcel.readParcelable(IdentifySpeciesImage.class.getClassLoader());
                return new IdentifySpeciesImage(thumbnail, flag, firstFloat, secondFloat, thirdFloat, media);
            }
            case 4: {
                Okio.checkNotNullParameter("parcel", parcel);
                // The int is read before the double, but the constructor takes the score first;
                // swapping these reads would misalign the parcel.
                int value = parcel.readInt();
                double score = parcel.readDouble();
                return new BackendIdResult(score, value);
            }
            case 3: {
                Okio.checkNotNullParameter("parcel", parcel);
                // Only a serialized UUID is read.
                UUID uuid = (UUID) parcel.readSerializable();
                return new OpenObservation(uuid);
            }
            case 2: {
                Okio.checkNotNullParameter("parcel", parcel);
                UUID uuid = (UUID) parcel.readSerializable();
                return new CreateObservationResult(uuid);
            }
            case 1: {
                Okio.checkNotNullParameter("parcel", parcel);
                // An optional int with the same presence-flag encoding as case 14.
                Integer number = parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null;
                return new CreateManualObservation(number);
            }
            case 0: 
        }
        // Reached for id 0 and for any id without a case, such as 28. valueOf throws
        // IllegalArgumentException for a name matching no constant, and NullPointerException when
        // the string read is null.
        Okio.checkNotNullParameter("parcel", parcel);
        return MediaType.valueOf(parcel.readString());
    }

    /**
     * Allocates an array of the concrete type with every element null; size 0 gives an empty
     * array, and a negative size throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        // This must mirror the id mapping in createFromParcel.
        switch (this.$r8$classId) {
            case 27: {
                return new RemoteMediaThumbnail[size];
            }
            case 26: {
                return new RemoteMedia[size];
            }
            case 25: {
                return new RecoverableError[size];
            }
            case 24: {
                return new LocalMediaThumbnail[size];
            }
            case 23: {
                return new LocalMedia[size];
            }
            case 22: {
                return new ImportedMediaMeta[size];
            }
            case 21: {
                // A typed array is still allocated here even though reading always yields the
                // single shared instance.
                return new ExistingMedia[size];
            }
            case 20: {
                return new EmptyLocalMediaThumbnail[size];
            }
            case 19: {
                return new EmptyLocalMedia[size];
            }
            case 18: {
                return new CreatedMediaMeta[size];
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
            case 14: {
                return new CropAndIdentifySoundResult[size];
            }
            case 13: {
                return new CropAndIdentifySoundRequest[size];
            }
            case 12: {
                return new CropAndIdentifyPhotoResult[size];
            }
            case 11: {
                return new CropAndIdentifyNewPhotoRequest[size];
            }
            case 10: {
                return new CropAndIdentifyMediaRequest[size];
            }
            case 9: {
                return new CropAndIdentifyGalleryRequest[size];
            }
            case 8: {
                return new IdentifySpeciesSound[size];
            }
            case 7: {
                return new IdentifySpeciesResult[size];
            }
            case 6: {
                return new IdentifySpeciesImageThumbnail[size];
            }
            case 5: {
                return new IdentifySpeciesImage[size];
            }
            case 4: {
                return new BackendIdResult[size];
            }
            case 3: {
                return new OpenObservation[size];
            }
            case 2: {
                return new CreateObservationResult[size];
            }
            case 1: {
                return new CreateManualObservation[size];
            }
            case 0: 
        }
        // Id 0 and any unlisted id produce a MediaType array, matching the fallback in
        // createFromParcel.
        return new MediaType[size];
    }
}
