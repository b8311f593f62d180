/*
 * Shows the user's favourite products as a paged list and lets them delete one by long-pressing
 * it. In onCreate the presenter is attached, a loading state is shown and page 0 is requested.
 * Later pages are requested through the onPageChanged paging callback. Results come back through
 * showProducts or showNetworkError, and each of these switches which of the four views is visible.
 * A long-press opens a confirmation dialog. On OK a FavDealTask runs, and its FavResult arrives
 * over the Otto bus, which removes the row whose position was saved in selectedPosition.
 */
package com.garrorix.highgarden.ui.profile.like

import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.content.DialogInterface
import android.view.View
import com.garrorix.android.common.toast.Toaster
import com.garrorix.android.task.Dispatcher
import com.garrorix.highgarden.R
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter
import com.garrorix.highgarden.data.api.model.SimpleProduct
import com.garrorix.highgarden.data.presenter.FavDealTask
import com.garrorix.highgarden.ui.base.ComponentActivity
import com.garrorix.highgarden.ui.mvp.MessageView
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar
import com.garrorix.highgarden.ui.widget.paging.ListAdapterBuilder
import com.garrorix.highgarden.ui.widget.decoration.ItemDecorationBuilder
import com.garrorix.highgarden.util.ToolbarHelper
import com.garrorix.highgarden.util.ViewAnimUtils
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe
import javax.inject.Inject
import viewbinding.bindActivityView

class FavoriteListActivity : ComponentActivity(), MessageView, ListAdapterBuilder.Callback {

    @Inject
    lateinit var bus: Bus
    @Inject
    lateinit var toasts: Toaster
    @Inject
    lateinit var resolver: EnjoyLinkRouter
    @Inject
    lateinit var taskScheduler: Dispatcher
    @Inject
    lateinit var presenter: FavoriteListPresenter
    /**
     * Last page number reported by the paging callback. It starts at 0 and is reused by the retry
     * button, so a retry repeats the page that failed instead of starting over.
     */
    private var page: Int = 0
    /**
     * Written when a delete is confirmed and read when the FavResult event arrives. The event
     * carries no position, so this field is the only link back to the row.
     */
    private var selectedPosition: Int = 0
    private lateinit var adapter: FavoriteListAdapter
    val toolbar: android.support.v7.widget.Toolbar by bindActivityView(R.id.toolbar)
    val recyclerView: RecyclerView by bindActivityView(android.R.id.list)
    val loadingBar: EnjoyProgressbar by bindActivityView(R.id.loading_bar)
    val networkErrorLayout: View by bindActivityView(R.id.network_error_layout)
    val emptyLayout: View by bindActivityView(R.id.favourite_empty_layout)
    val retryButton: View by bindActivityView(R.id.network_error_button)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_favorite_list)
        setupToolbar()
        setupRecyclerView()
        // The loading state is shown before the first request so the screen shows progress rather
        // than the empty or error layout.
        showLoading()
        loadPage()
    }

    private fun loadPage() {
        presenter.loadFavoriteList(page)
    }

    /**
     * Only the bar, the empty layout and the error layout are involved here; the list's own
     * visibility is left as it was.
     */
    private fun showLoading() = ViewAnimUtils.showAndHideOthers(loadingBar, emptyLayout, networkErrorLayout)

    private fun setupToolbar() {
        toolbar.title = "我喜欢的商品"
        ToolbarHelper(toolbar)
                .setNavigationClickListener { onBackPressed() }
                .apply()
    }

    private fun setupRecyclerView() {
        // Attached before any load is started, so the presenter has a view to report back to.
        presenter.attachView(this)
        recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter calls this from an item's long-press, passing the row's current adapter
        // position and the product id.
        val showDialog: ((adapterPosition:Int, productId:Long) -> Unit) = { adapterPosition, productId -> confirmDelete(adapterPosition, productId)}
        adapter = FavoriteListAdapter(resolver, showDialog)
        recyclerView.addItemDecoration(ItemDecorationBuilder(resources).build())
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = adapter
        // Registers this activity as the ListAdapterBuilder.Callback, which is how onPageChanged
        // gets called.
        ListAdapterBuilder(this).attachTo(recyclerView)
        retryButton.setOnClickListener {
            showLoading()
            loadPage()
        }
    }

    private fun confirmDelete(adapterPosition: Int, productId: Long) {
        selectedPosition = adapterPosition
        AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("确定删除该收藏")
                .setNegativeButton(android.R.string.cancel, CancelClickListener)
                .setPositiveButton(android.R.string.ok) { dialog, which ->
                    loadingBar.show()
                    // The task is passed to the app component's inject before it is handed to the
                    // dispatcher. Its outcome arrives later as a bus event, not as a return value.
                    taskScheduler.execute(appComponent.inject(FavDealTask(false, productId)))
                }
                .show()
    }

    private object CancelClickListener : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface, which: Int) {
            di.cancel()
        }
    }

    /**
     * Otto delivers this only while the activity is registered, between onResume and onPause. The
     * row is removed only on success, but the loading bar is hidden in either case.
     */
    @Subscribe
    internal fun fetchFavouriteResult(event: FavDealTask.FavResult) {
        if (event.succeeded) {
            adapter.removeProduct(selectedPosition)
        }
        loadingBar.hide()
    }

    /**
     * Stores the requested page so a later retry reloads the same page.
     */
    override fun onPageChanged(page: Int) {
        this.page = page
        loadPage()
    }

    /**
     * Products are appended, so the count includes earlier pages. The empty layout appears only
     * when the adapter reports zero items.
     */
    fun showProducts(data: List<SimpleProduct>) {
        adapter.addProducts(data)
        if (adapter.itemCount == 0) {
            showEmpty()
        } else {
            showList()
        }
    }

    private fun showList() {
        ViewAnimUtils.showAndHideOthers(recyclerView, loadingBar, emptyLayout, networkErrorLayout)
    }

    private fun showEmpty() {
        ViewAnimUtils.showAndHideOthers(emptyLayout, loadingBar, recyclerView, networkErrorLayout)
    }

    fun showNetworkError() {
        ViewAnimUtils.showAndHideOthers(networkErrorLayout, loadingBar, recyclerView, emptyLayout)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView(false)
    }

    override fun release() {
        // Fills the @Inject fields through componentInstance.
        componentInstance.inject(this)
    }

    override fun showMessage(message: String) = toasts.show(message)


    override fun onResume() {
        super.onResume()
        // Registering here and unregistering in onPause keeps the subscriber attached only while
        // the activity is in the foreground.
        bus.register(this)
    }

    override fun onPause() {
        super.onPause()
        bus.unregister(this)

    }
}
