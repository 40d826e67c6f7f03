package repository

import app.authentication.ApiRepository

/**
 * The main tabs' data (home, menu pages, details, notifications, rewards, points, profile). Both
 * names the requests use lead to the same ApiRepository, which Koin builds from ApiService and
 * LocalDataStorage.
 */
class HomeRepository(@JvmField val dataSource: ApiRepository) {

    @JvmField
    val service: ApiRepository = dataSource
}
