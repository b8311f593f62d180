/*
 * Callbacks for order actions; the delete and confirm-receipt callbacks call the last two.
 */
package com.garrorix.highgarden.ui.order.list;

public interface OrderActionListener {
  void onActionStart();

  void onOrderDeleted();

  void onReceiptConfirmed(long orderId, long itemId);
}
