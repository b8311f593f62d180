/*
 * Builds and fills a coupon popup: create makes a Dialog from dialog_obtain_coupon and binds it,
 * and bind refills an existing dialog. Binding rebuilds one row per coupon in the container, sizes
 * the background image to the row count, and wires the close and confirm buttons. bind passes no
 * listener, so after it runs the confirm button only dismisses.
 */
package com.garrorix.highgarden.ui.widget.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.garrorix.highgarden.R
import com.garrorix.highgarden.data.api.model.CouponType
import com.garrorix.highgarden.data.api.model.newuser.CouponInfo
import com.garrorix.highgarden.extensions.dpToPx

class CouponDialog {

    companion object {

        @JvmStatic
        fun create(context: Context, couponInfo: CouponInfo, state: AcquireState, listener: View.OnClickListener?): Dialog {
            val dialog = Dialog(context)
            dialog.requestWindowFeature(1)
            dialog.setContentView(R.layout.dialog_obtain_coupon)
            dialog.window?.setBackgroundDrawable(ColorDrawable(0))
            bindViews(context, dialog, couponInfo, listener, state)
            return dialog
        }

        @JvmStatic
        fun bind(context: Context, dialog: Dialog, couponInfo: CouponInfo, state: AcquireState) {
            bindViews(context, dialog, couponInfo, null, state)
        }

        private fun bindViews(context: Context, dialog: Dialog, coupon: CouponInfo, onClickListener: View.OnClickListener?, state: AcquireState) {
            (dialog.findViewById(R.id.text_title) as TextView).text = coupon.section.title()

            val innerLayout = dialog.findViewById(R.id.container) as LinearLayout
            val imageView = dialog.findViewById(R.id.bg_view) as ImageView

            val coupons = coupon.coupons
            // Clearing first stops a rebind from stacking new rows after the old ones.
            innerLayout.removeAllViews()
            var index = 0
            // Background height is 180 dp plus 58 dp per coupon, e.g. two coupons give 296 dp.
            var bgHeightDp = 180
            for (item in coupons) {
                val couponView = View.inflate(context, R.layout.include_dialog_obtain_coupon, null)
                val amountView = couponView.findViewById(R.id.amount_view) as TextView
                val descView = couponView.findViewById(R.id.desc_view) as TextView
                val unitView = couponView.findViewById(R.id.unit_view) as TextView

                amountView.text = item.amount
                descView.text = item.title

                val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // Only rows after the first get a 10 dp gap above them.
                if (index != 0) {
                    params.topMargin = context.dpToPx(10)
                }
                // One unit label is used for AMOUNT coupons and the other for every other coupon
                // type.
                unitView.text = if (item.couponType == CouponType.AMOUNT) "元" else "折"

                // The row background depends only on state: ACQUIRED picks obtain_coupon_bg, and
                // anything else picks defaut_coupon.
                descView.setBackgroundResource(if (AcquireState.ACQUIRED == state) R.drawable.obtain_coupon_bg else R.drawable.defaut_coupon)
                innerLayout.addView(couponView, params)
                bgHeightDp += 58
                index++
            }
            val layoutParams = imageView.layoutParams
            // The pixel height is written into the image's existing LayoutParams object.
            layoutParams.height = context.dpToPx(bgHeightDp)

            dialog.findViewById<View>(R.id.btn_message_close).setOnClickListener(DismissClickListener(dialog))

            val confirmButton = dialog.findViewById(R.id.button_confirm) as Button
            confirmButton.text = coupon.section.enjoyUrlText()
            confirmButton.setOnClickListener(ConfirmClickListener(onClickListener, dialog))
        }

        private class DismissClickListener(private val dialog: Dialog) : View.OnClickListener {
            override fun onClick(v: View) {
                dialog.dismiss()
            }
        }

        private class ConfirmClickListener(private val onClickListener: View.OnClickListener?, private val dialog: Dialog) : View.OnClickListener {
            override fun onClick(v: View) {
                // When a listener is present, the dialog stays open unless that listener dismisses
                // it; when there is none, the click just dismisses.
                if (onClickListener != null) {
                    onClickListener.onClick(v)
                } else {
                    dialog.dismiss()
                }
            }
        }
    }

    /**
     * Chooses the description background of each coupon row.
     */
    enum class AcquireState {
        NOT_ACQUIRED, ACQUIRED
    }
}
