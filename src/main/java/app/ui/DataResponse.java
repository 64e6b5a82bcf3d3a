/*
 * Gson response model whose JSON "data" object deserializes into a ChatMessage2.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

class DataResponse extends BaseResponse {

    @SerializedName("data")
    ChatMessage2 data;

}
