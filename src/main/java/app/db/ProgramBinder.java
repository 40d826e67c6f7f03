/*
 * Gives a compiled SQLite program a small binding and closing surface by forwarding each bind call
 * and close to the wrapped SQLiteProgram. Index arguments pass straight through, so they follow
 * SQLite's 1-based parameter numbering.
 */
package app.db;

import android.database.sqlite.SQLiteProgram;

import java.io.Closeable;

public class ProgramBinder implements Closeable {

    public final SQLiteProgram program;

    public ProgramBinder(SQLiteProgram program) {
        this.program = program;
    }

    /**
     * Implementing Closeable lets try-with-resources release the underlying program.
     */
    @Override
    public final void close() {
        program.close();
    }

    public final void bindBlob(int index, byte[] value) {
        program.bindBlob(index, value);
    }

    public final void bindDouble(int index, double value) {
        program.bindDouble(index, value);
    }

    public final void bindLong(int index, long value) {
        program.bindLong(index, value);
    }

    public final void bindNull(int index) {
        program.bindNull(index);
    }

    public final void bindString(int index, String value) {
        program.bindString(index, value);
    }
}
