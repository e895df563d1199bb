/*
 * Abstract Room entity whose primary key is the remoteId and languageId pair.
 */
package berlin.mfn.naturblick.backend

import androidx.room.Entity

@Entity(primaryKeys = ["remoteId", "languageId"])
abstract class Thumbnail
