package berlin.mfn.naturblick.room;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.core.os.BundleKt;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.tracing.Trace;
import androidx.transition.Transition$1;

import java.util.TreeMap;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import okio._JvmPlatformKt;

public final class PortraitDao_Impl {
    public final RoomDatabase __db;

    public PortraitDao_Impl(RoomDatabase database) {
        this.__db = database;
    }

    /**
     * Returns the one portrait for this species and language through the continuation, or null
     * when no row matches.
     */
    public final Object getPortrait(final int speciesId, final int language, Continuation<? super Portrait> $completion) {
        final TreeMap treeMap = RoomSQLiteQuery.queryPool;
        // The 2 must equal the number of placeholders bound below; bind indices start at 1.
        final RoomSQLiteQuery query = Transition$1.acquire(2, "SELECT * FROM portrait WHERE species_id = ? AND language = ?");
        query.bindLong(1, speciesId);
        query.bindLong(2, language);
        // Each call gets its own cancellation signal, handed to execute together with the query
        // callable.
        final CancellationSignal cancellationSignal = new CancellationSignal();
        return _JvmPlatformKt.execute(this.__db, false, cancellationSignal, new Callable<Portrait>() {
            @Override
            public Portrait call() throws Exception {
                Portrait _result;
                Cursor _cursor = BundleKt.query(PortraitDao_Impl.this.__db, query, false);
                try {
                    // Every column is looked up by name before any row is read, so a renamed or
                    // missing column throws here instead of reading the wrong field.
                    int _cursorIndexOfRowId = Trace.getColumnIndexOrThrow(_cursor, "rowid");
                    int _cursorIndexOfSpeciesId = Trace.getColumnIndexOrThrow(_cursor, "species_id");
                    int _cursorIndexOfDescription = Trace.getColumnIndexOrThrow(_cursor, "description");
                    int _cursorIndexOfDescriptionImageId = Trace.getColumnIndexOrThrow(_cursor, "description_image_id");
                    int _cursorIndexOfLanguage = Trace.getColumnIndexOrThrow(_cursor, "language");
                    int _cursorIndexOfInTheCity = Trace.getColumnIndexOrThrow(_cursor, "in_the_city");
                    int _cursorIndexOfInTheCityImageId = Trace.getColumnIndexOrThrow(_cursor, "in_the_city_image_id");
                    int _cursorIndexOfGoodToKnowImageId = Trace.getColumnIndexOrThrow(_cursor, "good_to_know_image_id");
                    int _cursorIndexOfSources = Trace.getColumnIndexOrThrow(_cursor, "sources");
                    int _cursorIndexOfAudioUrl = Trace.getColumnIndexOrThrow(_cursor, "audio_url");
                    int _cursorIndexOfLandscape = Trace.getColumnIndexOrThrow(_cursor, "landscape");
                    int _cursorIndexOfFocus = Trace.getColumnIndexOrThrow(_cursor, "focus");
                    // Only the first row is used; any further rows matching the same species and
                    // language are ignored.
                    if (_cursor.moveToFirst()) {
                        int _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
                        int _tmpSpeciesId = _cursor.getInt(_cursorIndexOfSpeciesId);
                        String _tmpDescription = _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription);
                        // Nullable integer columns become a boxed Integer so that SQL NULL stays
                        // distinct from 0.
                        Integer _tmpDescriptionImageId = _cursor.isNull(_cursorIndexOfDescriptionImageId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfDescriptionImageId));
                        int _tmpLanguage = _cursor.getInt(_cursorIndexOfLanguage);
                        String _tmpInTheCity = _cursor.isNull(_cursorIndexOfInTheCity) ? null : _cursor.getString(_cursorIndexOfInTheCity);
                        Integer _tmpInTheCityImageId = _cursor.isNull(_cursorIndexOfInTheCityImageId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfInTheCityImageId));
                        Integer _tmpGoodToKnowImageId = _cursor.isNull(_cursorIndexOfGoodToKnowImageId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfGoodToKnowImageId));
                        String _tmpSources = _cursor.isNull(_cursorIndexOfSources) ? null : _cursor.getString(_cursorIndexOfSources);
                        String _tmpAudioUrl = _cursor.isNull(_cursorIndexOfAudioUrl) ? null : _cursor.getString(_cursorIndexOfAudioUrl);
                        // landscape is stored as an integer: any nonzero value becomes true and
                        // only 0 becomes false.
                        _result = new Portrait(_tmpRowId, _tmpSpeciesId, _tmpDescription, _tmpDescriptionImageId, _tmpLanguage, _tmpInTheCity, _tmpInTheCityImageId, _tmpGoodToKnowImageId, _tmpSources, _tmpAudioUrl, _cursor.getInt(_cursorIndexOfLandscape) != 0, _cursor.getFloat(_cursorIndexOfFocus));
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // These run even when a column lookup throws. The cursor is closed before the
                    // query it was read from is released.
                    _cursor.close();
                    query.release();
                }
            }
        }, $completion);
    }
}
