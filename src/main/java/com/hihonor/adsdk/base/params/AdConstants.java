package com.hihonor.adsdk.base.params;

/**
 * 广告sdk通用常量
 */
public interface AdConstants {

    /**
     * 结果码常量
     */
    public interface ResultCodes {
        /**
         * 第一个结果码
         */
        int RESULT_CODE_ONE = 0;

        /**
         * 第二个结果码
         */
        int RESULT_CODE_TWO = 1;

        /**
         * 第三个结果码
         */
        int RESULT_CODE_THREE = 2;

    }


    /**
     * 附加参数的key
     */
    public interface ExtraKeys {
        /**
         * 类型参数key
         */
        String KEY_TYPE = "type";

        /**
         * 点击子类型参数key
         */
        String KEY_CLICK_SUB_TYPE = "clickSubType";
    }

}
