/*
 * Extension functions that validate, reformat and convert strings for an Android app, plus a few
 * helpers that show, copy or hide text in the UI. The validators share one rule: an empty string
 * or the literal "null" returns the caller's default, which is true unless overridden, and any
 * other input is matched against a regex. The formatters strip every non-digit first and then
 * insert dashes in fixed groups sized to how many digits remain, so they can be called on partial
 * input. The functions hold no shared state, and each call compiles its regex anew.
 */
package co.th.sbito.application.utility.extension

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.Base64
import android.widget.TextView
import android.widget.Toast

import co.th.sbito.application.R

import java.nio.charset.Charset
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale

private const val Base64_REGEX = "\\w[A-Za-z0-9+/]"

/**
 * Adds a style block after a space, loading the font from the app's font resources and applying it
 * to headings, paragraphs, strong text and links. Links are underlined only on hover or active,
 * and iframes are stretched to full width.
 */
fun String.addFontHTML(): String {
    val head = StringBuilder()
        .append("<style>")
        .append("@font-face {font-family: 'Roboto';")
        .append("src: url('file:///android_res/font/noto_sans.otf');")
        .append("}")
        .append(".frame{font-family: 'Roboto';} ")
        .append("h3{font-family: 'Roboto';} ")
        .append("h1{font-family: 'Roboto';} ")
        .append("h2{font-family: 'Roboto';} ")
        .append("strong{font-family: 'Roboto';} ")
        .append("body, p{font-family: 'Roboto';} ")
        .append("iframe{ width: 100%;}")
        .append("a:link {text-decoration:none; font-family: 'Roboto'; } ")
        .append(" a:visited {text-decoration:none; font-family: 'Roboto';}")
        .append(" a:hover {text-decoration:underline; font-family: 'Roboto';}  ")
        .append(" a:active {text-decoration:underline; font-family: 'Roboto';}")
        .append(" a{text-decoration:none; font-family: 'Roboto'; }")
        .append("</style>")
    return plus(" $head")
}

fun String.isForceUpdate(appVersion: String = "1.7.5"): Boolean {
    val release = split(".")
    val appVer = appVersion.split(".")
    val loopSize = minOf(release.size, appVer.size) - 1

    if (isEmpty())
        return false

    var result : Boolean
    var signRes = 0

    /*
      Logic:
      Compare 2 version,
        1. Loop value of release and app version to compare.
    */
    for (i in 0..loopSize) {
        when {
            release[i].toInt() > appVer[i].toInt() -> {
                signRes = 1
                break
            }
            release[i].toInt() < appVer[i].toInt() -> {
                signRes = -1
                break
            }
        }
    }

    result = if (signRes == 0  && release.size != appVer.size) {
        var nonZeroValue = false
        when {
            // Check last version digits is greater than 0
            release.size > appVer.size -> {
                if (((loopSize+1) until release.size).any { (release[it].toIntOrNull() ?: 0) != 0 }) {
                    nonZeroValue = true
                }
            }
        }
        nonZeroValue
    } else {
        signRes == 1
    }

    return result
}

fun String.stringToTelephoneStringSensor() : String{
    val text = replace("\\D".toRegex(), "")
    val space = text.substring(0, 2) + "xxx" + text.substring(5)
    return space.replace("(\\w{3})(\\w{3})(\\w+)".toRegex(), "$1-$2-$3")
}

/**
 * Removes commas and pads to two decimals: "1,234" becomes "1234.00" and "12.5" becomes "12.50".
 * Three or more decimals collapse to "12.", and two or more dots give an empty string.
 */
fun String.toMoneyWithOutComma(): String {
    var sign = ""
    val text = replace(",", "").split(".")
    when (text.size) {
        1 -> {
            sign = "${text[0]}.00"
        }
        // mean user have add '.'
        2 -> {
            return when (text[1].length) {
                1 -> "${text[0]}.${text[1]}0"
                2 -> "${text[0]}.${text[1]}"
                else ->  "${text[0]}."
            }
        }
    }
    return sign
}

/**
 * Copies the receiver as plain text to the system clipboard and confirms with a short toast.
 */
fun String.copyClipboard(context: Context) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip: ClipData = ClipData.newPlainText("Copied Text", this)
    clipboard.setPrimaryClip(clip)
    Toast.makeText(context, context.getString(R.string.copy_text), Toast.LENGTH_SHORT).show()
}

/**
 * With the default NO_WRAP flag, the input is decoded as one unbroken line; malformed Base64 makes
 * Base64.decode throw IllegalArgumentException.
 */
fun String.decodeBase64StringToByteArray(base64Format : Int = Base64.NO_WRAP): ByteArray {
    return Base64.decode(this, base64Format)
}

fun String.decodeBase64StringToString(base64Format : Int = Base64.NO_WRAP): String {
    // The bytes are turned into text with the platform default charset.
    return String(Base64.decode(this, base64Format))
}

/**
 * Accepts a bank-account layout such as "123-4-56789-0".
 */
fun String.isInAccountFormat(defaultValue: Boolean = true): Boolean {
    return when {
        isNullOrEmpty() || equals("null") -> defaultValue
        else -> "(^\\d{3})-(\\d)-(\\d{5})-(\\d$)".toRegex().matches(this)
    }
}

fun String.isInEnglishFormat(defaultValue: Boolean = true): Boolean {
    return when {
        isNullOrEmpty() || equals("null") -> defaultValue
        else -> "^([A-Z])+$".toRegex().matches(this)
    }
}

fun String.isInEnglishNameAndLastName(defaultValue: Boolean = true): Boolean {
    return when {
        isNullOrEmpty() || equals("null") -> defaultValue
        else -> "^([A-Z]+)(([\\s][A-Z]+)+)$".toRegex().matches(this)
    }
}

fun String.isInMoneyFormat(defaultValue: Boolean = true): Boolean {
    return when {
        isNullOrEmpty() || equals("null") -> defaultValue
        else -> ("(^\\d{1,11})(\\.)(\\d{1,2}$)".toRegex().matches(this))
                || ("(^\\d{1,11}$)".toRegex().matches(this))
    }
}

/**
 * Accepts comma-grouped amounts such as "1,234.50" with at most two decimals; the lookahead
 * rejects values starting with "0.00". Plain digit runs of up to 11 digits are also accepted.
 */
fun String.isInMoneyFormat02(defaultValue: Boolean = true): Boolean {
    return when {
        isNullOrEmpty() || equals("null") -> defaultValue
        else -> ("^(?!0\\.00)\\d{1,3}(,\\d{3})*(\\.\\d{1,2})?\$".toRegex().matches(this))
            || ("(^\\d{1,11}\$)".toRegex().matches(this))
    }
}

/**
 * After the dash layout matches, the first 12 digits are weighted 13 down to 2 and summed, and (11
 * - sum % 11) % 10 must equal the last digit. For "1-2345-67891-54-5" the sum is 372, giving 2
 * instead of 5, so the result is false.
 */
fun String.isInNationalIDFormat(defaultValue: Boolean = true): Boolean {
    return when {
        isNullOrEmpty() || equals("null") -> defaultValue
        else -> {
            val matchFormat  = "^(\\d)-(\\d{4})-(\\d{5})-(\\d{2})-(\\d)\$".toRegex()
            if (matchFormat.matches(this)){
                val serialNumber = this.replace("\\D".toRegex(), "")
                var sum = 0
                for (i in 0 until serialNumber.length) {
                    val digit = serialNumber[i]
                    val subtrahend = serialNumber.length - i
                    // Skips the final digit, whose weight would be 1, because it is the digit
                    // being checked.
                    if (subtrahend < 2) {
                        continue
                    }
                    sum += Character.getNumericValue(digit) * subtrahend
                }
                return "${(11 - sum % 11) % 10}" == "${serialNumber.last()}"
            } else {
                return false
            }
        }
    }
}

/**
 * Requires a leading 0 followed by 6, 8 or 9, in the form "081-234-5678".
 */
fun String.isInTelephoneFormat(defaultValue: Boolean = true): Boolean {
    return when {
        isNullOrEmpty() || equals("null") -> defaultValue
        else -> "^(0[689]\\d)([-])(\\d{3})([-])(\\d{4})$".toRegex().matches(this)
    }
}

/**
 * Only characters in the Unicode Thai block from U+0E00 to U+0E7F are accepted; spaces and digits
 * are rejected.
 */
fun String.isInThaiLanguage(defaultValue: Boolean = true): Boolean {
    return when {
        isNullOrEmpty() || equals("null") -> defaultValue
        else -> "^([\\u0E00-\\u0E7f])+$".toRegex().matches(this)
    }
}

fun String.isInThaiNameAndLastName(defaultValue: Boolean = true): Boolean {
    return when {
        isNullOrEmpty() || equals("null") -> defaultValue
        else -> "^([\\u0E00-\\u0E7f]+)(([\\s][\\u0E00-\\u0E7f]+)+)$".toRegex().matches(this)
    }
}

fun String.isInYearFormat(defaultValue: Boolean = true): Boolean {
    return when {
        isNullOrEmpty() || equals("null") -> defaultValue
        else -> "(^\\d{1,3}$)".toRegex().matches(this)
    }
}

fun String.isNumber(defaultValue: Boolean = true): Boolean {
    return when {
        isNullOrEmpty() || equals("null") -> defaultValue
        else -> "^\\d+$".toRegex().matches(this)
    }
}

/**
 * "1234567890" becomes "123-4-56789-0" and "12345" becomes "123-4-5". The 10-digit pattern is
 * anchored, so more than ten digits are returned undashed.
 */
fun String.stringToAccountString(): String {
    val text = replace("\\D".toRegex(), "")
    return when {
        (text.length>=10) ->  "^(\\d{3})(\\d)(\\d{5})(\\d)$".toRegex().replaceFirst(text, "$1-$2-$3-$4")
        (text.length>=5) ->  "(\\d{3})(\\d)(\\d+)".toRegex().replaceFirst(text, "$1-$2-$3")
        (text.length>=4) ->  "(\\d{3})(\\d+)".toRegex().replaceFirst(text, "$1-$2")
        else -> text
    }
}

/*
Ex:
1234567891545

return
1-2345-67891-54-5
* */
fun String.stringToNationalIDString(): String {
    val text = replace("\\D".toRegex(), "")
    // Partial input is dashed as it grows: "123456" becomes "1-2345-6", and 11 or 12 digits get
    // four groups.
    return when {
        (text.length>=13) ->  "^(\\d)(\\d{4})(\\d{5})(\\d{2})(\\d)(\\d+)*$".toRegex().replace(text, "$1-$2-$3-$4-$5",)
        (text.length>=11) ->  "(\\d)(\\d{4})(\\d{5})(\\d+)".toRegex().replaceFirst(text, "$1-$2-$3-$4")
        (text.length>=6) ->  "(\\d)(\\d{4})(\\d+)".toRegex().replaceFirst(text, "$1-$2-$3")
        (text.length>=2) ->  "(\\d)(\\d+)".toRegex().replaceFirst(text, "$1-$2")
        else -> text
    }
}

/*
Ex:
0812345678

return
081-234-5678
* */
fun String.stringToTelephoneString(): String {
    val text = replace("\\D".toRegex(), "")
    // A trailing (\d+)* group absorbs digits past the tenth, and because it is not in the
    // replacement, "08123456789" becomes "081-234-5678".
    return when {

        (text.length>=7) ->  "(\\d{3})(\\d{3})(\\d{1,4})(\\d+)*".toRegex().replace(text, "$1-$2-$3")
        (text.length>=4) ->  "(\\d{3})(\\d+)".toRegex().replaceFirst(text, "$1-$2")
        else -> text
    }
}

/**
 * Runs action only for a non-null, non-empty string and passes it on as non-null.
 */
inline fun takeActionIfNotNullOrEmpty (string: String?, action: (value: String) -> Unit){
    string?.let {
        if (it.isNotEmpty()) action(it)
    }
}

/*
Ex:
081-234-5678

return
0812345678
* */
fun String.telephoneStringToString(): String {
    return replace("\\D".toRegex(), "")
}

/*
Ex:
0812345678

return
08x-xxx-5678
* */
fun String.telephoneToTelephonePartialReplace(): String {
    val text = replace("\\D".toRegex(), "")
    // Keeps the first two digits and the last group of up to four digits and masks the rest; input
    // shorter than seven digits comes back unmasked.
    return when {
        (text.length>=7) ->  "(\\d{2})(\\d)(\\d{3})(\\d{1,4})(\\d+)*".toRegex().replace(text, "$1x-xxx-$4")
        else -> text
    }
}

/**
 * Encodes the string's bytes in the given charset, which is UTF-8 by default, without line breaks.
 */
fun String.toBase64String(charset : Charset = Charsets.UTF_8, base64Format : Int = Base64.NO_WRAP): String {
    return Base64.encodeToString(this.toByteArray(charset), base64Format)
}

fun String.toByteArray() = {

}

fun String.toLatLngFormat(): String {
    val formatter = DecimalFormat("##0.00000000")
    return formatter.format(this.toDouble())
}

fun String.toMoneyWithComma() {
    val text = replace("\\D".toRegex(), "")
    when {
        (text.length>=10) ->  "^(\\d{3})(\\d)(\\d{5})(\\d)$".toRegex().replaceFirst(text, "$1-$2-$3-$4")
        (text.length>=5) ->  "(\\d{3})(\\d)(\\d+)".toRegex().replaceFirst(text, "$1-$2-$3")
        (text.length>=4) ->  "(\\d{3})(\\d+)".toRegex().replaceFirst(text, "$1-$2")
        else -> text
    }
}

/**
 * Null or empty input gives "0". Otherwise commas are removed and the number is regrouped with the
 * negative prefix "- ", so "-1234" becomes "- 1,234" and fractions are rounded away.
 */
fun String?.toNumberComma() : String {
    val source = this
    if (source == null || source.isEmpty())
        return "0"
    val newSource = source.replace(",", "")
    val df = DecimalFormat("###,###,###,###")
    df.negativePrefix = "- "
    return df.format(newSource.toDouble())
}

/**
 * Same as toNumberComma but always shows two decimals, so "1234.5" becomes "1,234.50"; null or
 * empty gives "0.00".
 */
fun toNumberCommaTwoDigit(source : String?) : String {
    if (source == null || source.isEmpty())
        return "0.00"
    val newSource = source.replace(",", "")
    val df = DecimalFormat("###,###,###,###.00")
    df.negativePrefix = "- "
    return df.format(newSource.toDouble())
}

// Milliseconds elapsed from the given date until now.
fun String.toTimeDifferentInMilliSec(pattern: String = "yyyy-MM-dd HH:mm:ss"): Long {
    // Empty input gives 0. The pattern is parsed in the default locale, so a date in the future
    // returns a negative value, and text that does not match makes parse throw.
    return if (isEmpty()) 0 else SimpleDateFormat(pattern, Locale.getDefault()).let {
        val currentTimeMillis = System.currentTimeMillis()
        val timestamp = it.parse(this)!!
        val time = timestamp.time
        currentTimeMillis - time
    }
}

/**
 * Hides the view with gone() when value is null or empty; otherwise it shows the view and runs
 * action on it with the value, which is smart-cast to non-null.
 */
inline fun <T : TextView> T.visibleIfNotNullOrEmpty(value: String?, action: T.(String) -> Unit) =
    when {
        value.isNullOrEmpty() -> gone()
        else -> {
            visible()
            action(this, value)
        }
    }
