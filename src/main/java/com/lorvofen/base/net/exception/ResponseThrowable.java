package com.lorvofen.base.net.exception;

/**
 * The error every request reports to its caller: code is the server's error code (or one of
 * ExceptionHandle's codes for local failures), msg the text to show, data and timestamp the server's
 * error details.
 */
public class ResponseThrowable extends Exception {
    public int code;
    public String msg;
    public String data;
    public String timestamp;

    public ResponseThrowable(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
        this.msg = throwable == null ? null : throwable.getMessage();
    }

    public ResponseThrowable(String data, String msg) {
        super(msg);
        this.code = ExceptionHandle.UNKNOWN;
        this.data = data;
        this.msg = msg;
    }

    public ResponseThrowable(int code, String msg, String data) {
        super(msg);
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String getMessage() {
        return msg;
    }
}
