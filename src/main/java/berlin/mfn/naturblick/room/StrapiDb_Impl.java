/*
 * Wires the database to its storage and its data access objects: createOpenHelper builds the
 * SQLite open helper with a schema callback, createInvalidationTracker lists every table whose
 * writes observers may track, and the accessor methods hand out one lazily created DAO each, all
 * sharing this database instance. The migration and type converter hooks return empty collections,
 * so the database declares no automatic migrations and no DAO needs a converter. DAO accessors may
 * be called from any thread in any order; each creates its instance at most once under the
 * database's own lock.
 */
package berlin.mfn.naturblick.room;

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


public final class StrapiDb_Impl extends StrapiDb {
    /**
     * Each cached DAO field is volatile so the unlocked null check in its accessor never sees a
     * half-built instance; the field stays null until that accessor is first called.
     */
    public volatile CharacterDao_Impl _characterDao;

    public volatile CurrentVersionDao_Impl _currentVersionDao;

    public volatile PortraitDao_Impl _portraitDao;

    public volatile SourcesImprintDao_Impl _sourcesImprintDao;

    public volatile SourcesTranslationsDao_Impl _sourcesTranslationsDao;

    public volatile SpeciesDao_Impl _speciesDao;

    public volatile TimeZonePolygonDao_Impl _timeZonePolygonDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The schema object and the two hash strings let the open callback check the stored schema
        // on open; the hash strings must stay exactly as written.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new StrapiDbSchema(this, 4003004), "2fcdc931d6874e96a2cf1ec8e8daef53", "c3beae955b5e1438ea7c981f7dd1eea3");
        final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
        _sqliteConfigBuilder.name(config.name);
        _sqliteConfigBuilder.callback(_openCallback);
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
        // The helper comes from the factory carried in the configuration, so the caller's choice
        // of SQLite implementation decides what is returned; the name from the configuration picks
        // the database file.
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecsMap) {
        // An empty list means no schema change is applied automatically between versions.
        final List _autoMigrations = new ArrayList<>();
        return _autoMigrations;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        // Empty because getAutoMigrations declares no automatic migrations that would need a spec.
        final Set _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // No shadow tables and no views are declared, so both maps stay empty with initial
        // capacity zero.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only these fifteen table names are tracked; a query on a table left off this list would
        // not be re-run when that table changes.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "species","portrait","portrait_image","portrait_image_size","similar_species","character","character_value","character_value_species","unambiguous_feature","good_to_know","sources_imprint","sources_translations","time_zone_polygon","time_zone_vertex","species_current_version");
    }

    @Override
    public final Map getRequiredTypeConverters() {
        // Each of the seven DAO interfaces maps to an empty list, so none needs a type converter
        // supplied at build time.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(SpeciesDao.class, Collections.emptyList());
        _typeConvertersMap.put(PortraitDao.class, Collections.emptyList());
        _typeConvertersMap.put(CharacterDao.class, Collections.emptyList());
        _typeConvertersMap.put(SourcesImprintDao.class, Collections.emptyList());
        _typeConvertersMap.put(SourcesTranslationsDao.class, Collections.emptyList());
        _typeConvertersMap.put(TimeZonePolygonDao.class, Collections.emptyList());
        _typeConvertersMap.put(CurrentVersionDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final CharacterDao_Impl characterDao() {
        // Double-checked locking: the fast path reads the volatile field without locking, and only
        // a first caller enters the synchronized block.
        if (_characterDao != null) {
            return _characterDao;
        } else {
            synchronized(this) {
                // Checked again under the lock, because a second thread may have created the DAO
                // between the first check and taking the lock.
                if(_characterDao == null) {
                    _characterDao = new CharacterDao_Impl(this);
                }
                return _characterDao;
            }
        }
    }

    @Override
    public final CurrentVersionDao_Impl currenVersionDao() {
        if (_currentVersionDao != null) {
            return _currentVersionDao;
        } else {
            synchronized(this) {
                if(_currentVersionDao == null) {
                    _currentVersionDao = new CurrentVersionDao_Impl(this);
                }
                return _currentVersionDao;
            }
        }
    }

    @Override
    public final PortraitDao_Impl portraitDao() {
        if (_portraitDao != null) {
            return _portraitDao;
        } else {
            synchronized(this) {
                if(_portraitDao == null) {
                    _portraitDao = new PortraitDao_Impl(this);
                }
                return _portraitDao;
            }
        }
    }

    @Override
    public final SourcesImprintDao_Impl sourcesImprintDao() {
        if (_sourcesImprintDao != null) {
            return _sourcesImprintDao;
        } else {
            synchronized(this) {
                if(_sourcesImprintDao == null) {
                    _sourcesImprintDao = new SourcesImprintDao_Impl(this);
                }
                return _sourcesImprintDao;
            }
        }
    }

    @Override
    public final SourcesTranslationsDao_Impl sourcesTranslationsDao() {
        if (_sourcesTranslationsDao != null) {
            return _sourcesTranslationsDao;
        } else {
            synchronized(this) {
                if(_sourcesTranslationsDao == null) {
                    _sourcesTranslationsDao = new SourcesTranslationsDao_Impl(this);
                }
                return _sourcesTranslationsDao;
            }
        }
    }

    @Override
    public final SpeciesDao_Impl speciesDao() {
        if (_speciesDao != null) {
            return _speciesDao;
        } else {
            synchronized(this) {
                if(_speciesDao == null) {
                    _speciesDao = new SpeciesDao_Impl(this);
                }
                return _speciesDao;
            }
        }
    }

    @Override
    public final TimeZonePolygonDao_Impl timeZonePolygonDao() {
        if (_timeZonePolygonDao != null) {
            return _timeZonePolygonDao;
        } else {
            synchronized(this) {
                if(_timeZonePolygonDao == null) {
                    _timeZonePolygonDao = new TimeZonePolygonDao_Impl(this);
                }
                return _timeZonePolygonDao;
            }
        }
    }
}
