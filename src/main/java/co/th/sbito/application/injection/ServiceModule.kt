package co.th.sbito.application.injection

import co.th.sbito.application.service.ndid.NdidRemoteDataSource
import co.th.sbito.application.service.ndid.NdidRepository
import co.th.sbito.application.service.ndid.NdidService
import org.koin.dsl.module

/**
 * NdidService, which NdidCheckStatusWorker injects for its status polls.
 */
val serviceModule = module {
    single { NdidService(NdidRepository(NdidRemoteDataSource(get(), get()))) }
}
