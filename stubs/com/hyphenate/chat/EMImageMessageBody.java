// Stand-in for the Easemob customer-service (Kefu) SDK, which no registry serves (no server here): an image message's content; it is never
// uploaded, so it has no remote url.
package com.hyphenate.chat;

import java.io.File;

public class EMImageMessageBody extends EMMessageBody {

    private final File file;

    public EMImageMessageBody(File file) {
        this.file = file;
    }

    public String getLocalUrl() {
        return file.getAbsolutePath();
    }

    public String getRemoteUrl() {
        return null;
    }
}
