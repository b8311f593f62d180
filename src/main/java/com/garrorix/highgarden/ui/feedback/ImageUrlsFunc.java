/*
 * Stateless single-instance zip combiner. It receives one upload result per zipped source and
 * delegates to ExpressFeedPresenter.collectImageUrls, which turns them into a list of image ids.
 */
package com.garrorix.highgarden.ui.feedback;

final class ImageUrlsFunc implements rx.functions.FuncN {

    private static final ImageUrlsFunc INSTANCE = new ImageUrlsFunc();

    private ImageUrlsFunc() {

    }

    public static rx.functions.FuncN getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object... uploadResults) {
        return ExpressFeedPresenter.collectImageUrls(uploadResults);
    }
}
