/*
 * Holds one fixed text string in LiveData for the home screen, set once when this ViewModel is
 * constructed and never changed afterwards.
 */
package com.dallaria.jwmail.ui.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class HomeViewModel extends ViewModel {

    private final MutableLiveData<String> mText;

    public HomeViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is home fragment");
    }

    /**
     * Returned as LiveData, so callers can observe the text but cannot set it.
     */
    public LiveData<String> getText() {
        return mText;
    }
}
