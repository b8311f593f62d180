/*
 * Opens the system application-details settings screen for this app whenever the clicked view
 * fires.
 */
package com.garrorix.highgarden.ui.home

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import timber.log.Timber

internal class AppSettingsClickListener(private val context: Context) : View.OnClickListener {

    override fun onClick(v: View) {
        val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package: URI picks this app's details page; if no activity handles it, the catch
        // below only logs.
        intent.data = Uri.parse("package:" + context.packageName)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.w(e, "application detail page not founded.")
        }

    }
}
