/*
 * Defines the Room database class that builds, checks and tears down a SQLite schema of 17 tables,
 * and that supplies 20 data-access objects. An open delegate holds all of the schema work.
 * createAllTables() issues the CREATE statements and records an identity hash. onOpen() turns on
 * foreign-key enforcement and starts the invalidation tracker. onValidateSchema() rebuilds the
 * expected shape of each table with TableInfo and compares it with what the file holds. Each DAO
 * getter creates its object on first use, guarded by a volatile field and a lock on the database
 * instance. getRequiredTypeConverters() pairs each getter's return type with the converter list of
 * the class that getter builds.
 */
package com.weldatro.android.db;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dao.AppLogRepository;
import dao.BookDao;
import dao.BookDaoImpl;
import dao.BookNoteDaoImpl;
import dao.BookNoteRepository;
import app.db.dao.BookPropertyDao;
import dao.BookPropertyRepository;
import app.db.dao.ClockDao;
import dao.ClockDaoImpl;
import app.db.dao.NameLookupDao;
import dao.NameLookupDaoImpl;
import app.db.dao.NamedItemDao;
import dao.NamedItemDaoImpl;
import app.db.dao.NoteAncestorDao;
import dao.NoteAncestorRepository;
import dao.NoteAncestorRepositoryImpl;
import app.db.dao.NoteDao;
import app.db.dao.NoteDao2;
import app.db.dao.NoteDaoImpl;
import dao.NoteEventDaoImpl;
import dao.NoteEventRepository;
import dao.NotePropertyRepository;
import dao.NoteRepository;
import dao.NoteRepositoryImpl;
import app.db.dao.OrgRangeDao;
import dao.OrgTimestampDaoImpl;
import dao.OrgTimestampRepository;
import app.db.dao.RepoDaoImpl;
import dao.RepoUrlRepository;
import app.db.dao.RookRangeDao;
import dao.RookRangeDaoImpl;
import app.db.dao.RookUrlDao;
import dao.RookUrlRepository;
import dao.SavedSearchDaoImpl;
import dao.SyncRepository;
import dao.SyncRepositoryImpl;
import app.db.dao.VersionedRookDao;
import app.db.dao.VersionedRookDaoImpl;
import dao.VersionedRookRepository;
import dao.VersionedRookRepositoryImpl;

/**
 * Database subclass that creates, drops and checks the 17 tables of the schema, and hands out one
 * lazily built DAO per getter. The same table list appears in createAllTables(), dropAllTables(),
 * onValidateSchema(), createInvalidationTracker() and clearAllTables(), so adding or removing a
 * table means touching all five.
 */
@SuppressWarnings({"PMD", "all"})
public final class WeldatroDatabase_Impl extends WeldatroDatabase {
  // Null until getBookDao() first runs. That getter is the only code here that writes it, so once
  // set it keeps the same BookDaoImpl for the life of this database object. volatile lets the
  // getter's unlocked read see a fully built object.
  private volatile BookDao bookDao;

  // Set once by getBookLinkDao() to a RookRangeDaoImpl. It is read without the lock and written
  // only under it.
  private volatile RookRangeDao bookLinkDao;

  // Set once by getBookPropertyDao() to a BookPropertyDao.
  private volatile BookPropertyRepository bookPropertyDao;

  // Set once by getBookNoteDao() to a BookNoteDaoImpl.
  private volatile BookNoteRepository bookNoteDao;

  // Set once by getDbRepoBookDao() to a ClockDaoImpl.
  private volatile ClockDao dbRepoBookDao;

  // Set once by getNoteDao() to a NoteRepositoryImpl.
  private volatile NoteRepository noteDao;

  // Set once by getNoteAncestorDao() to a NoteAncestorRepositoryImpl.
  private volatile NoteAncestorRepository noteAncestorDao;

  // Set once by getNotePropertyDao() to a NoteAncestorDao.
  private volatile NotePropertyRepository notePropertyDao;

  // Set once by getNoteEventDao() to a NoteEventDaoImpl.
  private volatile NoteEventRepository noteEventDao;

  // Set once by getOrgTimestampDao() to an OrgTimestampDaoImpl.
  private volatile OrgTimestampRepository orgTimestampDao;

  // Set once by getRepoDao() to a NoteDaoImpl.
  private volatile NoteDao2 repoDao;

  // Set once by getRepoUrlDao() to a RepoDaoImpl.
  private volatile RepoUrlRepository repoUrlDao;

  // Set once by getRookUrlDao() to an OrgRangeDao.
  private volatile RookUrlRepository rookUrlDao;

  // Set once by getRookDao() to a NamedItemDaoImpl.
  private volatile NamedItemDao rookDao;

  // Set once by getVersionedRookDao() to a VersionedRookRepositoryImpl.
  private volatile VersionedRookRepository versionedRookDao;

  // Set once by getBookSyncDao() to a VersionedRookDaoImpl.
  private volatile VersionedRookDao bookSyncDao;

  // Set once by getSyncDao() to a SyncRepositoryImpl.
  private volatile SyncRepository syncDao;

  // Set once by getSavedSearchDao() to a SavedSearchDaoImpl.
  private volatile NoteDao savedSearchDao;

  // Set once by getAppLogDao() to a RookUrlDao.
  private volatile AppLogRepository appLogDao;

  // Set once by getOrgRangeDao() to a NameLookupDaoImpl.
  private volatile NameLookupDao orgRangeDao;

  // The first string is the same literal that createAllTables() writes into room_master_table. The
  // two must be changed together, or the stored value no longer matches the one held here.
  @Override
  protected RoomOpenDelegate createOpenDelegate() {
    // Bundles the schema version argument 158 with the identity hash and a second, legacy hash.
    // Room accepts a stored hash equal to either one. A new delegate is returned on every call,
    // and each holds the methods below.
    return new RoomOpenDelegate(158, "af6e64f4ca70cffb5c439b7b92e62046", "3e2f0d82d62353f6c9a59c779faf0082") {
      // Builds the whole schema on the given connection, one statement at a time. Each CREATE
      // carries IF NOT EXISTS, so a table or index that is already present is kept as it is and
      // raises no error. For the same reason, a changed definition does not reach an existing file
      // through this method. Tables are created in list order, not dependency order. SQLite
      // accepts a foreign key that names a table not yet created, and resolves the reference only
      // when rows are written.
      @Override
      public void createAllTables(final SQLiteConnection db) {
        // AUTOINCREMENT makes SQLite hand out ids above any id ever used in this table, so the id
        // of a deleted book is never given to a new one. The highest id is kept in
        // sqlite_sequence. Besides id, only name, is_dummy and is_modified are NOT NULL, so every
        // other column may be left null on insert.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `books` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `title` TEXT, `mtime` INTEGER, `is_dummy` INTEGER NOT NULL, `is_deleted` INTEGER, `preface` TEXT, `filetags` TEXT, `is_indented` INTEGER, `used_encoding` TEXT, `detected_encoding` TEXT, `selected_encoding` TEXT, `sync_status` TEXT, `is_modified` INTEGER NOT NULL, `last_action_type` TEXT, `last_action_message` TEXT, `last_action_timestamp` INTEGER)");
        // Book names are unique across the whole table. A second row whose name equals an existing
        // one violates this index, whatever conflict action the writing statement chooses.
        SQLite.execSQL(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_books_name` ON `books` (`name`)");
        // book_id is the whole primary key, so a book has at most one row here and so at most one
        // repo. With foreign keys on, deleting either the book or the repo removes the row. repos
        // is created further down, which SQLite allows because the reference is checked only when
        // rows change.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `book_links` (`book_id` INTEGER NOT NULL, `repo_id` INTEGER NOT NULL, PRIMARY KEY(`book_id`), FOREIGN KEY(`book_id`) REFERENCES `books`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`repo_id`) REFERENCES `repos`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Lets SQLite find the book_links rows of a repo without scanning the table. A cascade
        // from repos needs this lookup when a repo is deleted.
        SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_book_links_repo_id` ON `book_links` (`repo_id`)");
        // The key (book_id, name) allows each property name once per book, while the same name may
        // recur under different books. value is NOT NULL, so a property cannot be stored without
        // one.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `book_properties` (`book_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`book_id`, `name`), FOREIGN KEY(`book_id`) REFERENCES `books`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_book_properties_book_id` ON `book_properties` (`book_id`)");
        // Separate single-column indices on name and on value support lookups by either column
        // alone, across all books.
        SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_book_properties_name` ON `book_properties` (`name`)");
        SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_book_properties_value` ON `book_properties` (`value`)");
        // Uses the same one-row-per-book key as book_links, but points at versioned_rooks instead
        // of repos. Deleting a versioned_rooks row or a book removes the matching row here.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `book_syncs` (`book_id` INTEGER NOT NULL, `versioned_rook_id` INTEGER NOT NULL, PRIMARY KEY(`book_id`), FOREIGN KEY(`book_id`) REFERENCES `books`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`versioned_rook_id`) REFERENCES `versioned_rooks`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Lets a delete in versioned_rooks find its book_syncs rows through an index when it
        // cascades.
        SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_book_syncs_versioned_rook_id` ON `book_syncs` (`versioned_rook_id`)");
        // Has no foreign keys, so rows here are never removed by a cascade, only by direct deletes
        // or table clears. repo_url and url are plain text, not ids into repos or rook_urls. Every
        // column is NOT NULL, so an insert must supply revision, mtime, content and created_at.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `db_repo_books` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `repo_url` TEXT NOT NULL, `url` TEXT NOT NULL, `revision` TEXT NOT NULL, `mtime` INTEGER NOT NULL, `content` TEXT NOT NULL, `created_at` INTEGER NOT NULL)");
        // Allows at most one row per (repo_url, url) pair. The same url under two different
        // repo_url values is allowed.
        SQLite.execSQL(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_db_repo_books_repo_url_url` ON `db_repo_books` (`repo_url`, `url`)");
        // Only book_id, scheduled_range_id, deadline_range_id and closed_range_id are foreign
        // keys. clock_range_id, parent_id and folded_under_id are plain integers that SQLite does
        // not check against any table. With foreign keys on, deleting an org_ranges row deletes
        // every note that uses it as a scheduled, deadline or closed range, not just the link to
        // it. lft, rgt, level, parent_id, folded_under_id, is_folded and descendants_count are NOT
        // NULL, so every inserted note must carry them.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `notes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `is_cut` INTEGER NOT NULL, `created_at` INTEGER, `title` TEXT NOT NULL, `tags` TEXT, `state` TEXT, `priority` TEXT, `content` TEXT, `content_line_count` INTEGER NOT NULL, `scheduled_range_id` INTEGER, `deadline_range_id` INTEGER, `closed_range_id` INTEGER, `clock_range_id` INTEGER, `book_id` INTEGER NOT NULL, `lft` INTEGER NOT NULL, `rgt` INTEGER NOT NULL, `level` INTEGER NOT NULL, `parent_id` INTEGER NOT NULL, `folded_under_id` INTEGER NOT NULL, `is_folded` INTEGER NOT NULL, `descendants_count` INTEGER NOT NULL, FOREIGN KEY(`book_id`) REFERENCES `books`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`scheduled_range_id`) REFERENCES `org_ranges`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`deadline_range_id`) REFERENCES `org_ranges`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`closed_range_id`) REFERENCES `org_ranges`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Each of these fourteen indices covers one column, and none is unique, so two notes may
        // share a title, tags or any other indexed value.
        SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_notes_title` ON `notes` (`title`)");
        SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_notes_tags` ON `notes` (`tags`)");
        SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_notes_content` ON `notes` (`content`)");
        SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_notes_book_id` ON `notes` (`book_id`)");
        SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_notes_is_cut` ON `notes` (`is_cut`)");
        SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_notes_lft` ON `notes` (`lft`)");
        SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_notes_rgt` ON `notes` (`rgt`)");
        SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_notes_is_folded` ON `notes` (`is_folded`)");
        SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_notes_folded_under_id` ON `notes` (`folded_under_id`)");
        SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_notes_parent_id` ON `notes` (`parent_id`)");
        SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_notes_descendants_count` ON `notes` (`descendants_count`)");
        // These three indices let a delete in org_ranges find the notes it cascades to without
        // scanning notes.
        SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_notes_scheduled_range_id` ON `notes` (`scheduled_range_id`)");
        SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_notes_deadline_range_id` ON `notes` (`deadline_range_id`)");
        SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_notes_closed_range_id` ON `notes` (`closed_range_id`)");
        // The primary key order is book_id, note_id, ancestor_note_id, and onValidateSchema() gives
        // these columns positions 1, 2 and 3 to match. A row disappears when its book, its note or
        // its ancestor note is deleted.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `note_ancestors` (`note_id` INTEGER NOT NULL, `book_id` INTEGER NOT NULL, `ancestor_note_id` INTEGER NOT NULL, PRIMARY KEY(`book_id`, `note_id`, `ancestor_note_id`), FOREIGN KEY(`book_id`) REFERENCES `books`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`note_id`) REFERENCES `notes`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`ancestor_note_id`) REFERENCES `notes`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Each of the three key columns has its own index. The note_id and ancestor_note_id
        // indices let a delete in notes find rows in either role.
        SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_note_ancestors_book_id` ON `note_ancestors` (`book_id`)");
        SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_note_ancestors_note_id` ON `note_ancestors` (`note_id`)");
        SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_note_ancestors_ancestor_note_id` ON `note_ancestors` (`ancestor_note_id`)");
        // Properties of a note are keyed by (note_id, position), so position orders them. The same
        // name may appear more than once for one note, as long as the positions differ. Deleting
        // the note deletes all of its properties.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `note_properties` (`note_id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `name` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`note_id`, `position`), FOREIGN KEY(`note_id`) REFERENCES `notes`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_note_properties_note_id` ON `note_properties` (`note_id`)");
        SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_note_properties_position` ON `note_properties` (`position`)");
        SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_note_properties_name` ON `note_properties` (`name`)");
        SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_note_properties_value` ON `note_properties` (`value`)");
        // Links a note to any number of org_ranges rows, with each pair stored at most once. A row
        // goes away when either its note or its range is deleted.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `note_events` (`note_id` INTEGER NOT NULL, `org_range_id` INTEGER NOT NULL, PRIMARY KEY(`note_id`, `org_range_id`), FOREIGN KEY(`note_id`) REFERENCES `notes`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`org_range_id`) REFERENCES `org_ranges`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_note_events_note_id` ON `note_events` (`note_id`)");
        SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_note_events_org_range_id` ON `note_events` (`org_range_id`)");
        // string is unique, so a given text appears in at most one row. start_timestamp_id is
        // required, while end_timestamp_id may be null. Both cascade from org_timestamps. For
        // example, deleting timestamp 5 removes a range whose start_timestamp_id is 5. A note
        // whose deadline_range_id names that range is then deleted, and so are its note_ancestors,
        // note_properties and note_events rows.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `org_ranges` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `string` TEXT NOT NULL, `start_timestamp_id` INTEGER NOT NULL, `end_timestamp_id` INTEGER, `difference` INTEGER, FOREIGN KEY(`start_timestamp_id`) REFERENCES `org_timestamps`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`end_timestamp_id`) REFERENCES `org_timestamps`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SQLite.execSQL(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_org_ranges_string` ON `org_ranges` (`string`)");
        SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_org_ranges_start_timestamp_id` ON `org_ranges` (`start_timestamp_id`)");
        SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_org_ranges_end_timestamp_id` ON `org_ranges` (`end_timestamp_id`)");
        // Has no foreign keys of its own, so a cascade never removes rows here. string, is_active,
        // year, month, day and timestamp are required. The time-of-day, end, repeater, habit
        // deadline and delay columns may be null.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `org_timestamps` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `string` TEXT NOT NULL, `is_active` INTEGER NOT NULL, `year` INTEGER NOT NULL, `month` INTEGER NOT NULL, `day` INTEGER NOT NULL, `hour` INTEGER, `minute` INTEGER, `second` INTEGER, `end_hour` INTEGER, `end_minute` INTEGER, `end_second` INTEGER, `repeater_type` INTEGER, `repeater_value` INTEGER, `repeater_unit` INTEGER, `habit_deadline_value` INTEGER, `habit_deadline_unit` INTEGER, `delay_type` INTEGER, `delay_value` INTEGER, `delay_unit` INTEGER, `timestamp` INTEGER NOT NULL, `end_timestamp` INTEGER)");
        SQLite.execSQL(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_org_timestamps_string` ON `org_timestamps` (`string`)");
        // timestamp and end_timestamp are indexed separately, so a lookup or ordering by either
        // column alone can use an index.
        SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_org_timestamps_timestamp` ON `org_timestamps` (`timestamp`)");
        SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_org_timestamps_end_timestamp` ON `org_timestamps` (`end_timestamp`)");
        // url is unique across repos, so two repos cannot share a url even when their type values
        // differ.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `repos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `url` TEXT NOT NULL)");
        SQLite.execSQL(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_repos_url` ON `repos` (`url`)");
        // Pairs a repo with a rook_urls row, and the unique index below keeps each pair to one
        // row. Deleting either parent removes the rook. That in turn removes its versioned_rooks
        // rows and, through them, the linked book_syncs rows.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `rooks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `repo_id` INTEGER NOT NULL, `rook_url_id` INTEGER NOT NULL, FOREIGN KEY(`repo_id`) REFERENCES `repos`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`rook_url_id`) REFERENCES `rook_urls`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SQLite.execSQL(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_rooks_repo_id_rook_url_id` ON `rooks` (`repo_id`, `rook_url_id`)");
        // The unique index leads with repo_id, so a lookup by rook_url_id alone needs this second
        // index.
        SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_rooks_rook_url_id` ON `rooks` (`rook_url_id`)");
        // Each url text is stored in one row only, and rooks refer to it by id.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `rook_urls` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL)");
        SQLite.execSQL(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_rook_urls_url` ON `rook_urls` (`url`)");
        // Has no indices and no unique constraint, so two rows may share a name or a position.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `searches` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `query` TEXT NOT NULL, `position` INTEGER NOT NULL)");
        // Each row belongs to one rook and is deleted with it. Because the rook_id index is not
        // unique, a rook may have several rows here.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `versioned_rooks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rook_id` INTEGER NOT NULL, `rook_revision` TEXT NOT NULL, `rook_mtime` INTEGER NOT NULL, FOREIGN KEY(`rook_id`) REFERENCES `rooks`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_versioned_rooks_rook_id` ON `versioned_rooks` (`rook_id`)");
        // Has no foreign keys, so rows are removed only by direct deletes or table clears. Both
        // timestamp and name get non-unique indices next.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `app_logs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `name` TEXT NOT NULL, `message` TEXT NOT NULL)");
        SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_app_logs_timestamp` ON `app_logs` (`timestamp`)");
        SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_app_logs_name` ON `app_logs` (`name`)");
        // The fixed id 42 keeps this table at a single row. INSERT OR REPLACE overwrites that row
        // when createAllTables() runs again instead of adding a second one.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'af6e64f4ca70cffb5c439b7b92e62046')");
      }

      // Drops the 17 tables but leaves room_master_table in place. IF EXISTS lets it run on a file
      // where only some tables were created. Parents such as books are dropped before their
      // children. If foreign_keys is on, dropping a parent first performs an implicit delete of
      // its rows. That succeeds only because every reference made in createAllTables() is ON DELETE
      // CASCADE, so the child rows go with it.
      @Override
      public void dropAllTables(final SQLiteConnection db) {
        // books is dropped first. With enforcement on, SQLite first deletes its rows, which
        // cascade into book_links, book_properties, book_syncs, notes and note_ancestors before
        // those tables are dropped in turn.
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `books`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `book_links`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `book_properties`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `book_syncs`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `db_repo_books`");
        // notes goes before note_ancestors, note_properties and note_events, all of which
        // reference it.
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `notes`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `note_ancestors`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `note_properties`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `note_events`");
        // By this point notes and note_events, the tables that reference org_ranges, are already
        // gone. org_timestamps, which org_ranges references, follows next.
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `org_ranges`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `org_timestamps`");
        // book_links and rooks both reference repos. book_links is already dropped, and rooks is
        // dropped next.
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `repos`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `rooks`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `rook_urls`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `searches`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `versioned_rooks`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `app_logs`");
      }

      // Left empty, so a new database gets nothing beyond what createAllTables() writes and holds
      // no seed rows.
      @Override
      public void onCreate(final SQLiteConnection db) {
      }

      @Override
      public void onOpen(final SQLiteConnection db) {
        SQLite.execSQL(db, "PRAGMA foreign_keys = ON");
        // Lets the tracker built by createInvalidationTracker() set itself up on the newly opened
        // connection.
        WeldatroDatabase_Impl.this.internalInitInvalidationTracker(db);
      }

      // Nothing is restored after a migration, since the schema declares no FTS tables and so has
      // no triggers to put back.
      @Override
      public void onPostMigrate(final SQLiteConnection db) {
        // no-op
      }

      // Removes Room's FTS sync triggers before a migration runs. No FTS tables are declared here,
      // and the shadow-table map in createInvalidationTracker() is empty, so a file built by
      // createAllTables() has none for it to remove.
      @Override
      public void onPreMigrate(final SQLiteConnection db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Compares each table's expected columns, foreign keys and indices with what TableInfo.read
      // returns for the same table name, in the order written here. The first mismatch ends the
      // check with a false result whose text names the table, its entity class, and the expected
      // and found descriptions. Later tables are not examined.
      @Override
      public RoomOpenDelegate.ValidationResult onValidateSchema(final SQLiteConnection db) {
        // Sized to the 17 columns of books. The map is keyed by column name, so the order of the
        // put calls has no effect on the comparison; only names and attributes count.
        final HashMap<String, TableInfo.Column> _columnsBooks = new HashMap<String, TableInfo.Column>(17);
        // These arguments mirror the CREATE statement in createAllTables(). The boolean is true
        // exactly for NOT NULL columns (title is false, is_dummy is true). The number is the
        // column's place in the primary key: 1 for id, 0 for every other column. Changing a column
        // in only one of the two places makes this comparison differ.
        _columnsBooks.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsBooks.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsBooks.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsBooks.put("mtime", new TableInfo.Column("mtime", "INTEGER", false, 0, null, 1));
        _columnsBooks.put("is_dummy", new TableInfo.Column("is_dummy", "INTEGER", true, 0, null, 1));
        _columnsBooks.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", false, 0, null, 1));
        _columnsBooks.put("preface", new TableInfo.Column("preface", "TEXT", false, 0, null, 1));
        _columnsBooks.put("filetags", new TableInfo.Column("filetags", "TEXT", false, 0, null, 1));
        _columnsBooks.put("is_indented", new TableInfo.Column("is_indented", "INTEGER", false, 0, null, 1));
        _columnsBooks.put("used_encoding", new TableInfo.Column("used_encoding", "TEXT", false, 0, null, 1));
        _columnsBooks.put("detected_encoding", new TableInfo.Column("detected_encoding", "TEXT", false, 0, null, 1));
        _columnsBooks.put("selected_encoding", new TableInfo.Column("selected_encoding", "TEXT", false, 0, null, 1));
        _columnsBooks.put("sync_status", new TableInfo.Column("sync_status", "TEXT", false, 0, null, 1));
        _columnsBooks.put("is_modified", new TableInfo.Column("is_modified", "INTEGER", true, 0, null, 1));
        _columnsBooks.put("last_action_type", new TableInfo.Column("last_action_type", "TEXT", false, 0, null, 1));
        _columnsBooks.put("last_action_message", new TableInfo.Column("last_action_message", "TEXT", false, 0, null, 1));
        _columnsBooks.put("last_action_timestamp", new TableInfo.Column("last_action_timestamp", "INTEGER", false, 0, null, 1));
        // books references no other table, so no foreign keys are expected. Tables that point at
        // books carry those keys in their own sets.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBooks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBooks = new HashSet<TableInfo.Index>(1);
        // The index name, unique flag and column list mirror the CREATE UNIQUE INDEX in
        // createAllTables(), with one "ASC" per column.
        _indicesBooks.add(new TableInfo.Index("index_books_name", true, Arrays.asList("name"), Arrays.asList("ASC")));
        // Bundles the three collections above under the name books as the expected shape of the
        // table.
        final TableInfo _infoBooks = new TableInfo("books", _columnsBooks, _foreignKeysBooks, _indicesBooks);
        // Reads the actual columns, foreign keys and indices of books from the open file.
        final TableInfo _existingBooks = TableInfo.read(db, "books");
        // Any of these fails here: a column added to books by hand, a dropped index_books_name, or
        // title made NOT NULL.
        if (!_infoBooks.equals(_existingBooks)) {
          return new RoomOpenDelegate.ValidationResult(false, "books(com.weldatro.android.db.entity.Book).\n"
                  + " Expected:\n" + _infoBooks + "\n"
                  + " Found:\n" + _existingBooks);
        }
        final HashMap<String, TableInfo.Column> _columnsBookLinks = new HashMap<String, TableInfo.Column>(2);
        // book_id is the only key column and so has position 1. repo_id is outside the key and
        // gets 0.
        _columnsBookLinks.put("book_id", new TableInfo.Column("book_id", "INTEGER", true, 1, null, 1));
        _columnsBookLinks.put("repo_id", new TableInfo.Column("repo_id", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookLinks = new HashSet<TableInfo.ForeignKey>(2);
        // The two action strings come in delete, update order. That is the reverse of the ON
        // UPDATE ... ON DELETE order written in createAllTables().
        _foreignKeysBookLinks.add(new TableInfo.ForeignKey("books", "CASCADE", "NO ACTION", Arrays.asList("book_id"), Arrays.asList("id")));
        _foreignKeysBookLinks.add(new TableInfo.ForeignKey("repos", "CASCADE", "NO ACTION", Arrays.asList("repo_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesBookLinks = new HashSet<TableInfo.Index>(1);
        // A non-unique index on repo_id alone, matching the CREATE INDEX for book_links.
        _indicesBookLinks.add(new TableInfo.Index("index_book_links_repo_id", false, Arrays.asList("repo_id"), Arrays.asList("ASC")));
        final TableInfo _infoBookLinks = new TableInfo("book_links", _columnsBookLinks, _foreignKeysBookLinks, _indicesBookLinks);
        final TableInfo _existingBookLinks = TableInfo.read(db, "book_links");
        if (!_infoBookLinks.equals(_existingBookLinks)) {
          return new RoomOpenDelegate.ValidationResult(false, "book_links(com.weldatro.android.db.entity.BookLink).\n"
                  + " Expected:\n" + _infoBookLinks + "\n"
                  + " Found:\n" + _existingBookLinks);
        }
        final HashMap<String, TableInfo.Column> _columnsBookProperties = new HashMap<String, TableInfo.Column>(3);
        // Key positions follow PRIMARY KEY(book_id, name), so book_id is 1 and name is 2. value is
        // outside the key and gets 0.
        _columnsBookProperties.put("book_id", new TableInfo.Column("book_id", "INTEGER", true, 1, null, 1));
        _columnsBookProperties.put("name", new TableInfo.Column("name", "TEXT", true, 2, null, 1));
        _columnsBookProperties.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookProperties = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysBookProperties.add(new TableInfo.ForeignKey("books", "CASCADE", "NO ACTION", Arrays.asList("book_id"), Arrays.asList("id")));
        // Expects three separate non-unique indices, one for each CREATE INDEX statement on this
        // table.
        final HashSet<TableInfo.Index> _indicesBookProperties = new HashSet<TableInfo.Index>(3);
        _indicesBookProperties.add(new TableInfo.Index("index_book_properties_book_id", false, Arrays.asList("book_id"), Arrays.asList("ASC")));
        _indicesBookProperties.add(new TableInfo.Index("index_book_properties_name", false, Arrays.asList("name"), Arrays.asList("ASC")));
        _indicesBookProperties.add(new TableInfo.Index("index_book_properties_value", false, Arrays.asList("value"), Arrays.asList("ASC")));
        final TableInfo _infoBookProperties = new TableInfo("book_properties", _columnsBookProperties, _foreignKeysBookProperties, _indicesBookProperties);
        final TableInfo _existingBookProperties = TableInfo.read(db, "book_properties");
        if (!_infoBookProperties.equals(_existingBookProperties)) {
          return new RoomOpenDelegate.ValidationResult(false, "book_properties(com.weldatro.android.db.entity.BookProperty).\n"
                  + " Expected:\n" + _infoBookProperties + "\n"
                  + " Found:\n" + _existingBookProperties);
        }
        final HashMap<String, TableInfo.Column> _columnsBookSyncs = new HashMap<String, TableInfo.Column>(2);
        // As in book_links, book_id is the single key column, and versioned_rook_id is an ordinary
        // NOT NULL column.
        _columnsBookSyncs.put("book_id", new TableInfo.Column("book_id", "INTEGER", true, 1, null, 1));
        _columnsBookSyncs.put("versioned_rook_id", new TableInfo.Column("versioned_rook_id", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookSyncs = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysBookSyncs.add(new TableInfo.ForeignKey("books", "CASCADE", "NO ACTION", Arrays.asList("book_id"), Arrays.asList("id")));
        // The second key points at versioned_rooks, so validation expects the cascade from that
        // table as well as the one from books.
        _foreignKeysBookSyncs.add(new TableInfo.ForeignKey("versioned_rooks", "CASCADE", "NO ACTION", Arrays.asList("versioned_rook_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesBookSyncs = new HashSet<TableInfo.Index>(1);
        _indicesBookSyncs.add(new TableInfo.Index("index_book_syncs_versioned_rook_id", false, Arrays.asList("versioned_rook_id"), Arrays.asList("ASC")));
        final TableInfo _infoBookSyncs = new TableInfo("book_syncs", _columnsBookSyncs, _foreignKeysBookSyncs, _indicesBookSyncs);
        final TableInfo _existingBookSyncs = TableInfo.read(db, "book_syncs");
        if (!_infoBookSyncs.equals(_existingBookSyncs)) {
          return new RoomOpenDelegate.ValidationResult(false, "book_syncs(com.weldatro.android.db.entity.BookSync).\n"
                  + " Expected:\n" + _infoBookSyncs + "\n"
                  + " Found:\n" + _existingBookSyncs);
        }
        // All seven columns are NOT NULL, so every entry passes true.
        final HashMap<String, TableInfo.Column> _columnsDbRepoBooks = new HashMap<String, TableInfo.Column>(7);
        _columnsDbRepoBooks.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsDbRepoBooks.put("repo_url", new TableInfo.Column("repo_url", "TEXT", true, 0, null, 1));
        _columnsDbRepoBooks.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        _columnsDbRepoBooks.put("revision", new TableInfo.Column("revision", "TEXT", true, 0, null, 1));
        _columnsDbRepoBooks.put("mtime", new TableInfo.Column("mtime", "INTEGER", true, 0, null, 1));
        _columnsDbRepoBooks.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
        _columnsDbRepoBooks.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
        // No foreign keys are expected, matching the CREATE statement, which has none.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbRepoBooks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbRepoBooks = new HashSet<TableInfo.Index>(1);
        // Both column names and both "ASC" entries follow the order of the unique index in
        // createAllTables(): repo_url first, then url.
        _indicesDbRepoBooks.add(new TableInfo.Index("index_db_repo_books_repo_url_url", true, Arrays.asList("repo_url", "url"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoDbRepoBooks = new TableInfo("db_repo_books", _columnsDbRepoBooks, _foreignKeysDbRepoBooks, _indicesDbRepoBooks);
        final TableInfo _existingDbRepoBooks = TableInfo.read(db, "db_repo_books");
        if (!_infoDbRepoBooks.equals(_existingDbRepoBooks)) {
          return new RoomOpenDelegate.ValidationResult(false, "db_repo_books(com.weldatro.android.db.entity.DbRepoBook).\n"
                  + " Expected:\n" + _infoDbRepoBooks + "\n"
                  + " Found:\n" + _existingDbRepoBooks);
        }
        // Holds 21 columns. The NOT NULL flags here separate required from optional note columns.
        // For example, created_at is false while content_line_count is true.
        final HashMap<String, TableInfo.Column> _columnsNotes = new HashMap<String, TableInfo.Column>(21);
        _columnsNotes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsNotes.put("is_cut", new TableInfo.Column("is_cut", "INTEGER", true, 0, null, 1));
        _columnsNotes.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, 1));
        _columnsNotes.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsNotes.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, 1));
        _columnsNotes.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
        _columnsNotes.put("priority", new TableInfo.Column("priority", "TEXT", false, 0, null, 1));
        _columnsNotes.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
        _columnsNotes.put("content_line_count", new TableInfo.Column("content_line_count", "INTEGER", true, 0, null, 1));
        _columnsNotes.put("scheduled_range_id", new TableInfo.Column("scheduled_range_id", "INTEGER", false, 0, null, 1));
        _columnsNotes.put("deadline_range_id", new TableInfo.Column("deadline_range_id", "INTEGER", false, 0, null, 1));
        _columnsNotes.put("closed_range_id", new TableInfo.Column("closed_range_id", "INTEGER", false, 0, null, 1));
        _columnsNotes.put("clock_range_id", new TableInfo.Column("clock_range_id", "INTEGER", false, 0, null, 1));
        _columnsNotes.put("book_id", new TableInfo.Column("book_id", "INTEGER", true, 0, null, 1));
        _columnsNotes.put("lft", new TableInfo.Column("lft", "INTEGER", true, 0, null, 1));
        _columnsNotes.put("rgt", new TableInfo.Column("rgt", "INTEGER", true, 0, null, 1));
        _columnsNotes.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, 1));
        _columnsNotes.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, 1));
        _columnsNotes.put("folded_under_id", new TableInfo.Column("folded_under_id", "INTEGER", true, 0, null, 1));
        _columnsNotes.put("is_folded", new TableInfo.Column("is_folded", "INTEGER", true, 0, null, 1));
        _columnsNotes.put("descendants_count", new TableInfo.Column("descendants_count", "INTEGER", true, 0, null, 1));
        // Four keys: book_id plus three range columns. clock_range_id has none here, matching
        // createAllTables().
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotes = new HashSet<TableInfo.ForeignKey>(4);
        _foreignKeysNotes.add(new TableInfo.ForeignKey("books", "CASCADE", "NO ACTION", Arrays.asList("book_id"), Arrays.asList("id")));
        _foreignKeysNotes.add(new TableInfo.ForeignKey("org_ranges", "CASCADE", "NO ACTION", Arrays.asList("scheduled_range_id"), Arrays.asList("id")));
        _foreignKeysNotes.add(new TableInfo.ForeignKey("org_ranges", "CASCADE", "NO ACTION", Arrays.asList("deadline_range_id"), Arrays.asList("id")));
        _foreignKeysNotes.add(new TableInfo.ForeignKey("org_ranges", "CASCADE", "NO ACTION", Arrays.asList("closed_range_id"), Arrays.asList("id")));
        // 14 entries, one per CREATE INDEX on notes in createAllTables().
        final HashSet<TableInfo.Index> _indicesNotes = new HashSet<TableInfo.Index>(14);
        _indicesNotes.add(new TableInfo.Index("index_notes_title", false, Arrays.asList("title"), Arrays.asList("ASC")));
        _indicesNotes.add(new TableInfo.Index("index_notes_tags", false, Arrays.asList("tags"), Arrays.asList("ASC")));
        _indicesNotes.add(new TableInfo.Index("index_notes_content", false, Arrays.asList("content"), Arrays.asList("ASC")));
        _indicesNotes.add(new TableInfo.Index("index_notes_book_id", false, Arrays.asList("book_id"), Arrays.asList("ASC")));
        _indicesNotes.add(new TableInfo.Index("index_notes_is_cut", false, Arrays.asList("is_cut"), Arrays.asList("ASC")));
        _indicesNotes.add(new TableInfo.Index("index_notes_lft", false, Arrays.asList("lft"), Arrays.asList("ASC")));
        _indicesNotes.add(new TableInfo.Index("index_notes_rgt", false, Arrays.asList("rgt"), Arrays.asList("ASC")));
        _indicesNotes.add(new TableInfo.Index("index_notes_is_folded", false, Arrays.asList("is_folded"), Arrays.asList("ASC")));
        _indicesNotes.add(new TableInfo.Index("index_notes_folded_under_id", false, Arrays.asList("folded_under_id"), Arrays.asList("ASC")));
        _indicesNotes.add(new TableInfo.Index("index_notes_parent_id", false, Arrays.asList("parent_id"), Arrays.asList("ASC")));
        _indicesNotes.add(new TableInfo.Index("index_notes_descendants_count", false, Arrays.asList("descendants_count"), Arrays.asList("ASC")));
        _indicesNotes.add(new TableInfo.Index("index_notes_scheduled_range_id", false, Arrays.asList("scheduled_range_id"), Arrays.asList("ASC")));
        _indicesNotes.add(new TableInfo.Index("index_notes_deadline_range_id", false, Arrays.asList("deadline_range_id"), Arrays.asList("ASC")));
        _indicesNotes.add(new TableInfo.Index("index_notes_closed_range_id", false, Arrays.asList("closed_range_id"), Arrays.asList("ASC")));
        final TableInfo _infoNotes = new TableInfo("notes", _columnsNotes, _foreignKeysNotes, _indicesNotes);
        final TableInfo _existingNotes = TableInfo.read(db, "notes");
        if (!_infoNotes.equals(_existingNotes)) {
          return new RoomOpenDelegate.ValidationResult(false, "notes(com.weldatro.android.db.entity.Note).\n"
                  + " Expected:\n" + _infoNotes + "\n"
                  + " Found:\n" + _existingNotes);
        }
        final HashMap<String, TableInfo.Column> _columnsNoteAncestors = new HashMap<String, TableInfo.Column>(3);
        // note_id is put first in the map but takes key position 2, because positions follow the
        // PRIMARY KEY clause and not the column list.
        _columnsNoteAncestors.put("note_id", new TableInfo.Column("note_id", "INTEGER", true, 2, null, 1));
        _columnsNoteAncestors.put("book_id", new TableInfo.Column("book_id", "INTEGER", true, 1, null, 1));
        _columnsNoteAncestors.put("ancestor_note_id", new TableInfo.Column("ancestor_note_id", "INTEGER", true, 3, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNoteAncestors = new HashSet<TableInfo.ForeignKey>(3);
        _foreignKeysNoteAncestors.add(new TableInfo.ForeignKey("books", "CASCADE", "NO ACTION", Arrays.asList("book_id"), Arrays.asList("id")));
        _foreignKeysNoteAncestors.add(new TableInfo.ForeignKey("notes", "CASCADE", "NO ACTION", Arrays.asList("note_id"), Arrays.asList("id")));
        // Two keys point at notes from different columns. They count as distinct entries in the
        // set because their column lists differ.
        _foreignKeysNoteAncestors.add(new TableInfo.ForeignKey("notes", "CASCADE", "NO ACTION", Arrays.asList("ancestor_note_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesNoteAncestors = new HashSet<TableInfo.Index>(3);
        _indicesNoteAncestors.add(new TableInfo.Index("index_note_ancestors_book_id", false, Arrays.asList("book_id"), Arrays.asList("ASC")));
        _indicesNoteAncestors.add(new TableInfo.Index("index_note_ancestors_note_id", false, Arrays.asList("note_id"), Arrays.asList("ASC")));
        _indicesNoteAncestors.add(new TableInfo.Index("index_note_ancestors_ancestor_note_id", false, Arrays.asList("ancestor_note_id"), Arrays.asList("ASC")));
        final TableInfo _infoNoteAncestors = new TableInfo("note_ancestors", _columnsNoteAncestors, _foreignKeysNoteAncestors, _indicesNoteAncestors);
        final TableInfo _existingNoteAncestors = TableInfo.read(db, "note_ancestors");
        if (!_infoNoteAncestors.equals(_existingNoteAncestors)) {
          return new RoomOpenDelegate.ValidationResult(false, "note_ancestors(com.weldatro.android.db.entity.NoteAncestor).\n"
                  + " Expected:\n" + _infoNoteAncestors + "\n"
                  + " Found:\n" + _existingNoteAncestors);
        }
        final HashMap<String, TableInfo.Column> _columnsNoteProperties = new HashMap<String, TableInfo.Column>(4);
        // note_id is 1 and position is 2, following PRIMARY KEY(note_id, position). name and value
        // are outside the key.
        _columnsNoteProperties.put("note_id", new TableInfo.Column("note_id", "INTEGER", true, 1, null, 1));
        _columnsNoteProperties.put("position", new TableInfo.Column("position", "INTEGER", true, 2, null, 1));
        _columnsNoteProperties.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsNoteProperties.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNoteProperties = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysNoteProperties.add(new TableInfo.ForeignKey("notes", "CASCADE", "NO ACTION", Arrays.asList("note_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesNoteProperties = new HashSet<TableInfo.Index>(4);
        _indicesNoteProperties.add(new TableInfo.Index("index_note_properties_note_id", false, Arrays.asList("note_id"), Arrays.asList("ASC")));
        _indicesNoteProperties.add(new TableInfo.Index("index_note_properties_position", false, Arrays.asList("position"), Arrays.asList("ASC")));
        _indicesNoteProperties.add(new TableInfo.Index("index_note_properties_name", false, Arrays.asList("name"), Arrays.asList("ASC")));
        _indicesNoteProperties.add(new TableInfo.Index("index_note_properties_value", false, Arrays.asList("value"), Arrays.asList("ASC")));
        final TableInfo _infoNoteProperties = new TableInfo("note_properties", _columnsNoteProperties, _foreignKeysNoteProperties, _indicesNoteProperties);
        final TableInfo _existingNoteProperties = TableInfo.read(db, "note_properties");
        if (!_infoNoteProperties.equals(_existingNoteProperties)) {
          return new RoomOpenDelegate.ValidationResult(false, "note_properties(com.weldatro.android.db.entity.NoteProperty).\n"
                  + " Expected:\n" + _infoNoteProperties + "\n"
                  + " Found:\n" + _existingNoteProperties);
        }
        final HashMap<String, TableInfo.Column> _columnsNoteEvents = new HashMap<String, TableInfo.Column>(2);
        // Both columns are key columns, with positions 1 and 2 in PRIMARY KEY(note_id,
        // org_range_id).
        _columnsNoteEvents.put("note_id", new TableInfo.Column("note_id", "INTEGER", true, 1, null, 1));
        _columnsNoteEvents.put("org_range_id", new TableInfo.Column("org_range_id", "INTEGER", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNoteEvents = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysNoteEvents.add(new TableInfo.ForeignKey("notes", "CASCADE", "NO ACTION", Arrays.asList("note_id"), Arrays.asList("id")));
        _foreignKeysNoteEvents.add(new TableInfo.ForeignKey("org_ranges", "CASCADE", "NO ACTION", Arrays.asList("org_range_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesNoteEvents = new HashSet<TableInfo.Index>(2);
        _indicesNoteEvents.add(new TableInfo.Index("index_note_events_note_id", false, Arrays.asList("note_id"), Arrays.asList("ASC")));
        _indicesNoteEvents.add(new TableInfo.Index("index_note_events_org_range_id", false, Arrays.asList("org_range_id"), Arrays.asList("ASC")));
        final TableInfo _infoNoteEvents = new TableInfo("note_events", _columnsNoteEvents, _foreignKeysNoteEvents, _indicesNoteEvents);
        final TableInfo _existingNoteEvents = TableInfo.read(db, "note_events");
        if (!_infoNoteEvents.equals(_existingNoteEvents)) {
          return new RoomOpenDelegate.ValidationResult(false, "note_events(com.weldatro.android.db.entity.NoteEvent).\n"
                  + " Expected:\n" + _infoNoteEvents + "\n"
                  + " Found:\n" + _existingNoteEvents);
        }
        final HashMap<String, TableInfo.Column> _columnsOrgRanges = new HashMap<String, TableInfo.Column>(5);
        _columnsOrgRanges.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsOrgRanges.put("string", new TableInfo.Column("string", "TEXT", true, 0, null, 1));
        _columnsOrgRanges.put("start_timestamp_id", new TableInfo.Column("start_timestamp_id", "INTEGER", true, 0, null, 1));
        // end_timestamp_id and difference are the only nullable columns of org_ranges, so they are
        // the only ones marked false.
        _columnsOrgRanges.put("end_timestamp_id", new TableInfo.Column("end_timestamp_id", "INTEGER", false, 0, null, 1));
        _columnsOrgRanges.put("difference", new TableInfo.Column("difference", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrgRanges = new HashSet<TableInfo.ForeignKey>(2);
        // Two keys lead to the same parent table and are told apart by their column names.
        _foreignKeysOrgRanges.add(new TableInfo.ForeignKey("org_timestamps", "CASCADE", "NO ACTION", Arrays.asList("start_timestamp_id"), Arrays.asList("id")));
        _foreignKeysOrgRanges.add(new TableInfo.ForeignKey("org_timestamps", "CASCADE", "NO ACTION", Arrays.asList("end_timestamp_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesOrgRanges = new HashSet<TableInfo.Index>(3);
        // The only unique index of org_ranges. Its true flag must stay in step with the CREATE
        // UNIQUE INDEX statement.
        _indicesOrgRanges.add(new TableInfo.Index("index_org_ranges_string", true, Arrays.asList("string"), Arrays.asList("ASC")));
        _indicesOrgRanges.add(new TableInfo.Index("index_org_ranges_start_timestamp_id", false, Arrays.asList("start_timestamp_id"), Arrays.asList("ASC")));
        _indicesOrgRanges.add(new TableInfo.Index("index_org_ranges_end_timestamp_id", false, Arrays.asList("end_timestamp_id"), Arrays.asList("ASC")));
        final TableInfo _infoOrgRanges = new TableInfo("org_ranges", _columnsOrgRanges, _foreignKeysOrgRanges, _indicesOrgRanges);
        final TableInfo _existingOrgRanges = TableInfo.read(db, "org_ranges");
        if (!_infoOrgRanges.equals(_existingOrgRanges)) {
          return new RoomOpenDelegate.ValidationResult(false, "org_ranges(com.weldatro.android.db.entity.OrgRange).\n"
                  + " Expected:\n" + _infoOrgRanges + "\n"
                  + " Found:\n" + _existingOrgRanges);
        }
        // Holds 22 columns. Besides id, only string, is_active, year, month, day and timestamp are
        // NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsOrgTimestamps = new HashMap<String, TableInfo.Column>(22);
        _columnsOrgTimestamps.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsOrgTimestamps.put("string", new TableInfo.Column("string", "TEXT", true, 0, null, 1));
        _columnsOrgTimestamps.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, 1));
        _columnsOrgTimestamps.put("year", new TableInfo.Column("year", "INTEGER", true, 0, null, 1));
        _columnsOrgTimestamps.put("month", new TableInfo.Column("month", "INTEGER", true, 0, null, 1));
        _columnsOrgTimestamps.put("day", new TableInfo.Column("day", "INTEGER", true, 0, null, 1));
        _columnsOrgTimestamps.put("hour", new TableInfo.Column("hour", "INTEGER", false, 0, null, 1));
        _columnsOrgTimestamps.put("minute", new TableInfo.Column("minute", "INTEGER", false, 0, null, 1));
        _columnsOrgTimestamps.put("second", new TableInfo.Column("second", "INTEGER", false, 0, null, 1));
        _columnsOrgTimestamps.put("end_hour", new TableInfo.Column("end_hour", "INTEGER", false, 0, null, 1));
        _columnsOrgTimestamps.put("end_minute", new TableInfo.Column("end_minute", "INTEGER", false, 0, null, 1));
        _columnsOrgTimestamps.put("end_second", new TableInfo.Column("end_second", "INTEGER", false, 0, null, 1));
        _columnsOrgTimestamps.put("repeater_type", new TableInfo.Column("repeater_type", "INTEGER", false, 0, null, 1));
        _columnsOrgTimestamps.put("repeater_value", new TableInfo.Column("repeater_value", "INTEGER", false, 0, null, 1));
        _columnsOrgTimestamps.put("repeater_unit", new TableInfo.Column("repeater_unit", "INTEGER", false, 0, null, 1));
        _columnsOrgTimestamps.put("habit_deadline_value", new TableInfo.Column("habit_deadline_value", "INTEGER", false, 0, null, 1));
        _columnsOrgTimestamps.put("habit_deadline_unit", new TableInfo.Column("habit_deadline_unit", "INTEGER", false, 0, null, 1));
        _columnsOrgTimestamps.put("delay_type", new TableInfo.Column("delay_type", "INTEGER", false, 0, null, 1));
        _columnsOrgTimestamps.put("delay_value", new TableInfo.Column("delay_value", "INTEGER", false, 0, null, 1));
        _columnsOrgTimestamps.put("delay_unit", new TableInfo.Column("delay_unit", "INTEGER", false, 0, null, 1));
        _columnsOrgTimestamps.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsOrgTimestamps.put("end_timestamp", new TableInfo.Column("end_timestamp", "INTEGER", false, 0, null, 1));
        // org_timestamps references no table, so the expected set is empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrgTimestamps = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrgTimestamps = new HashSet<TableInfo.Index>(3);
        _indicesOrgTimestamps.add(new TableInfo.Index("index_org_timestamps_string", true, Arrays.asList("string"), Arrays.asList("ASC")));
        _indicesOrgTimestamps.add(new TableInfo.Index("index_org_timestamps_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        _indicesOrgTimestamps.add(new TableInfo.Index("index_org_timestamps_end_timestamp", false, Arrays.asList("end_timestamp"), Arrays.asList("ASC")));
        final TableInfo _infoOrgTimestamps = new TableInfo("org_timestamps", _columnsOrgTimestamps, _foreignKeysOrgTimestamps, _indicesOrgTimestamps);
        final TableInfo _existingOrgTimestamps = TableInfo.read(db, "org_timestamps");
        if (!_infoOrgTimestamps.equals(_existingOrgTimestamps)) {
          return new RoomOpenDelegate.ValidationResult(false, "org_timestamps(com.weldatro.android.db.entity.OrgTimestamp).\n"
                  + " Expected:\n" + _infoOrgTimestamps + "\n"
                  + " Found:\n" + _existingOrgTimestamps);
        }
        final HashMap<String, TableInfo.Column> _columnsRepos = new HashMap<String, TableInfo.Column>(3);
        _columnsRepos.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsRepos.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsRepos.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRepos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRepos = new HashSet<TableInfo.Index>(1);
        // The unique url index is the only index expected on repos.
        _indicesRepos.add(new TableInfo.Index("index_repos_url", true, Arrays.asList("url"), Arrays.asList("ASC")));
        final TableInfo _infoRepos = new TableInfo("repos", _columnsRepos, _foreignKeysRepos, _indicesRepos);
        final TableInfo _existingRepos = TableInfo.read(db, "repos");
        if (!_infoRepos.equals(_existingRepos)) {
          return new RoomOpenDelegate.ValidationResult(false, "repos(com.weldatro.android.db.entity.Repo).\n"
                  + " Expected:\n" + _infoRepos + "\n"
                  + " Found:\n" + _existingRepos);
        }
        final HashMap<String, TableInfo.Column> _columnsRooks = new HashMap<String, TableInfo.Column>(3);
        _columnsRooks.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsRooks.put("repo_id", new TableInfo.Column("repo_id", "INTEGER", true, 0, null, 1));
        _columnsRooks.put("rook_url_id", new TableInfo.Column("rook_url_id", "INTEGER", true, 0, null, 1));
        // Both keys cascade, from repos and from rook_urls, matching the CREATE statement for
        // rooks.
        final HashSet<TableInfo.ForeignKey> _foreignKeysRooks = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysRooks.add(new TableInfo.ForeignKey("repos", "CASCADE", "NO ACTION", Arrays.asList("repo_id"), Arrays.asList("id")));
        _foreignKeysRooks.add(new TableInfo.ForeignKey("rook_urls", "CASCADE", "NO ACTION", Arrays.asList("rook_url_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesRooks = new HashSet<TableInfo.Index>(2);
        // The unique pair keeps repo_id before rook_url_id, as in createAllTables(). The separate
        // rook_url_id index is not unique.
        _indicesRooks.add(new TableInfo.Index("index_rooks_repo_id_rook_url_id", true, Arrays.asList("repo_id", "rook_url_id"), Arrays.asList("ASC", "ASC")));
        _indicesRooks.add(new TableInfo.Index("index_rooks_rook_url_id", false, Arrays.asList("rook_url_id"), Arrays.asList("ASC")));
        final TableInfo _infoRooks = new TableInfo("rooks", _columnsRooks, _foreignKeysRooks, _indicesRooks);
        final TableInfo _existingRooks = TableInfo.read(db, "rooks");
        if (!_infoRooks.equals(_existingRooks)) {
          return new RoomOpenDelegate.ValidationResult(false, "rooks(com.weldatro.android.db.entity.Rook).\n"
                  + " Expected:\n" + _infoRooks + "\n"
                  + " Found:\n" + _existingRooks);
        }
        final HashMap<String, TableInfo.Column> _columnsRookUrls = new HashMap<String, TableInfo.Column>(2);
        _columnsRookUrls.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsRookUrls.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRookUrls = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRookUrls = new HashSet<TableInfo.Index>(1);
        // Unique, matching the rule that each url text is stored once.
        _indicesRookUrls.add(new TableInfo.Index("index_rook_urls_url", true, Arrays.asList("url"), Arrays.asList("ASC")));
        final TableInfo _infoRookUrls = new TableInfo("rook_urls", _columnsRookUrls, _foreignKeysRookUrls, _indicesRookUrls);
        final TableInfo _existingRookUrls = TableInfo.read(db, "rook_urls");
        if (!_infoRookUrls.equals(_existingRookUrls)) {
          return new RoomOpenDelegate.ValidationResult(false, "rook_urls(com.weldatro.android.db.entity.RookUrl).\n"
                  + " Expected:\n" + _infoRookUrls + "\n"
                  + " Found:\n" + _existingRookUrls);
        }
        // Four columns, all NOT NULL, with no keys to other tables.
        final HashMap<String, TableInfo.Column> _columnsSearches = new HashMap<String, TableInfo.Column>(4);
        _columnsSearches.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSearches.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsSearches.put("query", new TableInfo.Column("query", "TEXT", true, 0, null, 1));
        _columnsSearches.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearches = new HashSet<TableInfo.ForeignKey>(0);
        // searches has no index in createAllTables(), so this set stays empty.
        final HashSet<TableInfo.Index> _indicesSearches = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearches = new TableInfo("searches", _columnsSearches, _foreignKeysSearches, _indicesSearches);
        final TableInfo _existingSearches = TableInfo.read(db, "searches");
        if (!_infoSearches.equals(_existingSearches)) {
          return new RoomOpenDelegate.ValidationResult(false, "searches(com.weldatro.android.db.entity.SavedSearch).\n"
                  + " Expected:\n" + _infoSearches + "\n"
                  + " Found:\n" + _existingSearches);
        }
        final HashMap<String, TableInfo.Column> _columnsVersionedRooks = new HashMap<String, TableInfo.Column>(4);
        _columnsVersionedRooks.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsVersionedRooks.put("rook_id", new TableInfo.Column("rook_id", "INTEGER", true, 0, null, 1));
        _columnsVersionedRooks.put("rook_revision", new TableInfo.Column("rook_revision", "TEXT", true, 0, null, 1));
        _columnsVersionedRooks.put("rook_mtime", new TableInfo.Column("rook_mtime", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVersionedRooks = new HashSet<TableInfo.ForeignKey>(1);
        // The single key makes every versioned_rooks row depend on its rook.
        _foreignKeysVersionedRooks.add(new TableInfo.ForeignKey("rooks", "CASCADE", "NO ACTION", Arrays.asList("rook_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesVersionedRooks = new HashSet<TableInfo.Index>(1);
        _indicesVersionedRooks.add(new TableInfo.Index("index_versioned_rooks_rook_id", false, Arrays.asList("rook_id"), Arrays.asList("ASC")));
        final TableInfo _infoVersionedRooks = new TableInfo("versioned_rooks", _columnsVersionedRooks, _foreignKeysVersionedRooks, _indicesVersionedRooks);
        final TableInfo _existingVersionedRooks = TableInfo.read(db, "versioned_rooks");
        if (!_infoVersionedRooks.equals(_existingVersionedRooks)) {
          return new RoomOpenDelegate.ValidationResult(false, "versioned_rooks(com.weldatro.android.db.entity.VersionedRook).\n"
                  + " Expected:\n" + _infoVersionedRooks + "\n"
                  + " Found:\n" + _existingVersionedRooks);
        }
        final HashMap<String, TableInfo.Column> _columnsAppLogs = new HashMap<String, TableInfo.Column>(4);
        _columnsAppLogs.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsAppLogs.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsAppLogs.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsAppLogs.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppLogs = new HashSet<TableInfo.ForeignKey>(0);
        // Two non-unique indices, on timestamp and on name, and no foreign keys.
        final HashSet<TableInfo.Index> _indicesAppLogs = new HashSet<TableInfo.Index>(2);
        _indicesAppLogs.add(new TableInfo.Index("index_app_logs_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        _indicesAppLogs.add(new TableInfo.Index("index_app_logs_name", false, Arrays.asList("name"), Arrays.asList("ASC")));
        final TableInfo _infoAppLogs = new TableInfo("app_logs", _columnsAppLogs, _foreignKeysAppLogs, _indicesAppLogs);
        final TableInfo _existingAppLogs = TableInfo.read(db, "app_logs");
        if (!_infoAppLogs.equals(_existingAppLogs)) {
          return new RoomOpenDelegate.ValidationResult(false, "app_logs(com.weldatro.android.db.entity.AppLog).\n"
                  + " Expected:\n" + _infoAppLogs + "\n"
                  + " Found:\n" + _existingAppLogs);
        }
        // Reached only when all 17 tables matched. Success carries a null message.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
  }

  // Builds the tracker that Room uses to notice writes to the 17 named tables. Both maps are empty
  // because no FTS shadow tables and no views depend on these tables.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // A table left out of this list would not be watched, so observers of queries on it would not
    // hear of its changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "books","book_links","book_properties","book_syncs","db_repo_books","notes","note_ancestors","note_properties","note_events","org_ranges","org_timestamps","repos","rooks","rook_urls","searches","versioned_rooks","app_logs");
  }

  // Passes the same 17 table names, in the same order that createAllTables() creates them and
  // createInvalidationTracker() lists them. The leading true is passed on unchanged.
  @Override
  public void clearAllTables() {
    super.performClear(true, "books", "book_links", "book_properties", "book_syncs", "db_repo_books", "notes",
        "note_ancestors", "note_properties", "note_events", "org_ranges", "org_timestamps", "repos", "rooks",
        "rook_urls", "searches", "versioned_rooks", "app_logs");
  }

  // Each of the 20 keys is the return type of one DAO getter below. Each value comes from the
  // static getRequiredConverters() of the class that getter builds. For example,
  // getBookPropertyDao() returns BookPropertyRepository and builds BookPropertyDao, and that exact
  // pair is registered here. Changing the class a getter builds without changing its entry here
  // would register converters from a different class.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BookDao.class, BookDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RookRangeDao.class, RookRangeDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(BookPropertyRepository.class, BookPropertyDao.getRequiredConverters());
    _typeConvertersMap.put(BookNoteRepository.class, BookNoteDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ClockDao.class, ClockDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(NoteRepository.class, NoteRepositoryImpl.getRequiredConverters());
    _typeConvertersMap.put(NoteAncestorRepository.class, NoteAncestorRepositoryImpl.getRequiredConverters());
    _typeConvertersMap.put(NotePropertyRepository.class, NoteAncestorDao.getRequiredConverters());
    _typeConvertersMap.put(NoteEventRepository.class, NoteEventDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(OrgTimestampRepository.class, OrgTimestampDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(NoteDao2.class, NoteDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RepoUrlRepository.class, RepoDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RookUrlRepository.class, OrgRangeDao.getRequiredConverters());
    _typeConvertersMap.put(NamedItemDao.class, NamedItemDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(VersionedRookRepository.class, VersionedRookRepositoryImpl.getRequiredConverters());
    _typeConvertersMap.put(VersionedRookDao.class, VersionedRookDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SyncRepository.class, SyncRepositoryImpl.getRequiredConverters());
    _typeConvertersMap.put(NoteDao.class, SavedSearchDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AppLogRepository.class, RookUrlDao.getRequiredConverters());
    _typeConvertersMap.put(NameLookupDao.class, NameLookupDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns a new empty set, so this database needs no auto-migration spec objects.
  @Override
  public Set getRequiredAutoMigrationSpecs() {
    final Set _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  // Returns a new empty list on each call, so no automatic migration steps come from this class.
  @Override
  public List getAutoMigrations(final Map autoMigrationSpecs) {
    final List _autoMigrations = new ArrayList<>();
    return _autoMigrations;
  }

  // Creates the DAO lazily with double-checked locking. After the first call, the unlocked read
  // returns at once. If the field is still null, the lock on this database is taken and the field
  // is checked again. Two threads arriving together therefore create only one BookDaoImpl, and the
  // second thread finds the first one's object. Every getter below repeats this pattern on the
  // same monitor, so first calls to different getters wait on each other.
  @Override
  public BookDao getBookDao() {
    if (bookDao != null) {
      return bookDao;
    } else {
      synchronized(this) {
        if(bookDao == null) {
          // The DAO receives this database instance, so every DAO built here works through the
          // same object.
          bookDao = new BookDaoImpl(this);
        }
        // Returns from inside the lock, so a thread that waited gets the object the first thread
        // stored.
        return bookDao;
      }
    }
  }

  // Builds a RookRangeDaoImpl. getRequiredTypeConverters() registers converters for RookRangeDao
  // from that same class.
  @Override
  public RookRangeDao getBookLinkDao() {
    if (bookLinkDao != null) {
      return bookLinkDao;
    } else {
      synchronized(this) {
        if(bookLinkDao == null) {
          bookLinkDao = new RookRangeDaoImpl(this);
        }
        return bookLinkDao;
      }
    }
  }

  // Builds a BookPropertyDao, matching the BookPropertyRepository entry in
  // getRequiredTypeConverters().
  @Override
  public BookPropertyRepository getBookPropertyDao() {
    if (bookPropertyDao != null) {
      return bookPropertyDao;
    } else {
      synchronized(this) {
        if(bookPropertyDao == null) {
          bookPropertyDao = new BookPropertyDao(this);
        }
        return bookPropertyDao;
      }
    }
  }

  // Builds a BookNoteDaoImpl on first call, paired with the BookNoteRepository entry in
  // getRequiredTypeConverters(). Later calls return that same object.
  @Override
  public BookNoteRepository getBookNoteDao() {
    if (bookNoteDao != null) {
      return bookNoteDao;
    } else {
      synchronized(this) {
        if(bookNoteDao == null) {
          bookNoteDao = new BookNoteDaoImpl(this);
        }
        return bookNoteDao;
      }
    }
  }

  // Builds a ClockDaoImpl, matching the ClockDao entry in getRequiredTypeConverters().
  @Override
  public ClockDao getDbRepoBookDao() {
    if (dbRepoBookDao != null) {
      return dbRepoBookDao;
    } else {
      synchronized(this) {
        if(dbRepoBookDao == null) {
          dbRepoBookDao = new ClockDaoImpl(this);
        }
        return dbRepoBookDao;
      }
    }
  }

  // Builds a NoteRepositoryImpl on first call, paired with the NoteRepository entry in
  // getRequiredTypeConverters().
  @Override
  public NoteRepository getNoteDao() {
    if (noteDao != null) {
      return noteDao;
    } else {
      synchronized(this) {
        if(noteDao == null) {
          noteDao = new NoteRepositoryImpl(this);
        }
        return noteDao;
      }
    }
  }

  // Builds a NoteAncestorRepositoryImpl on first call, paired with the NoteAncestorRepository
  // entry in getRequiredTypeConverters().
  @Override
  public NoteAncestorRepository getNoteAncestorDao() {
    if (noteAncestorDao != null) {
      return noteAncestorDao;
    } else {
      synchronized(this) {
        if(noteAncestorDao == null) {
          noteAncestorDao = new NoteAncestorRepositoryImpl(this);
        }
        return noteAncestorDao;
      }
    }
  }

  // Builds a NoteAncestorDao, matching the NotePropertyRepository entry in
  // getRequiredTypeConverters().
  @Override
  public NotePropertyRepository getNotePropertyDao() {
    if (notePropertyDao != null) {
      return notePropertyDao;
    } else {
      synchronized(this) {
        if(notePropertyDao == null) {
          notePropertyDao = new NoteAncestorDao(this);
        }
        return notePropertyDao;
      }
    }
  }

  // Builds a NoteEventDaoImpl on first call, paired with the NoteEventRepository entry in
  // getRequiredTypeConverters().
  @Override
  public NoteEventRepository getNoteEventDao() {
    if (noteEventDao != null) {
      return noteEventDao;
    } else {
      synchronized(this) {
        if(noteEventDao == null) {
          noteEventDao = new NoteEventDaoImpl(this);
        }
        return noteEventDao;
      }
    }
  }

  // Builds an OrgTimestampDaoImpl on first call, paired with the OrgTimestampRepository entry in
  // getRequiredTypeConverters().
  @Override
  public OrgTimestampRepository getOrgTimestampDao() {
    if (orgTimestampDao != null) {
      return orgTimestampDao;
    } else {
      synchronized(this) {
        if(orgTimestampDao == null) {
          orgTimestampDao = new OrgTimestampDaoImpl(this);
        }
        return orgTimestampDao;
      }
    }
  }

  // Builds a NoteDaoImpl, matching the NoteDao2 entry in getRequiredTypeConverters().
  @Override
  public NoteDao2 getRepoDao() {
    if (repoDao != null) {
      return repoDao;
    } else {
      synchronized(this) {
        if(repoDao == null) {
          repoDao = new NoteDaoImpl(this);
        }
        return repoDao;
      }
    }
  }

  // Builds a RepoDaoImpl, matching the RepoUrlRepository entry in getRequiredTypeConverters().
  @Override
  public RepoUrlRepository getRepoUrlDao() {
    if (repoUrlDao != null) {
      return repoUrlDao;
    } else {
      synchronized(this) {
        if(repoUrlDao == null) {
          repoUrlDao = new RepoDaoImpl(this);
        }
        return repoUrlDao;
      }
    }
  }

  // Builds an OrgRangeDao, matching the RookUrlRepository entry in getRequiredTypeConverters().
  @Override
  public RookUrlRepository getRookUrlDao() {
    if (rookUrlDao != null) {
      return rookUrlDao;
    } else {
      synchronized(this) {
        if(rookUrlDao == null) {
          rookUrlDao = new OrgRangeDao(this);
        }
        return rookUrlDao;
      }
    }
  }

  // Builds a NamedItemDaoImpl, matching the NamedItemDao entry in getRequiredTypeConverters().
  @Override
  public NamedItemDao getRookDao() {
    if (rookDao != null) {
      return rookDao;
    } else {
      synchronized(this) {
        if(rookDao == null) {
          rookDao = new NamedItemDaoImpl(this);
        }
        return rookDao;
      }
    }
  }

  // Builds a VersionedRookRepositoryImpl on first call, paired with the VersionedRookRepository
  // entry in getRequiredTypeConverters().
  @Override
  public VersionedRookRepository getVersionedRookDao() {
    if (versionedRookDao != null) {
      return versionedRookDao;
    } else {
      synchronized(this) {
        if(versionedRookDao == null) {
          versionedRookDao = new VersionedRookRepositoryImpl(this);
        }
        return versionedRookDao;
      }
    }
  }

  // Builds a VersionedRookDaoImpl, matching the VersionedRookDao entry in
  // getRequiredTypeConverters().
  @Override
  public VersionedRookDao getBookSyncDao() {
    if (bookSyncDao != null) {
      return bookSyncDao;
    } else {
      synchronized(this) {
        if(bookSyncDao == null) {
          bookSyncDao = new VersionedRookDaoImpl(this);
        }
        return bookSyncDao;
      }
    }
  }

  // Builds a SyncRepositoryImpl on first call, paired with the SyncRepository entry in
  // getRequiredTypeConverters().
  @Override
  public SyncRepository getSyncDao() {
    if (syncDao != null) {
      return syncDao;
    } else {
      synchronized(this) {
        if(syncDao == null) {
          syncDao = new SyncRepositoryImpl(this);
        }
        return syncDao;
      }
    }
  }

  // Builds a SavedSearchDaoImpl, matching the NoteDao entry in getRequiredTypeConverters().
  @Override
  public NoteDao getSavedSearchDao() {
    if (savedSearchDao != null) {
      return savedSearchDao;
    } else {
      synchronized(this) {
        if(savedSearchDao == null) {
          savedSearchDao = new SavedSearchDaoImpl(this);
        }
        return savedSearchDao;
      }
    }
  }

  // Builds a RookUrlDao, matching the AppLogRepository entry in getRequiredTypeConverters().
  @Override
  public AppLogRepository getAppLogDao() {
    if (appLogDao != null) {
      return appLogDao;
    } else {
      synchronized(this) {
        if(appLogDao == null) {
          appLogDao = new RookUrlDao(this);
        }
        return appLogDao;
      }
    }
  }

  // Builds a NameLookupDaoImpl, matching the NameLookupDao entry in getRequiredTypeConverters().
  @Override
  public NameLookupDao getOrgRangeDao() {
    if (orgRangeDao != null) {
      return orgRangeDao;
    } else {
      synchronized(this) {
        if(orgRangeDao == null) {
          orgRangeDao = new NameLookupDaoImpl(this);
        }
        return orgRangeDao;
      }
    }
  }
}
