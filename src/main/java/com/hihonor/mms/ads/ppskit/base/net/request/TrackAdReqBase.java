package com.hihonor.mms.ads.ppskit.base.net.request;

/**
 * Base Request
 */
public class TrackAdReqBase<T> {
    /**
     * request id
     */
    private String requestId;

    /**
     * media id
     */
    private String mediaId;

    /**
     * ad scene
     */
    private String scene;

    /**
     * data
     */
    private T data;

    /**
     * SDK version
     */
    private String sdkVersion;

    /**
     * get the request ID.
     *
     * @return requestId
     */
    public String getRequestId() {
        return requestId;
    }

    /**
     * get the media id
     *
     * @return mediaId
     */
    public String getMediaId() {
        return mediaId;
    }

    /**
     * get the ad scene
     *
     * @return scene
     */
    public String getScene() {
        return scene;
    }

    /**
     * get the data
     *
     * @return data
     */
    public T getData() {
        // The payload type is set by T. It stays null until setData is called.
        return data;
    }

    /**
     * get the SDK version
     *
     * @return sdkVersion
     */
    public String getSdkVersion() {
        return sdkVersion;
    }

    /**
     * set the request id
     *
     * @param requestId
     */
    public void setRequestId(String requestId) {
        // No setter checks its input, so null or empty values are stored exactly as given.
        this.requestId = requestId;
    }

    /**
     * set the media id
     *
     * @param mediaId
     */
    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    /**
     * set the ad scene
     *
     * @param Scene
     */
    public void setScene(String Scene) {
        // The parameter is stored unchanged into scene. Null and empty values are accepted.
        this.scene = Scene;
    }

    /**
     * set the data
     *
     * @param data
     */
    public void setData(T data) {
        this.data = data;
    }

    /**
     * set the SDK version
     *
     * @param sdkVersion
     */
    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }
}
