/*
 * Loads the reward filters, prepends a placeholder RewardFilterModel and sorts the list by each
 * model's order before publishing it to highlightLiveData. The nested RewardFilterComparator does
 * the sorting by parsing order as an integer. Codes other than -1 or 200 and failed calls post
 * ErrorModel values to bannerLiveData instead.
 */
package home

import app.errors.ErrorModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.reward.RewardFilterModel
import java.util.Comparator

class RequestRewardFilter(private val viewModel: HomeViewModel, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    // Launched as a coroutine block; the completion argument is not used.
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val result = viewModel.repository.service.getRewardFilter()
        if (result.isSuccess) {
            when (result.responseCode) {
                -1, 200 -> {
                    val list = arrayListOf<RewardFilterModel>()
                    // A null data value becomes an empty list, so the result then holds just the
                    // placeholder and is published with one entry.
                    val rewardFilterList = result.data as List<RewardFilterModel>?
                    list.addAll(rewardFilterList ?: arrayListOf())
                    list.add(0, RewardFilterModel("0", "", "", ""))
                    // Sorting is skipped when only the placeholder exists. sortWith is stable, so
                    // entries with equal order keep their positions, which leaves the placeholder
                    // ahead of any real filter whose order compares equal to its own.
                    if (list.size > 1) {
                        list.sortWith(RewardFilterComparator())
                    }
                    viewModel.highlightLiveData.value = list
                }
                else -> {
                    viewModel.bannerLiveData.value = ErrorModel(
                        result.responseCode.toString(),
                        result.responseMessage
                    )
                }
            }
        }
        if (!result.isSuccess) {
            viewModel.bannerLiveData.value = ErrorModel(errorMessage = result.error.name)
        }
    }

    // Sorts by the numeric order; a missing order counts as null, an unparsable one as -1.
    class RewardFilterComparator : Comparator<RewardFilterModel> {
        override fun compare(o1: RewardFilterModel, o2: RewardFilterModel): Int {
            val order1 = try {
                o1.order?.toInt()
            } catch (e: NumberFormatException) {
                -1
            }
            val order2 = try {
                o2.order?.toInt()
            } catch (e: NumberFormatException) {
                -1
            }
            // compareValues puts null before any number. For example, orders null, "x" and "3"
            // compare as null, -1 and 3 and sort in that sequence.
            return compareValues(
                order1,
                order2
            )
        }
    }
}
