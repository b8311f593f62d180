// Stand-in for Condom (com.oasisfeng.condom), which no registry serves. The wrapped context
// passes every call through to its base unchanged.
package com.oasisfeng.condom;

import android.content.Context;
import android.content.ContextWrapper;

public class CondomContext extends ContextWrapper {

    private CondomContext(Context base) {
        super(base);
    }

    public static CondomContext wrap(Context base, String tag) {
        return new CondomContext(base);
    }
}
