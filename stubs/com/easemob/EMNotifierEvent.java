// Stand-in for the Easemob IM 2.x SDK, which no registry serves (no server here): a chat event.
package com.easemob;

public class EMNotifierEvent {

    private final Event event;

    public EMNotifierEvent(Event event) {
        this.event = event;
    }

    public Event getEvent() {
        return event;
    }

    /**
     * The SDK defines more events.
     */
    public enum Event {
        EventNewMessage
    }
}
