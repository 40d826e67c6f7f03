package co.th.sbito.application.manager.api

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import retrofit2.HttpException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Why a call gave no usable answer. NONE: the server answered (its response code says the rest).
 * FORCE_UPDATE and FREEZE_APP replace a response that asks for a newer app or code 9999; the
 * others name the exception that stopped the call (the home screens show the name).
 */
enum class ResponseErrorType {
    NONE,
    FORCE_UPDATE,
    FREEZE_APP,
    NO_INTERNET,
    TIMEOUT,
    NETWORK_ERROR,
    HTTP_ERROR,
    BAD_RESPONSE,
    UNKNOWN;

    companion object {
        fun from(e: Exception): ResponseErrorType = when (e) {
            is SocketTimeoutException -> TIMEOUT
            is UnknownHostException, is ConnectException -> NO_INTERNET
            is JsonDataException, is JsonEncodingException -> BAD_RESPONSE
            is IOException -> NETWORK_ERROR
            is HttpException -> HTTP_ERROR
            else -> UNKNOWN
        }
    }
}
