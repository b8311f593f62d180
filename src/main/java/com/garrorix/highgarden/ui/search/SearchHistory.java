/*
 * Keeps the recent search words as one LinkedList stored under a single cache key, newest first
 * and capped at six entries. addWord rebuilds the whole list and writes it back on every call,
 * getWords reads it, and clearWords drops the key.
 */
package com.garrorix.highgarden.ui.search;

import com.google.gson.reflect.TypeToken;
import com.garrorix.android.cache.Cache;
import com.garrorix.android.cache.CacheProvider;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.data.api.model.HotWord;

import java.lang.reflect.Type;
import java.util.LinkedList;

public class SearchHistory {

    private static final String KEY_HISTORY_WORDS = "search_word_histories";
    private static final int MAX_HISTORY = 6;

    private final Cache<LinkedList<HotWord>> historyCache;

    public SearchHistory(CacheProvider cacheProvider) {
        // The anonymous TypeToken subclass captures the full generic type LinkedList<HotWord>,
        // which erasure would otherwise lose, and hands it to getTypedCache.
        Type type = new TypeToken<LinkedList<HotWord>>() {
        }.getType();
        historyCache = cacheProvider.getDefaultCache().getTypedCache(type);
    }

    public void addWord(HotWord word) {
        LinkedList<HotWord> newList = CollectionUtils.newLinkedList();
        newList.add(word);

        LinkedList<HotWord> oldList = getWords();
        if (!CollectionUtils.isNullOrEmpty(oldList)) {
            // 如果存在的话需要删除
            if (oldList.contains(word)) {
                // remove(Object) drops only the first element equal to word by HotWord.equals, so
                // a repeated word moves to the front instead of appearing twice; e.g. [A,B,C] plus
                // B becomes [B,A,C].
                oldList.remove(word);
            }
            // 把老的数据加入
            newList.addAll(oldList);
        }

        // Trims from the tail, so the oldest words go first: stored [A,B,C,D,E,F] plus new G gives
        // [G,A,B,C,D,E].
        while (newList.size() > MAX_HISTORY) {
            newList.remove(newList.size() - 1);
        }

        historyCache.put(KEY_HISTORY_WORDS, newList);
    }

    public LinkedList<HotWord> getWords() {
        return historyCache.get(KEY_HISTORY_WORDS);
    }

    public void clearWords() {
        historyCache.remove(KEY_HISTORY_WORDS);
    }
}
