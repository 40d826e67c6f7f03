/*
 * Adapts an Android SQLiteDatabase to the SqlDatabase interface by forwarding each call to the
 * wrapped database. Queries go through a cursor factory built from the bindable, so binding
 * happens inside rawQueryWithFactory. Transactions follow the platform order: beginTransaction,
 * then commitTransaction to mark success, then endTransaction.
 */
package app.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.db.bind.SqlBindable;
import app.db.bind.SqlDatabase;
import app.db.bind.SqlStatement;

public final class DatabaseWrapper implements SqlDatabase {

    /**
     * One shared empty array, reused by every query instead of allocating a new one per call.
     */
    public static final String[] NO_ARGS = new String[0];

    public final SQLiteDatabase database;

    public DatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public final void beginTransaction() {
        database.beginTransaction();
    }

    @Override
    public final Cursor rawQuery(String sql) {
        // Wraps plain SQL in a SqlStatement so queries without parameters take the same factory
        // path as bound ones.
        return query(new SqlStatement(sql));
    }

    // Arguments are bound by the cursor factory, so no selection args are passed here.
    @Override
    public final Cursor query(SqlBindable bindable) {
        return database.rawQueryWithFactory(new BindingCursorFactory(bindable), bindable.getSql(), NO_ARGS, null);
    }

    @Override
    public final void commitTransaction() {
        // Only marks the transaction successful; the platform commits at endTransaction, and
        // ending without this mark rolls the work back.
        database.setTransactionSuccessful();
    }

    @Override
    public final void endTransaction() {
        database.endTransaction();
    }

    @Override
    public final void execSQL(String sql) {
        database.execSQL(sql);
    }

    @Override
    public final String getPath() {
        return database.getPath();
    }

    @Override
    public final void close() {
        database.close();
    }
}
