/*
 * Literal token strings, each one or more upper-case words set between double underscores, such as
 * __WIN_PRICE__; the interface holds only constants. Any text matched against them must carry the
 * exact spelling, case and underscores included.
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.keys;

public interface ClickMacros {
    String priceRs = "__PRICE_RS__";
    String winPrice = "__WIN_PRICE__";
    String showDuration = "__SHOW_DURATION__";
    String maxShowRatio = "__MAX_SHOW_RATIO__";
    String screenX = "__SCREEN_X__";
    String screenY = "__SCREEN_Y__";
    String upTime = "__UP_TIME__";
    String downTime = "__DOWN_TIME__";
    String height = "__HEIGHT__";
    String width = "__WIDTH__";
    String downX = "__DOWN_X__";
    String downY = "__DOWN_Y__";
    String upX = "__UP_X__";
    String upY = "__UP_Y__";
    String showTimeMacro = "__SHOW_TIME__";
    String gaidMacro = "__GAID__";
    String gaidMd5Macro = "__GAID_MD5__";
    String oaidMacro = "__OAID__";
    String oaidMd5Macro = "__OAID_MD5__";
    String actionMacro = "__ACTION__";
    String codeMacro = "__CODE__";
    String msgMacro = "__MSG__";
    String extMacro = "__EXT__";
    String timeMacro = "__TIME__";
    String srcMacro = "__SRC__";
    String tsMacro = "__TS__";
    String installTypeMacro = "__INSTALL_TYPE__";
    String clickPressureMacro = "__CLICK_PRESSURE__";
    String upClickPressureMacro = "__UP_CLICK_PRESSURE__";
    String downClickPressureMacro = "__DOWN_CLICK_PRESSURE__";
    String sldMacro = "__SLD__";

    String reqBodyMacro = "__REQ_BODY__";
    String trackMethodMacro = "__TRACK_METHOD__";

    /**
     * Inside every token here underscores appear doubled only at the two ends, so one token never
     * occurs within another: __PRICE__ is not found in __PRICE_RS__ or __WIN_PRICE__, where PRICE
     * has a single underscore on one side.
     */
    String priceMacro = "__PRICE__";

    String density = "__DENSITY__";

    String highestLossPrice = "__HIGHEST_LOSS_PRICE__";

    String auctionLoss = "__AUCTION_LOSS__";

    String extData = "__EXT_DATA__";
}
