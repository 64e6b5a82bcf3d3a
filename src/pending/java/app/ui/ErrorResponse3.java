package app.ui;

import java.io.Serializable;

public class ErrorResponse3 implements Serializable {

    /**
     * code错误码
     */
    @FieldAlias(value = "code")
    public String code;
    /**
     * description错误描述
     */
    @FieldAlias(value = "desc")
    public String description;
    /**
     * 消息id
     */
    @FieldAlias(value = "mid")
    public String messageId;
    /**
     * details错误详细信息
     */
    @FieldAlias(value = "des")
    public String details;

    /**
     * errorCode异常Exception code
     */
    @FieldAlias(value = "errorCode")
    public String errorCode = "";

}
