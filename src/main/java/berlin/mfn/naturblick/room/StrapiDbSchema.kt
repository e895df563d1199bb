/*
 * Defines the database's tables as pairs of a name and a column definition, and gives Room's open
 * helper its create, drop, create-callback and open-callback steps. Creating runs one CREATE TABLE
 * per entry of TABLES, in list order, and dropping removes them by the same names. onCreate and
 * onOpen forward to the StrapiDb, which runs its callbacks. StrapiDb.clearAllTables walks the same
 * TABLES, so a table added here is created, dropped and cleared alike.
 */
package berlin.mfn.naturblick.room

import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The tables of the species database, those StrapiDb_Impl's query code reads. There is one schema
 * version, so there is nothing to migrate and the identity hash in StrapiDb_Impl stands for it.
 */
class StrapiDbSchema(private val strapiDb: StrapiDb, version: Int) : RoomOpenHelper.Delegate(version) {
    /**
     * IF NOT EXISTS leaves an existing table and its rows untouched when this runs again.
     */
    override fun createAllTables(db: SupportSQLiteDatabase) {
        TABLES.forEach { (name, columns) -> db.execSQL("CREATE TABLE IF NOT EXISTS `$name` ($columns)") }
    }

    /**
     * IF EXISTS lets this run even when only some of the tables were ever created.
     */
    override fun dropAllTables(db: SupportSQLiteDatabase) {
        TABLES.forEach { (name, _) -> db.execSQL("DROP TABLE IF EXISTS `$name`") }
    }

    /**
     * Forwards to StrapiDb.created, which runs each registered callback's onCreate, among them the
     * DataLoader that getDb adds, which fills the tables from the asset file. Room's open helper
     * calls this after createAllTables.
     */
    override fun onCreate(db: SupportSQLiteDatabase) = strapiDb.created(db)

    /**
     * Forwards to StrapiDb.opened, which stores the database, sets up invalidation tracking and
     * only then runs the callbacks' onOpen.
     */
    override fun onOpen(db: SupportSQLiteDatabase) = strapiDb.opened(db)

    companion object {
        // Each pair is a table name and the text placed inside the parentheses of its CREATE
        // TABLE. rowid declared as INTEGER PRIMARY KEY aliases SQLite's rowid, which the queries
        // select by, and snake_case names map to the entity fields, so species.group_id becomes
        // Species.group. Composite keys, as in character_value_species, reject a second link of
        // the same value and species.
        val TABLES = listOf(
            "species" to "`rowid` INTEGER PRIMARY KEY NOT NULL, `group_id` TEXT NOT NULL, `sciname` TEXT NOT NULL, " +
                "`gername` TEXT, `engname` TEXT, `gersynonym` TEXT, `engsynonym` TEXT, `wikipedia` TEXT, " +
                "`image_url` TEXT, `female_image_url` TEXT, `red_list_germany` TEXT, `iucn_category` TEXT, `accepted` INTEGER",
            "portrait" to "`rowid` INTEGER PRIMARY KEY NOT NULL, `species_id` INTEGER NOT NULL, `description` TEXT, " +
                "`description_image_id` INTEGER, `language` INTEGER NOT NULL, `in_the_city` TEXT, " +
                "`in_the_city_image_id` INTEGER, `good_to_know_image_id` INTEGER, `sources` TEXT, `audio_url` TEXT, " +
                "`landscape` INTEGER NOT NULL, `focus` REAL NOT NULL",
            "portrait_image" to "`rowid` INTEGER PRIMARY KEY NOT NULL, `owner` TEXT NOT NULL, `owner_link` TEXT, " +
                "`source` TEXT NOT NULL, `text` TEXT NOT NULL, `license` TEXT NOT NULL",
            "portrait_image_size" to "`portrait_image_id` INTEGER NOT NULL, `width` INTEGER NOT NULL, " +
                "`height` INTEGER NOT NULL, `url` TEXT NOT NULL, PRIMARY KEY(`portrait_image_id`, `width`)",
            "similar_species" to "`portrait_id` INTEGER NOT NULL, `similar_to_id` INTEGER NOT NULL, " +
                "`differences` TEXT NOT NULL, PRIMARY KEY(`portrait_id`, `similar_to_id`)",
            "character" to "`rowid` INTEGER PRIMARY KEY NOT NULL, `gername` TEXT, `engname` TEXT, `group` TEXT NOT NULL, " +
                "`weight` INTEGER NOT NULL, `single` INTEGER NOT NULL, `gerdescription` TEXT, `engdescription` TEXT",
            "character_value" to "`rowid` INTEGER PRIMARY KEY NOT NULL, `character_id` INTEGER NOT NULL, " +
                "`gername` TEXT, `engname` TEXT, `has_image` INTEGER NOT NULL",
            "character_value_species" to "`character_value_id` INTEGER NOT NULL, `species_id` INTEGER NOT NULL, " +
                "PRIMARY KEY(`character_value_id`, `species_id`)",
            "unambiguous_feature" to "`rowid` INTEGER PRIMARY KEY NOT NULL, `portrait_id` INTEGER NOT NULL, `description` TEXT NOT NULL",
            "good_to_know" to "`rowid` INTEGER PRIMARY KEY NOT NULL, `portrait_id` INTEGER NOT NULL, `fact` TEXT NOT NULL",
            "sources_imprint" to "`id` INTEGER PRIMARY KEY NOT NULL, `scie_name` TEXT NOT NULL, `scie_name_eng` TEXT, " +
                "`image_source` TEXT, `licence` TEXT, `author` TEXT NOT NULL",
            "sources_translations" to "`language` INTEGER NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL, " +
                "PRIMARY KEY(`language`, `key`)",
            "time_zone_polygon" to "`rowid` INTEGER PRIMARY KEY NOT NULL, `zone_id` TEXT NOT NULL",
            "time_zone_vertex" to "`rowid` INTEGER PRIMARY KEY NOT NULL, `polygon_id` INTEGER NOT NULL, " +
                "`latitude` REAL NOT NULL, `longitude` REAL NOT NULL",
            "species_current_version" to "`version` INTEGER PRIMARY KEY NOT NULL"
        )
    }
}
