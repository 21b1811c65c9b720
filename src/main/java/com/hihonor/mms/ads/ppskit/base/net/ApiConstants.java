/*
 * String result codes, where "0" means success as ApiResult.isSuccess checks, plus the POST and
 * GET method names.
 */
package com.hihonor.mms.ads.ppskit.base.net;

public interface ApiConstants {

    interface ResultCode {

        String CODE_SUCCESS = "0";

        String CODE_ERROR_10001 = "10001";

        String CODE_ERROR_10002 = "10002";

        String MESSAGE_RESP_NULL = "resp is null";
    }

    interface HttpMethod {
        String METHOD_POST = "POST";
        String METHOD_GET = "GET";

    }
}
