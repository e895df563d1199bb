package berlin.mfn.naturblick.utils;

import java.util.Collection;

/**
 * The Kotlin collection helper under the name of the stdlib part that R8 took it from (that part is
 * not public).
 */
public final class CollectionsKt__IteratorsJVMKt {
    private CollectionsKt__IteratorsJVMKt() {
    }

    /** The size of a collection, else the given default: a capacity for a list built from it. */
    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
