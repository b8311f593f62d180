/*
 * Holds typed references to the views of one product card in an Epoxy list. Each property is
 * resolved through bindViewById from its layout id, and bindView only forwards the item view to
 * the base holder. Code that fills in the card reads these properties rather than looking views up
 * itself.
 */
package com.garrorix.highgarden.ui.newuser.list

import android.view.View
import android.widget.TextView
import com.garrorix.highgarden.R
import com.garrorix.highgarden.ui.base.EpoxyViewHolder
import com.garrorix.highgarden.ui.base.bindViewById
import com.garrorix.highgarden.ui.widget.AspectRatioImageView
import com.garrorix.highgarden.ui.widget.AvatarView

class ProductCardViewHolder : EpoxyViewHolder() {

  val imageView: AspectRatioImageView by bindViewById(R.id.image_view)
  val titleView: TextView by bindViewById(R.id.title_view)
  val tagView: TextView by bindViewById(R.id.tag_view)
  val areaView: TextView by bindViewById(R.id.area_view)
  val distanceView: TextView by bindViewById(R.id.distance_view)
  val priceView: TextView by bindViewById(R.id.price_view)
  /**
   * Despite its name, this field is bound to R.id.discount_view, not to a price id.
   */
  val priceTextView: TextView by bindViewById(R.id.discount_view)
  val priceUnitView: TextView by bindViewById(R.id.price_unit_view)
  val buttonView: TextView by bindViewById(R.id.buy_button)
  /**
   * These are kept as plain View because only their container role, such as visibility, is needed.
   */
  val extContainer: View by bindViewById(R.id.ext_view)
  val commentContainer: View by bindViewById(R.id.comment_container)
  val nameView: TextView by bindViewById(R.id.name_view)
  val descView: TextView by bindViewById(R.id.desc_view)
  val avatarView: AvatarView by bindViewById(R.id.avatar_view)
  val lightSpotContainer: View by bindViewById(R.id.light_spot_container)
  val lightSpotView: TextView by bindViewById(R.id.light_spot_view)

  /**
   * Adds nothing beyond the base implementation. It is overridden only to keep the call to super
   * explicit.
   */
  override fun bindView(view: View) {
      super.bindView(view)
    // Views are bound lazily through the delegates above.
  }
}
