package co.th.sbito.application.utility.extension

import android.util.Base64
import java.nio.charset.Charset
import kotlin.text.Charsets

/**
 * Parse ByteArray object to base64 string
 */
fun ByteArray.toBase64String(base64Format: Int = Base64.NO_WRAP): String {
    // Defaults to NO_WRAP, so the output contains no line breaks.
    return Base64.encodeToString(this, base64Format)
}

/**
 * Parse ByteArray object to String object, default charset is UTF-8
 */
fun  ByteArray.toStringFormat(charset: Charset = Charsets.UTF_8): String {
    return String(this, charset)
}
