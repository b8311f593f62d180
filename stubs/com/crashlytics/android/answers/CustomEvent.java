// Stand-in for Crashlytics Answers (com.crashlytics.android.answers), which no registry serves:
// a named event with attributes. Answers drops it.
package com.crashlytics.android.answers;

public class CustomEvent {

    public CustomEvent(String eventName) {
    }

    public CustomEvent putCustomAttribute(String key, String value) {
        return this;
    }
}
