/*
 * Holds one fixed text string in LiveData for the notifications screen, set once in the
 * constructor; nothing shown here changes it afterwards.
 */
package com.dallaria.jwmail.ui.notifications;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class NotificationsViewModel extends ViewModel {

    private final MutableLiveData<String> mText;

    public NotificationsViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is notifications fragment");
    }

    /**
     * Returned as LiveData rather than MutableLiveData, so observers can read the value but cannot
     * change it.
     */
    public LiveData<String> getText() {
        return mText;
    }
}
