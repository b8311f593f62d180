/*
 * Event with one flag; the beacon activity posts it on the bus with true once an accepted beacon
 * is seen.
 */
package com.garrorix.highgarden.ui.ibeacon;

public class ProgressStuateEvent {
    boolean isFind;

    public ProgressStuateEvent(boolean find) {
        this.isFind = find;
    }

    public boolean isFind(){
        return isFind;
    }

    @Override
    public String toString() {
        return "ProgressStuateEvent{" +
                "isFind=" + isFind +
                '}';
    }
}
