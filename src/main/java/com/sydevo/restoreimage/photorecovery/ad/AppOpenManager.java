/*
 * Loads and shows a full-screen app-open ad through the Google Mobile Ads SDK. Activity callbacks
 * keep currentActivity on the activity last started or resumed. The process ON_START event runs
 * onStart, which either shows the cached ad over that activity or asks for a new one. appOpenAd
 * and loadTime hold the cached ad and its age, which isAdAvailable reads.
 */
package com.sydevo.restoreimage.photorecovery.ad;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.ad.listener.AppOpenAdListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.sydevo.restoreimage.photorecovery.R;
import com.sydevo.restoreimage.photorecovery.activities.SplashActivity;

import java.util.Date;

import app.guard.NullChecks;

public final class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks
{
  /**
   * Static, so all instances share one value; onStart skips showing while it is true, and this
   * class only reads it.
   */
  public static boolean isShowingAd;
  public AppOpenAd.AppOpenAdLoadCallback loadCallback;
  public AppOpenAd appOpenAd;
  public long loadTime;
  /**
   * Set on each start or resume, and cleared when any activity is destroyed, whichever one it is.
   */
  public Activity currentActivity;
  public SplashActivity splashActivity;
  public final Application application;

  public AppOpenManager(Application application)
  {
    this.application = application;
  }

  public final void loadAd()
  {
    if (isAdAvailable())
      return;
    loadCallback = new AppOpenAd.AppOpenAdLoadCallback()
    {
      @Override
      public void onAdFailedToLoad(LoadAdError loadAdError)
      {
        // A failure leaves appOpenAd and loadTime unchanged, so the next onStart without a fresh
        // ad requests again.
        NullChecks.checkNotNullParameter(loadAdError, "loadAdError");
      }

      @Override
      public void onAdLoaded(AppOpenAd ad)
      {
        NullChecks.checkNotNullParameter(ad, "appOpenAd");
        appOpenAd = ad;
        loadTime = new Date().getTime();
      }
    };
    AdRequest.Builder requestBuilder = new AdRequest.Builder();
    requestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
    AppOpenAd.load(application, application.getString(R.string.adMobAppOpenId), requestBuilder.build(), loadCallback);
  }

  public final boolean isAdAvailable()
  {
    // 4L * 3600000L = 14,400,000 ms, four hours; with loadTime 1,000,000 the ad counts as
    // available while the clock reads below 15,400,000.
    return (appOpenAd != null) && (new Date().getTime() - loadTime < 4L * 3600000L);
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  @SuppressLint({"LogNotTimber"})
  public final void onStart()
  {
    if ((!isShowingAd) && (isAdAvailable()))
    {
      Log.d("AppOpenManager", "Will show ad.");
      AppOpenAdListener listener =new AppOpenAdListener(this);
      splashActivity = new SplashActivity();
      // String.valueOf on a Class gives "class " plus the full name, so the test below compares
      // class names, ignoring case.
      String currentName = String.valueOf(currentActivity != null ? currentActivity.getClass() : null);
      // The ad is not shown over the splash screen
      if (!currentName.equalsIgnoreCase(String.valueOf(splashActivity.getClass())))
      {
        // An exception thrown here has its stack trace cut so that it begins at onStart.
        NullChecks.checkNotNull(appOpenAd);
        NullChecks.checkNotNull(currentActivity);
        appOpenAd.show(currentActivity);
        NullChecks.checkNotNull(appOpenAd);
        appOpenAd.setFullScreenContentCallback(listener);
      }
      // With a fresh ad but the splash screen in front, nothing is shown or loaded and the ad
      // stays cached.
      return;
    }
    Log.d("AppOpenManager", "Can not show ad.");
    // loadAd returns at once while an ad is still fresh, which is the case when this branch is
    // reached only because isShowingAd is true.
    loadAd();
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle bundle)
  {
    // A failure message names onActivityCreated, since checkNotNullParameter reads its caller from
    // stack frame 2.
    NullChecks.checkNotNullParameter(activity, "activity");
  }

  @Override
  public void onActivityDestroyed(Activity activity)
  {
    NullChecks.checkNotNullParameter(activity, "activity");
    currentActivity = null;
  }

  @Override
  public void onActivityPaused(Activity activity)
  {
    NullChecks.checkNotNullParameter(activity, "activity");
  }

  @Override
  public void onActivityResumed(Activity activity)
  {
    NullChecks.checkNotNullParameter(activity, "activity");
    currentActivity = activity;
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle bundle)
  {
    NullChecks.checkNotNullParameter(activity, "activity");
    NullChecks.checkNotNullParameter(bundle, "bundle");
  }

  @Override
  public void onActivityStarted(Activity activity)
  {
    NullChecks.checkNotNullParameter(activity, "activity");
    currentActivity = activity;
  }

  @Override
  public void onActivityStopped(Activity activity)
  {
    NullChecks.checkNotNullParameter(activity, "activity");
  }
}
