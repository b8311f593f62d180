/*
 * Builds the Gson adapter factory that turns each JSON object with a style field into the matching
 * LocalManStyleModel subtype, using these constants as labels.
 */
package com.garrorix.highgarden.data.api.model.magazine

import com.google.gson.TypeAdapterFactory
import com.garrorix.highgarden.data.json.RuntimeTypeAdapterFactory

object LocalMan {

    private val BANNER = "banner"
    private val HOT_NEWS = "hot_news"
    private val ARTICLE = "article"
    private val TOPIC = "hot_news_topic"
    private val RANK = "rank"
    private val ENTRY = "entry"

    /**
     * JvmStatic lets Java code call LocalMan.createTypeAdapterFactory() directly, without going
     * through INSTANCE.
     */
    @JvmStatic
    fun createTypeAdapterFactory() : TypeAdapterFactory {
        // Reads each object's style key and picks the class registered for that label, so style
        // article yields ArticleTab; each label must stay distinct.
        return RuntimeTypeAdapterFactory.of(LocalManStyleModel::class.java, "style")
                .setOptions(RuntimeTypeAdapterFactory.Options(true))
                .registerSubtype(LocalManBanner::class.java, BANNER)
                .registerSubtype(HotNews::class.java, HOT_NEWS)
                .registerSubtype(ArticleTab::class.java, ARTICLE)
                .registerSubtype(Topic::class.java, TOPIC)
                .registerSubtype(Rank::class.java, RANK)
                .registerSubtype(Entry::class.java, ENTRY)
    }
}
