/*
 * Shows a splash layout for four seconds, then finishes with RESULT_OK and a fade transition,
 * returning control to the activity that started it for a result.
 */
package com.nordetix.legos;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

public class SplashActivity extends Activity {
    private static final long SPLASH_DURATION = 4000L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_layout);
        finishAfterDelay();
    }

    private void finishAfterDelay() {
        // The no-argument Handler binds to the looper of the thread running onCreate, which is the
        // main thread, so the runnable runs on the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                SplashActivity.this.setResult(RESULT_OK);
                SplashActivity.this.finish();
                SplashActivity.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        }, SPLASH_DURATION);
    }
}
