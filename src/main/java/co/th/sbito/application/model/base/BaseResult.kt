/*
 * Wraps a server reply: response code, message, result payload of type T and app version, plus an
 * error type that the exception constructor or the setter fills. Absent values fall back to code
 * -500, an empty message and a default version model, so callers can read every getter without
 * null checks except data.
 */
package co.th.sbito.application.model.base

import androidx.annotation.Keep

import com.squareup.moshi.Json

import co.th.sbito.application.manager.api.ResponseErrorType

@Keep
data class BaseResult<out T>(
    @Json(name = "response_code")
    private val _responseCode: Int = -500,
    @Json(name = "response_msg")
    private val _responseMsg: String? = null,
    @Json(name = "result")
    private val _data: T? = null,
    @Json(name = "application_version")
    private val _applicationVersion: ApplicationVersionModel? = null,
    private var errorType: ResponseErrorType = ResponseErrorType.NONE
) {

    /**
     * A call that threw: no response (code -500, no data), the error type named after the exception.
     */
    constructor(e: Exception) : this(errorType = ResponseErrorType.from(e))

    val error: ResponseErrorType
        get() = errorType

    /**
     * Reads and writes the same field as error, so a type assigned here is what error reports.
     */
    var responseErrorType: ResponseErrorType
        get() = errorType
        set(value) {
            errorType = value
        }

    val responseCode: Int
        get() = _responseCode

    val responseMsg: String
        get() = _responseMsg ?: ""

    val responseMessage: String
        get() = responseMsg
    val data: T?
        get() = _data
    /**
     * Never null: a missing version yields a default-constructed model.
     */
    val applicationVersionModel: ApplicationVersionModel
        get() = if (this._applicationVersion != null) this._applicationVersion else ApplicationVersionModel()

}
