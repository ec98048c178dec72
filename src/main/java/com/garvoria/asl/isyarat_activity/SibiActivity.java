package com.garvoria.asl.isyarat_activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.garvoria.asl.R;
import com.garvoria.asl.sharedpreferences.PrefUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

/**
 * Shows the sibi layout plus a banner ad that stays hidden for paid users.
 */
public class SibiActivity extends AppCompatActivity {
    boolean isPaid, hasPaid;
    private AdView adViewBanner;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sibi);
        MobileAds.initialize(this,"ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        adViewBanner = findViewById(R.id.adViewBanner);
        // Create an ad request. Check your logcat output for the hashed device ID to
        // get test ads on a physical device, e.g.,
        // "Use AdRequest.Builder.addTestDevice("ABCDE0123") to get test ads on this device."
        AdRequest adRequest = new AdRequest.Builder().build();
        // The paid flag is read only when the key exists, so a missing key counts as unpaid.
        hasPaid = PrefUtils.hasKey(this, "IS_USER_ALREADY_PAID");

        if (hasPaid) {
            isPaid = (Boolean) PrefUtils.getFromPrefs(this, "IS_USER_ALREADY_PAID", false);

        } else {
            isPaid = false;
        }
        // Start loading the ad in the background.
        adViewBanner.loadAd(adRequest);
        // The listener reads isPaid when the ad arrives. The banner becomes visible only after a
        // successful load and only for unpaid users, and a failed load always hides it.
        adViewBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                if(!isPaid){
                    adViewBanner.setVisibility(View.VISIBLE);
                }else{
                    adViewBanner.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
                adViewBanner.setVisibility(View.GONE);
            }
        });
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow acts like the back button; other items get the default
            // handling.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
