/*
 * Models a nearby-restaurant section whose "data" object wraps a single "near_by" entry holding an
 * address, a name, an integer distance and a link. The id and style go to PassStyledModel, and
 * getNearby forwards to data, so null data throws NullPointerException.
 */
package com.garrorix.highgarden.data.api.model.pass;

import com.google.gson.annotations.SerializedName;

public class PassRestaurantNearbyModel extends PassStyledModel {

  @SerializedName("data")
  private final NearbyAddressData data;

  public PassRestaurantNearbyModel(long id, Style style, NearbyAddressData data) {
    super(id, style);
    this.data = data;
  }

  public NearbyAddress getNearby() {
    return data.getNearby();
  }

  /**
   * This private wrapper holds only the "near_by" object, so one nearby entry is exposed per
   * model.
   */
  private static class NearbyAddressData {
    @SerializedName("near_by")
    private final NearbyAddress nearby;

    NearbyAddressData(NearbyAddress nearby) {
      this.nearby = nearby;
    }

    public NearbyAddress getNearby() {
      return nearby;
    }
  }

  public static class NearbyAddress {
    @SerializedName("address")
    private final String address;
    @SerializedName("name")
    private final String name;
    /**
     * Stored as an int, so it cannot be null and any fractional part is not kept in this field.
     */
    @SerializedName("distance")
    private final int distance;
    @SerializedName("enjoy_url")
    private final String enjoyUrl;


    public NearbyAddress(String address, String name, int distance, String enjoyUrl) {
      this.address = address;
      this.name = name;
      this.distance = distance;
      this.enjoyUrl = enjoyUrl;
    }

    public String getAddress() {
      return address;
    }

    public String getName() {
      return name;
    }

    public int getDistance() {
      return distance;
    }

    public String getEnjoyUrl() {
      return enjoyUrl;
    }
  }

}
