/*
 * Forwards a throwable to ErrorReporter, so call sites can write error.reportError().
 */
package com.garrorix.highgarden.extensions

import com.garrorix.android.base.error.ErrorReporter

fun Throwable.reportError() {
    ErrorReporter.report(this)
}
