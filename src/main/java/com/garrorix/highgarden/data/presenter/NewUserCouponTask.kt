/*
 * Fetches the new-user coupon for the current city and broadcasts it. The init block fills the
 * lateinit fields through the injector at construction. createObservable, onSuccess and onError
 * need those fields set, or they throw an uninitialized-property error. A successful result is
 * posted on the bus as a NewUserCouponEvent. Failures go to the API error handler built from
 * apiErrorContext.
 */
package com.garrorix.highgarden.data.presenter

import com.garrorix.android.network.http.error.ApiErrorHandler
import com.garrorix.android.network.http.error.ErrorHandler
import com.garrorix.android.task.SubscriberTask
import com.garrorix.highgarden.core.location.CityManager
import com.garrorix.highgarden.core.di.DataEntityProcessor
import com.garrorix.highgarden.data.api.model.newuser.NewUserCouponResult
import com.garrorix.highgarden.data.api.service.UserService
import com.squareup.otto.Bus
import rx.Observable

/**
 * 说明:获取新用户优惠券的任务
 */
class NewUserCouponTask(private val taskInjector: DataEntityProcessor) : SubscriberTask<NewUserCouponResult>() {

    lateinit var apiErrorContext: ErrorHandler.ErrorContext
    lateinit var bus: Bus
    lateinit var userService: UserService
    lateinit var cityManager: CityManager

    override fun onError(throwable: Throwable?) {
        ApiErrorHandler.newBuilder(apiErrorContext).build().handleError(throwable)
    }

    init {
        taskInjector.inject(this)
    }

    override fun onStart() {

    }

    override fun onSuccess(result: NewUserCouponResult?) {
        // A null result posts no event.
        if (result != null) {
            bus.post(NewUserCouponEvent(result))
        }
    }

    override fun createObservable(): Observable<NewUserCouponResult> =
            userService.obtainNewUuserCoupon(cityManager.currentCity.cityId)

    /**
     * As an inner class, each event keeps a reference to the task that posted it.
     */
    inner class NewUserCouponEvent(val result: NewUserCouponResult)
}
