/*
 * Implements the media data-access interface on a Room database by turning each call into SQL
 * against one media table. Writes go through one insertion adapter, one deletion adapter and four
 * cached single-statement queries, all built once in the constructor and reused on later calls.
 * Each write is wrapped in a transaction that commits only when the statement finishes without
 * throwing. Rows can be removed in two steps: markDeleted sets a flag, getAllPending lists the
 * flagged rows, and clear purges them. Reads take a pooled query, map cursor rows into beans by
 * column name, and release both the cursor and the query in finally blocks.
 */
package app.media;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.WhatsMediaBean;

@SuppressWarnings("unchecked")
public final class MediaDaoImpl implements WhatsMediaDao {
    /**
     * Database whose transactions and cursors every method uses; it is also handed to each adapter
     * and statement so that they compile against it.
     */
    public final RoomDatabase __db;

    /**
     * Binds all eleven bean fields into an INSERT OR ABORT; only insert uses it.
     */
    public final MediaInsertAdapter __insertAdapterOfWhatsMediaBean;

    /**
     * Deletes by the bean's id column; only delete uses it.
     */
    public final MediaDeleteAdapter __deleteAdapterOfWhatsMediaBean;

    /**
     * Each of the four statement fields caches one compiled statement. acquire hands it out and
     * release returns it, so the SQL is compiled once per DAO rather than on every call, and a
     * caller that finds it already in use gets a separately compiled one.
     */
    public final MarkDeletedQuery __preparedStmtOfMarkDeleted;

    public final DeleteByDbIdQuery __preparedStmtOfDeleteByDbId;

    public final DeleteByPathQuery __preparedStmtOfDeleteByPath;

    public final DeleteDeletedQuery __preparedStmtOfDeleteDeleted;

    /**
     * Builds every adapter and statement against the same database. None of them compiles its SQL
     * here; each does so on first acquire.
     */
    public MediaDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfWhatsMediaBean = new MediaInsertAdapter(__db);
        this.__deleteAdapterOfWhatsMediaBean = new MediaDeleteAdapter(__db);
        this.__preparedStmtOfMarkDeleted = new MarkDeletedQuery(__db);
        this.__preparedStmtOfDeleteByDbId = new DeleteByDbIdQuery(__db);
        this.__preparedStmtOfDeleteByPath = new DeleteByPathQuery(__db);
        this.__preparedStmtOfDeleteDeleted = new DeleteDeletedQuery(__db);
    }

    @Override
    public void insert(final WhatsMediaBean file) {
        // Room check that throws when this blocking method is called inside a suspending coroutine
        // transaction; every method calls it before touching the database.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // A constraint conflict makes INSERT OR ABORT throw. setTransactionSuccessful is then
            // skipped, endTransaction rolls the insert back, and the exception reaches the caller.
            __insertAdapterOfWhatsMediaBean.insert(file);
            __db.setTransactionSuccessful();
        } finally {
            // endTransaction commits only if setTransactionSuccessful ran and rolls back
            // otherwise; it sits in finally so the transaction is closed even on failure.
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final WhatsMediaBean file) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds the bean's id and runs the DELETE, returning the affected row count,
            // which is dropped here. A bean whose id is null binds NULL, and because id = NULL is
            // never true in SQL, such a bean deletes nothing.
            __deleteAdapterOfWhatsMediaBean.handle(file);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void markDeleted(final String dbId) {
        __db.assertNotSuspendingTransaction();
        // Takes the cached statement. It must be released in the finally block below, or every
        // later acquire would have to compile a new statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkDeleted.acquire();
        // Arguments are bound before the transaction begins; binding indexes are 1-based, so the
        // single placeholder is index 1.
        int _argIndex = 1;
        _stmt.bindString(_argIndex, dbId);
        __db.beginTransaction();
        try {
            // Sets the flag instead of deleting, so the row stays visible to getAllMedia and is
            // listed by getAllPending until clear removes it. A dbId that matches nothing updates
            // zero rows without error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Release comes after endTransaction and inside finally, so the cached statement is
            // freed even when execution throws.
            __preparedStmtOfMarkDeleted.release(_stmt);
        }
    }

    @Override
    public void deleteByDbId(final String dbId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByDbId.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, dbId);
        __db.beginTransaction();
        try {
            // Removes every row with this dbId at once, whether flagged or not, so unlike
            // markDeleted it leaves nothing for getAllPending to list.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByDbId.release(_stmt);
        }
    }

    @Override
    public void deleteByPath(final String path) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPath.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, path);
        __db.beginTransaction();
        try {
            // Matches path exactly and removes every row sharing that path; the count of removed
            // rows is discarded.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByPath.release(_stmt);
        }
    }

    @Override
    public void clear() {
        __db.assertNotSuspendingTransaction();
        // Nothing is bound because the condition is fixed to deleted = 1, so clear purges only
        // rows flagged by markDeleted and keeps all the others.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDeleted.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteDeleted.release(_stmt);
        }
    }

    @Override
    public boolean exists(final String dbId) {
        // EXISTS yields exactly one row holding 1 or 0, so a single getInt decides the answer.
        final String _sql = "SELECT EXISTS(SELECT 1 FROM whatsmediabean WHERE dbId = ?)";
        // Takes a pooled query object sized for one argument; the release in finally returns it to
        // the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, dbId);
        __db.assertNotSuspendingTransaction();
        // false tells DBUtil not to copy the cursor into memory, and null supplies no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // An EXISTS query always returns a row, but if the cursor is empty the method returns
            // false instead of reading it.
            if (_cursor.moveToFirst()) {
                final boolean _result;
                final int _tmp;
                _tmp = _cursor.getInt(0);
                // Example: one matching row gives 1, so the result is true; no match gives 0, so
                // the result is false.
                _result = _tmp != 0;
                return _result;
            } else {
                return false;
            }
        } finally {
            // The cursor is closed before the query is released, on both the return and the
            // exception paths.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public ArrayList<WhatsMediaBean> getAllPending() {
        // Only flagged rows, newest time first. SQLite ranks NULL below every value, so rows with
        // a NULL time come after all others under DESC.
        final String _sql = "SELECT * FROM whatsmediabean WHERE deleted = 1 ORDER BY time DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow
            // throws if the result lacks a column, so a renamed column fails here rather than
            // reading the wrong data.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            final int _cursorIndexOfFileTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileTypeId");
            final int _cursorIndexOfMineType = CursorUtil.getColumnIndexOrThrow(_cursor, "mineType");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
            final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
            final int _cursorIndexOfSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "saved");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfStatuses = CursorUtil.getColumnIndexOrThrow(_cursor, "statuses");
            // getCount presizes the list to the row count; no matching rows gives an empty list,
            // not null.
            final ArrayList<WhatsMediaBean> _result = new ArrayList<WhatsMediaBean>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final WhatsMediaBean _item;
                final Long _tmpId;
                // Each nullable column is tested with isNull first, so a SQL NULL becomes Java
                // null; without the test, a NULL in a number column would be read as 0.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }
                final String _tmpFileTypeId;
                if (_cursor.isNull(_cursorIndexOfFileTypeId)) {
                    _tmpFileTypeId = null;
                } else {
                    _tmpFileTypeId = _cursor.getString(_cursorIndexOfFileTypeId);
                }
                final String _tmpMineType;
                if (_cursor.isNull(_cursorIndexOfMineType)) {
                    _tmpMineType = null;
                } else {
                    _tmpMineType = _cursor.getString(_cursorIndexOfMineType);
                }
                final Long _tmpTime;
                if (_cursor.isNull(_cursorIndexOfTime)) {
                    _tmpTime = null;
                } else {
                    _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                }
                final Long _tmpFileSize;
                if (_cursor.isNull(_cursorIndexOfFileSize)) {
                    _tmpFileSize = null;
                } else {
                    _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
                }
                final String _tmpDbId;
                if (_cursor.isNull(_cursorIndexOfDbId)) {
                    _tmpDbId = null;
                } else {
                    _tmpDbId = _cursor.getString(_cursorIndexOfDbId);
                }
                final boolean _tmpSaved;
                final int _tmp;
                // The three flags are stored as integers and read without a null check: any
                // nonzero value becomes true, so 1 gives true and 0 gives false.
                _tmp = _cursor.getInt(_cursorIndexOfSaved);
                _tmpSaved = _tmp != 0;
                final boolean _tmpDeleted;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
                _tmpDeleted = _tmp_1 != 0;
                final boolean _tmpStatuses;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfStatuses);
                _tmpStatuses = _tmp_2 != 0;
                // Values are passed in the same column order the insert adapter binds them, and
                // that order must match the bean constructor's parameters.
                _item = new WhatsMediaBean(_tmpId,_tmpName,_tmpPath,_tmpFileTypeId,_tmpMineType,_tmpTime,_tmpFileSize,_tmpDbId,_tmpSaved,_tmpDeleted,_tmpStatuses);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public ArrayList<WhatsMediaBean> getAllMedia() {
        // There is no filter and no ORDER BY, so flagged rows are included and SQLite returns the
        // rows in no guaranteed order.
        final String _sql = "SELECT * FROM whatsmediabean ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Uses the same name-based column lookup and row mapping as getAllPending, so any
            // change to the bean's columns has to be made in both methods.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            final int _cursorIndexOfFileTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileTypeId");
            final int _cursorIndexOfMineType = CursorUtil.getColumnIndexOrThrow(_cursor, "mineType");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
            final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
            final int _cursorIndexOfSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "saved");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfStatuses = CursorUtil.getColumnIndexOrThrow(_cursor, "statuses");
            final ArrayList<WhatsMediaBean> _result = new ArrayList<WhatsMediaBean>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final WhatsMediaBean _item;
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }
                final String _tmpFileTypeId;
                if (_cursor.isNull(_cursorIndexOfFileTypeId)) {
                    _tmpFileTypeId = null;
                } else {
                    _tmpFileTypeId = _cursor.getString(_cursorIndexOfFileTypeId);
                }
                final String _tmpMineType;
                if (_cursor.isNull(_cursorIndexOfMineType)) {
                    _tmpMineType = null;
                } else {
                    _tmpMineType = _cursor.getString(_cursorIndexOfMineType);
                }
                final Long _tmpTime;
                if (_cursor.isNull(_cursorIndexOfTime)) {
                    _tmpTime = null;
                } else {
                    _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                }
                final Long _tmpFileSize;
                if (_cursor.isNull(_cursorIndexOfFileSize)) {
                    _tmpFileSize = null;
                } else {
                    _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
                }
                final String _tmpDbId;
                if (_cursor.isNull(_cursorIndexOfDbId)) {
                    _tmpDbId = null;
                } else {
                    _tmpDbId = _cursor.getString(_cursorIndexOfDbId);
                }
                final boolean _tmpSaved;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSaved);
                _tmpSaved = _tmp != 0;
                final boolean _tmpDeleted;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
                _tmpDeleted = _tmp_1 != 0;
                final boolean _tmpStatuses;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfStatuses);
                _tmpStatuses = _tmp_2 != 0;
                _item = new WhatsMediaBean(_tmpId,_tmpName,_tmpPath,_tmpFileTypeId,_tmpMineType,_tmpTime,_tmpFileSize,_tmpDbId,_tmpSaved,_tmpDeleted,_tmpStatuses);
                _result.add(_item);
            }
            // An empty table gives an empty list, not null.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
