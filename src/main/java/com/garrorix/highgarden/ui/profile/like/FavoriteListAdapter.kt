/*
 * Backs the favourites RecyclerView with a growing list of products plus a footer row. The footer
 * is present only while the list is non-empty. Because of that, the change notices in addProducts
 * and removeProduct adjust their counts whenever the list moves between empty and non-empty. Each
 * bound row forwards its long-press to the showDialog function it was given, with the row's live
 * adapter position and product id.
 */
package com.garrorix.highgarden.ui.profile.like

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import com.garrorix.android.util.CollectionUtils
import com.garrorix.highgarden.R
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter
import com.garrorix.highgarden.data.api.model.SimpleProduct
import com.garrorix.highgarden.extensions.inflate
import com.garrorix.highgarden.ui.base.HeaderFooterAdapter
import com.garrorix.highgarden.ui.home.HomeViewHolder

class FavoriteListAdapter(private val resolver: EnjoyLinkRouter, private val showDialog: (((position:Int, productId:Long) -> Unit))) : HeaderFooterAdapter() {

    /**
     * Holds only the content rows, not the footer; getContentCount reports its size.
     */
    private var products: MutableList<SimpleProduct> = ArrayList()

    override fun createItemView(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createFavoriteViewHolder(parent, viewType)
    }

    fun getProduct(position: Int): SimpleProduct {
        return products[position]
    }

    fun addProducts(products: List<SimpleProduct>) {
        if (!CollectionUtils.isNullOrEmpty(products)) {
            val size = this.products.size
            this.products.addAll(products)
            // The first batch also makes the footer appear, so one extra row is reported. For
            // example, adding 10 products to an empty list announces 11 inserted rows starting at
            // 0, while a later batch of 10 after those announces 10 rows starting at 10.
            notifyItemRangeInserted(size, if (size == 0) products.size + 1 else products.size)
        }
    }

    fun createFavoriteViewHolder(parent: ViewGroup, viewType: Int): FavoriteViewHolder {
        val holder = FavoriteViewHolder.create(parent, resolver)
        return holder
    }

    override fun bindItemView(holder: RecyclerView.ViewHolder, position: Int) {
        val favoriteHolder = holder as FavoriteViewHolder
        favoriteHolder.bind(getProduct(position))
        favoriteHolder.clearTrace()
        // The position is read from adapterPosition when the press happens, not from the bound
        // position, so it stays correct after earlier rows have been removed. Returning true
        // consumes the long-press.
        favoriteHolder.itemView.setOnLongClickListener { v ->
            showDialog.invoke(favoriteHolder.adapterPosition, getProduct(favoriteHolder.adapterPosition).productId)
            true
        }
    }

    fun removeProduct(position: Int) {
        products.removeAt(position)
        // Removing the last product also removes the footer, so two rows vanish. A full refresh is
        // used then instead of a single-row removal.
        if (products.size == 0) {
            notifyDataSetChanged()
        } else {
            notifyItemRemoved(position)
        }
    }

    override fun getContentCount(): Int = products.size

    /**
     * With no products there is no footer, so an empty list has zero rows.
     */
    override fun hasFooter(): Boolean = !products.isEmpty()

    override fun createFooterView(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return HomeViewHolder(parent.inflate(id = R.layout.item_main_list_footer))
    }

    override fun bindFooterView(holder: RecyclerView.ViewHolder, position: Int) {

    }

    override fun hasHeader(): Boolean {
        return false
    }

    override fun createHeaderView(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? = null

    override fun bindHeaderView(holder: RecyclerView.ViewHolder, position: Int) {

    }

}
