/*
 * Builds the open helper for the database layer, passing the configuration's context, name,
 * version and callback unchanged to SqliteHelper.
 */
package app.db;

import app.db.bind.SqlOpenHelper;

public final class OpenHelperFactory implements SqlOpenHelper.Factory {

    @Override
    public final SqlOpenHelper create(SqlOpenHelper.Configuration configuration) {
        return new SqliteHelper(configuration.context, configuration.name, configuration.version, configuration.callback);
    }
}
