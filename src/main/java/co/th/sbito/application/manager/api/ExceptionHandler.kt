package co.th.sbito.application.manager.api

import co.th.sbito.application.model.base.BaseResult

/**
 * An exception thrown by an ApiService call becomes a result with no response: responseCode -500,
 * no data, and the error type of the exception.
 */
fun <T> Exception.handleExceptionResult(): BaseResult<T> = BaseResult(this)

fun <T> handleException(e: Exception): BaseResult<T> = e.handleExceptionResult()

fun <T> Exception.handlerThrowException(): BaseResult<T> = handleExceptionResult()

object ExceptionHandler {

    fun <T> handle(e: Exception): BaseResult<T> = e.handleExceptionResult()

    operator fun <T> invoke(e: Exception): BaseResult<T> = e.handleExceptionResult()
}
