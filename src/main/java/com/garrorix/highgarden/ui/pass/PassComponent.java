/*
 * Declares the injection entry points for the pass activity and its three custom layouts, built
 * from a PassModule.
 */
package com.garrorix.highgarden.ui.pass;

public interface PassComponent {

  void injectPassActivity(PassActivity activity);

  void injectDailyRecommendLayout(PassDailyRecommendLayout layout);

  void injectHorizontalLayout(PassHorizontalLayout layout);

  void injectRestaurantLogoLayout(PassRestaurantLogoLayout layout);

  interface Builder {
    PassComponent build();

    Builder passModule(PassModule module);
  }
}
