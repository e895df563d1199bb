/*
 * Retrofit definition of two identification GET calls, one for images and one for sounds; each is
 * a suspending call that resolves to a list of BackendIdResult.
 */
package berlin.mfn.naturblick.utils;

import berlin.mfn.naturblick.ui.idresult.BackendIdResult;

import java.util.List;
import java.util.UUID;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IdApiServiceInterface {
    /**
     * Retrofit leaves out any query parameter whose value is null, so the crop values and original
     * may be omitted, but the int speciesVersion is always sent.
     */
    @GET("androidimageid?")
    Object imageId(@Query("mediaId") UUID mediaId, @Query("x") Float x, @Query("y") Float y, @Query("size") Float size, @Query("original") UUID original, @Query("speciesVersion") int speciesVersion, Continuation<? super List<BackendIdResult>> continuation);

    @GET("androidsoundid?")
    Object soundId(@Query("mediaId") UUID mediaId, @Query("segmentStart") int segmentStart, @Query("segmentEnd") int segmentEnd, @Query("speciesVersion") int speciesVersion, Continuation<? super List<BackendIdResult>> continuation);
}
