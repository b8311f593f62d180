package com.garrorix.highgarden.data;

public enum ErrorCode {
    USER_IS_BLOCKED(4030005L, ""),
    ;

    private final long code;

    public long getCode() {
        return code;
    }

    private final String message;

    ErrorCode(long code, String message) {
        this.code = code;
        this.message = message;
    }
}
