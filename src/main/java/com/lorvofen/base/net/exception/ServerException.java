package com.lorvofen.base.net.exception;

/** A reply whose error is not 200: the server's code, message and details. */
public class ServerException extends RuntimeException {
    public final int code;
    public final String data;
    public final String timestamp;

    public ServerException(String message, int code, String data, String timestamp) {
        super(message);
        this.code = code;
        this.data = data;
        this.timestamp = timestamp;
    }
}
