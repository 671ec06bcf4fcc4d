package com.lorvofen.base.net.response;

/**
 * The backend's reply to a form post: error 200 means success and data holds the result; any other
 * error is the server's code, with info as its message and error_data / timestamp as its details.
 */
public class HttpResponse<T> {
    public int error;
    public String info;
    public T data;
    public String error_data;
    public String timestamp;
}
