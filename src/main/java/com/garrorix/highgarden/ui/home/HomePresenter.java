/*
 * Loads either the hub home page or one home tab for the current city and location, then reshapes
 * the server's list of sections into a flat list of display models. Each load builds an Rx
 * pipeline. HomeListMapper expands prometheus sections into a header plus one product per tab and
 * cuts selected-recommend tabs by version and channel. OperationEntranceFilter then drops entrance
 * sections that lack exactly two tabs, and the survivors are regrouped into one list. execute
 * hands the pipeline to the base presenter, and the onResult and onError overrides turn its
 * outcome into loading, empty, error or item states on the view.
 */
package com.garrorix.highgarden.ui.home;

import android.content.Context;

import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.android.base.utils.Charsets;
import com.garrorix.android.core.location.CityLocation;
import com.garrorix.android.core.location.LocationSource;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.core.location.LocationParams;
import com.garrorix.highgarden.data.api.model.home.GroupSection;
import com.garrorix.highgarden.data.api.model.home.GroupSectionStyledModel;
import com.garrorix.highgarden.data.api.model.home.HomeFooterStyledModel;
import com.garrorix.highgarden.data.api.model.home.HomeStyledModel;
import com.garrorix.highgarden.data.api.model.home.OperationEntranceStyledModel;
import com.garrorix.highgarden.data.api.model.home.RecommendProductStyledModel;
import com.garrorix.highgarden.data.api.model.home.RecommendPrometheusStyledModel;
import com.garrorix.highgarden.data.api.model.home.SelectedRecommendStyledModel;
import com.garrorix.highgarden.data.api.service.HomeCategoryService;
import com.garrorix.highgarden.data.api.service.ProductService;
import com.garrorix.highgarden.ui.base.IdGenerator;
import com.garrorix.highgarden.ui.mvp.BasePresenter;
import com.garrorix.highgarden.util.ChannelNameProvider;

import java.util.List;

public class HomePresenter extends BasePresenter<HomeView, List<HomeStyledModel>> {

    private final ProductService productService;
    private final HomeCategoryService homeCategoryService;
    /**
     * Supplies the user's CityLocation, turned into query parameters on each load.
     */
    private final LocationSource sessionManager;
    /**
     * Supplies the current city whose id is sent with each load.
     */
    private final CityManager locationStore;
    private final ChannelNameProvider channelProvider;
    /**
     * Compared with a tab's androidVersion in isTabHidden.
     */
    private final int appVersionCode;

    public HomePresenter(ErrorHandler.ErrorContext errorContext,
                         ProductService productService,
                         HomeCategoryService homeCategoryService,
                         LocationSource sessionManager,
                         CityManager locationStore,
                         ChannelNameProvider channelProvider,
                         int appVersionCode,
                         Context context) {
        super(errorContext, context);
        this.productService = productService;
        this.homeCategoryService = homeCategoryService;
        this.sessionManager = sessionManager;
        this.locationStore = locationStore;
        this.channelProvider = channelProvider;
        this.appVersionCode = appVersionCode;
    }

    @Override
    public void onResult(List<HomeStyledModel> homeStyledModels) {
        getView().hideLoading();

        // A null or empty list shows the empty state and gets no footer.
        if (CollectionUtils.isNullOrEmpty(homeStyledModels)) {
            getView().showEmpty();
        } else {
            // The footer is appended to the received list itself, so that list must accept add.
            // Each result draws a new styleId from IdGenerator.
            homeStyledModels.add(HomeFooterStyledModel.builder()
                    .style("footer")
                    .styleId(IdGenerator.nextId())
                    .build());
            getView().showItems(homeStyledModels);
        }
    }

    public void loadHomeTab(String tabId) {
        // Location and city are read when the call is made, so a change of city needs a new load.
        CityLocation cityLocation = sessionManager.getLocation();
        int cityId = locationStore.getCurrentCity().getCityId();
        // flatMap spreads the server list into single models through HomeListMapper, filter
        // removes entrance sections that fail the tab rule, and toList gathers the rest into one
        // list.
        execute(homeCategoryService.getHomeTab(tabId, cityId, LocationParams.toQueryParams(cityLocation))
                .flatMap(new HomeListMapper())
                .filter(new OperationEntranceFilter())
                .toList()
        );
    }

    public void loadHomePage() {
        CityLocation cityLocation = sessionManager.getLocation();
        int cityId = locationStore.getCurrentCity().getCityId();
        // Same pipeline as loadHomeTab, but this request also carries the channel name.
        execute(productService
                .getHubHomePage(cityId, channelProvider.getChannelName(), LocationParams.toQueryParams(cityLocation))
                .flatMap(new HomeListMapper())
                .filter(new OperationEntranceFilter())
                .toList()
        );
    }

    @Override
    protected void onError(Throwable e) {
        super.onError(e);
        // The view shows the error state for any failure, after the base class has handled it.
        getView().hideLoading();
        getView().showError();
    }

    private static class OperationEntranceFilter implements rx.functions.Func1<HomeStyledModel, Boolean> {

        @Override
        public Boolean call(HomeStyledModel styleModel) {
            // An operation entrance section is kept only with exactly two tabs. The null-or-empty
            // check comes first, so null tabs never reach size(). Other models always pass.
            if (styleModel instanceof OperationEntranceStyledModel) {
                List<OperationEntranceStyledModel.OperationEntranceTab> tabs = ((OperationEntranceStyledModel) styleModel).tabs();
                if (CollectionUtils.isNullOrEmpty(tabs)) {
                    return false;
                }

                if (tabs.size() != 2) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * An inner class rather than a static one, because the helpers it calls are instance methods
     * that read appVersionCode and channelProvider.
     */
    private class HomeListMapper implements rx.functions.Func1<List<HomeStyledModel>, rx.Observable<HomeStyledModel>> {

        @Override
        public rx.Observable<HomeStyledModel> call(List<HomeStyledModel> styleModels) {
            return mapToHomeList(styleModels);
        }

        public rx.Observable<HomeStyledModel> mapToHomeList(List<HomeStyledModel> remoteList) {
            List<HomeStyledModel> homeList = CollectionUtils.newArrayList();

            for (int i = 0; i < remoteList.size(); i++) {
                HomeStyledModel styledModel = remoteList.get(i);
                // Example: a remote list [A, P], where P is a prometheus section with three tabs,
                // becomes [A, group section, product 0, product 1, product 2]. Each product
                // carries parentPosition 1, the index of P in the remote list rather than in the
                // output.
                if ("recommend_prometheus_express".equals(styledModel.style())
                        || "recommend_prometheus_local".equals(styledModel.style())) {
                    // If the style matches but the model is not of the expected class, the helper
                    // adds nothing and the entry is dropped.
                    addPrometheusSection(homeList, i, styledModel);
                } else if ("selected_recommend".equals(styledModel.style())) {
                    addSelectedRecommend(homeList, styledModel);
                } else {
                    homeList.add(styledModel);
                }
            }
            return rx.Observable.from(homeList);
        }
    }

    private void addPrometheusSection(List<HomeStyledModel> outList, int parentPosition, HomeStyledModel model) {
        if (model instanceof RecommendPrometheusStyledModel) {
            RecommendPrometheusStyledModel prometheusStyledModel = (RecommendPrometheusStyledModel) model;
            List<RecommendPrometheusStyledModel.RecommendPromethusTab> tabList = prometheusStyledModel.data().tabs();
            GroupSection groupSection = prometheusStyledModel.data().groupSection();

            // A section with no tabs is dropped entirely, header included.
            if (!CollectionUtils.isNullOrEmpty(tabList)) {
                // The header and every product share the source model's styleId; the products keep
                // its style, while the header uses group_section.
                outList.add(
                        GroupSectionStyledModel.newBuilder()
                                .title(groupSection.title())
                                .desc(groupSection.desc())
                                .style("group_section")
                                .styleId(model.styleId())
                                .build()
                );

                for (int j = 0; j < tabList.size(); j++) {
                    RecommendPrometheusStyledModel.RecommendPromethusTab tab = tabList.get(j);
                    outList.add(
                            RecommendProductStyledModel.builder()
                                    .style(model.style())
                                    .styleId(model.styleId())
                                    .title(tab.title())
                                    .desc(tab.desc())
                                    .parentPosition(parentPosition)
                                    .position(j)
                                    .entityName(tab.entityName())
                                    .enjoyUrl(tab.enjoyUrl())
                                    .price(tab.price())
                                    .originPrice(tab.originPrice())
                                    .imageUrl(tab.imageUrl())
                                    .traceMeta(tab.traceMeta())
                                    .ext(tab.ext())
                                    .build()
                    );
                }
            }
        }
    }

    private void addSelectedRecommend(List<HomeStyledModel> outList, HomeStyledModel model) {
        if (model instanceof SelectedRecommendStyledModel) {
            SelectedRecommendStyledModel recommendStyledModel = (SelectedRecommendStyledModel) model;
            GroupSection groupSection = recommendStyledModel.data().groupSection();
            List<SelectedRecommendStyledModel.RecommendTab> tabList =
                    filterVisibleTabs(recommendStyledModel.data().tabs());

            // When the version and channel rules hide every tab, the whole section is dropped.
            // Otherwise a new model with the same style, styleId and group section but only the
            // visible tabs takes its place.
            if (!CollectionUtils.isNullOrEmpty(tabList)) {
                outList.add(
                        SelectedRecommendStyledModel.newBuilder()
                                .data(
                                        SelectedRecommendStyledModel
                                                .RecommendData
                                                .newBuilder()
                                                .groupSection(groupSection)
                                                .tabs(tabList)
                                                .build()
                                )
                                .style(model.style())
                                .styleId(model.styleId())
                                .build()
                );
            }
        }
    }

    private List<SelectedRecommendStyledModel.RecommendTab> filterVisibleTabs(
            List<SelectedRecommendStyledModel.RecommendTab> tabList) {
        List<SelectedRecommendStyledModel.RecommendTab> visibleTabList = CollectionUtils.newArrayList();

        // Null or empty input gives an empty list; visible tabs keep their original order.
        if (!CollectionUtils.isNullOrEmpty(tabList)) {
            for (SelectedRecommendStyledModel.RecommendTab tab : tabList) {
                if (!isTabHidden(tab)) {
                    visibleTabList.add(tab);
                }
            }
        }

        return visibleTabList;
    }

    private boolean isTabHidden(SelectedRecommendStyledModel.RecommendTab tab) {
        boolean hidden = true;
        String androidVersion = tab.androidVersion();
        String channel = tab.channel();

        // Example: androidVersion "120" with appVersionCode 118 hides the tab, because 120 > 118.
        // With appVersionCode 120 or more it is shown unless the channel rule hides it. A tab with
        // neither field is always shown.
        if (!StringUtils.isEmpty(androidVersion)) {
            // 指定了版本时，当前版本大于等于此版本才显示
            hidden = Charsets.parseInt(androidVersion, -1) > appVersionCode;
            // 同时指定了渠道时，当前渠道与之一致才显示
            if (!hidden && !StringUtils.isEmpty(channel)) {
                hidden = !channel.equals(channelProvider.getChannelName());
            }
        } else {
            // 没有指定版本号但指定了渠道时，当前渠道与之一致才显示
            if (!StringUtils.isEmpty(channel)) {
                hidden = !channel.equals(channelProvider.getChannelName());
            } else {
                hidden = false;
            }
        }

        return hidden;
    }

}
