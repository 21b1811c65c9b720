/*
 * Error codes shared by the IPC layer: a success value with its message, four string-typed codes
 * and five int-typed codes. Because the two groups differ in type, a code must be compared against
 * a constant of the matching type.
 */
package com.hihonor.mms.ads.ipc;

/**
 * PPS error code
 */
public interface CommonErrorCode {
    /**
     * SUCCESS
     */
    int SUCCESS = 0;
    /**
     * SUCCESS_MSG
     */
    String SUCCESS_MSG = "success";
    /**
     * PPS_RESULT_PARSE_ERROR
     */
    String PPS_RESULT_PARSE_ERROR = "40001";
    /**
     * PPS_RESULT_TIMEOUT
     */
    String PPS_RESULT_TIMEOUT = "40002";
    /**
     * PPS_REMOTE_CALLBACK_ERROR
     */
    String PPS_REMOTE_CALLBACK_ERROR = "40003";
    /**
     * PPS_BINDER_IS_DEAD
     */
    String PPS_BINDER_IS_DEAD = "40004";
    /**
     * INIT_ERROR
     */
    int INIT_ERROR = 30001;
    /**
     * Exception Error
     */
    int RESPONSE_DATA_EMPTY = 30005;
    /**
     * Exception Error
     */
    int RESPONSE_FAIL = 30006;
    /**
     * AD_APP_KEY_EMPTY
     */
    int AD_APP_KEY_EMPTY = 30008;
    int CMD_INVALIDATE = 30163;
}
