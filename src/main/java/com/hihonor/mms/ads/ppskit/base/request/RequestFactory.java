/*
 * Maps a request type to its handler: 1 gives app-list, 2 gives search and 3 gives clone apps. Any
 * other value, including 0 or a negative one, falls back to BatchAdRequest.
 */
package com.hihonor.mms.ads.ppskit.base.request;

/**
 * 请求工厂
 */
public class RequestFactory {

    public static BaseAdRequest createRequest(int requestType) {
        BaseAdRequest request;
        switch (requestType) {
            case 1:
                request = new AppAdRequest(requestType);
                break;
            case 2:
                request = new SearchAdRequest(requestType);
                break;
            case 3:
                request = new CloneAppsAdRequest(requestType);
                break;
            default:
                request = new BatchAdRequest(requestType);
                break;
        }
        return request;
    }
}
