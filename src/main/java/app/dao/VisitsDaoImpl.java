/*
 * Writes visit records into the visits table through Room and clears them; this class declares no
 * read path. One shared converter turns each record's activities and notification preferences into
 * JSON text, which is bound next to the student id. Each insert and each clear runs in its own
 * transaction.
 */
package app.dao;

import app.converter.VisitsJsonConverter;
import app.model2.VisitsDbModel;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class VisitsDaoImpl implements VisitsDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<VisitsDbModel> __insertionAdapterOfVisitsDbModel;

    private final SharedSQLiteStatement __preparedStmtOfClear;

    /**
     * One converter handles both JSON columns: toJson for activities and toJsonString for
     * notification preferences.
     */
    private final VisitsJsonConverter converter = new VisitsJsonConverter();

    public VisitsDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfVisitsDbModel = new EntityInsertionAdapter<VisitsDbModel>(__db) {
            @Override
            public String createQuery() {
                // Placeholders follow this column order: studentID, activities, notificationPrefs.
                // OR REPLACE replaces a row that conflicts on a primary-key or unique constraint.
                return "INSERT OR REPLACE INTO `visits` (`studentID`,`activities`,`notificationPrefs`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, VisitsDbModel value) {
                if (value.getStudentId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getStudentId());
                }
                final String _tmp = converter.toJson(value.getActivities());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp);
                }
                // A null string from either conversion is bound as SQL NULL.
                final String _tmp_1 = converter.toJsonString(value.getNotificationPrefs());
                if (_tmp_1 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp_1);
                }
            }
        };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM visits";
                return _query;
            }
        };
    }

    @Override
    public void insert(final VisitsDbModel message) {
        // Single-row insert inside a transaction. If binding or the insert throws, endTransaction
        // rolls it back.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfVisitsDbModel.insert(message);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void clear() {
        __db.assertNotSuspendingTransaction();
        // The pooled DELETE is released in finally after endTransaction, so it returns to the pool
        // even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClear.release(_stmt);
        }
    }

    /**
     * Lists no required converter classes, because the JSON converter is a field of this class.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
