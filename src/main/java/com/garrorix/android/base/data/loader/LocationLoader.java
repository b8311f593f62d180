/*
 * Looks up an optional text value by a long key.
 */
package com.garrorix.android.base.data.loader;

import com.garrorix.android.common.util.Optional;

/**
 * Loads the text stored for a numeric key, when there is one.
 */
public interface LocationLoader {

    Optional<String> load(long key);
}
