/*
 * Loads one restaurant's details for RestaurantView by combining the restaurant request with a
 * related-products request and, for a logged-in user, that user's passes. loadRestaurant picks one
 * of two zipped streams, depending on login state and on whether UserPassCache already holds
 * passes. The combined result is the RestaurantResult from the restaurant request, with the
 * on-sell products copied in and a user-opened-pass flag that is set when a registered pass
 * matches the restaurant's first product pass. onResult and onError pass the outcome to the view.
 */
package com.garrorix.highgarden.ui.restaurant;

import android.content.Context;

import com.garrorix.android.cache.CacheProvider;
import com.garrorix.android.network.http.error.ErrorHandler.ErrorContext;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.core.location.CityLocation;
import com.garrorix.android.core.location.LocationSource;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.data.api.model.ProductPass;
import com.garrorix.highgarden.data.api.model.profile.UserPass;
import com.garrorix.highgarden.data.api.model.restaurant.RestaurantResult;
import com.garrorix.highgarden.data.api.service.ProductService;
import com.garrorix.highgarden.data.api.service.RestaurantService;
import com.garrorix.highgarden.data.api.service.UserService;
import com.garrorix.highgarden.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RestaurantPresenter extends BasePresenter<RestaurantView, RestaurantResult> {

  private final RestaurantService restaurantService;
  private final ProductService productService;
  private final CityManager cityManager;
  private final LocationSource locationManager;
  private final UserSession featureFlags;
  private final UserService userService;
  /**
   * Built from the CacheProvider in the constructor. It keeps the saved pass list so that later
   * loads can skip the user-pass request.
   */
  private final UserPassCache openedPassChecker;

  public RestaurantPresenter(RestaurantService restaurantService,
                             ProductService productService,
                             ErrorContext errorContext,
                             CityManager cityManager,
                             LocationSource locationManager,
                             UserSession featureFlags,
                             UserService userService,
                             CacheProvider cacheProvider,
                             Context context) {
    super(errorContext, context);
    this.restaurantService = restaurantService;
    this.productService = productService;
    this.cityManager = cityManager;
    this.locationManager = locationManager;
    this.featureFlags = featureFlags;
    this.userService = userService;
    this.openedPassChecker = new UserPassCache(cacheProvider);
  }

  public void loadRestaurant(long restaurantId) {
    rx.Observable<RestaurantResult> observable;

    // Passes are fetched only for a logged-in user with nothing cached. Once the list is saved,
    // later calls take the two-request branch and reuse it.
    if (featureFlags.isLoggedIn() && !openedPassChecker.hasCache()) {
      // zip waits for one item from each source. An error from getRestaurant or getUserPass fails
      // the whole stream, while a related-products failure arrives as null.
      observable = rx.Observable.zip(
          restaurantService.getRestaurant(restaurantId),
          fetchRelativeProducts(restaurantId),
          userService.getUserPass(),
          new rx.functions.Func3<RestaurantResult, RestaurantResult, UserPass, RestaurantResult>() {
            @Override
            public RestaurantResult call(RestaurantResult restaurantResult, RestaurantResult productsResult, UserPass userPass) {
              if (restaurantResult != null) {
                copyOnSellProducts(restaurantResult, productsResult);
                List<UserPass.PassContent> passContents = userPass.passList;

                // The fetched list is cached before marking, so the next load reads it from the
                // cache instead of calling the user service.
                openedPassChecker.save(passContents);
                markUserOpenedPass(restaurantResult, passContents);
              }
              return restaurantResult;
            }
          }
      );

    } else {
      observable = rx.Observable.zip(
          restaurantService.getRestaurant(restaurantId),
          fetchRelativeProducts(restaurantId),
          new rx.functions.Func2<RestaurantResult, RestaurantResult, RestaurantResult>() {
            @Override
            public RestaurantResult call(RestaurantResult restaurantResult, RestaurantResult productsResult) {
              if (restaurantResult != null) {
                copyOnSellProducts(restaurantResult, productsResult);

                // This branch also runs when the user is not logged in, as long as a cached pass
                // list exists.
                if (openedPassChecker.hasCache()) {
                  markUserOpenedPass(restaurantResult, openedPassChecker.load());
                }
              }
              return restaurantResult;
            }
          }
      );
    }
    execute(observable);
  }

  // 判断当前 UserPass，是否购买了产品卡
  private void markUserOpenedPass(RestaurantResult restaurantResult, List<UserPass.PassContent> passContents) {
    // Example: given passes {id 7, registered} and {id 9, not registered}, a first product pass
    // with id 9 leaves the flag untouched, while one with id 7 sets it. The flag is only ever set
    // to true here. passContents must be non-null because the loop iterates it.
    List<UserPass.PassContent> acceptedPassContent = new ArrayList<>();
    for (UserPass.PassContent item : passContents) {
      if (item.registered) {
        acceptedPassContent.add(item);
      }
    }

    List<ProductPass> productPasses = restaurantResult.getProductPasses();
    if (!CollectionUtils.isNullOrEmpty(productPasses)) {
      // Only the first product pass is compared; any further passes are ignored.
      ProductPass pass = restaurantResult.getProductPasses().get(0);

      for (UserPass.PassContent content : acceptedPassContent) {
        if (content.passId == pass.id) {
          restaurantResult.setUserOpenedPass(true);
          break;
        }
      }
    }
  }

  private void copyOnSellProducts(RestaurantResult restaurantResult, RestaurantResult productsResult) {
    if (productsResult != null) {
      restaurantResult.setOnSellProducts(productsResult.getOnSellProducts());
    }
  }

  /**
   * The city id and the location are read when this method runs. Every value is turned into a
   * string with String.valueOf, e.g. restaurant id 42 becomes "42"; page is "0" and count is "50".
   */
  private rx.Observable<RestaurantResult> fetchRelativeProducts(long restaurantId) {
    CityLocation cityLocation = locationManager.getLocation();
    Map<String, String> params = new HashMap<>();
    params.put("restaurant_id", String.valueOf(restaurantId));
    params.put("city_id", String.valueOf(cityManager.getCurrentCity().getCityId()));
    params.put("lat", String.valueOf(cityLocation.getLatitude()));
    params.put("lon", String.valueOf(cityLocation.getLongitude()));
    params.put("page", String.valueOf(0));
    params.put("count", String.valueOf(50));
    // A failed request for related products yields null instead of an error
    return productService.getRelativeProducts(params).onErrorReturn(new rx.functions.Func1<Throwable, RestaurantResult>() {
      @Override
      public RestaurantResult call(Throwable throwable) {
        return null;
      }
    });
  }

  @Override
  public void onResult(RestaurantResult restaurantResult) {
    // restaurantResult can be null if the restaurant request emitted null, because both combiners
    // return it unchanged.
    getView().showRestaurant(restaurantResult);
  }

  @Override
  protected void onError(Throwable e) {
    super.onError(e);
    getView().showError();
  }
}
