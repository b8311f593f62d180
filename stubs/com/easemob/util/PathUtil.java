// Stand-in for the Easemob IM 2.x SDK, which no registry serves (no server here): the folder for chat images, under the temporary folder.
package com.easemob.util;

import java.io.File;

public class PathUtil {

    private static final PathUtil INSTANCE = new PathUtil();

    private PathUtil() {
    }

    public static PathUtil getInstance() {
        return INSTANCE;
    }

    public File getImagePath() {
        File dir = new File(System.getProperty("java.io.tmpdir"), "easemob/image");
        dir.mkdirs();
        return dir;
    }
}
