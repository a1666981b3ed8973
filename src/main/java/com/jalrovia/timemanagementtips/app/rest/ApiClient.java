/*
 * Wraps Retrofit 1 setup for one endpoint: every request gets the given token as an
 * X-Authorization header, and JSON goes through a Gson that only handles @Expose fields. The
 * ApiService proxy is built once in the constructor and handed out by getService.
 */
package com.jalrovia.timemanagementtips.app.rest;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.converter.GsonConverter;

public class ApiClient {
    private ApiService service;
    private String apiToken;
    private String endpoint;


    public ApiClient(String endpointUrl, String authToken) {
        apiToken = authToken;
        endpoint = endpointUrl;

        // Sends the auth token with every request
        RequestInterceptor requestInterceptor = new RequestInterceptor() {
            @Override
            public void intercept(RequestFacade request) {
                request.addHeader("X-Authorization", apiToken);
            }
        };

        // Fields without @Expose are skipped both when reading and writing JSON, so new model
        // fields need the annotation.
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();

        RestAdapter restAdapter = new RestAdapter.Builder()
                .setLogLevel(RestAdapter.LogLevel.BASIC)
                .setEndpoint(endpoint)
                .setRequestInterceptor(requestInterceptor)
                .setConverter(new GsonConverter(gson))
                .build();


        service = restAdapter.create(ApiService.class);
    }

    public ApiService getService() {
        return service;
    }
}
