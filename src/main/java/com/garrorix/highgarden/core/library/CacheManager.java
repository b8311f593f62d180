package com.garrorix.highgarden.core.library;

import java.lang.reflect.Type;

/**
 * cache manager
 */
public interface CacheManager {

    /**
     * 保存对象
     *
     * @param key    key
     * @param object obj
     * @param type   type
     */
    void put(String key, Object object, Type type);

    /**
     * Deserialize 对象
     *
     * @param key  key
     * @param type type
     * @param <T>  类型
     * @return 结果
     */
    <T> T get(String key, Type type);

    /**
     * 清空缓存
     */
    void clear();


    /**
     * 是否包含此key
     *
     * @param key key
     * @return 返回结果
     */
    boolean contains(String key);
}
