package com.garvoria.asl.learnsign;

import static android.content.ContentValues.TAG;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.garvoria.asl.R;
import com.garvoria.asl.sharedpreferences.PrefUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Plays one sign. It receives a Giphy id in the "url" extra, asks the Giphy API for that GIF's
 * original webp address and loads it into the WebView.
 */
public class WebViewActivity extends AppCompatActivity {
    WebView webView;
    ProgressDialog progressbar;
    TextView textInternet;
    Context mContext;
    boolean isPaid, hasPaid;
    private AdView adViewBanner;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        //declare
        textInternet = findViewById(R.id.textInternet);
        //check availabe internet

        checkInternet();

        // checkInternet runs before this line, but getData only queues an asynchronous request.
        // webView is therefore assigned before setWeb can use it.
        webView = findViewById(R.id.webview_original);

        WebSettings webSettings = this.webView.getSettings();
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        this.webView.setWebChromeClient(new WebChromeClient());
        this.webView.setWebViewClient(new WebViewClient()
        {
            @Override
            public void onPageFinished(WebView view, String url)
            {
                // Closes the dialog opened in getData once the GIF page has finished loading.
                progressbar.dismiss();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
            {
                // The failed page is then replaced with an inline error message.
                Toast.makeText(WebViewActivity.this, description, Toast.LENGTH_SHORT).show();
                webView.loadData("<html><body><strong>Error, Please check your connection internet.</body></html>", "text/html", "utf-8");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                // Returning true stops the WebView from following links inside the page. loadUrl
                // calls made from this class are not affected.
                return true;
            }
        });
        mContext=this;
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

    //Check connection internet
    public void checkInternet() {
        //inspect connection internet wifi and connection
        if (!isNetworkAvailable(true)) {
            // No active network: the offline notice is shown and nothing is requested.
            textInternet.setVisibility(View.VISIBLE);
        } else new Thread(new Runnable() {
            @Override
            public void run() {
                // The ping waits for its reply, so it runs off the UI thread.
                final boolean reachable = isNetworkAvailable(false);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!reachable) {
                            // A network is attached, but a single ping got no reply. This is treated the same as
                            // being offline. Otherwise the Giphy id from the "url" extra is fetched.
                            textInternet.setVisibility(View.VISIBLE);
                        } else if (!isFinishing())
                            //get link from url
                            getData(getIntent().getExtras().getString("url"));
                    }
                });
            }
        }).start();
    }

    //inspect connection internet wifi and connection
    public boolean isNetworkAvailable(boolean statusWifi) {
        // true checks only the active network's state; false sends one ping. Any exception counts
        // as unavailable.
        boolean available = false;
        try {
            if(statusWifi){
                /** Getting the system's connectivity service */
                ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

                /** Getting active network interface  to get the network's status */
                if (networkInfo != null && networkInfo.isConnected())
                    available = true;
            }else{
                /** Weak Internet Speed check */
                Runtime runtime = Runtime.getRuntime();
                // -c 1 sends a single packet. waitFor blocks until ping exits, and an exit code of
                // 0 means a reply came back.
                // The host is a setting, so a run can point it at this machine.
                Process ipProcess = runtime.exec("/system/bin/ping -c 1 " + PrefUtils.getFromPrefs(this, "PING_HOST", "8.8.8.8"));
                /** Getting status code from ping */
                int exitValue = ipProcess.waitFor();
                if(exitValue==0) {
                    available = true;
                }else {
                    available = false;

                }
            }
        } catch (Exception e) {
            available = false;
        }

        return available;
    }
    void  getData(String id){
        // Indeterminate and not cancelable; it is closed by setWeb, setError or onPageFinished.
        progressbar = ProgressDialog.show(this, "Please Wait ", "Loading Data...", true, false);
        OkHttpClient client = new OkHttpClient();
        /**
         * Build url
         */
        String apiKey = "YOUR_GIPHY_API_KEY";
        // The API's address is a setting, so a run can point it at a stand-in on this machine.
        String giphyUrl = (String) PrefUtils.getFromPrefs(this, "GIPHY_API_URL", "https://api.giphy.com/v1/gifs/");
        String url = giphyUrl + id+"?api_key="+apiKey;
        // The logged address leaves out the API key.
        Log.d(TAG, "getData: "+giphyUrl+id);
        /** Build new request */
        Request request = new Request.Builder()
                .url(url)
                .build();

        /** Get data using asynchronous way */
        client.newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.d(TAG, "onFailure: Error"+e.toString());
                        Log.d(TAG, "onFailure: Error"+call.request().tag());
                        setError();
                    }

                    @Override
                    public void onResponse(Call call, Response response)  {
                        // OkHttp calls this on a background thread, so any view work has to go
                        // through setWeb.
                        ResponseBody responseBody = response.body();
                        if (responseBody == null || !response.isSuccessful()) {
                            Log.d(TAG, "onResponse: "+response.code());
                            if (responseBody != null) responseBody.close();
                            setError();
                            return;
                        }
                        try {
                            String json = null;
                            /** Checking if body not null */
                            if (response.body() != null) {
                                json = responseBody.string();
                            }
                            parseResult(json);
                        } catch (Exception e) {
                            e.printStackTrace();
                            setError();
                        }


                    }
                });
    }

    /**
     * Expects {"data":{"images":{"original":{"webp":...}}}}. A missing key throws JSONException,
     * which is logged and reported through setError, and nothing is loaded.
     */
    private void parseResult(String json) {
        try {
            /** Getting a json object from string */
            JSONObject jsonObject = new JSONObject(json);
            /** First data object */
            JSONObject objectData=jsonObject.getJSONObject("data");
            JSONObject objectImages=objectData.getJSONObject("images");
            JSONObject objectSize=objectImages.getJSONObject("original");
            String url=objectSize.getString("webp");

             setWeb(url);
            Log.d(TAG, "parseResult: "+url);
        } catch (JSONException e) {
            e.printStackTrace();
            setError();
        }
    }

    private void setWeb(String urlGif) {
        // parseResult runs on OkHttp's thread, but the WebView and the dialog may only be touched
        // on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //setlink to web view
                WebViewActivity.this.webView.loadUrl(urlGif);
                WebViewActivity.this.progressbar.dismiss();

            }
        });

    }

    private void setError() {
        // Closes the dialog and tells the user when the sign could not be fetched or read.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WebViewActivity.this.progressbar.dismiss();
                Toast.makeText(WebViewActivity.this, "Error, the sign could not be loaded.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;

            default:
                break;

        }
        // Every item is reported as handled, but only home does anything.
        return true;
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }
}
