package com.garrorix.highgarden.ui.feedback;

/**
 * Holds no state, so one instance is shared; it turns combined upload results into image ids.
 */
final class ImageUrlsFunc implements g.c.i_2 {

    private static final ImageUrlsFunc INSTANCE = new ImageUrlsFunc();

    private ImageUrlsFunc() {

    }

    public static g.c.i_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object[] uploadResults) {
        return ExpressFeedPresenter.collectImageUrls(uploadResults);
    }
}
