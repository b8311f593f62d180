/*
 * View contract that the home presenter drives: items, empty, loading and error states, plus
 * MessageView's messages.
 */
package com.garrorix.highgarden.ui.home;

import com.garrorix.highgarden.data.api.model.home.HomeStyledModel;
import com.garrorix.highgarden.ui.mvp.MessageView;

import java.util.List;

public interface HomeView extends MessageView {
    void showItems(List<HomeStyledModel> items);

    void showEmpty();

    void showLoading();

    void hideLoading();

    void showError();
}
