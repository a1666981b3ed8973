/*
 * Declares blocking Retrofit calls: two GETs filtered by an integer date query, and a form-encoded
 * POST of an email.
 */
package com.jalrovia.timemanagementtips.app.rest;

import retrofit.client.Response;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

/**
 * Each method returns the raw Response, so callers read the body themselves.
 */
public interface ApiService {

    @GET("/relatedApps")
    Response relatedAppsList(@Query("date") int date);

    @GET("/articles")
    Response articlesList(@Query("date") int date);

    @FormUrlEncoded
    @POST("/register")
    Response register(@Field("email") String email);


}
