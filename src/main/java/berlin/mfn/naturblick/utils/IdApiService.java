/*
 * Holds one IdApiServiceInterface so that callers can reach the identification endpoints.
 */
package berlin.mfn.naturblick.utils;

public final class IdApiService {
    public final IdApiServiceInterface service;

    public IdApiService(IdApiServiceInterface idApiServiceInterface) {
        this.service = idApiServiceInterface;
    }
}
