// Stand-in for Apache Cordova Android, which no registry serves: a plugin call's arguments.
package org.apache.cordova;

import org.json.JSONArray;

public class CordovaArgs {

    private final JSONArray baseArgs;

    public CordovaArgs(JSONArray args) {
        this.baseArgs = args;
    }
}
