// Stand-in for the Easemob IM 2.x SDK, which no registry serves (no server here): listens for chat events.
package com.easemob;

public interface EMEventListener {
    void onEvent(EMNotifierEvent event);
}
