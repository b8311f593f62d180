/*
 * Epoxy model that fills a product card from one Item. bind first hides every optional section,
 * then sets the title, image, price and tag line. The type string decides which of the category,
 * feedback and light-spot sections are shown again, and any other type leaves them hidden. The
 * button opens the item's enjoyUrl through linkResolver. The image width is computed once per
 * model instance and reused on later binds.
 */
package com.garrorix.highgarden.ui.newuser.list

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.garrorix.android.common.util.StringUtils
import com.garrorix.android.image.IconBuilder
import com.garrorix.android.util.CollectionUtils
import com.garrorix.highgarden.R
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter
import com.garrorix.highgarden.data.api.model.newuser.Item
import com.garrorix.highgarden.extensions.dpToPx
import com.garrorix.highgarden.ui.widget.TopBulletSpan
import com.garrorix.highgarden.util.DeviceInfo
import com.garrorix.highgarden.util.DistanceFormatter
import com.garrorix.highgarden.util.ProductHelper
import com.garrorix.highgarden.util.ViewAnimUtils

/**
 * All lateinit fields must be set before bind() binds a holder.
 */
abstract class ProductItemModel : EpoxyModelWithHolder<ProductCardViewHolder>() {
    @set:JvmName("context") lateinit var context: Context
    lateinit var imageLoader: IconBuilder
    @set:JvmName("linkResolver") lateinit var linkResolver: EnjoyLinkRouter
    @set:JvmName("deviceUtils") lateinit var deviceUtils: DeviceInfo
    @set:JvmName("item") lateinit var item: Item
    @set:JvmName("type") lateinit var type: String
    /**
     * Cached card image width in pixels; zero means it has not been computed yet.
     */
    private var imageWidth: Int = 0

    public override fun bind(holder: ProductCardViewHolder) {
        // Hiding runs first so that sections shown for an earlier item do not stay visible when a
        // holder is reused.
        bindFlags(holder)
        holder.titleView.text = item.title
        bindImage(holder)
        bindDiscount(holder)
        bindBuyDesc(holder)
        when (type) {
            "LOCAL_SINGLE_LINE_ONE_FEEDBACK" -> {
                bindCategory(holder)
                bindFeedback(holder)
            }
            "EXPRESS_SINGLE_LINE_ONE_FEEDBACK" -> bindFeedback(holder)
            "LOCAL_SINGLE_LINE_ONE" -> bindCategory(holder)
            "EXPRESS_SINGLE_LINE_ONE" -> bindLightSpots(holder)
        }

        holder.buttonView.setOnClickListener {
            context.startActivity(linkResolver.resolveDefault(item.enjoyUrl))
        }
    }

    private fun bindBuyDesc(holder: ProductCardViewHolder) {
        // The two local types show feedbackText as the tag, and all other types show ext.buyDesc;
        // a null or empty value hides the tag view.
        val buyDesc: String? =
                if (type == "LOCAL_SINGLE_LINE_ONE" || type == "LOCAL_SINGLE_LINE_ONE_FEEDBACK") item.feedbackText
                else item.ext.buyDesc

        if (!TextUtils.isEmpty(buyDesc)) {
            holder.tagView.text = buyDesc
            holder.tagView.visibility = View.VISIBLE
        } else {
            holder.tagView.visibility = View.GONE
        }
    }

    private fun bindCategory(holder: ProductCardViewHolder) {
        val builder = StringBuilder()
        // Category and area are joined with " | ". With an empty category and an area of "X", the
        // text is " | X".
        if (!TextUtils.isEmpty(item.category)) {
            builder.append(item.category)
        }
        if (!TextUtils.isEmpty(item.area)) {
            builder.append(" | ").append(item.area)
        }
        holder.areaView.text = builder.toString()
        holder.distanceView.text = DistanceFormatter.formatDistance(item.distance)
        holder.areaView.visibility = View.VISIBLE
        // The distance text is set even when it stays hidden; only a positive distance makes it
        // visible.
        holder.distanceView.visibility = if (item.distance > 0) View.VISIBLE else View.GONE
    }

    private fun bindLightSpots(holder: ProductCardViewHolder) {
        // A null or empty list returns early, so the light-spot container stays hidden after
        // bindFlags.
        if (CollectionUtils.isNullOrEmpty(item.ext.lightSpots)) {
            return
        }

        val lightSpots = item.ext.lightSpots
        // Each light spot becomes one bulleted line.
        val builder = SpannableStringBuilder()
        var start = 0
        for (lightSpot in lightSpots!!) {
            if (!StringUtils.isEmpty(lightSpot)) {
                builder.append(lightSpot).append("\n")
            }
            // Each span runs from the previous end to the current length; an empty entry adds no
            // text and so gets a zero-length span.
            val end = builder.length
            builder.setSpan(TopBulletSpan(context.resources.getDimensionPixelOffset(R.dimen.product_detail_light_spot_bullet_gap),
                    context.resources.getColor(R.color.enjoy_color_4)), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            start = end
        }

        holder.lightSpotView.text = builder
        holder.extContainer.visibility = View.VISIBLE
        holder.lightSpotContainer.visibility = View.VISIBLE
    }

    private fun bindDiscount(holder: ProductCardViewHolder) {
        holder.priceTextView.text = item.ext.discountName
        holder.priceUnitView.text = item.entityName
        // A discountPrice of 0 falls back to item.price as given; any other value is formatted by
        // ProductHelper.formatYuan.
        val price = if (item.ext.discountPrice == 0) item.price else ProductHelper.formatYuan(item.ext.discountPrice)
        holder.priceView.text = price + " 元/"
    }

    private fun bindImage(holder: ProductCardViewHolder) {
        if (imageWidth == 0) {
            val size = deviceUtils.screenSize
            // The width is for two columns separated by three 20dp gaps. For example, on a
            // 1080px-wide screen where 20dp is 60px, the width is (1080 - 180) / 2 = 450px.
            imageWidth = (size.x - context.dpToPx(20) * 3) / 2
        }
        holder.imageView.layoutParams.width = imageWidth
        val requestManager = Glide.with(context)
        // Glide loads the image at the card width with a height of 0.67 of that width, so 450
        // gives 301. The image is center-cropped and shows a placeholder while it loads.
        requestManager.load(item.imageUrl).override(imageWidth, (imageWidth * 0.67).toInt()).placeholder(R.drawable.image_placehold).centerCrop().into(holder.imageView)
    }

    private fun bindFeedback(holder: ProductCardViewHolder) {

        // A null feedback leaves the ext and comment containers hidden by bindFlags. Otherwise the
        // avatar loads at 20dp with the profile drawable as a fallback.
        if (item.ext.feedback != null) {
            val feedback = item.ext.feedback
            holder.avatarView.loadImage(feedback?.avatar(), R.drawable.profile_avartar, context.dpToPx(20))
            holder.nameView.text = feedback?.nickName()
            holder.descView.text = feedback?.text()
            holder.extContainer.visibility = View.VISIBLE
            holder.commentContainer.visibility = if (feedback == null) View.GONE else View.VISIBLE
        }
    }

    private fun bindFlags(holder: ProductCardViewHolder) {
        // Resets the five optional sections, which the type-specific binders then show again.
        ViewAnimUtils.hideAll(holder.extContainer, holder.areaView, holder.distanceView, holder.lightSpotContainer, holder.commentContainer)
    }

}
