package app.db.bind;

import app.db.ProgramBinder;

/**
 * SQL text together with the way its arguments are bound into a program.
 */
public interface SqlBindable {

	/**
	 * Gets the sql.
	 *
	 * @return the sql
	 */
	String getSql();

	/**
	 * Bind.
	 *
	 * @param programBinder the statement
	 */
	void bind(ProgramBinder programBinder);
}
