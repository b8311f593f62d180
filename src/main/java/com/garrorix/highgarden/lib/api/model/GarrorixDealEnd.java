/*
 * Declares an empty class with no fields or methods, so its instances carry no data.
 */
package com.garrorix.highgarden.lib.api.model;

public class GarrorixDealEnd {
}
