/*
 * Holds the banks read from the JSON array lists; null if the key is absent.
 */
package co.th.sbito.application.model.authentication.unknown

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class BankListModel(
    @Json(name = "lists")
    val lists: List<BankModel>? = null
)
