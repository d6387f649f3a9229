/*
 * Generic envelope that reply models extend, each fixing T to its own payload, an object or a
 * list. Unlike the read-only nested models, it has setters so callers can build or adjust a reply.
 */
package com.syvovan.benteng.https.entity;

/**
 * The server's reply envelope: code (200 means success), msg and a data payload of type T.
 * Used raw where only code and msg are read.
 */
public class BaseBean<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public T getData() { return data; }
    public void setData(T data) { this.data = data; }
}
