package app.db.bind;

import app.db.ProgramBinder;

/**
 * Holds SQL text plus optional positional arguments, which are bound in array order.
 */
public final class SqlStatement implements SqlBindable {

	/** The sql String. */
	public final String sql;

	/** The bind arguments. */
	public final Object[] args;

	/**
	 * Instantiates a new sql.
	 *
	 * @param sql
	 *            the sql
	 */
	public SqlStatement(final String sql) {
		this(sql, null);
	}

	/**
	 * Instantiates a new sql.
	 *
	 * @param sql
	 *            the sql
	 * @param args
	 *            the args
	 */
	public SqlStatement(final String sql, final Object[] args) {
		this.sql = sql;
		this.args = args;
	}

	/**
	 * Bind.
	 *
	 * @param statement
	 *            the statement
	 */
	@Override
	public final void bind(ProgramBinder statement) {
		// A null args array binds nothing.
		if (this.args != null) {
			int index = 0;

			for (final Object arg : this.args) {
				// Placeholder indexes are 1-based, so args[0] binds to index 1 and args[2] to
				// index 3.
				index++;

				if (arg == null) {
					statement.bindNull(index);

				} else if (arg instanceof byte[]) {
					statement.bindBlob(index, (byte[]) arg);

				} else if (arg instanceof Float) {
					// The Float widens to a double before it is bound.
					statement.bindDouble(index, (Float) arg);

				} else if (arg instanceof Double) {
					statement.bindDouble(index, (Double) arg);

				} else if (arg instanceof Long) {
					statement.bindLong(index, (Long) arg);

				} else if (arg instanceof Integer) {
					statement.bindLong(index, (Integer) arg);

				} else if (arg instanceof Short) {
					statement.bindLong(index, (Short) arg);

				} else if (arg instanceof Byte) {
					statement.bindLong(index, (Byte) arg);

				} else if (arg instanceof String) {
					statement.bindString(index, (String) arg);

				} else if (arg instanceof Boolean) {
					// Booleans are stored as integers: true as 1, false as 0.
					statement.bindLong(index, (Boolean) arg ? 1l : 0l);

				} else {
					// Any other type fails the bind at the first such argument, after the earlier
					// arguments have already been bound.
					throw new IllegalArgumentException("Cannot bind " + arg + " at index " + index + " Supported types: null, byte[], float, double, long, int, short, byte, string");
				}
			}
		}
	}

	/**
	 * Gets the sql.
	 *
	 * @return the sql
	 */
	@Override
	public final String getSql() {
		return this.sql;
	}
}
