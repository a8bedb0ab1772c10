package com.huawei.hms.common;

/** Stand-in for the Huawei HMS account SDK, which no registry serves: a failed call. */
public class ApiException extends Exception {
    private final int statusCode;

    public ApiException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
