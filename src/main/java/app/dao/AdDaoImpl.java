/*
 * Data access for the ad table over a RoomDatabase. The constructor prepares two statements that
 * share the database: an insert-or-replace adapter that writes one adType column from a
 * DbModelSource, and a reusable delete-all statement. The adapter derives the stored text by
 * passing the source's model through the converter held in a field. clear() runs the delete inside
 * a transaction, acquiring the shared statement first and releasing it last.
 */
package app.dao;

import java.util.Collections;
import java.util.List;

import app.converter.AdTypeFolderTypeConverter;

import app.model2.DbModelSource;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class AdDaoImpl implements AdDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertAdapter;
    public final SharedSQLiteStatement deleteAdapter;
    public final AdTypeFolderTypeConverter converter = new AdTypeFolderTypeConverter();

    public AdDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new EntityInsertionAdapter(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                // Untyped entry point from the base adapter; an entity that is not a DbModelSource
                // fails here with ClassCastException.
                bind(statement, (DbModelSource) entity);
            }

            public void bind(SupportSQLiteStatement statement, DbModelSource ad) {
                // A null name from the converter is stored as SQL NULL, not as text.
                String adTypeName = AdDaoImpl.getConverter(AdDaoImpl.this).getAdTypeName(ad.getModel());
                if (adTypeName == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, adTypeName);
                }
            }

            @Override
            public String createQuery() {
                // OR REPLACE turns a clash on a unique or primary key into a replacement of the
                // old row instead of a constraint error.
                return "INSERT OR REPLACE INTO `ad` (`adType`) VALUES (?)";
            }
        };
        this.deleteAdapter = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM ad";
            }
        };
    }

    /**
     * Static accessor that lets the anonymous adapter above reach this instance's converter.
     */
    public static AdTypeFolderTypeConverter getConverter(AdDaoImpl dao) {
        return dao.converter;
    }

    public static List emptyList() {
        return Collections.emptyList();
    }

    @Override
    public void clear() {
        // Room check that fails fast if this blocking call is made inside a suspending
        // transaction.
        this.database.assertNotSuspendingTransaction();
        // Acquired before the transaction and released in the finally block, after the transaction
        // ends, so the shared statement can be reused by the next call.
        SupportSQLiteStatement statementB = this.deleteAdapter.acquire();
        this.database.beginTransaction();
        try {
            statementB.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            // Commits only if setTransactionSuccessful() was reached; otherwise the delete is left
            // uncommitted.
            this.database.endTransaction();
            this.deleteAdapter.release(statementB);
        }
    }
}
