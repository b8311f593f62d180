/*
 * Copies the optional "tag" string from the launching intent's extras into the activity's topicTag
 * field.
 */
package com.garrorix.highgarden.ui.content.topic;

import android.os.Bundle;

import com.garrorix.android.enjoylink.RouteException;
import com.garrorix.android.enjoylink.types.Binder;

public final class TopicListActivityQueryBinder implements Binder<TopicListActivity> {
    @Override
    public void bind(TopicListActivity target) throws RouteException {
        // Non-strict lookup: with no extras or no "tag" key, topicTag keeps its current value and
        // no RouteException is thrown; a present key whose value is null still overwrites it with
        // null.
        Bundle extras = getExtras(target, false);

        if (extras != null) {
            if (extras.containsKey("tag")) {
                target.topicTag = extras.getString("tag");
            }
        }
    }

    private Bundle getExtras(TopicListActivity context, boolean strict) throws RouteException {
        Bundle extras = context.getIntent().getExtras();
        if (strict && extras == null) {
            throw new RouteException("Bundle is missing in " + context.getClass().getSimpleName());
        }
        return extras;
    }
}
