/*
 * Declares a parcelable thumbnail with a non-null UUID and two operations, upload and syncRemote,
 * each taking a Kotlin Continuation and returning a nullable Object.
 */
package berlin.mfn.naturblick.utils;

import android.app.Application;
import android.content.Context;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.UUID;

import kotlin.coroutines.Continuation;

public interface MediaThumbnail extends Parcelable {
    @NonNull
    UUID getId();

    @Nullable
    Object upload(final Application appContext, Continuation continuation);

    @Nullable
    Object syncRemote(final Context context, Continuation continuation);
}
