/*
 * Shows a point balance, the next point expiry and a paged list of point transactions. onCreate
 * attaches an empty adapter, registers observers, shows the skeleton and passes pageRequest to
 * selectPromotion. Every PointsHistory from transactionLiveData goes through bindPointHistory,
 * which replaces the list for page 1 and appends for any other page. pageRequest is one mutable
 * object shared by the first load, pull-to-refresh and the scroll listener, each of which sets its
 * page before calling selectPromotion. pointHistory keeps the last response so the scroll listener
 * can tell whether more pages remain.
 */
package co.th.sbito.application.modules.main.menu.pointhistory

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.th.sbito.application.R
import co.th.sbito.application.common.base.BaseActivity
import co.th.sbito.application.utility.extension.gone
import co.th.sbito.application.utility.extension.toNumberComma
import co.th.sbito.application.utility.extension.TimeExtensionKt
import co.th.sbito.application.utility.extension.visible

import org.koin.androidx.viewmodel.ext.android.viewModel

import app.points.model.PageRequest
import app.points.model.PointTransaction
import app.points.model.PointsHistory

import decoration.SpacingItemDecoration

import app.binding.ActivityPointHistoryBinding

import app.dispatch.DispatchRunnable

import app.pointhistory.ui.PointHistoryAdapter

import home.HomeViewModel

class PointHistoryActivity : BaseActivity<ActivityPointHistoryBinding>() {

    companion object {
        /** Java callers reach the companion under this name as well. */
        @JvmField
        val companion: Companion = this

        /**
         * Starts the screen with a plain Intent that carries no extras.
         */
        fun start(context: Context) {
            val intent = Intent(context, PointHistoryActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Created once in onCreate; bindPointHistory dereferences it with !!, so results must not
     * arrive before onCreate has run.
     */
    private var adapter: PointHistoryAdapter? = null

    override val viewModel: HomeViewModel by viewModel()

    /**
     * Only its page field changes after creation; it is reset to 1 on refresh and raised by one
     * for each further page.
     */
    private var pageRequest: PageRequest = PageRequest(10, 1)

    /**
     * Last response received; null until the first one, which keeps the scroll listener from
     * paging before any data exists.
     */
    private var pointHistory: PointsHistory? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusTextColorWhite()
        binding = ActivityPointHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initEventListener()

        val list = ArrayList<PointTransaction>()
        // Guards against replacing an adapter that already exists.
        if (adapter == null) {
            adapter = PointHistoryAdapter(list).apply { listener = {} }
        }
        binding.pointHistoryRecycleView.adapter = adapter
        binding.pointHistoryRecycleView.addItemDecoration(SpacingItemDecoration(this))

        initViewModel()
        showLoadingSkeleton()
        viewModel.refreshAll()
        viewModel.selectPromotion(pageRequest)
    }

    fun bindPointHistory(pointsHistory: PointsHistory) {
        hideLoadingSkeleton()
        // toDouble().toInt() drops any fraction before comma formatting, so 1234.9 is shown as
        // 1,234.
        binding.satangPoint.text = pointsHistory.currentPoint.toDouble().toInt().toString().toNumberComma()
        binding.toolbar2SatangPoint.text = pointsHistory.currentPoint.toDouble().toInt().toString().toNumberComma()
        // The expiry timestamp is reformatted from "yyyy-MM-dd HH:mm:ss" to "d MMM yyyy", and the
        // expiring total is comma-formatted before both fill the string resource.
        binding.pointSoon.text = getString(R.string.point_history_soon).format(
                TimeExtensionKt.toStringTimePointHistory(pointsHistory.pointExpiration.expireAt, "yyyy-MM-dd HH:mm:ss", "d MMM yyyy"),
                pointsHistory.pointExpiration.total.toNumberComma())
        binding.swipeRefreshLayout.isRefreshing = false

        pointHistory = pointsHistory

        // Page 1 replaces the whole list and decides the empty view. Later pages only append, so
        // the empty state is never re-evaluated for them.
        if (pointsHistory.pagination.page == 1) {
            adapter!!.run {
                items = pointsHistory.transactions.toMutableList()
                notifyDataSetChanged()

                when (pointsHistory.transactions.isNullOrEmpty()) {
                    true -> binding.empty.visible()
                    false -> binding.empty.gone()
                }
            }
        } else {
            adapter!!.run {
                val listItem = pointsHistory.transactions
                if (listItem != null) {
                    // New rows go after the current ones; with 10 held and 10 received, rows 10 to
                    // 19 are announced as inserted.
                    val positionStart = items.size
                    items.addAll(listItem)
                    notifyItemRangeInserted(positionStart, listItem.size)
                }
            }
        }
    }

    override fun initViewModel() {
        // Customer data only ends the refresh indicator. The point values themselves come from
        // transactionLiveData.
        viewModel.customerModelLiveData.observe(this) { binding.swipeRefreshLayout.isRefreshing = false }
        viewModel.transactionLiveData.observe(this) { bindPointHistory(it) }
    }

    override fun showLoadingSkeleton() {
        super.showLoadingSkeleton()
        // Clearing the rows and hiding the empty view leaves only the skeleton visible while
        // loading.
        adapter?.run {
            items = arrayListOf<PointTransaction>().toMutableList()
            notifyDataSetChanged()
        }
        binding.empty.gone()
        binding.skeleton.visible()

    }

    override fun hideLoadingSkeleton() {
        super.hideLoadingSkeleton()
        binding.skeleton.gone()
    }

    override fun initEventListener() {
        // post runs after layout, so toolbarMock already has its measured height when it is
        // copied.
        binding.toolbarMock.post { binding.toolbar2.minimumHeight = binding.toolbarMock.height }
        binding.toolbarMock.post(DispatchRunnable(15, this))
        binding.run {

            backBtn.setOnClickListener { onBackPressed() }
            backBtn2.setOnClickListener { onBackPressed() }
            emptyButton.setOnClickListener { finish() }

            swipeRefreshLayout.setOnRefreshListener {
                showLoadingSkeleton()
                viewModel.refreshAll()
                // Resetting to page 1 makes the coming response replace the list instead of
                // appending to it.
                pageRequest.page = 1
                viewModel.selectPromotion(pageRequest)
            }

            // Loads the next page once the end of the list is reached
            pointHistoryRecycleView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val visibleItemCount = binding.pointHistoryRecycleView.layoutManager!!.childCount
                    val totalItemCount = binding.pointHistoryRecycleView.layoutManager!!.itemCount
                    val pastVisiblesItems = (binding.pointHistoryRecycleView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    // With 10 items, 6 visible children and the last visible at position 9, 6 + 9
                    // = 15 ≥ 10, so the next page is considered.
                    if (visibleItemCount + pastVisiblesItems >= totalItemCount) {
                        // Paging is skipped while isTransferShown is true.
                        if (pointHistory != null && !viewModel.isTransferShown) {
                            // Requests only while pages remain; at page 2 of 3 it asks for page 3,
                            // and at 3 of 3 it stops.
                            if (pointHistory!!.pagination.page < pointHistory!!.pagination.total_page) {
                                pageRequest.page = pointHistory!!.pagination.page.plus(1)
                                viewModel.selectPromotion(pageRequest)
                            }
                        }
                    }
                }
            })
        }
    }
}
