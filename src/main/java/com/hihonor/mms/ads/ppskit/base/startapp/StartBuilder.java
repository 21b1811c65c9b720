/*
 * Chainable launch configuration: every setter returns a StartBuilder so calls can be strung
 * together, and start() returns nothing, so it ends the chain.
 */
package com.hihonor.mms.ads.ppskit.base.startapp;

public interface StartBuilder {

    StartBuilder setListener(StartResultCallback callback);

    StartBuilder setAutoStart(boolean autoStart);

    StartBuilder setPictureInPicture(boolean isStartPictureInPicture);

    StartBuilder clear();

    StartBuilder reset();

    StartBuilder setDefaults();

    StartBuilder setFlags(int flags);

    StartBuilder setDelay(int delay);

    void start();
}
