package app.ui;

class DataResponse extends BaseResponse {

    @JsonField(name = "data")
    ChatMessage2 data;

}
