/*
 * Starts loading an interstitial into a static field, opens HomeActivity and finishes at once, so
 * this launcher screen is gone from the back stack. The load runs asynchronously, so the ad may
 * still be loading when it is later used.
 */
package com.jk.knouz;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Launcher: loads the interstitial that DetailsActivity shows, then opens the home screen.
 */
public class MainActivity extends AppCompatActivity {

    public static InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }
}
