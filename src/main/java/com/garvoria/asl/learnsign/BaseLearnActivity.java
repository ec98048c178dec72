/*
 * Shows a list of labels and, on a tap, opens WebViewActivity for the GIF URL at the same index,
 * passing on only that URL's ID segment. Subclasses supply two parallel arrays and must call
 * implementListView after super.onCreate, because that call needs the list view found here.
 * onCreate also reads the stored paid flag and requests a banner ad, and the flag decides whether
 * the banner shows once the ad arrives.
 */
package com.garvoria.asl.learnsign;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.garvoria.asl.R;
import com.garvoria.asl.sharedpreferences.PrefUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public abstract class BaseLearnActivity extends AppCompatActivity{
    ListView listViewMenu ;
    Context mContext;
    boolean isPaid, hasPaid;
    private AdView adViewBanner;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_sign_listview);
        listViewMenu= findViewById(R.id.listMenu);
        mContext=this;
        // The stored value is read only when the key exists, so a fresh install with no key counts
        // as unpaid and the banner can show.
        hasPaid = PrefUtils.hasKey(this, "IS_USER_ALREADY_PAID");

        if (hasPaid) {
            isPaid = (Boolean) PrefUtils.getFromPrefs(mContext, "IS_USER_ALREADY_PAID", false);

        } else {
            isPaid = false;
        }
        MobileAds.initialize(this,"ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        adViewBanner = findViewById(R.id.adViewBanner);
        // Create an ad request. Check your logcat output for the hashed device ID to
        // get test ads on a physical device, e.g.,
        // "Use AdRequest.Builder.addTestDevice("ABCDE0123") to get test ads on this device."
        AdRequest adRequest = new AdRequest.Builder().build();
        // Start loading the ad in the background.
        adViewBanner.loadAd(adRequest);
        // A banner that fails to load stays hidden whatever the flag says; one that loads shows
        // only for unpaid users, with isPaid read when the callback fires.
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
    /**
     * values fills the rows and urlArr is indexed by row position, so entry n of each array must
     * describe the same sign.
     */
    public void implementListView(final String[] values, final String urlArr[]) {
        ArrayAdapter<String> adapterListMenu = new ArrayAdapter<String>(this,
                R.layout.single_listview_without_image,R.id.nameListView, values);

        // Assign adapter to ListView
        listViewMenu.setAdapter(adapterListMenu);

        // ListView Item Click Listener
        listViewMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                int i;
                // Scanning for i == position picks urlArr[position]; a position at or past
                // urlArr.length matches nothing, and no screen opens.
                for ( i=0;i<urlArr.length;i++) {
                    if(i==position) {

                        Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                        intent.putExtra("url",getKeyUrl(urlArr[i]));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        }
                }
            }

        });
    }
    public String getKeyUrl(String url){
        String[] parts =url. split("/");
        return parts[4];
    }
}
