package co.th.sbito.application.manager.api

import co.th.sbito.application.model.base.BaseResult
import co.th.sbito.application.utility.extension.isForceUpdate

/**
 * True when the server's Android version (application_version.andriod) is newer than this app's.
 */
fun BaseResult<*>.isForceUpdate(): Boolean = applicationVersionModel.androidVersion.isForceUpdate()
