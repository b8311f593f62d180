package com.garrorix.highgarden.ui.mvp;

/**
 * Non-specific view
 */
public interface PlainView extends BaseView {
}
