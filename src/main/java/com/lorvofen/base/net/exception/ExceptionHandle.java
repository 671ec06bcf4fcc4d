/*
 * Maps any request failure to a ResponseThrowable by testing its type in a fixed order, where the
 * first match wins.
 */
package com.lorvofen.base.net.exception;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

/** Turns any failure of a request into the ResponseThrowable its caller handles. */
public class ExceptionHandle {
    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int HTTP_ERROR = 1003;
    public static final int TIMEOUT_ERROR = 1006;

    /**
     * The order matters. SocketTimeoutException is an IOException, so it must be tested first or a
     * timeout would report NETWORK_ERROR. An existing ResponseThrowable passes through unchanged,
     * and a ServerException keeps the server's own code, data and timestamp.
     */
    public static ResponseThrowable handleException(Throwable e) {
        if (e instanceof ResponseThrowable) {
            return (ResponseThrowable) e;
        }
        if (e instanceof ServerException) {
            ServerException se = (ServerException) e;
            ResponseThrowable rt = new ResponseThrowable(se, se.code);
            rt.data = se.data;
            rt.timestamp = se.timestamp;
            return rt;
        }
        if (e instanceof HttpException) {
            return new ResponseThrowable(e, HTTP_ERROR);
        }
        // Any IllegalStateException is reported as PARSE_ERROR, whatever threw it.
        if (e instanceof JsonParseException || e instanceof IllegalStateException) {
            return new ResponseThrowable(e, PARSE_ERROR);
        }
        if (e instanceof SocketTimeoutException) {
            return new ResponseThrowable(e, TIMEOUT_ERROR);
        }
        if (e instanceof IOException) {
            return new ResponseThrowable(e, NETWORK_ERROR);
        }
        return new ResponseThrowable(e, UNKNOWN);
    }
}
