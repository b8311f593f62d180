package com.garrorix.highgarden.data;

import com.garrorix.highgarden.R;

/**
 * Codes known from the tree's literal comparisons. TOTP_CODE_INVALID, INVITE_CODE_INVALID and
 * TARGET_OPEN_PLATFORM_ACCOUNT_HAD_REG have no known server value: they are negative so that no
 * server error_code matches them.
 */
public enum ErrorCode {
    USER_IS_BLOCKED(4030005L, ""),
    PARAM_ERROR(4000001L, ""),
    EMAIL_PASSWORD_AUTH_FAILED(4030001L, ""),
    VERIFY_CODE_INVALID(4030014L, ""),
    USER_NOT_EXISTS(4040004L, ""),
    TOTP_CODE_INVALID(-2L, "验证码错误", R.string.error_totp_code_invalid),
    INVITE_CODE_INVALID(-3L, ""),
    TARGET_OPEN_PLATFORM_ACCOUNT_HAD_REG(-4L, "该微博已绑定其他账号"),
    ;

    private final long code;

    public long getCode() {
        return code;
    }

    private final String message;

    private final int messageResId;

    ErrorCode(long code, String message) {
        this(code, message, 0);
    }

    ErrorCode(long code, String message, int messageResId) {
        this.code = code;
        this.message = message;
        this.messageResId = messageResId;
    }

    public String getMessage() {
        return message;
    }

    public int getMessageResId() {
        return messageResId;
    }
}
