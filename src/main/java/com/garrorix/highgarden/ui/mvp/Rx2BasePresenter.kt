/*
 * Base presenter for RxJava 2 screens that hold their view weakly. View access goes through
 * requireView, API errors are routed to overridable handlers, and a lifecycle subject lets streams
 * end when the view detaches. Subclasses wrap their observables in bindToLifecycle or
 * takeUntilDetached. For those streams to stop, detachView must run through this class.
 */
package com.garrorix.highgarden.ui.mvp

import android.content.Context
import com.garrorix.highgarden.data.api.ApiError
import com.garrorix.highgarden.extensions.reportError
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

abstract class Rx2BasePresenter<V : MessageView>(private val context: Context) : WeakViewPresenter<V>() {

  @JvmField
  val networkErrorMessage: String = "网络连接不可用"

  /**
   * BehaviorSubject replays its latest state, so a stream subscribed after detach sees DETACHED at
   * once and completes.
   */
  protected val subject: BehaviorSubject<LifecycleState> = BehaviorSubject.create<LifecycleState>()

  /**
   * This throws ClassCastException if V does not also implement BaseView.
   */
  override fun getView(): V = requireView()

  /**
   * Property form of requireView, which throws the same way on each access.
   */
  protected val attachedView: V get() = requireView()

  // Throws when the view has already been detached.
  @Suppress("UNCHECKED_CAST")
  protected open fun requireView(): V =
      super.getView() as V? ?: throw IllegalStateException("Illegal state: view has been detached")

  /**
   * Checks the weak view reference without throwing, for places where a detached view is expected.
   */
  private fun viewAttached(): Boolean = super.getView() != null

  /**
   * Only HTTP errors show the server's message. Network errors show the fixed text, and unexpected
   * errors are reported without telling the user.
   */
  protected fun dispatchApiError(e: ApiError) {
    when (e) {
      is ApiError.HttpError -> handleHttpError(e)
      is ApiError.NetworkError -> handleError(e.throwable)
      is ApiError.UnExpectedError -> reportError(e.throwable)
    }
  }

  /**
   * Open, so a subclass can show HTTP errors differently. The default shows displayMsg and throws
   * if the view is gone.
   */
  protected open fun handleHttpError(e: ApiError.HttpError) = requireView().showMessage(e.displayMsg)

  protected open fun handleError(throwable: Throwable) = requireView().showMessage(networkErrorMessage)

  protected open fun reportError(throwable: Throwable) = throwable.reportError()

  /**
   * DETACHED is emitted before super detaches, so streams stop while the view is still attached.
   */
  override fun detachView(retainInstance: Boolean) {
    subject.onNext(LifecycleState.DETACHED)
    super.detachView(retainInstance)
  }

  /**
   * The stream completes on DETACHED, and nothing upstream is delivered after that.
   */
  fun <T> Observable<T>.takeUntilDetached(): Observable<T> = this.compose { up ->
    up.takeUntil(Observable.defer<LifecycleState> {
      // defer makes this choice at subscription time. If the view is attached and the subject
      // already holds a value, that replayed value is skipped, so an earlier DETACHED cannot end a
      // stream of a reattached view. Otherwise the replay is kept, so a stream subscribed after a
      // detach ends at once.
      if (viewAttached() && subject.hasValue()) subject.skip(1) else subject
    }.filter { event -> event == LifecycleState.DETACHED })
  }

  /**
   * Same as takeUntilDetached, in plain function form.
   */
  protected fun <T> bindToLifecycle(observable: Observable<T>): Observable<T> = observable.takeUntilDetached()

  protected enum class LifecycleState {
    ATTACHED, DETACHED
  }
}
