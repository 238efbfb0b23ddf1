package app.screen;

import com.sydevo.restoreimage.photorecovery.activities.SplashActivity;

/**
 * Posted by the splash screen: moves on from it when its delay is over.
 */
public class SplashStarter implements Runnable {
    public final SplashActivity activity;

    public SplashStarter(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.navigateToMain();
    }
}
