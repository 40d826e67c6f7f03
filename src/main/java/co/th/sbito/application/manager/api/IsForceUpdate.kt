package co.th.sbito.application.manager.api

import co.th.sbito.application.model.base.BaseResult

/**
 * The call form of BaseResult.isForceUpdate(). It sits in its own file because both forms compile
 * to the same static signature.
 */
fun isForceUpdate(result: BaseResult<*>): Boolean = result.isForceUpdate()
