/*
 * Declares the DAO getters of the app database. Where an implementation is shown, it names the
 * type the getter returns, which does not always match the getter's name.
 */
package com.weldatro.android.db;

import androidx.room.RoomDatabase;

import app.db.dao.ClockDao;
import app.db.dao.NameLookupDao;
import app.db.dao.NamedItemDao;
import app.db.dao.NoteDao;
import app.db.dao.NoteDao2;
import app.db.dao.RookRangeDao;
import app.db.dao.VersionedRookDao;

import dao.AppLogRepository;
import dao.BookDao;
import dao.BookNoteRepository;
import dao.BookPropertyRepository;
import dao.NoteAncestorRepository;
import dao.NoteEventRepository;
import dao.NotePropertyRepository;
import dao.NoteRepository;
import dao.OrgTimestampRepository;
import dao.RepoUrlRepository;
import dao.RookUrlRepository;
import dao.SyncRepository;
import dao.VersionedRookRepository;

/**
 * The app's Room database. Room.databaseBuilder finds WeldatroDatabase_Impl, which creates the
 * schema and builds one DAO per getter.
 */
public abstract class WeldatroDatabase extends RoomDatabase {
    /**
     * Hands out a BookDao; BookDaoImpl, its implementation, runs no queries.
     */
    public abstract BookDao getBookDao();

    public abstract RookRangeDao getBookLinkDao();

    public abstract BookPropertyRepository getBookPropertyDao();

    /**
     * BookNoteDaoImpl implements this type and runs no queries.
     */
    public abstract BookNoteRepository getBookNoteDao();

    /**
     * Returns the ClockDao that ClockDaoImpl implements over note_events rows, keyed by note id.
     */
    public abstract ClockDao getDbRepoBookDao();

    public abstract NoteRepository getNoteDao();

    public abstract NoteAncestorRepository getNoteAncestorDao();

    public abstract NotePropertyRepository getNotePropertyDao();

    public abstract NoteEventRepository getNoteEventDao();

    public abstract OrgTimestampRepository getOrgTimestampDao();

    public abstract NoteDao2 getRepoDao();

    public abstract RepoUrlRepository getRepoUrlDao();

    public abstract RookUrlRepository getRookUrlDao();

    public abstract NamedItemDao getRookDao();

    public abstract VersionedRookRepository getVersionedRookDao();

    public abstract VersionedRookDao getBookSyncDao();

    public abstract SyncRepository getSyncDao();

    public abstract NoteDao getSavedSearchDao();

    public abstract AppLogRepository getAppLogDao();

    /**
     * Returns the NameLookupDao that NameLookupDaoImpl implements, finding rooks by their
     * rook_urls url.
     */
    public abstract NameLookupDao getOrgRangeDao();
}
