/*
 * Shows a menu of sign-language topics and opens the matching lesson screen when one is tapped,
 * with a banner ad kept visible only for users whose stored paid flag is not true. onCreate reads
 * the paid flag first, then requests the ad, then fills the list through ListAdapter from the
 * parallel title and icon arrays, whose order the click handler also follows.
 */
package com.garvoria.asl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.garvoria.asl.learnsign.LearnColorActivity;
import com.garvoria.asl.learnsign.LearnCommonExpressionsActivity;
import com.garvoria.asl.learnsign.LearnDayActivity;
import com.garvoria.asl.learnsign.LearnFamilyActivity;
import com.garvoria.asl.learnsign.LearnTimeActivity;
import com.garvoria.asl.sharedpreferences.PrefUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class LearnSignActivity extends AppCompatActivity {

    Context mContext;
    ListView listViewMenu;
    /**
     * Entry i is the icon for title i in valuesMenu, and ListAdapter reads both arrays at the same
     * position, so they must keep equal length and matching order.
     */
    int[] images = {R.drawable.ic_day_name,R.drawable.ic_family,R.drawable.ic_color,R.drawable.ic_expression,R.drawable.ic_time};
    /**
     * This order fixes the click mapping: position 0 opens the day lesson and position 4 opens the
     * time lesson.
     */
    String[] valuesMenu = {"Day","Family","Color","Common Expressions","Time"};
    ListAdapter lAdapter;
    boolean hasPaid;
    /**
     * The ad listener reads this whenever an ad loads, so it has to be set before the ad request
     * starts.
     */
    boolean isPaid;


    private AdView adViewBanner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_sign_listview);
        this.mContext = this;
        // The stored value is read only when the key exists, so a fresh install with no key counts
        // as unpaid.
        hasPaid = PrefUtils.hasKey(LearnSignActivity.this, "IS_USER_ALREADY_PAID");
        if (hasPaid){
            isPaid = (boolean) PrefUtils.getFromPrefs(mContext,"IS_USER_ALREADY_PAID", false);
        }
        else {
            isPaid = false;
        }
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        adViewBanner = findViewById(R.id.adViewBanner);

        AdRequest adRequest = new AdRequest.Builder().build();
        adViewBanner.loadAd(adRequest);
        // Visibility is decided by the load result: a loaded ad is shown only to unpaid users, and
        // a failed load hides the banner so no empty space is left.
        adViewBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (isPaid == false){
                    adViewBanner.setVisibility(View.VISIBLE);
                }
                else {
                    adViewBanner.setVisibility(View.GONE);
                }
            }


            @Override
            public void onAdFailedToLoad(int errorCode) {
                adViewBanner.setVisibility(View.GONE);
            }



        });


        listViewMenu = findViewById(R.id.listMenu);

        lAdapter = new ListAdapter(LearnSignActivity.this,valuesMenu,images);

        listViewMenu.setAdapter(lAdapter);

        listViewMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // A position beyond 4 matches no case and does nothing, so a new menu entry needs
                // a case here as well as entries in both arrays.
                switch (position) {
                    case 0:
                        Intent intentDay = new Intent(LearnSignActivity.this, LearnDayActivity.class);
                        startActivity(intentDay);
                        break;
                    case 1:
                        Intent intentFamily = new Intent(LearnSignActivity.this, LearnFamilyActivity.class);
                        startActivity(intentFamily);
                        break;
                    case 2:
                        Intent intentColor = new Intent(LearnSignActivity.this, LearnColorActivity.class);
                        startActivity(intentColor);
                        break;
                    case 3:
                        Intent intentCommon = new Intent(LearnSignActivity.this, LearnCommonExpressionsActivity.class);
                        startActivity(intentCommon);
                        break;
                    case 4:
                        Intent intentTime = new Intent(LearnSignActivity.this, LearnTimeActivity.class);
                        startActivity(intentTime);
                        break;
                }
            }
        });
    }

}
