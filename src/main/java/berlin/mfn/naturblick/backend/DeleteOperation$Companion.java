/*
 * Gives the DeleteOperation serializer singleton through DeleteOperation's Companion field.
 */
package berlin.mfn.naturblick.backend;

import kotlinx.serialization.KSerializer;

public final class DeleteOperation$Companion {
        public final KSerializer serializer() {
            return DeleteOperation$$serializer.INSTANCE;
        }
    }
