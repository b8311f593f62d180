/*
 * Immutable AutoValue model of a search hot word. It is parsed by the generated Gson adapter or
 * built through Builder, and builder(SearchSuggestion) seeds a builder from a search suggestion.
 * equals and hashCode are written by hand, so AutoValue does not generate its own. Both leave out
 * traceMeta, so two hot words that differ only in trace metadata compare equal and hash alike.
 */
package com.garrorix.highgarden.data.api.model;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.search.SearchSuggestion;

@AutoValue
public abstract class HotWord {

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder word(String word);

        public abstract Builder type(String type);

        public abstract Builder enjoyUrl(String enjoyUrl);

        public abstract Builder iconUrl(String iconUrl);

        public abstract Builder highlight(Boolean highlight);


        /**
         * Optional. Left null unless set, because neither factory method fills it.
         */
        public abstract Builder traceMeta(String traceMeta);

        public abstract HotWord build();
    }


    public static TypeAdapter<HotWord> typeAdapter(Gson gson) {
        return new AutoValue_HotWord.GsonTypeAdapter(gson);
    }

    public static HotWord.Builder builder(SearchSuggestion searchSuggestion) {
        return new $AutoValue_HotWord.Builder()
                .word(searchSuggestion.word())
                .enjoyUrl(searchSuggestion.enjoyUrl())
                .highlight(searchSuggestion.highlight())
                .iconUrl(searchSuggestion.iconUrl())
                .type(searchSuggestion.type());

    }

    public static HotWord.Builder builder() {
        return new $AutoValue_HotWord.Builder();
    }

    @SerializedName(value = "word")
    public abstract String word();

    @SerializedName(value = "type")
    public abstract String type();

    @SerializedName(value = "enjoy_url")
    public abstract String enjoyUrl();

    @SerializedName(value = "icon_url")
    public abstract String iconUrl();

    @Nullable
    @SerializedName(value = "highlight")
    public abstract Boolean highlight();

    @Nullable
    @SerializedName(value = "trace_meta")
    public abstract String traceMeta();

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof HotWord) {
            HotWord that = (HotWord) obj;
            // word is compared without a null check because AutoValue guarantees it is non-null.
            // The other four properties are compared null-safely, and traceMeta is deliberately
            // skipped.
            return (this.word().equals(that.word()))
                    && (this.type() == null ? that.type() == null : this.type().equals(that.type()))
                    && (this.enjoyUrl() == null ? that.enjoyUrl() == null : this.enjoyUrl().equals(that.enjoyUrl()))
                    && (this.iconUrl() == null ? that.iconUrl() == null : this.iconUrl().equals(that.iconUrl()))
                    && (this.highlight() == null ? that.highlight() == null : this.highlight().equals(that.highlight()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the multiply-by-1000003-then-XOR scheme over the same five properties in the same
        // order as equals, with 0 for a null value. A property added to equals must also be added
        // here, or equal objects could hash differently.
        int h = 1;
        h *= 1000003;
        h ^= this.word().hashCode();
        h *= 1000003;
        h ^= (type() == null) ? 0 : this.type().hashCode();
        h *= 1000003;
        h ^= (enjoyUrl() == null) ? 0 : this.enjoyUrl().hashCode();
        h *= 1000003;
        h ^= (iconUrl() == null) ? 0 : this.iconUrl().hashCode();
        h *= 1000003;
        h ^= (highlight() == null) ? 0 : this.highlight().hashCode();
        return h;
    }
}
