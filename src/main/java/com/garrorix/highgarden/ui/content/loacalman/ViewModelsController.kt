/*
 * Turns the list of local-man models into Epoxy models for the fragment's RecyclerView. The
 * fragment sets hotNewsHeader and then calls setData, which makes Epoxy run buildModels. That pass
 * maps each data model by its type to a matching view model, inserts the hot-news title at the
 * header's index and always ends with a footer. View models that load images share one Glide
 * string request built once in init.
 */
package com.garrorix.highgarden.ui.content.loacalman

import android.content.Context
import com.airbnb.epoxy.TypedEpoxyController
import com.garrorix.android.image.IconBuilder
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter
import com.garrorix.highgarden.data.api.model.magazine.ArticleTab
import com.garrorix.highgarden.data.api.model.magazine.Entry
import com.garrorix.highgarden.data.api.model.magazine.LocalManBanner
import com.garrorix.highgarden.data.api.model.magazine.LocalManStyleModel
import com.garrorix.highgarden.data.api.model.magazine.Rank
import com.garrorix.highgarden.data.api.model.magazine.Topic
import com.garrorix.highgarden.ui.content.loacalman.vm.ArticleViewModel
import com.garrorix.highgarden.ui.content.loacalman.vm.BannerViewModel
import com.garrorix.highgarden.ui.content.loacalman.vm.EntryViewModel
import com.garrorix.highgarden.ui.content.loacalman.vm.FooterViewModel
import com.garrorix.highgarden.ui.content.loacalman.vm.HotNewsTitleViewModel
import com.garrorix.highgarden.ui.content.loacalman.vm.RankViewModel
import com.garrorix.highgarden.ui.content.loacalman.vm.TopicViewModel
import com.garrorix.highgarden.util.DeviceInfo

internal class ViewModelsController(
    private val context: Context,
    private val deviceUtils: DeviceInfo,
    private val linkResolver: EnjoyLinkRouter,
    private val drawableLoader: IconBuilder) : TypedEpoxyController<List<LocalManStyleModel>>() {

  /**
   * One request builder for the banner, rank, article and entry models, tied to the context passed
   * to Glide.with.
   */
  private val requestBuilder: com.bumptech.glide.DrawableTypeRequest<String>

  /**
   * Read during buildModels, so it must be set before setData to apply to that build.
   */
  var hotNewsHeader: HotNewsHeader? = null

  init {
    requestBuilder = com.bumptech.glide.Glide.with(context)
        .fromString()
  }

  override
  fun buildModels(data: List<LocalManStyleModel>) {

    for (i in data.indices) {
      val localManStyleModel = data[i]

      // the hot news title goes in front of the model at the header's position
      val header = hotNewsHeader
      // With header.position 3, the title is added just before data[3]'s row. The default -1 never
      // matches an index.
      if (header != null && i == header.position) {
        HotNewsTitleViewModel()
            .id(-1L)
            .setTitle(hotNewsHeader?.title)
            .addTo(this)
      }

      // Models of any other type add no row.
      if (localManStyleModel is LocalManBanner) {
        BannerViewModel()
            .id(localManStyleModel.id)
            .bannerTabs(localManStyleModel.data.tabs)
            .requestBuilder(requestBuilder)
            .linkResolver(linkResolver)
            .addTo(this)
      } else if (localManStyleModel is Rank) {
        RankViewModel()
            .id(localManStyleModel.id)
            .setRequestBuilder(requestBuilder)
            .setRank(localManStyleModel)
            .setLinkResolver(linkResolver)
            .addTo(this)
      } else if (localManStyleModel is Topic) {
        TopicViewModel()
            .id(localManStyleModel.id)
            .setTopic(localManStyleModel)
            .setLinkResolver(linkResolver)
            .setDrawableLoader(drawableLoader)
            .addTo(this)
      } else if (localManStyleModel is ArticleTab) {
        ArticleViewModel()
            .id(localManStyleModel.id)
            .articleTab(localManStyleModel)
            .requestBuilder(requestBuilder)
            .linkResolver(linkResolver)
            .addTo(this)
      } else if (localManStyleModel is Entry) {
        EntryViewModel()
            .id(localManStyleModel.id)
            .tabs(localManStyleModel.data.tabs)
            .context(context)
            .requestBuilder(requestBuilder)
            .linkResolver(linkResolver)
            .addTo(this)
      }
    }
    // The footer, with fixed id -2, is added after every build, so even an empty list yields one
    // row.
    FooterViewModel()
        .id(-2L)
        .addTo(this)
  }


}
