/*
 * Reads species portraits from the Room database, either the bare portrait row or a FullPortrait
 * built from that row plus its three images with their sizes, unambiguous features, good-to-know
 * facts and similar species. Each public method hands a Callable to CoroutinesRoom.execute, and
 * the result reaches the caller through the Continuation. getFullPortrait must read the portrait
 * row first, because its rowid and image ids are the parameters of every follow-up query. Those
 * follow-up queries go through the private rows helper, which maps each cursor row with a per-row
 * function.
 */
package berlin.mfn.naturblick.room;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.CoroutinesRoom;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Function;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;

public final class PortraitDao_Impl implements PortraitDao {
    /**
     * The database every query here runs against, both in getPortrait and in rows.
     */
    public final RoomDatabase __db;

    public PortraitDao_Impl(RoomDatabase database) {
        this.__db = database;
    }

    public final Object getPortrait(final int speciesId, final int language, Continuation<? super Portrait> $completion) {
        // Pooled query with two bind slots; the finally block returns it to the pool, so it must
        // not be used after the Callable finishes.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM portrait WHERE species_id = ? AND language = ?", 2);
        query.bindLong(1, speciesId);
        query.bindLong(2, language);
        // Lets the query stop when the calling coroutine is cancelled; the false passed to execute
        // means no transaction is opened around it.
        final CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, cancellationSignal, new Callable<Portrait>() {
            @Override
            public Portrait call() throws Exception {
                Portrait _result;
                Cursor _cursor = DBUtil.query(PortraitDao_Impl.this.__db, query, false, null);
                try {
                    // Column positions are looked up once, before the row is read; a missing
                    // column throws rather than reading the wrong field.
                    int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowid");
                    int _cursorIndexOfSpeciesId = CursorUtil.getColumnIndexOrThrow(_cursor, "species_id");
                    int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    int _cursorIndexOfDescriptionImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "description_image_id");
                    int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
                    int _cursorIndexOfInTheCity = CursorUtil.getColumnIndexOrThrow(_cursor, "in_the_city");
                    int _cursorIndexOfInTheCityImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "in_the_city_image_id");
                    int _cursorIndexOfGoodToKnowImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "good_to_know_image_id");
                    int _cursorIndexOfSources = CursorUtil.getColumnIndexOrThrow(_cursor, "sources");
                    int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_url");
                    int _cursorIndexOfLandscape = CursorUtil.getColumnIndexOrThrow(_cursor, "landscape");
                    int _cursorIndexOfFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "focus");
                    // Only the first matching row is used; with no match the result is null, e.g.
                    // for a species with no portrait in that language.
                    if (_cursor.moveToFirst()) {
                        int _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
                        int _tmpSpeciesId = _cursor.getInt(_cursorIndexOfSpeciesId);
                        // Nullable columns are checked with isNull first so SQL NULL becomes Java
                        // null instead of whatever getString or getInt return for it.
                        String _tmpDescription = _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription);
                        Integer _tmpDescriptionImageId = _cursor.isNull(_cursorIndexOfDescriptionImageId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfDescriptionImageId));
                        int _tmpLanguage = _cursor.getInt(_cursorIndexOfLanguage);
                        String _tmpInTheCity = _cursor.isNull(_cursorIndexOfInTheCity) ? null : _cursor.getString(_cursorIndexOfInTheCity);
                        Integer _tmpInTheCityImageId = _cursor.isNull(_cursorIndexOfInTheCityImageId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfInTheCityImageId));
                        Integer _tmpGoodToKnowImageId = _cursor.isNull(_cursorIndexOfGoodToKnowImageId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfGoodToKnowImageId));
                        String _tmpSources = _cursor.isNull(_cursorIndexOfSources) ? null : _cursor.getString(_cursorIndexOfSources);
                        String _tmpAudioUrl = _cursor.isNull(_cursorIndexOfAudioUrl) ? null : _cursor.getString(_cursorIndexOfAudioUrl);
                        // landscape is stored as an integer and is true for any non-zero value,
                        // e.g. 1 or 2, false for 0.
                        _result = new Portrait(_tmpRowId, _tmpSpeciesId, _tmpDescription, _tmpDescriptionImageId, _tmpLanguage, _tmpInTheCity, _tmpInTheCityImageId, _tmpGoodToKnowImageId, _tmpSources, _tmpAudioUrl, _cursor.getInt(_cursorIndexOfLandscape) != 0, _cursor.getFloat(_cursorIndexOfFocus));
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Both cleanups run even when reading a column throws, so neither the cursor
                    // nor the pooled query is left open.
                    _cursor.close();
                    query.release();
                }
            }
        }, $completion);
    }

    /**
     * The table of this version has no columns of their own for a minimal portrait: it is the
     * portrait.
     */
    @Override
    public final Object getMinimalPortrait(final int speciesId, final int language, Continuation<? super Portrait> $completion) {
        return getPortrait(speciesId, language, $completion);
    }

    /**
     * Everything runs in one Callable: the portrait row first, null if there is none, then three
     * image lookups and three list queries, each a separate query on the same thread.
     */
    @Override
    public final Object getFullPortrait(final int speciesId, final int language, Continuation<? super FullPortrait> $completion) {
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<FullPortrait>() {
            @Override
            public FullPortrait call() {
                final List<Portrait> portraits = rows("SELECT * FROM portrait WHERE species_id = ? AND language = ?",
                        new Object[] {speciesId, language}, PortraitDao_Impl::portrait);
                if (portraits.isEmpty()) {
                    return null;
                }
                final Portrait portrait = portraits.get(0);
                // One argument array serves all three list queries, each binding the portrait
                // rowid to its single placeholder.
                final Object[] portraitId = {portrait.getRowId()};
                // A null image id yields a null image slot instead of a failure. Features and
                // facts keep table order through ORDER BY rowid; the similar-species join has no
                // ORDER BY, so its order is whatever SQLite returns. UnambiguousFeature and
                // GoodToKnow receive the portrait rowid as their first argument rather than a
                // value read from their own row.
                return new FullPortrait(portrait, image(portrait.getDescriptionImageId()),
                        image(portrait.getInTheCityImageId()), image(portrait.getGoodToKnowImageId()),
                        rows("SELECT * FROM unambiguous_feature WHERE portrait_id = ? ORDER BY rowid", portraitId,
                                cursor -> new UnambiguousFeature(portrait.getRowId(), SpeciesDao_Impl.string(cursor, "description"))),
                        rows("SELECT * FROM good_to_know WHERE portrait_id = ? ORDER BY rowid", portraitId,
                                cursor -> new GoodToKnow(portrait.getRowId(), SpeciesDao_Impl.string(cursor, "fact"))),
                        rows("SELECT species.*, similar_species.differences FROM similar_species JOIN species ON species.rowid = similar_to_id WHERE portrait_id = ?",
                                portraitId, cursor -> new FullSimilarSpecies(SpeciesDao_Impl.species(cursor), SpeciesDao_Impl.string(cursor, "differences"))));
            }
        }, $completion);
    }

    /**
     * The portrait image with its sizes, null for a null id or a missing image.
     */
    private ImageWithSizes image(final Integer id) {
        // A portrait without this image passes null and gets null without any query.
        if (id == null) {
            return null;
        }
        final Object[] imageId = {id};
        final List<PortraitImage> images = rows("SELECT * FROM portrait_image WHERE rowid = ?", imageId,
                cursor -> new PortraitImage(id, SpeciesDao_Impl.string(cursor, "owner"), SpeciesDao_Impl.string(cursor, "owner_link"),
                        SpeciesDao_Impl.string(cursor, "source"), SpeciesDao_Impl.string(cursor, "text"), SpeciesDao_Impl.string(cursor, "license")));
        // An id that matches no portrait_image row also yields null, and the sizes query is then
        // skipped.
        if (images.isEmpty()) {
            return null;
        }
        // Sizes arrive sorted by ascending width, e.g. widths 800, 200, 400 come back as 200, 400,
        // 800; an image with no size rows gets an empty list.
        return new ImageWithSizes(images.get(0), rows("SELECT * FROM portrait_image_size WHERE portrait_image_id = ? ORDER BY width", imageId,
                cursor -> new PortraitImageSize(id, cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "width")),
                        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "height")), SpeciesDao_Impl.string(cursor, "url"))));
    }

    /**
     * Runs raw SQL with positional arguments and maps each row to one T in cursor order; an empty
     * result gives an empty list, not null. It queries on the calling thread, and it is only
     * called from inside the Callable that getFullPortrait hands to CoroutinesRoom.execute.
     */
    private <T> List<T> rows(final String sql, final Object[] args, final Function<Cursor, T> row) {
        final Cursor cursor = DBUtil.query(__db, new SimpleSQLiteQuery(sql, args), false, null);
        try {
            // Presized from the row count so the list does not regrow while rows are added.
            final List<T> result = new ArrayList<T>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(row.apply(cursor));
            }
            return result;
        } finally {
            cursor.close();
        }
    }

    /**
     * Maps the current row to a Portrait with the same columns as getPortrait, but resolves each
     * column index by name on every call, i.e. once per row.
     */
    private static Portrait portrait(final Cursor cursor) {
        final int descriptionImageId = CursorUtil.getColumnIndexOrThrow(cursor, "description_image_id");
        final int inTheCityImageId = CursorUtil.getColumnIndexOrThrow(cursor, "in_the_city_image_id");
        final int goodToKnowImageId = CursorUtil.getColumnIndexOrThrow(cursor, "good_to_know_image_id");
        return new Portrait(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "rowid")),
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "species_id")), SpeciesDao_Impl.string(cursor, "description"),
                cursor.isNull(descriptionImageId) ? null : cursor.getInt(descriptionImageId),
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "language")), SpeciesDao_Impl.string(cursor, "in_the_city"),
                cursor.isNull(inTheCityImageId) ? null : cursor.getInt(inTheCityImageId),
                cursor.isNull(goodToKnowImageId) ? null : cursor.getInt(goodToKnowImageId),
                SpeciesDao_Impl.string(cursor, "sources"), SpeciesDao_Impl.string(cursor, "audio_url"),
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "landscape")) != 0,
                cursor.getFloat(CursorUtil.getColumnIndexOrThrow(cursor, "focus")));
    }
}
