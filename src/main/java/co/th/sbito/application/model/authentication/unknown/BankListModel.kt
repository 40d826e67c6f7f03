package co.th.sbito.application.model.authentication.unknown

import androidx.annotation.Keep
import cb.k_2

/**
 * Keep protects this class from shrinker renaming. lists may be null rather than empty.
 */
@Keep
data class BankListModel(
    @field:k_2(name = "lists")
    val lists: List<BankModel>? = null
)
