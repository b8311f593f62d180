/*
 * Lists the consume codes of one pass in a RecyclerView, with an optional header showing the
 * restaurant image, name and product spec. The adapter owns a per-index visibility map that every
 * item holder reads and toggles, so whether a code is shown or masked lives in the adapter rather
 * than in the recycled holder. The header appears only when the pass has a non-empty restaurant
 * image, and item positions shift by one when it does. Footers are never used.
 */
package com.garrorix.highgarden.ui.order.enjoypass;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;

import com.garrorix.android.common.image.loader.palette.BitmapResult;
import com.garrorix.android.common.image.loader.palette.ImageKeyFactory;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.di.ApplicationComponent;
import com.garrorix.highgarden.data.api.model.UserPassCode;
import com.garrorix.highgarden.ui.base.BaseViewHolder;
import com.garrorix.highgarden.ui.base.HeaderFooterAdapter;
import com.garrorix.highgarden.ui.widget.PlaceholderFactory;
import com.garrorix.highgarden.util.AppUtils;
import com.garrorix.highgarden.util.PaletteUtils;

import java.util.List;

public class UserPassCodeAdapter extends HeaderFooterAdapter {
    private final UserPassCode passCode;
    private final LayoutInflater inflater;
    /**
     * Keyed by 0-based code index, header excluded. True means the code text is shown and false
     * means it is masked.
     */
    private SparseBooleanArray codeVisibility = new SparseBooleanArray();

    public UserPassCodeAdapter(UserPassCode passCode, LayoutInflater inflater) {
        this.passCode = passCode;
        this.inflater = inflater;
        // Every code starts visible. An index missing from the map would read as false, that is,
        // masked.
        List<String> identifyCodes = passCode.product().identifyingCodeList();
        for (int i = 0; i < identifyCodes.size(); i++) {
            codeVisibility.put(i, true);
        }
    }

    @Override
    public boolean hasHeader() {
        // bindItemView re-evaluates this to offset positions, so header presence and item indices
        // stay in step.
        return passCode != null && !StringUtils.isEmpty(passCode.restaurantImage());
    }

    @Override
    public RecyclerView.ViewHolder createHeaderView(ViewGroup parent, int viewType) {
        return new HeaderViewHolder(inflater.inflate(R.layout.layout_user_pass_code_header_view, parent, false));
    }

    @Override
    public void bindHeaderView(RecyclerView.ViewHolder holder, int position) {
        HeaderViewHolder headerViewHolder = ((HeaderViewHolder) holder);
        headerViewHolder.bindPass(passCode);
    }

    @Override
    public boolean hasFooter() {
        // The footer is always off; createFooterView returns null and bindFooterView does nothing.
        return false;
    }

    @Override
    public RecyclerView.ViewHolder createFooterView(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void bindFooterView(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public RecyclerView.ViewHolder createItemView(ViewGroup parent, int viewType) {
        return new BasicViewHolder(inflater.inflate(R.layout.item_user_pass_code_view, parent, false));
    }

    @Override
    public void bindItemView(RecyclerView.ViewHolder holder, int position) {
        BasicViewHolder basicViewHolder = (BasicViewHolder) holder;
        List<String> identifyCodes = passCode.product().identifyingCodeList();
        // The adapter position counts the header row. With a header, position 1 maps to code index
        // 0; without one, position 0 does.
        int index = position - (hasHeader() ? 1 : 0);
        String code = identifyCodes.get(index);
        // The shared map is passed in, so the click handler flips the adapter's state for this
        // index and not a copy.
        basicViewHolder.bindCode(codeVisibility, code, index);
    }

    @Override
    public int getContentCount() {
        // Counts codes only, without the header row.
        return passCode.product().identifyingCodeList().size();
    }

    /**
     * Holder for one code row: a sequence label, an eye icon that toggles masking, and the code
     * text.
     */
    public static class BasicViewHolder extends BaseViewHolder {
        @BindView(R.id.text_code_sequence_view)
        TextView textCodeSequenceView;

        @BindView(R.id.image_show_code_indicator_view)
        ImageView imageShowCodeIndicatorView;

        @BindView(R.id.text_consume_code_view)
        TextView textConsumeCodeView;

        @BindDrawable(R.drawable.ic_user_code_eye_open)
        Drawable copyDrawable;

        @BindDrawable(R.drawable.ic_user_code_eye_close)
        Drawable closeDrawable;

        BasicViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void release() {

        }

        public void bindCode(final SparseBooleanArray visibility, final String code, final int position) {
            // Labels are 1-based, so index 0 shows "1.".
            textCodeSequenceView.setText((position + 1) + ".");
            updateCodeView(visibility, code, position);

            // A new listener replaces the one from any previous bind, so a recycled holder toggles
            // only its current index and code.
            imageShowCodeIndicatorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the stored flag, then redraws. The flag stays in the adapter's map
                    // when the row is rebound later.
                    visibility.put(position, !visibility.get(position));
                    updateCodeView(visibility, code, position);
                }
            });
        }

        private void updateCodeView(SparseBooleanArray visibility, String code, int position) {
            // Shown codes use the open-eye icon and '-' separators. Masked codes use the
            // closed-eye icon and spaces; for example, "AB12-9" becomes "****-*" before grouping.
            if (visibility.get(position)) {
                imageShowCodeIndicatorView.setImageDrawable(copyDrawable);
                textConsumeCodeView.setText(AppUtils.groupWithSeparator(code, "-"));
            } else {
                imageShowCodeIndicatorView.setImageDrawable(closeDrawable);
                // every word character of the code is shown as '*'
                String masked = code.replaceAll("\\w", "\\*");
                textConsumeCodeView.setText(AppUtils.groupWithSeparator(masked, " "));
            }
        }
    }

    /**
     * Header holder that loads the restaurant image and tints a shadow overlay with a palette
     * taken from that image.
     */
    public static class HeaderViewHolder extends BaseViewHolder {
        @BindView(R.id.image_header_bg)
        ImageView imageHeaderBg;

        @BindView(R.id.image_header_shadow)
        ImageView imageHeaderShadow;

        @BindView(R.id.text_product_name)
        TextView textProductName;

        @BindView(R.id.text_rest_name)
        TextView textRestName;

        /**
         * Built once per holder and reused on each bindPass. It loads from a string source as a
         * bitmap and transcodes it into a BitmapResult that carries the bitmap and its palette.
         */
        private final com.bumptech.glide.BitmapRequestBuilder<String, BitmapResult> imageRequest;

        public HeaderViewHolder(View itemView) {
            super(itemView);

            imageRequest = com.bumptech.glide.Glide.with(itemView.getContext())
                    .fromString()
                    .asBitmap()
                    .transcode(ImageKeyFactory.create(itemView.getContext()), BitmapResult.class);
        }

        @Override
        public void release() {
            // Unlike the code row, this holder's release asks the application component to inject
            // into it.
            getComponent(ApplicationComponent.class).inject(this);
        }

        public void bindPass(UserPassCode passCode) {
            // The custom target sets the bitmap and the shadow together, so the shadow matches the
            // loaded image. The placeholder shows until then.
            imageRequest.load(passCode.restaurantImage())
                    .placeholder(PlaceholderFactory.createPlaceholder(itemView.getContext()))
                    .fitCenter()
                    .into(new com.bumptech.glide.request.target.ImageViewTarget<BitmapResult>(imageHeaderBg) {
                        @Override
                        protected void setResource(BitmapResult bitmapResult) {
                            view.setImageBitmap(bitmapResult.bitmap);

                            Drawable paletteDrawable = PaletteUtils.createPaletteDrawable(bitmapResult.palette, 0);
                            imageHeaderShadow.setImageDrawable(paletteDrawable);
                        }
                    });

            // The text fields are set at once, independent of the asynchronous image load.
            textRestName.setText(passCode.restaurantName());
            textProductName.setText(passCode.product().spec());
        }
    }
}
