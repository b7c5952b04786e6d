package app.dao;

import java.util.Collections;
import java.util.List;

import app.model2.FinalGradesTableBinding;

import j1.EntityInsertionAdapter;
import j1.RoomDatabase;
import j1.SharedSQLiteStatement;

import n1.SupportSQLiteStatement;

/**
 * Room-style data access for the targeting table, with one insert-or-replace and one delete-all
 * statement.
 */
public final class TargetingDaoImpl implements TargetingDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertAdapter;
    public final SharedSQLiteStatement deleteAdapter;

    public TargetingDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new EntityInsertionAdapter(__db) {
            @Override
            public void i(SupportSQLiteStatement statement, Object entity) {
                bind(statement, (FinalGradesTableBinding) entity);
            }

            public void bind(SupportSQLiteStatement statement, FinalGradesTableBinding targeting) {
                // Bind indexes are 1-based and must follow the column order in the INSERT text
                // below.
                statement.n0(1, targeting.getId());
                if (targeting.getPuid1Concated() == null) {
                    // A null value is bound as SQL NULL, never as an empty string.
                    statement.H(2);
                } else {
                    statement.t(2, targeting.getPuid1Concated());
                }
                if (targeting.getPuid2Concated() == null) {
                    statement.H(3);
                } else {
                    statement.t(3, targeting.getPuid2Concated());
                }
                if (targeting.getPuid3Concated() == null) {
                    statement.H(4);
                } else {
                    statement.t(4, targeting.getPuid3Concated());
                }
                if (targeting.getPuid4Concated() == null) {
                    statement.H(5);
                } else {
                    statement.t(5, targeting.getPuid4Concated());
                }
                if (targeting.getPuid5Concated() == null) {
                    statement.H(6);
                } else {
                    statement.t(6, targeting.getPuid5Concated());
                }
                if (targeting.getPuid6Concated() == null) {
                    statement.H(7);
                } else {
                    statement.t(7, targeting.getPuid6Concated());
                }
                if (targeting.getPuid7Concated() == null) {
                    statement.H(8);
                } else {
                    statement.t(8, targeting.getPuid7Concated());
                }
                // puid13 follows puid7 directly and takes slot 9, matching the column list.
                if (targeting.getPuid13Concated() == null) {
                    statement.H(9);
                } else {
                    statement.t(9, targeting.getPuid13Concated());
                }
            }

            @Override
            public String e() {
                // On a key clash the stored row is replaced, not rejected.
                return "INSERT OR REPLACE INTO `targeting` (`id`,`puid1Concated`,`puid2Concated`,`puid3Concated`,`puid4Concated`,`puid5Concated`,`puid6Concated`,`puid7Concated`,`puid13Concated`) VALUES (?,?,?,?,?,?,?,?,?)";
            }
        };
        this.deleteAdapter = new SharedSQLiteStatement(__db) {
            @Override
            public String e() {
                return "DELETE FROM targeting";
            }
        };
    }

    public static List emptyList() {
        return Collections.emptyList();
    }

    @Override
    public void clear() {
        this.database.d();
        // The delete statement is shared; it is acquired here and must be handed back in the
        // finally block.
        SupportSQLiteStatement statementB = this.deleteAdapter.b();
        this.database.e();
        try {
            // Runs inside the transaction; if it throws, A() is skipped and ending the transaction
            // leaves it uncommitted.
            statementB.B();
            this.database.A();
        } finally {
            // The transaction ends before the statement is released, on success or failure.
            this.database.i();
            this.deleteAdapter.h(statementB);
        }
    }
}
