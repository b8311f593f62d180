// Stand-in for Condom (com.oasisfeng.condom), which no registry serves. It guards nothing: the
// app's processes run as they are.
package com.oasisfeng.condom;

import android.app.Application;

public class CondomProcess {

    public static void installExceptDefaultProcess(Application application) {
    }
}
