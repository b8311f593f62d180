/*
 * Carries one topic item that Gson parses from JSON and that can also travel through a Parcel.
 * writeToParcel and the Parcel constructor must handle the five fields in the same order (act,
 * desc, enjoyUrl, avatars, title), or values shift into the wrong fields. Android rebuilds items
 * from a Parcel through CREATOR.
 */
package com.garrorix.highgarden.data.api.model.magazine

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TopicItem(
    @SerializedName("act")
    val act: String?,
    val desc: String,
    @SerializedName("enjoy_url")
    val enjoyUrl: String,
    val avatars: List<String>,
    val title: String
) : Parcelable {

    /**
     * Only act may come back null here; the !! on every other read throws if a null was written
     * for that field.
     */
    constructor(source: Parcel) : this(
        act = source.readString(),
        desc = source.readString()!!,
        enjoyUrl = source.readString()!!,
        avatars = source.createStringArrayList()!!,
        title = source.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(act)
            writeString(desc)
            writeString(enjoyUrl)
            writeStringList(avatars)
            writeString(title)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TopicItem> = object : Parcelable.Creator<TopicItem> {
            override fun createFromParcel(source: Parcel): TopicItem {
                return TopicItem(source)
            }

            override fun newArray(size: Int): Array<TopicItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
