/*
 * Holds a request's JSON text and its int type, both public and set together by the constructor.
 */
package com.brarador.agribank3g.entity;

public class RequestData {
    public String reqJson;
    public int requestType;

    public RequestData(String reqJson, int requestType) {
        this.reqJson = reqJson;
        this.requestType = requestType;
    }
}
