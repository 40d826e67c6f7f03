package co.th.sbito.application.injection

import org.koin.core.module.Module

/**
 * The Koin modules the Application starts with.
 */
val appModules: List<Module> = listOf(
    sharedPreferenceModule, storageModule, NetworkModuleKt.getNetworkModule(), DataSourceModuleKt.getDataSourceModule(),
    serviceModule, viewModelModule
)
