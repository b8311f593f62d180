/*
 * Holds four fixed Retrofit endpoints as static constants, a regular one and a test one for the
 * main API and the same pair for statistics, each pairing a base URL with a name.
 */
package com.garrorix.highgarden.lib.api;

import retrofit.Endpoint;
import retrofit.Endpoints;

public class ApiDefaultConfig {

    public static final Endpoint highgardenApiEndpoint = Endpoints.newFixedEndpoint("https://api.example", "highgarden");
    public static final Endpoint highgardenTestApiEndpoint = Endpoints.newFixedEndpoint("https://api-test.example", "highgarden-test");
    public static final Endpoint statisticsEndpoint = Endpoints.newFixedEndpoint("http://stats.example", "statistics-url");
    public static final Endpoint statisticsTestEndpoint = Endpoints.newFixedEndpoint("http://stats-test.example", "statistics-test");
}
