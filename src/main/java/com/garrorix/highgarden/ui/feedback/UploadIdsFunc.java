/*
 * Zip combiner that turns upload results into a list of their ids, in argument order, skipping any
 * argument that is not an UploadResult. It holds no state, so one shared instance serves every
 * zip.
 */
package com.garrorix.highgarden.ui.feedback;

import com.garrorix.highgarden.data.api.model.UploadResult;

import java.util.ArrayList;
import java.util.List;

final class UploadIdsFunc implements rx.functions.FuncN {


    private static final UploadIdsFunc INSTANCE = new UploadIdsFunc();

    private UploadIdsFunc() {}

    public static rx.functions.FuncN getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object... upoadResults) {
        List<Long> images = new ArrayList<>();
        for (Object object : upoadResults) {
            if (object instanceof UploadResult) {
                UploadResult result = (UploadResult) object;
                images.add(result.result().id());
            }
        }
        return images;
    }
}
