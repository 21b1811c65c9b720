package com.hihonor.adsdk.base.h.e.report.key;

/**
 * @description 上报相关宏参数
 */

public interface MacroKeys {

    // 竞价模式
    String TRACK_METHOD = "__TRACK_METHOD__";
    // 原始出价
    String PRICE = "__PRICE__";

    /**
     * Every token is wrapped in double underscores, and no token here is a substring of another.
     * For example, "__PRICE__" does not occur inside "__PRICE_RS__" or "__WIN_PRICE__". Replacing
     * the tokens one at a time therefore gives the same text in any order.
     */
    String PRICE_RS = "__PRICE_RS__";

    // 竞价成功，中标价格
    String WIN_PRICE = "__WIN_PRICE__";

    // 竞价失败，最高价格
    String HIGHEST_LOSS_PRICE = "__HIGHEST_LOSS_PRICE__";

    // 竞价失败原因
    String AUCTION_LOSS = "__AUCTION_LOSS__";

    // 额外字段
    String EXT_DATA = "__EXT_DATA__";

    // 高度
    String HEIGHT = "__HEIGHT__";

    // 宽度
    String WIDTH = "__WIDTH__";

    // 按下的坐标的 X 值
    String DOWN_X = "__DOWN_X__";

    // 按下的坐标的 Y 值
    String DOWN_Y = "__DOWN_Y__";

    // 抬起的坐标的 X 值
    String UP_X = "__UP_X__";

    // 抬起的坐标的 Y 值
    String UP_Y = "__UP_Y__";

    // 抬手的时间
    String UP_TIME = "__UP_TIME__";

    // 按下的时间
    String DOWN_TIME = "__DOWN_TIME__";

    // 点击时的压力
    String CLICK_PRESSURE = "__CLICK_PRESSURE__";

    // 抬起时的压力
    String UP_CLICK_PRESSURE = "__UP_CLICK_PRESSURE__";

    // 按下时的压力
    String DOWN_CLICK_PRESSURE = "__DOWN_CLICK_PRESSURE__";

    // 曝光时间
    String SHOW_TIME = "__SHOW_TIME__";

    // GAID
    String GAID = "__GAID__";

    // MD5 加密之后的 GAID
    String GAID_MD5 = "__GAID_MD5__";

    // OAID
    String OAID = "__OAID__";

    // MD5 加密之后的 OAID
    String OAID_MD5 = "__OAID_MD5__";

    // 事件类型
    String ACTION = "__ACTION__";

    // 竞价成功失败标码
    String CODE = "__CODE__";

    // 原因描述
    String MSG = "__MSG__";

    // 扩展字段
    String EXT = "__EXT__";

    // 时间
    String TIME = "__TIME__";
    // ADN 标记
    String SRC = "__SRC__";
    String TS = "__TS__";

    // 安装类型
    String INSTALL_TYPE = "__INSTALL_TYPE__";

    String SLD = "__SLD__";

    // 请求参数
    String REQ_BODY = "__REQ_BODY__";
}
