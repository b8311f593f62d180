/*
 * Bus message asking for a search, carrying a keyword string, the chosen HotWord and a tracked
 * flag. The two-argument constructor sets tracked to true; the click listeners in the hot-word
 * package pass a source label such as HOTWORD_BUTTON as the keyword.
 */
package com.garrorix.highgarden.ui.search;

import com.garrorix.highgarden.data.api.model.HotWord;

public class SearchWordEvent {

    private String keyword;
    private HotWord hotWord;
    private boolean tracked;

    public SearchWordEvent(String keyword, HotWord hotWord, boolean tracked) {
        this.keyword = keyword;
        this.hotWord = hotWord;
        this.tracked = tracked;
    }

    public SearchWordEvent(String keyword, HotWord hotWord) {
        this(keyword, hotWord, true);
    }

    public String getKeyword() {
        return keyword;
    }

    public HotWord getHotWord() {
        return hotWord;
    }

    public boolean isTracked() {
        return tracked;
    }
}
