package local

import co.th.sbito.application.sharedpreference.LocalDataStorage

/**
 * The local data source the data-source module registers: the app's stored values.
 */
class LocalDataSource(val storage: LocalDataStorage)
