package com.hihonor.mms.ads.ppskit.base.widget.adapter;

import android.database.Observable;

/**
 * The observers of an ad widget; notifyObservers tells each that the ad changed.
 */
public class AdObservable extends Observable<AdObserver> {
    public boolean containsObserver(AdObserver observer) {
        synchronized (mObservers) {
            return mObservers.contains(observer);
        }
    }

    public void notifyObservers() {
        synchronized (mObservers) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onChanged();
            }
        }
    }
}
