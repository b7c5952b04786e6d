/*
 * Data access for the targeting table over a RoomDatabase. The constructor prepares an
 * insert-or-replace adapter that binds a TargetingDbModel's id and eight puid strings into nine
 * placeholders, plus a reusable delete-all statement. clear() acquires that shared statement, runs
 * it inside a transaction and hands it back once the transaction has ended.
 */
package app.dao;

import java.util.Collections;
import java.util.List;

import app.model2.TargetingDbModel;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class TargetingDaoImpl implements TargetingDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertAdapter;
    public final SharedSQLiteStatement deleteAdapter;

    public TargetingDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new EntityInsertionAdapter(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                // An entity of any other type fails this cast with ClassCastException.
                bind(statement, (TargetingDbModel) entity);
            }

            public void bind(SupportSQLiteStatement statement, TargetingDbModel targeting) {
                // The id is bound with no null branch, unlike every string column below.
                statement.bindLong(1, targeting.getId());
                // Each puid string goes to the placeholder whose position matches its column in
                // createQuery; a null value becomes SQL NULL rather than text.
                if (targeting.getPuid1Concated() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, targeting.getPuid1Concated());
                }
                if (targeting.getPuid2Concated() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, targeting.getPuid2Concated());
                }
                if (targeting.getPuid3Concated() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, targeting.getPuid3Concated());
                }
                if (targeting.getPuid4Concated() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, targeting.getPuid4Concated());
                }
                if (targeting.getPuid5Concated() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, targeting.getPuid5Concated());
                }
                if (targeting.getPuid6Concated() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, targeting.getPuid6Concated());
                }
                if (targeting.getPuid7Concated() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, targeting.getPuid7Concated());
                }
                // The column list jumps from puid7 to puid13, so puid13 takes placeholder 9;
                // indices follow column order in createQuery, not the digits in the names.
                if (targeting.getPuid13Concated() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, targeting.getPuid13Concated());
                }
            }

            @Override
            public String createQuery() {
                // Nine columns and nine placeholders; a row clashing on a unique or primary key is
                // replaced instead of raising a constraint error.
                return "INSERT OR REPLACE INTO `targeting` (`id`,`puid1Concated`,`puid2Concated`,`puid3Concated`,`puid4Concated`,`puid5Concated`,`puid6Concated`,`puid7Concated`,`puid13Concated`) VALUES (?,?,?,?,?,?,?,?,?)";
            }
        };
        this.deleteAdapter = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every row is removed.
                return "DELETE FROM targeting";
            }
        };
    }

    public static List emptyList() {
        return Collections.emptyList();
    }

    @Override
    public void clear() {
        // Fails fast if this blocking call runs inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        // Acquired outside the try so the finally block can release it after endTransaction(),
        // returning it for the next clear().
        SupportSQLiteStatement statementB = this.deleteAdapter.acquire();
        this.database.beginTransaction();
        try {
            // Runs inside the transaction; if it throws, setTransactionSuccessful() is skipped and ending the transaction
            // leaves it uncommitted.
            statementB.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            // Commits only if setTransactionSuccessful() ran.
            this.database.endTransaction();
            this.deleteAdapter.release(statementB);
        }
    }
}
