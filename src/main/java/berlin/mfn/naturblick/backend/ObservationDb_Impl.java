/*
 * Backs ObservationDb with Room's machinery. It opens the SQLite file through an open helper whose
 * callback, built with ObservationDbSchema at version 8, creates or checks the tables. It lists
 * the nine tables watched for changes, supplies the automatic migrations for versions 1 to 6, and
 * lazily makes one instance of each DAO. The steps from 6 to 7 and from 7 to 8 are the
 * hand-written migrations that ObservationDb adds to the builder, so the chain covers versions 1
 * to 8.
 */
package berlin.mfn.naturblick.backend;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ObservationDb_Impl extends ObservationDb {
    public volatile OperationDao_Impl _operationDao;
    public volatile SyncDao_Impl _syncDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
        // The schema version, 8, is the version the migration chain reaches; the two strings are
        // handed to Room as the identity and legacy hashes that it compares with those stored in
        // the file.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new ObservationDbSchema(this, 8), "27e4f9b6cb6340df03da492d60acbf26", "be0a47d4d60666027f912d8a82fa01fc");
        final SupportSQLiteOpenHelper.Configuration.Builder _sqCfgBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        _sqCfgBuilder.name(configuration.name);
        _sqCfgBuilder.callback(_openCallback);
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqCfgBuilder.build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Writes to any listed table notify observers of queries on it; a table left out of this
        // list would not trigger refreshes.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "operation","patch_operation","create_operation","delete_operation","upload_media_operation","upload_thumbnail_media_operation","observation","backend_observation","sync");
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final List getAutoMigrations(
            final Map autoMigrationSpecs) {
        List autoMigrations = new ArrayList<>();
        // Room applies these in sequence, stepping an old file up one version at a time.
        autoMigrations.add(new ObservationDb_AutoMigration_1_2_Impl());
        autoMigrations.add(new ObservationDb_AutoMigration_2_3_Impl());
        autoMigrations.add(new ObservationDb_AutoMigration_3_4_Impl());
        autoMigrations.add(new ObservationDb_AutoMigration_4_5_Impl());
        autoMigrations.add(new ObservationDb_AutoMigration_5_6_Impl());
        return autoMigrations;
    }

    @Override
    public final Map getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(OperationDao_Impl.class, Collections.emptyList());
        _typeConvertersMap.put(SyncDao_Impl.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final OperationDao_Impl operationDao() {
        // Double-checked lazy creation: the volatile field lets the unlocked read see a fully
        // built DAO, and the lock keeps two threads from each making one.
        if (_operationDao != null) {
            return _operationDao;
        } else {
            synchronized(this) {
                if(_operationDao == null) {
                    _operationDao = new OperationDao_Impl(this);
                }
                return _operationDao;
            }
        }
    }

    @Override
    public final SyncDao_Impl syncDao() {
        if (_syncDao != null) {
            return _syncDao;
        } else {
            synchronized(this) {
                if(_syncDao == null) {
                    _syncDao = new SyncDao_Impl(this);
                }
                return _syncDao;
            }
        }
    }
}
