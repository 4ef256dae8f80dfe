/*
 * Read-only holder of a status, a message and a typed payload; nothing in this class assigns the
 * fields, and only the getters read them.
 */
package com.elritra.zjoa.http.api;

/**
 * The envelope of every server answer: {"status":..,"message":..,"data":..}. Status 1 is success.
 */
public class HttpResponse<T> {
    private int status;
    private String message;
    private T data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
