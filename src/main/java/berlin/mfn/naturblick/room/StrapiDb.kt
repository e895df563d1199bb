package berlin.mfn.naturblick.room

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The species database (implemented by StrapiDb_Impl, its tables made by StrapiDbSchema): species,
 * portraits, the characters of the identification key, image sources and time zones. The app only
 * reads it; when it is created it is filled with the data that ships with the app (assets/[DATA]).
 */
abstract class StrapiDb : RoomDatabase() {
    abstract fun characterDao(): CharacterDao

    abstract fun currenVersionDao(): CurrentVersionDao

    abstract fun portraitDao(): PortraitDao

    abstract fun sourcesImprintDao(): SourcesImprintDao

    abstract fun sourcesTranslationsDao(): SourcesTranslationsDao

    abstract fun speciesDao(): SpeciesDao

    abstract fun timeZonePolygonDao(): TimeZonePolygonDao

    override fun clearAllTables() {
        StrapiDbSchema.TABLES.forEach { (name, _) -> openHelper.writableDatabase.execSQL("DELETE FROM `$name`") }
    }

    // What Room's generated open delegate does on open and on create, with the protected state it
    // needs.
    internal fun opened(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
        mCallbacks?.forEach { it.onOpen(db) }
    }

    internal fun created(db: SupportSQLiteDatabase) {
        mCallbacks?.forEach { it.onCreate(db) }
    }

    companion object {
        const val DATA = "strapi.sql"

        @Volatile
        private var db: StrapiDb? = null

        @JvmStatic
        fun getDb(context: Context): StrapiDb = db ?: synchronized(this) {
            db ?: Room.databaseBuilder(context.applicationContext, StrapiDb::class.java, "strapi.db")
                .addCallback(DataLoader(context.applicationContext))
                .build()
                .also { db = it }
        }
    }

    /**
     * Runs the statements of the data file, one per line ending in ';'.
     */
    private class DataLoader(private val context: Context) : Callback() {
        override fun onCreate(db: SupportSQLiteDatabase) {
            context.assets.open(DATA).bufferedReader().use { it.readText() }
                .split(Regex(";\\s*\n"))
                .filter { it.isNotBlank() }
                .forEach { db.execSQL(it) }
        }
    }
}
