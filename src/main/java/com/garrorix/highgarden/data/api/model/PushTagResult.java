/*
 * Wraps a push tag list nested under a result key; getTags hides the wrapper and returns a new
 * empty list when result is absent.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PushTagResult {

    @SerializedName(value = "result")
    Tags tags;

    public PushTagResult(Tags tags) {
        this.tags = tags;
    }

    public List<String> getTags(){
        if (tags == null) {
            return new ArrayList<>();
        } else {
            // When result is present but has no tags key, this returns null rather than an empty
            // list.
            return tags.getTags();
        }
    }

    static class Tags {
        @SerializedName(value = "tags")
        List<String> tagList;

        public List<String> getTags(){
            return tagList;
        }

        public void setTags(List<String> tags){
            this.tagList = tags;
        }
    }
}
