/*
 * Keeps the offline queue of observation operations and the local observation tables in SQLite
 * through Room, behind the OperationDao interface. The constructor builds one insertion adapter
 * per table, each binding an entity's fields by position through bind; reads rebuild entities
 * column by column with the small cursor helpers. Suspending methods hand their work, with the
 * caller's Continuation, to CoroutinesRoom.execute or to withTransaction, and return what those
 * return. The queue's order is the rowid of the operation table, and each kind of operation sits
 * in its own table keyed by operation_id, which getOperations joins back in memory.
 * getObservations returns a Flow that re-runs its query when the observation table changes.
 */
package berlin.mfn.naturblick.backend;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;
import berlin.mfn.naturblick.utils.ZonedDateTimeSerializer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * OperationDao's implementation, in the form Room generates: the inserts run through
 * DaoCallable (ids 1 to 7), the queue's transactions through DaoTransaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OperationDao_Impl implements OperationDao {
    // Fifteen columns and fifteen placeholders, shared by both observation tables, so
    // bindObservation's values must keep exactly this order; a column added here needs a value at
    // the same position there.
    private static final String OBSERVATION_COLUMNS = " (`occurence_id`,`obs_type`,`created`,`species_id`,`individuals`,`details`,`behavior`,`media_id`,`thumbnail_id`,`local_media_id`,`segm_start`,`segm_end`,`coordinate_lat`,`coordinate_lon`,`obs_ident`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

    // Every query, statement and transaction here goes through this database, and each adapter is
    // built on it too.
    public final ObservationDb __db;
    // INSERT OR REPLACE means a row clashing with an existing one on a unique key replaces it
    // instead of failing.
    public final InsertionAdapter<Observation> __insertionAdapterOfObservation;
    // Same columns and binder as the observation adapter; only the target table differs.
    public final InsertionAdapter<Observation> __insertionAdapterOfBackendObservation;
    public final InsertionAdapter<ObservationOperationEntry> __insertionAdapterOfObservationOperationEntry;
    public final InsertionAdapter<PatchOperation> __insertionAdapterOfPatchOperation;
    public final InsertionAdapter<DeleteOperation> __insertionAdapterOfDeleteOperation;
    public final InsertionAdapter<CreateOperation> __insertionAdapterOfCreateOperation;
    public final InsertionAdapter<UploadMediaOperation> __insertionAdapterOfUploadMediaOperation;
    public final InsertionAdapter<UploadThumbnailMediaOperation> __insertionAdapterOfUploadThumbnailMediaOperation;

    public OperationDao_Impl(ObservationDb __db) {
        this.__db = __db;
        __insertionAdapterOfObservation = new InsertionAdapter<>(__db, "INSERT OR REPLACE INTO `observation`" + OBSERVATION_COLUMNS, OperationDao_Impl::bindObservation);
        __insertionAdapterOfBackendObservation = new InsertionAdapter<>(__db, "INSERT OR REPLACE INTO `backend_observation`" + OBSERVATION_COLUMNS, OperationDao_Impl::bindObservation);
        // A row id of 0 is none yet: SQLite gives the next one.
        __insertionAdapterOfObservationOperationEntry = new InsertionAdapter<>(__db, "INSERT INTO `operation` (`rowid`) VALUES (nullif(?, 0))",
                (s, e) -> s.bindLong(1, e.id));
        // Fourteen values in column order; coordinates are split into two columns, both NULL when
        // coords is null, and created is stored as formatted text or NULL.
        __insertionAdapterOfPatchOperation = new InsertionAdapter<>(__db, "INSERT INTO `patch_operation` (`occurence_id`,`species_id`,`details`,`behavior`,`individuals`,`media_id`,`thumbnail_id`,`segm_start`,`segm_end`,`coordinate_lat`,`coordinate_lon`,`local_media_id`,`created`,`operation_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                (s, e) -> bind(s, e.getOccurenceId(), e.getSpeciesId(), e.getDetails(), e.getBehavior(), e.getIndividuals(), e.getMediaId(), e.getThumbnailId(), e.getSegmStart(), e.getSegmEnd(),
                        e.getCoords() == null ? null : e.getCoords().lat, e.getCoords() == null ? null : e.getCoords().lon, e.getLocalMediaId(),
                        e.getCreated() == null ? null : ZonedDateTimeSerializer.format(e.getCreated()), e.operationId));
        // Binds the observation id as UUID text and the queue row id as a number.
        __insertionAdapterOfDeleteOperation = new InsertionAdapter<>(__db, "INSERT INTO `delete_operation` (`occurence_id`,`operation_id`) VALUES (?,?)",
                (s, e) -> bind(s, e.occurenceId, e.operationId));
        // The observation type is stored by enum name, which getOperations turns back with
        // valueOf; created is formatted without a null check, so a create operation must carry it.
        __insertionAdapterOfCreateOperation = new InsertionAdapter<>(__db, "INSERT INTO `create_operation` (`occurence_id`,`obs_type`,`created`,`cc_by_name`,`app_version`,`device_identifier`,`operation_id`) VALUES (?,?,?,?,?,?,?)",
                (s, e) -> bind(s, e.getOccurenceId(), e.getObsType().name(), ZonedDateTimeSerializer.format(e.getCreated()), e.getCcByName(), e.getAppVersion(), e.getDeviceIdentifier(), e.operationId));
        // The uploaded flag is stored as 1 or 0 and read back as true for anything but 0.
        __insertionAdapterOfUploadMediaOperation = new InsertionAdapter<>(__db, "INSERT INTO `upload_media_operation` (`media_id`,`filename`,`mime`,`uploaded`,`operation_id`) VALUES (?,?,?,?,?)",
                (s, e) -> bind(s, e.mediaId, e.filename, e.mime, e.uploaded ? 1L : 0L, e.operationId));
        // Thumbnail uploads store no mime type; only media id, file name and queue id.
        __insertionAdapterOfUploadThumbnailMediaOperation = new InsertionAdapter<>(__db, "INSERT INTO `upload_thumbnail_media_operation` (`media_id`,`filename`,`operation_id`) VALUES (?,?,?)",
                (s, e) -> bind(s, e.getMediaId(), e.getFilename(), e.operationId));
    }

    /** Binds the values in their order: null as NULL, numbers as such, anything else as its string. */
    static void bind(SupportSQLiteStatement statement, Object... values) {
        // Placeholders are numbered from 1, hence i + 1 for the value at index i.
        for (int i = 0; i < values.length; i++) {
            Object value = values[i];
            if (value == null) {
                statement.bindNull(i + 1);
            } else if (value instanceof Double) {
                statement.bindDouble(i + 1, (Double) value);
            } else if (value instanceof Number) {
                // Integer and Long values, such as ids, counts and segment bounds, are bound as
                // SQLite integers.
                statement.bindLong(i + 1, ((Number) value).longValue());
            } else {
                // UUIDs and formatted dates land here; a UUID is bound as its canonical text, the
                // form uuid() parses back with UUID.fromString.
                statement.bindString(i + 1, value.toString());
            }
        }
    }

    static void bindObservation(SupportSQLiteStatement s, Observation e) {
        // Order must follow OBSERVATION_COLUMNS; the value from getNewSpeciesId fills species_id,
        // and the obs type is stored by its enum name.
        bind(s, e.getOccurenceId(), e.getObsType().name(), ZonedDateTimeSerializer.format(e.getCreated()), e.getNewSpeciesId(), e.getIndividuals(), e.getDetails(), e.getBehavior(),
                e.getMediaId(), e.getThumbnailId(), e.getLocalMediaId(), e.getSegmStart(), e.getSegmEnd(),
                e.getCoords() == null ? null : e.getCoords().lat, e.getCoords() == null ? null : e.getCoords().lon, e.getObsIdent());
    }

    private static String string(Cursor c, String column) {
        // Throws when the query result has no such column, so a mistyped name fails loudly instead
        // of reading null.
        int i = CursorUtil.getColumnIndexOrThrow(c, column);
        // NULL is checked first so it comes back as null rather than whatever the cursor returns
        // for a NULL cell.
        return c.isNull(i) ? null : c.getString(i);
    }

    private static Long number(Cursor c, String column) {
        int i = CursorUtil.getColumnIndexOrThrow(c, column);
        return c.isNull(i) ? null : c.getLong(i);
    }

    private static Integer integer(Cursor c, String column) {
        Long value = number(c, column);
        // intValue keeps only the low 32 bits, so a stored value outside the int range wraps.
        return value == null ? null : value.intValue();
    }

    private static UUID uuid(Cursor c, String column) {
        String value = string(c, column);
        // A NULL cell gives null; text that is not a UUID makes fromString throw
        // IllegalArgumentException.
        return value == null ? null : UUID.fromString(value);
    }

    private static Coordinates coordinates(Cursor c) {
        int lat = CursorUtil.getColumnIndexOrThrow(c, "coordinate_lat");
        int lon = CursorUtil.getColumnIndexOrThrow(c, "coordinate_lon");
        // If either coordinate is NULL the whole pair is dropped, so a row with only a latitude
        // yields no coordinates.
        return c.isNull(lat) || c.isNull(lon) ? null : new Coordinates(c.getDouble(lat), c.getDouble(lon));
    }

    static Observation observation(Cursor c) {
        // obs_type and created are read without a null check: an unknown or NULL type makes
        // valueOf throw, and created must be present in every observation row.
        return new Observation(uuid(c, "occurence_id"), ObsType.valueOf(string(c, "obs_type")), ZonedDateTimeSerializer.parse(string(c, "created")),
                number(c, "species_id"), integer(c, "individuals"), string(c, "details"), string(c, "behavior"), uuid(c, "media_id"),
                uuid(c, "thumbnail_id"), string(c, "local_media_id"), integer(c, "segm_start"), integer(c, "segm_end"), coordinates(c), string(c, "obs_ident"));
    }

    private List<Observation> observations(RoomSQLiteQuery statement) {
        final Cursor cursor = DBUtil.query(__db, statement, false, null);
        try {
            // The row count sizes the list up front, since every row becomes one observation.
            final List<Observation> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(observation(cursor));
            }
            return result;
        } finally {
            // The cursor is closed even when a row fails to parse; releasing the query is left to
            // the caller.
            cursor.close();
        }
    }

    /** The rows of an operation table by their operation id. */
    private <T> Map<Long, T> operations(String table, java.util.function.Function<Cursor, T> read) {
        // The table name is concatenated into the SQL; getOperations passes only fixed table
        // names.
        final Cursor cursor = DBUtil.query(__db, RoomSQLiteQuery.acquire("SELECT * FROM `" + table + "`", 0), false, null);
        try {
            final Map<Long, T> result = new HashMap<>();
            while (cursor.moveToNext()) {
                // Rows are keyed by operation_id, so a second row with the same id overwrites the
                // first in the map.
                result.put(number(cursor, "operation_id"), read.apply(cursor));
            }
            return result;
        } finally {
            cursor.close();
        }
    }

    private Object update(final String sql, final Continuation<? super Unit> continuation, final Object... values) {
        // Runs on Room's write path; the statement is compiled on each call, so the SQL may differ
        // from one call to the next, as in deleteOperations.
        return CoroutinesRoom.execute(__db, true, () -> {
            final SupportSQLiteStatement statement = __db.compileStatement(sql);
            bind(statement, values);
            // The explicit transaction makes the single statement commit as one unit, with
            // rollback if it throws before setTransactionSuccessful.
            __db.beginTransaction();
            try {
                // Also used for the INSERT ... SELECT in copyBackendObservations, since the row
                // count it returns is not needed.
                statement.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object insertObservation(final Observation observation, final Continuation<? super Unit> continuation) {
        // Each insert method passes DaoCallable its entity with a fixed number, 1 here for an
        // observation through 7 for a thumbnail upload; number and entity type go together.
        return CoroutinesRoom.execute(__db, true, new DaoCallable(this, 1, observation), continuation);
    }

    @Override
    public Object insertEntry(final ObservationOperationEntry entry, final Continuation<? super Long> continuation) {
        // The continuation takes a Long: the row id of the new queue entry. With an entry id of 0,
        // nullif binds NULL and SQLite picks the next rowid, so after rows 1 to 5 the entry
        // usually gets 6.
        return CoroutinesRoom.execute(__db, true, new DaoCallable(this, 2, entry), continuation);
    }

    @Override
    public Object insertPatch(final PatchOperation operation, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new DaoCallable(this, 3, operation), continuation);
    }

    @Override
    public Object insertDelete(final DeleteOperation operation, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new DaoCallable(this, 4, operation), continuation);
    }

    @Override
    public Object insertCreate(final CreateOperation operation, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new DaoCallable(this, 5, operation), continuation);
    }

    @Override
    public Object insertUpload(final UploadMediaOperation operation, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new DaoCallable(this, 6, operation), continuation);
    }

    @Override
    public Object insertUploadThumbnail(final UploadThumbnailMediaOperation operation, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new DaoCallable(this, 7, operation), continuation);
    }

    @Override
    public Object insertOperation(final ObservationOperation operation, final Continuation<? super Unit> continuation) {
        // withTransaction makes all writes DaoTransaction does for this operation commit or roll
        // back together.
        return RoomDatabaseKt.withTransaction(__db, new DaoTransaction(this, 1, operation), continuation);
    }

    @Override
    public Object upsertThumbnail(final UploadThumbnailMediaOperation operation, final Continuation<? super Unit> continuation) {
        // Same transaction wrapper as insertOperation, with number 2 for the thumbnail upsert.
        return RoomDatabaseKt.withTransaction(__db, new DaoTransaction(this, 2, operation), continuation);
    }

    @Override
    public Object deleteThumbnailUpload(final UUID mediaId, final Continuation<? super Unit> continuation) {
        // Deletes the queue rows that thumbnail uploads for this media id point to; the media id
        // is bound as UUID text, matching how media_id is stored.
        return update("DELETE FROM operation WHERE rowid IN (SELECT operation_id FROM upload_thumbnail_media_operation WHERE media_id = ?)", continuation, mediaId);
    }

    @Override
    public Object store(final ObservationOperation operation, final Continuation<? super Unit> continuation) {
        // Runs the interface's default store body inside one transaction; the lambda's
        // continuation c belongs to that transaction.
        return RoomDatabaseKt.withTransaction(__db, c -> OperationDao.DefaultImpls.store(this, operation, (Continuation<? super Unit>) c), continuation);
    }

    @Override
    public Object getOperations(final Continuation<? super List<ObservationOperationEntryWithOperation>> continuation) {
        // Runs all six reads inside one transaction, so the kind tables and the queue are read in
        // a single consistent state.
        return CoroutinesRoom.execute(__db, true, new CancellationSignal(), () -> {
            // Each kind of operation is read once into a map keyed by operation id, then joined
            // per queue row below.
            final Map<Long, CreateOperation> creates = operations("create_operation", c -> new CreateOperation(uuid(c, "occurence_id"),
                    ObsType.valueOf(string(c, "obs_type")), ZonedDateTimeSerializer.parse(string(c, "created")), string(c, "cc_by_name"),
                    string(c, "app_version"), string(c, "device_identifier"), number(c, "operation_id")));
            // Unlike create_operation, created may be NULL here and is only parsed when present.
            final Map<Long, PatchOperation> patches = operations("patch_operation", c -> new PatchOperation(uuid(c, "occurence_id"),
                    integer(c, "species_id"), string(c, "details"), string(c, "behavior"), integer(c, "individuals"), uuid(c, "media_id"),
                    uuid(c, "thumbnail_id"), integer(c, "segm_start"), integer(c, "segm_end"), coordinates(c), string(c, "local_media_id"),
                    string(c, "created") == null ? null : ZonedDateTimeSerializer.parse(string(c, "created")), number(c, "operation_id")));
            final Map<Long, DeleteOperation> deletes = operations("delete_operation", c -> new DeleteOperation(uuid(c, "occurence_id"), number(c, "operation_id")));
            final Map<Long, UploadMediaOperation> uploads = operations("upload_media_operation", c -> new UploadMediaOperation(uuid(c, "media_id"),
                    string(c, "filename"), string(c, "mime"), number(c, "uploaded") != 0, number(c, "operation_id")));
            final Map<Long, UploadThumbnailMediaOperation> thumbnails = operations("upload_thumbnail_media_operation", c -> new UploadThumbnailMediaOperation(
                    uuid(c, "media_id"), string(c, "filename"), number(c, "operation_id")));
            // Ordering by rowid returns the queue oldest first, the order the operations were
            // inserted.
            final Cursor cursor = DBUtil.query(__db, RoomSQLiteQuery.acquire("SELECT * FROM operation ORDER BY rowid", 0), false, null);
            try {
                final List<ObservationOperationEntryWithOperation> result = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    // The first column holds the entry's id; a kind with no row for this id gets
                    // null from its map.
                    final long id = cursor.getLong(0);
                    result.add(new ObservationOperationEntryWithOperation(new ObservationOperationEntry((int) id), creates.get(id),
                            patches.get(id), deletes.get(id), uploads.get(id), thumbnails.get(id)));
                }
                return result;
            } finally {
                cursor.close();
            }
        }, continuation);
    }

    @Override
    public Object deleteOperations(final List<Long> ids, final Continuation<? super Unit> continuation) {
        // One placeholder per id: ids 3, 7 and 9 give IN (?,?,?), bound as integers by update.
        final StringBuilder sql = new StringBuilder("DELETE FROM operation WHERE rowid IN (");
        for (int i = 0; i < ids.size(); i++) {
            sql.append(i == 0 ? "?" : ",?");
        }
        return update(sql.append(")").toString(), continuation, ids.toArray());
    }

    @Override
    public Object getObservation(final UUID occurenceId, final Continuation<? super Observation> continuation) {
        // The query is acquired and bound before execute, and released in the finally block once
        // read.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM observation WHERE occurence_id = ?", 1);
        statement.bindString(1, occurenceId.toString());
        return CoroutinesRoom.execute(__db, false, new CancellationSignal(), () -> {
            try {
                final List<Observation> result = observations(statement);
                // Returns the first matching row, or null when no observation has this id.
                return result.isEmpty() ? null : result.get(0);
            } finally {
                statement.release();
            }
        }, continuation);
    }

    @Override
    public Flow<List<Observation>> getObservations() {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM observation ORDER BY created DESC", 0);
        // The statement is kept for the Flow's lifetime, because each change to the observation
        // table re-runs the query with it.
        return CoroutinesRoom.createFlow(__db, false, new String[] {"observation"}, () -> observations(statement));
    }

    @Override
    public Object deleteObservations(final Continuation<? super Unit> continuation) {
        return update("DELETE FROM observation", continuation);
    }

    @Override
    public Object copyBackendObservations(final Continuation<? super Unit> continuation) {
        // SELECT * copies columns by position, so both tables must share the same column order, as
        // OBSERVATION_COLUMNS gives both.
        return update("INSERT INTO observation SELECT * FROM backend_observation", continuation);
    }

    @Override
    public Object deleteBackendObservations(final Continuation<? super Unit> continuation) {
        return update("DELETE FROM backend_observation", continuation);
    }

    @Override
    public Object insertBackendObservation(final Observation observation, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, () -> {
            // A single insert through the backend adapter, with no transaction of its own here.
            __insertionAdapterOfBackendObservation.insert(observation);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object replaceBackendObservations(final List<Observation> observations, final Continuation<? super Unit> continuation) {
        // The default body runs in one transaction, so the backend table is never seen half
        // replaced.
        return RoomDatabaseKt.withTransaction(__db, c -> OperationDao.DefaultImpls.replaceBackendObservations(this, observations, (Continuation<? super Unit>) c), continuation);
    }

    @Override
    public Object refreshObservations(final Continuation<? super Unit> continuation) {
        // The default refresh body runs as one transaction as well.
        return RoomDatabaseKt.withTransaction(__db, c -> OperationDao.DefaultImpls.refreshObservations(this, (Continuation<? super Unit>) c), continuation);
    }

    @Override
    public Object deleteObservation(final UUID occurenceId, final Continuation<? super Unit> continuation) {
        // Removes only the local observation row; queued operations for it are left as they are.
        return update("DELETE FROM observation WHERE occurence_id = ?", continuation, occurenceId);
    }

    /**
     * Inserts an entity by a statement and its binder: the row of operation (DaoCallable binds and
     * executes it itself to get the row id) and the rows of the other tables.
     */
    public static final class InsertionAdapter<T> extends EntityInsertionAdapter<T> {
        /**
         * The per-table lambda that writes one entity's values into the compiled insert statement.
         */
        public interface Binder<T> {
            void bind(SupportSQLiteStatement statement, T entity);
        }

        private final String query;
        private final Binder<T> binder;

        public InsertionAdapter(RoomDatabase database, String query, Binder<T> binder) {
            super(database);
            this.query = query;
            this.binder = binder;
        }

        @Override
        protected String createQuery() {
            // Returns the fixed SQL given at construction; EntityInsertionAdapter compiles it and
            // reuses the statement.
            return query;
        }

        @Override
        public void bind(SupportSQLiteStatement statement, T entity) {
            // Delegates to the binder, so each table's binding lives in the constructor's lambda.
            binder.bind(statement, entity);
        }
    }
}
