// Stand-in for Crashlytics Answers (com.crashlytics.android.answers), which no registry serves.
// Events are dropped: nothing is reported.
package com.crashlytics.android.answers;

public class Answers {

    private static final Answers INSTANCE = new Answers();

    public static Answers getInstance() {
        return INSTANCE;
    }

    public void logCustom(CustomEvent event) {
    }
}
