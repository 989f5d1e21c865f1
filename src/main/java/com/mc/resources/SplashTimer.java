/*
 * Counts down on the splash screen. When the time runs out, it opens MainActivity and finishes the
 * splash activity so back does not return to it.
 */
package com.mc.resources;

import android.content.Intent;
import android.os.CountDownTimer;

class SplashTimer extends CountDownTimer {

    final SplashActivity activity;
    public SplashTimer  (SplashActivity activity, long millisInFuture, long countDownInterval) {
       super(millisInFuture, countDownInterval);
           this.activity=activity;
    }

    @Override
    public void onFinish() {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onTick(long millisUntilFinished) {
           long restTime = millisUntilFinished/1000; 
    }

}
