/*
 * Keeps the statement itself beside the inherited binder, so after binding parameters a caller can
 * run an UPDATE or DELETE and get the affected row count.
 */
package app.db;

import android.database.sqlite.SQLiteStatement;

public final class StatementWrapper extends ProgramBinder {

    public final SQLiteStatement statement;

    public StatementWrapper(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    public final int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }
}
