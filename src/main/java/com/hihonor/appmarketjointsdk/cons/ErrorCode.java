/*
 * Catalog of error codes, each pairing a numeric code with a message, some written in Chinese and
 * some in English. The codes fall into bands: 100xx for SDK loading, GRS and agreement
 * initialisation and privacy checks; 107xxx for region and agreement state; 20xxxx for sign-in and
 * account state; and 307xxx for token and interface failures.
 */
package com.hihonor.appmarketjointsdk.cons;

/**
 * error code
 */
public enum ErrorCode {

    // 初始化失败
    SDK_INIT_FAILED(10008, "sdk初始化失败"),
    SDK_LOAD_FAILED(10009, "sdk加载插件失败"),

    /**
     * GRS_INIT_SUCCESS and PROTOCOL_INIT_SUCCESS report success, so not every value of this enum
     * is a failure.
     */
    GRS_INIT_SUCCESS(10010, "grs初始化成功"),
    GRS_INIT_FAILD(10011, "grs初始化失败"),
    PROTOCOL_INIT_SUCCESS(10020, "隐私协议初始化成功，已同意协议签署"),
    PROTOCOL_INIT_FAILD(10021, "隐私协议初始化失败，隐私协议未签署"),
    PROTOCOL_INIT_NO_PERMISSION(10022, "/隐私协议签署，ipc调用无权限"),
    PROTOCOL_INIT_SIGIN_ERROR(10023, "/隐私协议签署失败"),
    // 用户隐私操作失败
    USER_PRIVACY_NOT_AGREE(10030, "User agreement not agreed"),
    USER_PRIVACY_CHECKING_TASK(10031, "no need to repeat check"),
    USER_PRIVACY_MARKET_PRIVACY_ERROR(10032, "market agreement error"),

    // 当前区域不支持该业务
    SDK_STATE_NO_SUPPORT(107006, "The current region does not support this service"),

    // 用户不同意联运隐私协议
    GAME_STATE_DISAGREE_PROTOCOL(107014, "用户不同意联运隐私协议。"),

    // 登录认证
    SIGN_IN_AUTH(202002, ""),

    // not loggedin
    USER_ACCOUNT_NOT_LOGIN(207013, "Not login in the Honor account"),

    //  the currnet account have logout
    REMOVE_ACCOUNT(207014, "remove Honor account"),


    NOT_INSTALLED_HONHORID(207016, "not installed honorid"),



    // OAuth认证获取失败
    USER_ACCOUNT_NOT_AUTH(207017, "login auth has not been approved, please doLogin first"),


    // token 无效
    SDK_TOKEN_INVALID(307001, "sdk token is invalid"),
    // token 过期
    SDK_TOKEN_EXPIRED(307002, "sdk token has expired"),
    // 登录状态无效
    SDK_TOKEN_LOGIN_INVALID(307003, "sdk login status invalid"),
    // Return code indicating failure of common sdk interface
    GAME_STATE_FAILED(307005, "Common sdk interface failure return code."),
    /**
     * Constants are not in numeric order: 307013 sits before 307007, so code that scans them
     * should not assume they are sorted.
     */
    GAME_STATE_CALLBACK_NULL(307013, "Data returns empty"),


    // 认证未通过
    GAME_STATE_NOT_APPROVED(307007, "The current application has not been approved");


    /**
     * error code
     */
    public int code;

    /**
     * error msg
     */
    public String message;

    /**
     * code and message are public and not final, so reassigning them on a constant changes the
     * value for every caller that shares it.
     */
    ErrorCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "ErrorCode{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    public int getCode() {
        return this.code;
    }

    public String getMessage() {
        return this.message;
    }


}
