/*
 * Renders a home-feed row made of an optional heading and a horizontally scrolling strip of image
 * cards, and opens a card's link when it is tapped. The delegate claims items whose identifier is
 * rule_group_multiple_side_slip_column and builds one outer holder per row. On bind it hands the
 * model's tabs to that holder's inner Adapter. The spacing values, spacing decoration and image
 * loader are created once in the constructor and shared by every holder and inner adapter. Each
 * card is sized to fit two per screen width, and its mask is tinted from the loaded image's
 * palette.
 */
package com.garrorix.highgarden.ui.home_v3.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.support.v7.graphics.Palette;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.core.util.StringUtils;
import com.garrorix.android.ui.adapter.AdapterDelegate;
import com.garrorix.android.ui.adapter.AdapterItem;
import com.garrorix.android.ui.image.glide.palette.PaletteBitmap;
import com.garrorix.android.ui.image.glide.palette.PaletteBitmapTranscoder;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.AnalyticsParam;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkParams;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.lib.api.model.home_v3.RuleGroupMultipleSideSlipColumnStyledModel;
import com.garrorix.highgarden.ui.widget.AspectRatioImageView;
import com.garrorix.highgarden.ui.widget.ImageCropTransform;
import com.garrorix.highgarden.ui.widget.ItemSpaceDecoration;
import com.garrorix.highgarden.util.AppComponent;
import com.garrorix.highgarden.util.DimenUtil;

import java.util.List;

public class RuleGroupMultipleSideSlipColumnAdapterDelegate extends AdapterDelegate<RuleGroupMultipleSideSlipColumnStyledModel, RuleGroupMultipleSideSlipColumnAdapterDelegate.RuleGroupMultipleSideSlipColumnViewHolder> {

	private final Context context;
	private final EnjoyLinkRouter linkRouter;
	private final AppComponent screenInfo;
	private final com.a.a.a_2<String, PaletteBitmap> imageLoader;
	/**
	 * These are pixel values from DimenUtil.dpToPx for 20F and 10F. They are copied into
	 * spacingDecoration and into each inner Adapter, so changing them after construction would not
	 * reach those existing objects.
	 */
	private int edgeSpacing;
	private int itemSpacing;
	private final ColumnSpacingDecoration spacingDecoration;

	public RuleGroupMultipleSideSlipColumnAdapterDelegate(Context context, EnjoyLinkRouter linkRouter, AppComponent screenInfo) {
		this.context = context;
		this.linkRouter = linkRouter;
		this.screenInfo = screenInfo;
		this.edgeSpacing = (int) DimenUtil.dpToPx(context.getResources(), 20F);
		this.itemSpacing = (int) DimenUtil.dpToPx(context.getResources(), 10F);
		this.spacingDecoration = new ColumnSpacingDecoration(edgeSpacing, itemSpacing);
		// The loader is built once and passed to every inner Adapter, so all cards share the same
		// PaletteBitmapTranscoder and ImageCropTransform setup.
		this.imageLoader = com.bumptech.glide.Glide.with(context).g().h()
			.a(PaletteBitmapTranscoder.create(com.bumptech.glide.Glide.a(context).b()), PaletteBitmap.class)
			.b()
			.a(ImageCropTransform.create(context));
	}

	@Override
	public boolean isForViewType(AdapterItem item) {
		return TextUtils.equals("rule_group_multiple_side_slip_column", item.identifier());
	}

	@Override
	public int getViewType() {
		return R.layout.layout_rule_group_multiple_side_slip_column;
	}

	@Override
	public RuleGroupMultipleSideSlipColumnViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
		View view = inflater.inflate(R.layout.layout_rule_group_multiple_side_slip_column, parent, false);
		return new RuleGroupMultipleSideSlipColumnViewHolder(view, this);
	}

	@Override
	public void bindViewHolder(RuleGroupMultipleSideSlipColumnViewHolder holder, RuleGroupMultipleSideSlipColumnStyledModel model, int position) {
		// With no group section both heading views are hidden; otherwise each one is shown only
		// when its text is non-empty.
		if (model.getGroupSection() != null) {
			if (!StringUtils.isEmpty((CharSequence) model.getGroupSection().title())) {
				holder.title.setVisibility(View.VISIBLE);
				holder.title.setText(model.getGroupSection().title());
			} else {
				holder.title.setVisibility(View.GONE);
				// The text is cleared when the view is hidden, so a recycled holder does not keep
				// an earlier row's heading.
				holder.title.setText("");
			}

			if (!StringUtils.isEmpty((CharSequence) model.getGroupSection().desc())) {
				holder.description.setVisibility(View.VISIBLE);
				holder.description.setText(model.getGroupSection().desc());
			} else {
				holder.description.setVisibility(View.GONE);
				holder.description.setText("");
			}
		} else {
			holder.title.setVisibility(View.GONE);
			holder.description.setVisibility(View.GONE);
		}
		// Tabs are rebound on every bind, and the outer row position and styleId are passed along;
		// on click they become the pos and card_id analytics values.
		holder.bindTabs(model.data().tabs(), position, model.styleId());
	}

	static class RuleGroupMultipleSideSlipColumnViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.text_title)
		TextView title;
		@BindView(R.id.text_description)
		TextView description;
		@BindView(R.id.recycler_view)
		RecyclerView recyclerView;
		private final Adapter innerAdapter;

		public RuleGroupMultipleSideSlipColumnViewHolder(View itemView, RuleGroupMultipleSideSlipColumnAdapterDelegate delegate) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			// This must run after ButterKnife.bind, because recyclerView is null until the binding
			// assigns it.
			recyclerView.setLayoutManager(new LinearLayoutManager(delegate.context, LinearLayoutManager.HORIZONTAL, false));
			recyclerView.setNestedScrollingEnabled(false);
			recyclerView.a(delegate.spacingDecoration);
			recyclerView.setHasFixedSize(true);

			this.innerAdapter = new Adapter(
				delegate.context,
				delegate.linkRouter,
				delegate.screenInfo,
				delegate.imageLoader,
				delegate.edgeSpacing,
				delegate.itemSpacing
			);

			recyclerView.setAdapter(this.innerAdapter);
		}

		void bindTabs(List<RuleGroupMultipleSideSlipColumnStyledModel.RuleGroupMultipleSideSlipColumnTab> tabs, int position, int cardId) {
			innerAdapter.setTabs(tabs, position, cardId);
		}
	}

	/**
	 * Inner adapter with one card per tab. position and cardId hold the outer row's values from
	 * the latest setTabs call, and they are read when a card is clicked, not when it is bound.
	 */
	static class Adapter extends BaseListAdapter<RuleGroupMultipleSideSlipColumnStyledModel.RuleGroupMultipleSideSlipColumnTab, Adapter.ViewHolder> {
		private final Context context;
		private final EnjoyLinkRouter linkRouter;
		private final AppComponent screenInfo;
		private final com.a.a.a_2<String, PaletteBitmap> imageLoader;
		private final int edgeSpacing;
		private final int itemSpacing;
		private int position;
		private int cardId;

		public Adapter(Context context, EnjoyLinkRouter linkRouter, AppComponent screenInfo, com.a.a.a_2<String, PaletteBitmap> imageLoader, int edgeSpacing, int itemSpacing) {
			this.context = context;
			this.linkRouter = linkRouter;
			this.screenInfo = screenInfo;
			this.imageLoader = imageLoader;
			this.edgeSpacing = edgeSpacing;
			this.itemSpacing = itemSpacing;
		}

		public void setTabs(List<RuleGroupMultipleSideSlipColumnStyledModel.RuleGroupMultipleSideSlipColumnTab> tabs, int position, int cardId) {
			this.position = position;
			this.cardId = cardId;
			super.setItems(tabs);
		}

		@Override
		public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			View view = LayoutInflater.from(context).inflate(R.layout.item_rule_group_multiple_side_slip_column, parent, false);
			return new ViewHolder(view, this);
		}

		@Override
		public void onBindViewHolder(ViewHolder holder, int position) {
			final RuleGroupMultipleSideSlipColumnStyledModel.RuleGroupMultipleSideSlipColumnTab tab = items.get(position);

			// The lambda captures this bind's tab and inner position, so h_pos is the index the
			// card had when it was last bound.
			holder.itemView.setOnClickListener(v -> openTab(tab, position, v));
			if (!StringUtils.isEmpty((CharSequence) tab.title())) {
				holder.title.setVisibility(View.VISIBLE);
				holder.title.setText(tab.title());
			} else {
				holder.title.setVisibility(View.GONE);
				holder.title.setText("");
			}
			if (!StringUtils.isEmpty((CharSequence) tab.desc())) {
				holder.description.setVisibility(View.VISIBLE);
				holder.description.setText(tab.desc());
			} else {
				holder.description.setVisibility(View.GONE);
				holder.description.setText("");
			}
			// The request uses the tab's imageUrl and the holder's card size, with the float
			// height truncated to int; the anonymous subclass below handles the result.
			imageLoader.a(tab.imageUrl()).a(holder.itemWidth,
				(int) holder.itemHeight).a(new com.a.a.h.b.e_2<PaletteBitmap>(holder.imageView) {
				@Override
				protected void a(PaletteBitmap resource) {
					holder.imageView.setImageBitmap(resource.bitmap);
					Palette.Swatch swatch = resource.palette.a();
					// Tint the mask with the image's swatch colour, falling back to translucent black
					int color = context.getResources().getColor(R.color.black80);
					// The swatch's red, green and blue are kept but alpha is forced to 204 of 255;
					// for example, a swatch of rgb(40, 90, 160) becomes argb(204, 40, 90, 160).
					if (swatch != null) {
						int t = swatch.a();
						color = Color.argb(204, Color.red(t), Color.green(t), Color.blue(t));
					}
					holder.maskView.setBackgroundColor(color);
				}
			});
		}

		/**
		 * Both indices are sent 1-based. Here position is the field set by setTabs, which is the
		 * outer row index, while the inner index arrives as tabPosition; for the third row's
		 * second card, pos is 3 and h_pos is 2.
		 */
		void openTab(final RuleGroupMultipleSideSlipColumnStyledModel.RuleGroupMultipleSideSlipColumnTab tab, final int tabPosition, View view) {
			view.getContext().startActivity(linkRouter.createIntent(tab.enjoyUrl(), EnjoyLinkParams.builder()
				.addProperty(AnalyticsParam.key("pos").value(position + 1))
				.addProperty(AnalyticsParam.key("h_pos").value(tabPosition + 1))
				.addProperty(AnalyticsParam.key("card_id").value(cardId))
				.addProperty(AnalyticsParam.key("style").value("rule_group_multiple_side_slip_column"))
				.addProperty(AnalyticsParam.key("enjoy_url").value(tab.enjoyUrl()))
				.build())
			);
		}

		@Override
		public int getItemCount() {
			return items.size();
		}

		/**
		 * Each card gets fixed layout params computed from the screen width, so its size does not
		 * depend on the image or the text.
		 */
		static class ViewHolder extends RecyclerView.ViewHolder {
			@BindView(R.id.text_title)
			TextView title;
			@BindView(R.id.text_description)
			TextView description;
			@BindView(R.id.image)
			AspectRatioImageView imageView;
			@BindView(R.id.view_mask)
			ImageView maskView;
			@BindView(R.id.container_content)
			View contentContainer;

			private final float itemHeight;
			private final int itemWidth;

			public ViewHolder(View itemView, Adapter parent) {
				super(itemView);
				ButterKnife.bind(this, itemView);
				// Two columns fit the screen width between the edge spacings
				itemWidth = (parent.screenInfo.getScreenSize().x - parent.edgeSpacing * 2 - parent.itemSpacing) / 2;
				// For example, a 1080 px screen with edgeSpacing 60 and itemSpacing 30 gives (1080
				// - 120 - 30) / 2 = 465 wide. The height is 465 * 9 / 16 = 261.5625, which becomes
				// 261 when cast to int.
				itemHeight = itemWidth * 9.0F / 16;
				itemView.setLayoutParams(new RecyclerView.LayoutParams(itemWidth, (int) itemHeight));
			}
		}
	}

	/**
	 * Sets only the left and right offsets, so the strip starts and ends with edgeSpacing and
	 * cards are separated by itemSpacing.
	 */
	static class ColumnSpacingDecoration extends ItemSpaceDecoration {
		private final int itemSpacing;
		private final int edgeSpacing;

		public ColumnSpacingDecoration(int edgeSpacing, int itemSpacing) {
			super(itemSpacing);
			this.itemSpacing = itemSpacing;
			this.edgeSpacing = edgeSpacing;
		}

		@Override
		public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
			int position = parent.f(view);

			// With three cards, the left offsets are edge, item, item, and only the last card gets
			// edge on its right. A lone card takes this first branch, so it gets no right edge
			// gap.
			if (position == 0) {
				outRect.left = edgeSpacing;
			} else {
				if (position == parent.getAdapter().getItemCount() - 1) {
					outRect.right = edgeSpacing;
					outRect.left = itemSpacing;
				} else {
					outRect.left = itemSpacing;
				}
			}
		}
	}
}
