/*
 * A RecyclerView adapter listing orders as rows with an image, title, unit price, quantity, a main
 * status, a refund status and an optional pay button. Every order passed to setOrders or addOrders
 * first goes through computeOrderListStatus. It counts sub-order statuses and sets two codes on
 * the order: a list status (0 awaiting payment, 1 usable, 3 used, 6 fully refunded, 7 expired, 8
 * closed, 100 none) and an extended refund status (4 refund pending, 6 refunded, 100 none).
 * onBindViewHolder turns these codes into label text, colour and pay-button visibility. Row click
 * and long-click listeners are given the adapter and the row position.
 */
package com.garrorix.highgarden.ui.order;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.lib.api.model.GarrorixDeal;
import com.garrorix.highgarden.lib.api.model.GarrorixOrder;
import com.garrorix.highgarden.lib.api.model.GarrorixOrderStatus;
import com.garrorix.highgarden.ui.profile.OnListClickListener;
import com.garrorix.highgarden.ui.profile.OnLongListClickListener;
import com.garrorix.highgarden.util.DealHelper;
import com.garrorix.highgarden.util.GarrorixCollections;
import com.squareup.picasso.Picasso;

import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * The adapter keeps this list and refills it on each update; getOrders returns the live list,
	 * not a copy.
	 */
	private List<GarrorixOrder> orders = GarrorixCollections.newList();
	private final Picasso picasso;
	final Activity activity;
	private int imageWidth;
  private int imageHeight;
	private final LayoutInflater inflater;

	OnListClickListener clickListener;
	OnLongListClickListener longClickListener;

	public OrderListAdapter(Activity activity, Picasso picasso, float screenDensity) {
		super();
		this.activity = activity;
		// 120x90 dp turned into pixels; at density 2.0 that is 240x180, with the int cast dropping
		// any fraction.
		this.imageWidth = (int) (120 * screenDensity);
        this.imageHeight = (int) (90 * screenDensity);
		this.picasso = picasso;
		this.inflater = LayoutInflater.from(this.activity);
	}

	public void setOnListClickListener(OnListClickListener clickListener) {
		this.clickListener = clickListener;
	}

	public void setOnLongListClickListener(OnLongListClickListener clickListener){
		this.longClickListener=clickListener;
	}

	public List<GarrorixOrder> getOrders() {
		return orders;
	}

    /**
     * Copies only the two status codes onto each held order whose id matches, without recounting
     * sub-orders, then refreshes every row.
     */
    public void updateOrder(GarrorixOrder order){
        List<GarrorixOrder> orders=this.orders;
        for(GarrorixOrder garrorixOrder:orders){
            if(garrorixOrder.getOrderId()==order.getOrderId()){
                garrorixOrder.setOrderListStatus(order.getOrderListStatus());
                garrorixOrder.setExtendedOrderListStatus(order.getExtendedOrderListStatus());
            }
        }
        notifyDataSetChanged();
    }

	/**
	 * Statuses are set on the incoming objects before they are appended; null or empty input still
	 * triggers a refresh.
	 */
	public void addOrders(List<GarrorixOrder> orders) {
		if (orders != null && orders.size() > 0) {
			for (GarrorixOrder order : orders)
				computeOrderListStatus(order);
			this.orders.addAll(orders);
		}
		notifyDataSetChanged();
	}

    /**
     * Clearing first means null or empty input leaves the list empty.
     */
    public void setOrders(List<GarrorixOrder> orders){
        this.orders.clear();
        if (orders != null && orders.size() > 0) {
            for (GarrorixOrder order : orders)
                computeOrderListStatus(order);
            this.orders.addAll(orders);
        }
        notifyDataSetChanged();
    }

    /**
     * An out-of-range position is printed and ignored, and no refresh happens then.
     */
    public void removeOrder(int postion){
        try {
            this.orders.remove(postion);
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

	/**
	 * 更新当前Order应当显示的控制。
	 */
	public static void computeOrderListStatus(GarrorixOrder order){
		// Orders without sub-orders keep whatever codes they already carry.
		List<GarrorixOrder> subOrders = order.getSubOrderLists();
		if(subOrders==null||subOrders.size()==0)
			return;
		int usingCount=0;//可使用的个数
		int usedCount=0;//已使用的个数
		int refundingCount=0;//退款中的个数
		int refundedCount=0;//退款完成的个数
		int expiredCount=0;//交易关闭
		int waitPayCount=0;//等待付款
		int hasExpired=0;//是否已过期
			// A TRADE_SUCCESS or TRADE_FINISHED sub-order whose expire distance is 0 or less
			// counts in no tally.
			for(GarrorixOrder subOrder:subOrders){
				if((subOrder.getOrderStatus()== GarrorixOrderStatus.TRADE_SUCCESS||subOrder.getOrderStatus()== GarrorixOrderStatus.TRADE_FINISHED)&&subOrder.getExpireDistances()>0)
					usingCount++;
				if(subOrder.getOrderStatus()== GarrorixOrderStatus.TRADE_CONFIRM)
					usedCount++;
				if(subOrder.getOrderStatus()== GarrorixOrderStatus.REFUNDING)
					refundingCount++;
				if(subOrder.getOrderStatus()== GarrorixOrderStatus.REFUNDED||subOrder.getOrderStatus()== GarrorixOrderStatus.REFUND_CONFIRM)
					refundedCount++;
				if(subOrder.getOrderStatus()== GarrorixOrderStatus.WAIT_BUYER_PAY)
					waitPayCount++;
				if(subOrder.getOrderStatus()== GarrorixOrderStatus.TRADE_CLOSED)
					expiredCount++;
				if(subOrder.getOrderStatus()== GarrorixOrderStatus.EXPIRED)
					hasExpired=1;
			}

		// Both codes reset to 100 so values from an earlier call do not carry over.
		order.setExtendedOrderListStatus(100);
		order.setOrderListStatus(100);
		
		//设置订单列表显示
		if(waitPayCount>0&&order.getExpireDistances()>0){
			order.setOrderListStatus(0);//交易中
		}else if(expiredCount>0){
			order.setOrderListStatus(8);//交易关闭
		}else if(waitPayCount>0&&order.getExpireDistances()<=0){
			order.setOrderListStatus(8);
		}else{
			
			// Example: one TRADE_SUCCESS sub-order with expire distance 5 plus one REFUNDING gives
			// list status 1 and extended status 4.
			if(usingCount>0){
				order.setOrderListStatus(1);//信息显示"可使用"
			}else if(order.getExpireDistances()<=0&&hasExpired==1){//过期时间 小于 0 且已过期
				order.setOrderListStatus(7);//信息显示"已过期"
				
			}else if(usedCount>0){
				order.setOrderListStatus(3);//信息显示"已使用"
			}
			
			
			if(refundingCount>0){
				order.setExtendedOrderListStatus(4);//部分退款中
			}else if(refundedCount>0){
				// Example: 3 sub-orders all REFUNDED set list status 6; if only 1 of 3 is
				// refunded, the list status comes from the usage checks and only the extended
				// status becomes 6.
				if(refundedCount==subOrders.size()){//子订单全部退款
					order.setOrderListStatus(6);
				}
				order.setExtendedOrderListStatus(6);//退款成功
			}else{
				order.setExtendedOrderListStatus(100);
			}

		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View root = inflater.inflate(R.layout.list_item_profile_order_list, parent, false);
		return new OrderListViewHolder(root);
	}

	/**
	 * Usable statuses 1 and 2 map to 1, refund-pending 4 and 5 map to 4, and everything else maps
	 * to -1.
	 */
	public int getOrderViewType(int position) {
		GarrorixOrder order = orders.get(position);
		if (order.getOrderListStatus() == 1 || order.getOrderListStatus() == 2) {
			return 1;
		} else if (order.getExtendedOrderListStatus() == 4 || order.getExtendedOrderListStatus() == 5) {
			return 4;
		}
		return -1;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final OrderListViewHolder orderListViewHolder = (OrderListViewHolder) holder;

		// New listeners are attached on every bind and capture the position at bind time.
		orderListViewHolder.itemView.setOnClickListener(new OrderListItemClickListener(this, position));

		orderListViewHolder.itemView.setOnLongClickListener(new OrderListItemLongClickListener(this, position));

		GarrorixOrder order = orders.get(position);
        // A null order or deal returns before any content is written, after the listeners above
        // are set.
        if (order == null) {
            return;
        }

        GarrorixDeal garrorixDeal = order.getGarrorixDeal();
        if (garrorixDeal == null) {
            return;
        }

        //设置Deal图片
        if (garrorixDeal.getDealExtension() != null && !TextUtils.isEmpty(garrorixDeal.getDealExtension().getSingleImg())) {
            picasso.a(garrorixDeal.getDealExtension().getSingleImg())
                    .a(R.drawable.default_image_small)
                    .b(imageWidth, imageHeight)
                    .b()
                    .into(orderListViewHolder.imageView);
        } else {
            orderListViewHolder.imageView.setImageResource(R.drawable.default_image_small);
        }

        if (garrorixDeal.getDealExtension() != null) {
            orderListViewHolder.orderTitleView.setText(garrorixDeal.getDealExtension().getShortName());
        }
        // The deal price is cast to float before formatting, giving 单价：X 元 for a formatted price
        // X.
        orderListViewHolder.orderPriceView.setText("单价：" + DealHelper.formatPrice((float) order.getGarrorixDeal().getPrice()) + " 元");
        orderListViewHolder.orderNumberView.setText("数量：" + order.getTotalNumber());

        // Button, second status and main-status visibility are reset first, because rows are
        // reused; each case then sets only what differs.
        orderListViewHolder.orderStatusButton.setVisibility(View.GONE);
	        orderListViewHolder.orderStatusView2.setText("");
            orderListViewHolder.orderStatusView.setVisibility(View.VISIBLE);
			// List status 6 and 100 fall to default, which hides the main status.
			switch (order.getOrderListStatus()) {
			case 1:
			case 2:
                orderListViewHolder.orderStatusView.setText("可使用");
                orderListViewHolder.orderStatusView.setTextColor(activity.getResources().getColor(R.color.garrorix_green));
				break;
			case 3:
				orderListViewHolder.orderStatusView.setText("已使用");
                orderListViewHolder.orderStatusView.setTextColor(activity.getResources().getColor(R.color.color_orange));
				break;
			case 8://交易关闭
                orderListViewHolder.orderStatusView.setText("交易关闭");
                orderListViewHolder.orderStatusView.setTextColor(activity.getResources().getColor(R.color.color_orange));
				break;
			case 0://等待付款,即交易中
                orderListViewHolder.orderStatusView.setText("等待付款");
                orderListViewHolder.orderStatusView.setTextColor(activity.getResources().getColor(R.color.color_red));
            orderListViewHolder.orderStatusButton.setText("立即支付");
            orderListViewHolder.orderStatusButton.setVisibility(View.VISIBLE);
            // The pay listener gets the order object itself rather than the position.
            orderListViewHolder.orderStatusButton.setOnClickListener(new OrderListPayClickListener(this, order));
				break;
			case 7://已过期
                orderListViewHolder.orderStatusView.setText("已过期");
                orderListViewHolder.orderStatusView.setTextColor(activity.getResources().getColor(R.color.color_orange));
				break;
            default:
                orderListViewHolder.orderStatusView.setVisibility(View.GONE);
                break;
		}
		
		// computeOrderListStatus only produces 4, 6 or 100 here; 5 shows the same label as 4.
		switch (order.getExtendedOrderListStatus()) {
			case 4://部分退款中
			case 5:
                orderListViewHolder.orderStatusView2.setText("等待审核");
				break;
			case 6:
                orderListViewHolder.orderStatusView2.setText("退款成功");
				break;
			default:
				break;
		}
	}

	@Override
	public int getItemCount() {
		return orders.size();
	}

    /**
     * Non-static inner class; its constructor binds all view fields through the injector.
     */
    public class OrderListViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

		TextView orderStatusView;

		TextView orderStatusView2;

		TextView orderTitleView;
		
		TextView orderPriceView;
		
		TextView orderNumberView;

        Button orderStatusButton;

        public OrderListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
