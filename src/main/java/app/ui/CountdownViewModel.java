/*
 * Runs a countdown of durationSeconds and posts an update to a LiveData on every one-second tick.
 */
package app.ui;

import android.content.Context;
import android.os.CountDownTimer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public final class CountdownViewModel {

    Context context;

    public static CountdownViewModel instance;

    final MutableLiveData<String[]> mutableMessages = new MutableLiveData<>();

    public final LiveData<String[]> messages = mutableMessages;

    /**
     * This must be set before startTimer, because it is read only when the timer is created.
     */
    public long durationSeconds = 0;

    public CountDownTimer timer;
    public CountdownViewModel(Context context){
        this.context = context;
    }

    public final void startTimer(){
        // Only the first call creates and starts a timer, so later calls do nothing even if
        // durationSeconds has changed.
        if(this.timer == null){
            this.timer = new CountDownTimer(durationSeconds * 1000L, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // For 90,000 ms left, this gives 90,000 / 1000 / 60 = 1 minute, which takes
                    // the branch below.
                    long minutes = millisUntilFinished / 1000L / 60L;

                    if(minutes <= 1L){
                        mutableMessages.postValue(new String[]{});
                        return;
                    }
                    mutableMessages.postValue(new String[]{});
                }

                @Override
                public void onFinish() {
                }
            }.start();
        }
    }
}
