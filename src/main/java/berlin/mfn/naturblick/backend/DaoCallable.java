/*
 * Runs one of several Room database operations, chosen by the integer stored in $r8$classId,
 * against a DAO object and an argument held as plain Objects. call() dispatches on that id: ids 0
 * to 7 insert the argument through one of the DAO's insertion adapters inside a transaction, id 8
 * reads the Sync row, 9, 11 and 12 go to callList, and 10 and every other id go to callInteger.
 * Each query branch closes its cursor in a finally block, and every branch but callInteger's
 * default also releases its RoomSQLiteQuery there. The caller must pair each id with the matching
 * DAO and argument types; otherwise the casts throw ClassCastException.
 */
package berlin.mfn.naturblick.backend;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;

import berlin.mfn.naturblick.room.CharacterDao_Impl;
import berlin.mfn.naturblick.room.CharacterWithValues;
import berlin.mfn.naturblick.room.CurrentVersionDao_Impl;
import berlin.mfn.naturblick.room.SourcesImprint;
import berlin.mfn.naturblick.room.SourcesImprintDao_Impl;
import berlin.mfn.naturblick.room.SourcesTranslations;
import berlin.mfn.naturblick.room.SourcesTranslationsDao_Impl;
import berlin.mfn.naturblick.room.SpeciesDao_Impl;


import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DaoCallable implements Callable {
    /**
     * Picks the branch; any value other than 0 to 12, including a negative one, reaches
     * callInteger's default branch and is treated as a species query.
     */
    public final /* synthetic */ int $r8$classId;
    /**
     * Cast per id to SyncDao_Impl, OperationDao_Impl, CharacterDao_Impl, CurrentVersionDao_Impl,
     * SpeciesDao_Impl, SourcesImprintDao_Impl or SourcesTranslationsDao_Impl.
     */
    public final /* synthetic */ Object dao;
    /**
     * The entity to insert for ids 0 to 7, or the query to run for ids 8 and above.
     */
    public final /* synthetic */ Object argument;

    /**
     * Parameter order is dao, id, argument, unlike DeleteAllCallable, which takes the id first.
     */
    public /* synthetic */ DaoCallable(Object dao, int i, Object argument) {
        this.$r8$classId = i;
        this.dao = dao;
        this.argument = argument;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Returned by the insert branches that produce no value, so callers expecting Unit receive
        // the shared instance.
        Unit unit = Unit.INSTANCE;
        int i = this.$r8$classId;
        Object obj = this.dao;
        Object obj2 = this.argument;
        switch (i) {
            // Id 0 inserts a Sync; if the insert throws, setTransactionSuccessful is skipped and
            // the endTransaction in finally ends the transaction without marking it successful, so
            // nothing is committed.
            case 0:
                ((SyncDao_Impl) obj).__db.beginTransaction();
                try {
                    ((SyncDao_Impl) obj).__insertionAdapterOfSync.insert((Sync) obj2);
                    ((SyncDao_Impl) obj).__db.setTransactionSuccessful();
                } finally {
                    ((SyncDao_Impl) obj).__db.endTransaction();
                }
                return unit;
            case 1:
                // Ids 1 and 3 to 7 follow the same begin, insert, mark successful, end pattern as
                // id 0, each with the adapter for its own entity type.
                OperationDao_Impl operationDao_Impl = (OperationDao_Impl) obj;
                operationDao_Impl.__db.beginTransaction();
                try {
                    ((OperationDao_Impl) obj).__insertionAdapterOfObservation.insert((Observation) obj2);
                    ((OperationDao_Impl) obj).__db.setTransactionSuccessful();
                } finally {
                    operationDao_Impl.__db.endTransaction();
                }
                return unit;
            case 2:
                OperationDao_Impl operationDao_Impl2 = (OperationDao_Impl) obj;
                operationDao_Impl2.__db.beginTransaction();
                try {
                    // Id 2 binds and runs the statement by hand, rather than calling insert, so
                    // that it can return the new row id from executeInsert.
                    OperationDao_Impl.InsertionAdapter adapter = ((OperationDao_Impl) obj).__insertionAdapterOfObservationOperationEntry;
                    ObservationOperationEntry observationOperationEntry = (ObservationOperationEntry) obj2;
                    SupportSQLiteStatement acquire = adapter.acquire();
                    long executeInsert;
                    try {
                        adapter.bind(acquire, observationOperationEntry);
                        executeInsert = acquire.executeInsert();
                    } finally {
                        // Hands the statement back to the adapter even when binding or the insert
                        // throws, so a later insert can reuse it.
                        adapter.release(acquire);
                    }
                    Long valueOf = Long.valueOf(executeInsert);
                    ((OperationDao_Impl) obj).__db.setTransactionSuccessful();
                    // The value is returned from inside the try, but the finally below still runs
                    // endTransaction after setTransactionSuccessful, so the commit completes
                    // before the caller receives the row id.
                    return valueOf;
                } finally {
                    operationDao_Impl2.__db.endTransaction();
                }
            case 3:
                OperationDao_Impl operationDao_Impl3 = (OperationDao_Impl) obj;
                operationDao_Impl3.__db.beginTransaction();
                try {
                    ((OperationDao_Impl) obj).__insertionAdapterOfPatchOperation.insert((PatchOperation) obj2);
                    ((OperationDao_Impl) obj).__db.setTransactionSuccessful();
                } finally {
                    operationDao_Impl3.__db.endTransaction();
                }
                return unit;
            case 4:
                OperationDao_Impl operationDao_Impl4 = (OperationDao_Impl) obj;
                operationDao_Impl4.__db.beginTransaction();
                try {
                    ((OperationDao_Impl) obj).__insertionAdapterOfDeleteOperation.insert((DeleteOperation) obj2);
                    ((OperationDao_Impl) obj).__db.setTransactionSuccessful();
                } finally {
                    operationDao_Impl4.__db.endTransaction();
                }
                return unit;
            case 5:
                OperationDao_Impl operationDao_Impl5 = (OperationDao_Impl) obj;
                operationDao_Impl5.__db.beginTransaction();
                try {
                    ((OperationDao_Impl) obj).__insertionAdapterOfCreateOperation.insert((CreateOperation) obj2);
                    ((OperationDao_Impl) obj).__db.setTransactionSuccessful();
                } finally {
                    operationDao_Impl5.__db.endTransaction();
                }
                return unit;
            case 6:
                OperationDao_Impl operationDao_Impl6 = (OperationDao_Impl) obj;
                operationDao_Impl6.__db.beginTransaction();
                try {
                    ((OperationDao_Impl) obj).__insertionAdapterOfUploadMediaOperation.insert((UploadMediaOperation) obj2);
                    ((OperationDao_Impl) obj).__db.setTransactionSuccessful();
                } finally {
                    operationDao_Impl6.__db.endTransaction();
                }
                return unit;
            case 7:
                OperationDao_Impl operationDao_Impl7 = (OperationDao_Impl) obj;
                operationDao_Impl7.__db.beginTransaction();
                try {
                    ((OperationDao_Impl) obj).__insertionAdapterOfUploadThumbnailMediaOperation.insert((UploadThumbnailMediaOperation) obj2);
                    ((OperationDao_Impl) obj).__db.setTransactionSuccessful();
                } finally {
                    operationDao_Impl7.__db.endTransaction();
                }
                return unit;
            case 8:
                // Id 8 reads only the first row; an empty table leaves sync null, so the caller
                // gets null rather than an exception.
                Cursor query = DBUtil.query(((SyncDao_Impl) obj).__db, (RoomSQLiteQuery) obj2, false, null);
                try {
                    // Throws if the result has no sync_id column, before any row is read.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "sync_id");
                    Sync sync = null;
                    if (query.moveToFirst()) {
                        sync = new Sync(query.getLong(columnIndexOrThrow));
                    }
                    return sync;
                } finally {
                    query.close();
                    ((RoomSQLiteQuery) obj2).release();
                }
            // Ids 9, 11 and 12 build lists; id 10 and all remaining ids return a single Integer or
            // null.
            case 9:
                return callList();
            case 10:
                return callInteger();
            case 11:
                return callList();
            case 12:
                return callList();
            default:
                return callInteger();
        }
    }

    /**
     * Reads the first column of the first row as an Integer; for example, zero rows give null, a
     * first row holding SQL NULL gives null, and a first row holding 5 gives 5.
     */
    public final Integer callInteger() {
        int i = this.$r8$classId;
        Object obj = this.dao;
        Object obj2 = this.argument;
        switch (i) {
            case 10:
                // Id 10 uses the current-version DAO's database and releases the pooled query in
                // finally.
                RoomDatabase roomDatabase = ((CurrentVersionDao_Impl) obj).__db;
                RoomSQLiteQuery roomSQLiteQuery = (RoomSQLiteQuery) obj2;
                Cursor query = DBUtil.query(roomDatabase, roomSQLiteQuery, false, null);
                try {
                    return (!query.moveToFirst() || query.isNull(0)) ? null : Integer.valueOf(query.getInt(0));
                } finally {
                    query.close();
                    roomSQLiteQuery.release();
                }
            default:
                // Any other id uses the species DAO with a SupportSQLiteQuery, which is closed as
                // a cursor here but not released, since that interface has no release method.
                Cursor query2 = DBUtil.query(((SpeciesDao_Impl) obj).__db, (SupportSQLiteQuery) obj2, false, null);
                try {
                    return (!query2.moveToFirst() || query2.isNull(0)) ? null : Integer.valueOf(query2.getInt(0));
                } finally {
                    query2.close();
                }
        }
    }

    /**
     * Maps every row of the query result to an object and returns them in cursor order; an empty
     * result gives an empty list.
     */
    public final ArrayList callList() {
        int i = this.$r8$classId;
        Object obj = this.dao;
        Object obj2 = this.argument;
        switch (i) {
            case 9:
                RoomDatabase roomDatabase = ((CharacterDao_Impl) obj).__db;
                RoomSQLiteQuery roomSQLiteQuery = (RoomSQLiteQuery) obj2;
                // Unlike the other queries in this class, this one passes true to DBUtil.query;
                // the cursor is walked twice below.
                Cursor query = DBUtil.query(roomDatabase, roomSQLiteQuery, true, null);
                try {
                    // Each column lookup throws if that column is missing, so a schema mismatch
                    // fails before any object is built.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "rowid");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "gername");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "engname");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "group");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "weight");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "single");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "gerdescription");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "engdescription");
                    LongSparseArray longSparseArray = new LongSparseArray();
                    // one value list per row id, filled by the relationship fetch below
                    while (query.moveToNext()) {
                        long rowId = query.getLong(columnIndexOrThrow);
                        // Several rows with the same row id share one list, because only the first
                        // occurrence creates an entry.
                        if (!longSparseArray.containsKey(rowId)) {
                            longSparseArray.put(rowId, new ArrayList());
                        }
                    }
                    // Moves the cursor back to before the first row; without this the second loop
                    // would start at the end and return an empty list.
                    query.moveToPosition(-1);
                    ((CharacterDao_Impl) obj).__fetchRelationshipcharacterValueAsberlinMfnNaturblickRoomCharacterValue(longSparseArray);
                    // Sized to the row count, since one CharacterWithValues is added per row.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // rowid is read as an int for the Character but as a long for the map key;
                        // single maps any non-zero value to true, and null text columns stay null.
                        berlin.mfn.naturblick.room.Character character = new berlin.mfn.naturblick.room.Character(query.getInt(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5), query.getInt(columnIndexOrThrow6) != 0, query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7), query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8));
                        // Every row id got a list in the first pass, so this lookup does not
                        // return null for ids seen in that pass.
                        ArrayList arrayList2 = (ArrayList) longSparseArray.get(query.getLong(columnIndexOrThrow));
                        arrayList.add(new CharacterWithValues(character, arrayList2));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    roomSQLiteQuery.release();
                }
            case 11:
                // Id 11 turns each row into a SourcesImprint, reading id as an int and the five
                // text columns as nullable strings.
                Cursor query2 = DBUtil.query(((SourcesImprintDao_Impl) obj).__db, (RoomSQLiteQuery) obj2, false, null);
                try {
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query2, "id");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query2, "scie_name");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query2, "scie_name_eng");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query2, "image_source");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query2, "licence");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query2, "author");
                    ArrayList arrayList3 = new ArrayList(query2.getCount());
                    while (query2.moveToNext()) {
                        arrayList3.add(new SourcesImprint(query2.getInt(columnIndexOrThrow9), query2.isNull(columnIndexOrThrow10) ? null : query2.getString(columnIndexOrThrow10), query2.isNull(columnIndexOrThrow11) ? null : query2.getString(columnIndexOrThrow11), query2.isNull(columnIndexOrThrow12) ? null : query2.getString(columnIndexOrThrow12), query2.isNull(columnIndexOrThrow13) ? null : query2.getString(columnIndexOrThrow13), query2.isNull(columnIndexOrThrow14) ? null : query2.getString(columnIndexOrThrow14)));
                    }
                    return arrayList3;
                } finally {
                    query2.close();
                    ((RoomSQLiteQuery) obj2).release();
                }
            default:
                // Id 12, and any id that reaches this method without matching 9 or 11, builds
                // SourcesTranslations rows; language is read as an int, while key and value may be
                // null.
                Cursor query3 = DBUtil.query(((SourcesTranslationsDao_Impl) obj).__db, (RoomSQLiteQuery) obj2, false, null);
                try {
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query3, "language");
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query3, "key");
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query3, "value");
                    ArrayList arrayList4 = new ArrayList(query3.getCount());
                    while (query3.moveToNext()) {
                        arrayList4.add(new SourcesTranslations(query3.getInt(columnIndexOrThrow15), query3.isNull(columnIndexOrThrow16) ? null : query3.getString(columnIndexOrThrow16), query3.isNull(columnIndexOrThrow17) ? null : query3.getString(columnIndexOrThrow17)));
                    }
                    return arrayList4;
                } finally {
                    query3.close();
                    ((RoomSQLiteQuery) obj2).release();
                }
        }
    }
}
