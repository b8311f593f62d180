/*
 * Builds log lines of the form type/tag: message and passes them to Crashlytics. Each log override
 * maps its level to INFO, WARN or ERROR, resolves a tag and hands the message to report. A tag set
 * through a(String) is kept per thread and used by the next log call only. Without one, the
 * calling class's simple name becomes the tag.
 */
package com.garrorix.highgarden.core.analytics;

import com.crashlytics.android.Crashlytics;
import com.garrorix.highgarden.util.Strings;

import io.fabric.sdk.android.Fabric;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

public class AnalyticsTree extends Timber.HollowTree implements Timber.TaggedTree {

    private static final Pattern anonymousSuffixPattern = Pattern.compile("\\$\\d+$");
    /**
     * Holds an explicit tag for each thread. getTag clears it once read, so it applies to a single
     * log line.
     */
    private static final ThreadLocal<String> nextTag = new ThreadLocal<String>();

    public AnalyticsTree() {
    }

    @Override
    public void a(String message, Object... args) {
        report("INFO", getTag(), message, args);
    }

    @Override
    public void b(String message, Object... args) {
        report("WARN", getTag(), message, args);
    }

    @Override
    public void a(Throwable t, String message, Object... args) {
        report("WARN", getTag(), message, args);
    }

    @Override
    public void c(String message, Object... args) {
        report("ERROR", getTag(), message, args);
    }

    @Override
    public void b(Throwable t, String message, Object... args) {
        report("ERROR", getTag(), message, args);
    }

    @Override
    public void a(String tag) {
        nextTag.set(tag);
    }

    private static String getTag() {
        String tag = nextTag.get();
        if (tag != null) {
            nextTag.remove();
        } else {
            // Fall back to the simple name of the calling class, without anonymous class suffixes
            StackTraceElement[] stackTrace = new Throwable().getStackTrace();
            // Index 4 counts up from getTag, which is index 0, past the log method that called it.
            // The frame it lands on depends on how deep the call chain above that method is.
            String callingClass = stackTrace[4].getClassName();
            // Only a trailing $ plus digits is stripped. For example, Foo$1 becomes Foo, Foo$1$2
            // becomes Foo$1, and Foo$Bar is left as it is.
            Matcher matcher = anonymousSuffixPattern.matcher(callingClass);
            if (matcher.find()) {
                callingClass = matcher.replaceAll("");
            }
            // lastIndexOf returns -1 when there is no package, so the +1 keeps the whole name. For
            // example, com.example.Foo yields Foo.
            tag = callingClass.substring(callingClass.lastIndexOf('.') + 1);
        }

        return tag;
    }


    private void report(String type, String tag, String message, Object... args) {
        // track error
        if (Fabric.i() && !Strings.isEmpty(message)) {
            Crashlytics.a(type + "/" + tag + ": " + String.format(message, args));
        }
    }
}
