/*
 * Loads one page of local-man models for the current city. It turns each response list into single
 * items, drops banners, hot news and entries whose tabs are null or empty, and collects the
 * remaining items back into one list that it passes to execute. onResult replaces each HotNews
 * with its tabs, notes where the hot-news header goes, and gives the view the flat list with that
 * header. The header is kept across calls until unsubscribe clears it, so only the first HotNews
 * since then sets it.
 */
package com.garrorix.highgarden.ui.content.loacalman

import android.content.Context
import com.garrorix.android.network.http.error.ErrorHandler.ErrorContext
import com.garrorix.android.util.CollectionUtils
import com.garrorix.highgarden.core.location.CityManager
import com.garrorix.highgarden.data.api.model.magazine.Entry
import com.garrorix.highgarden.data.api.model.magazine.HotNews
import com.garrorix.highgarden.data.api.model.magazine.LocalManBanner
import com.garrorix.highgarden.data.api.model.magazine.LocalManStyleModel
import com.garrorix.highgarden.data.api.service.LocalManService
import com.garrorix.highgarden.ui.mvp.BasePresenter
import rx.Observable
import rx.functions.Func1

class LocalManPagePresenter(
        context: ErrorContext,
        private val applicationContext: Context,
        private val localManService: LocalManService,
        private val cityManager: CityManager) : BasePresenter<LocalManView<LocalManStyleModel>, List<LocalManStyleModel>>(context, applicationContext) {

    /**
     * Set by the first HotNews that onResult sees and kept through later results until unsubscribe
     * sets it back to null. Its position is the number of items already in the output list at that
     * moment.
     */
    private var hotNewsHeader: HotNewsHeader? = null

    fun unsubscribe() {
        hotNewsHeader = null
    }

    fun loadLocalMans(page: Int) {
        execute(localManService
                .getLocalMans(cityManager.currentCity.cityId, page)
                .flatMap(ListToObservable)
                .filter(NonEmptyFilter)
                .toList())
    }

    override fun onResult(data: List<LocalManStyleModel>) {
        val dataList = mutableListOf<LocalManStyleModel>()
        data.forEach {
            if (it is HotNews) {
                it.let {
                    if (hotNewsHeader == null) {
                        // Example: if two plain items come before the HotNews, the header gets
                        // position 2, which is where the first tab of that HotNews lands.
                        hotNewsHeader = HotNewsHeader(dataList.size, it.data.header.title)
                    }
                    dataList.addAll(it.data.tabs)
                }
            } else {
                dataList.add(it)
            }
        }
        view.showData(dataList, hotNewsHeader)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        view.showError()
    }

    /**
     * Turns each emitted list into a stream of its items, so the filter can judge one model at a
     * time before toList gathers them again.
     */
    private object ListToObservable : Func1<List<LocalManStyleModel>, Observable<LocalManStyleModel>> {
        override fun call(list: List<LocalManStyleModel>): Observable<LocalManStyleModel> {
            return Observable.from(list)
        }
    }

    /**
     * Banners, hot news and entries are kept only when their tabs are non-null and non-empty. Any
     * other model type always passes.
     */
    private object NonEmptyFilter : Func1<LocalManStyleModel, Boolean> {
        override fun call(model: LocalManStyleModel): Boolean {
            return when (model) {
                is LocalManBanner -> {
                    with(model) {
                        !CollectionUtils.isNullOrEmpty(data.tabs)
                    }
                }
                is HotNews -> {
                    with(model) {
                        !CollectionUtils.isNullOrEmpty(data.tabs)
                    }
                }
                is Entry -> {
                    with(model) {
                        !CollectionUtils.isNullOrEmpty(data.tabs)
                    }
                }
                else -> true
            }
        }
    }

}
