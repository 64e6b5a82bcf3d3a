/*
 * Declares Retrofit endpoints for card and face image checks, configuration and OTP confirmation,
 * each as a Kotlin suspend function seen from Java. The trailing Continuation receives the
 * converted response, and the Object return is either that result or the coroutine suspension
 * marker. Image endpoints send multipart bodies with the same seven named text parts e, k, t, l,
 * i, n and s, and the later ones add lid. The two form endpoints send the same values as
 * URL-encoded fields. The base URL and converters come from the Retrofit instance that builds the
 * implementation.
 */
package com.brarador.ekyc.data;

import app.ui.CodedDescription;
import kotlin.coroutines.Continuation;
import app.ui.KyAdapter;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface Service {
    @POST("card/ocr/recto")
    @Multipart
    Object upload(
        @Part MultipartBody.Part image,
        @Part("e") RequestBody e,
        @Part("k") RequestBody k,
        @Part("t") RequestBody t,
        @Part("l") RequestBody l,
        @Part("i") RequestBody i,
        @Part("n") RequestBody n,
        @Part("s") RequestBody s,
        Continuation<? super CodedDescription> continuation
    ) throws Exception;


    /**
     * Same part layout as upload, posted to the verso path instead of recto.
     */
    @POST("card/ocr/verso")
    @Multipart
    Object upload2(
        @Part MultipartBody.Part image,
        @Part("e") RequestBody e,
        @Part("k") RequestBody k,
        @Part("t") RequestBody t,
        @Part("l") RequestBody l,
        @Part("i") RequestBody i,
        @Part("n") RequestBody n,
        @Part("s") RequestBody s,
        Continuation<? super CodedDescription> continuation
    ) throws Exception;

    /**
     * Both images go out in declaration order, so the caller decides which one the server sees
     * first.
     */
    @POST("face/comparison")
    @Multipart
    Object uploadFace(
        @Part MultipartBody.Part image,
        @Part MultipartBody.Part image2,
        @Part("e") RequestBody e,
        @Part("k") RequestBody k,
        @Part("t") RequestBody t,
        @Part("l") RequestBody l,
        @Part("i") RequestBody i,
        @Part("n") RequestBody n,
        @Part("s") RequestBody s,
        Continuation<? super CodedDescription> continuation
    ) throws Exception;


    /**
     * Sends three images and no lid part, and shares the faceocr path with uploadFaceAll.
     */
    @POST("faceocr")
    @Multipart
    Object uploadAll(
        @Part MultipartBody.Part image,
        @Part MultipartBody.Part image2,
        @Part MultipartBody.Part image3,
        @Part("e") RequestBody e,
        @Part("k") RequestBody k,
        @Part("t") RequestBody t,
        @Part("l") RequestBody l,
        @Part("i") RequestBody i,
        @Part("n") RequestBody n,
        @Part("s") RequestBody s,
        Continuation<? super CodedDescription> continuation
    ) throws Exception;


    /**
     * Decodes into KyAdapter rather than CodedDescription. Retrofit leaves out any field whose
     * value is null, so the server may receive fewer than eight fields.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("config")
    Object doGetConfig(@Field("e") String e,
    @Field("k") String k,
    @Field("t") String t,
    @Field("l") String l,
    @Field("i") String i,
    @Field("n") String n,
    @Field("s") String s,
    @Field("lid") String lid,
    Continuation<? super KyAdapter> continuation) throws Exception;

    /**
     * Takes the same field set as doGetConfig, posted to confirmOTP.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("confirmOTP")
    Object doConfirmOTP(@Field("e") String e,
                          @Field("k") String k,
                          @Field("t") String t,
                          @Field("l") String l,
                          @Field("i") String i,
                          @Field("n") String n,
                          @Field("s") String s,
                          @Field("lid") String lid,
                          Continuation<? super KyAdapter> continuation) throws Exception;


    /**
     * Sends four images plus lid on the same faceocr path as uploadAll, so the two calls differ
     * only in the parts they send.
     */
    @POST("faceocr")
    @Multipart
    Object uploadFaceAll(
        @Part MultipartBody.Part image1,
        @Part MultipartBody.Part image2,
        @Part MultipartBody.Part image3,
        @Part MultipartBody.Part image, @Part("e") RequestBody e,
        @Part("k") RequestBody k,
        @Part("t") RequestBody t,
        @Part("l") RequestBody l,
        @Part("i") RequestBody i,
        @Part("n") RequestBody n,
        @Part("s") RequestBody s,
        @Part("lid") RequestBody lid,
        Continuation<? super CodedDescription> continuation
    ) throws Exception;


    /**
     * Sends three images, named image, image2 and image4 here, plus lid, to faceocrpp.
     */
    @POST("faceocrpp")
    @Multipart
    Object uploadPassport(
        @Part MultipartBody.Part image,
        @Part MultipartBody.Part image2,
        @Part MultipartBody.Part image4,
        @Part("e") RequestBody e,
        @Part("k") RequestBody k,
        @Part("t") RequestBody t,
        @Part("l") RequestBody l,
        @Part("i") RequestBody i,
        @Part("n") RequestBody n,
        @Part("s") RequestBody s,
        @Part("lid") RequestBody lid,
        Continuation<? super CodedDescription> continuation
    ) throws Exception;
}
