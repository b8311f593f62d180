/*
 * Lets analytics helpers such as the event uploader reach the service's context, event store,
 * network services, scheduler and serializer through one interface instead of the service class.
 */
package com.garrorix.highgarden.core.analytics;

import android.content.Context;

import com.garrorix.highgarden.data.api.service.StatisticsService;

import java.util.List;

interface AnalyticsHost {

    Context getContext();

    SessionEventStore getQueue();

    StatisticsService getStatisticsService();

    com.garrorix.highgarden.data.api.service.AnalyticsService getAnalyticsService();

    rx.Scheduler getScheduler();

    EventSerializer getSerializer();

    boolean isStorageReady();


    /**
     * Turns a batch of events into the upload payload text.
     */
    interface EventSerializer {
        String serialize(List<SessionEvent> events);
    }
}
