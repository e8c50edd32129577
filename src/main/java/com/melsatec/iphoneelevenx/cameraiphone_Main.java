/*
 * Builds the home screen from settings the splash screen saved earlier, reading ad IDs, the
 * developer id and the privacy URL back from SharedPrefs in onCreate. When online it adds a
 * Facebook banner, a native-ad scroller and a server-supplied promo image. It asks for storage and
 * camera permissions and reports the first launch once through a background POST. Four layouts
 * lead to rating the app, the zoom screen (behind an interstitial when online), more apps and the
 * privacy policy. Back opens the exit screen.
 */
package com.melsatec.iphoneelevenx;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdScrollView;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdsManager;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.squareup.picasso.Picasso;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.NameValuePair;
import cz.msebera.android.httpclient.client.HttpClient;
import cz.msebera.android.httpclient.client.entity.UrlEncodedFormEntity;
import cz.msebera.android.httpclient.client.methods.HttpPost;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;
import cz.msebera.android.httpclient.message.BasicNameValuePair;
import cz.msebera.android.httpclient.util.EntityUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdManager;
import unnamed.SharedPrefs;

/**
 * Main Activity
 */

public class cameraiphone_Main extends AppCompatActivity {

    /**
     * Both point at this activity once onCreate runs, and are used for permission requests and
     * toasts.
     */
    public Activity activity;
    public Context context;
    public LinearLayout startLayout,moreLayout,rateLayout,privacyLayout;
    /**
     * Filled in onCreate from SharedPrefs, with null passed as the default, so each can be null if
     * the splash never saved it.
     */
    public String moreApps,privacyPolicy,startAppId,fbNativeId, fbBannerId;
    /**
     * Only created when the device is online in onCreate, so it stays null otherwise.
     */
    public AdView bannerAdView;
    /**
     * Target of loadServerImg; onCreate binds it before calling that method, and this order must
     * be kept.
     */
    public ImageView serverImage;

    /**
     * Both exist only on the online path; the scroll view is built only after the manager reports
     * loaded ads.
     */
    public NativeAdsManager nativeAdsManager;
    public NativeAdScrollView nativeAdScrollView;

    @Override
    public void onBackPressed() {
        // finish() below drops this screen, so it is not left beneath the exit screen.
        Intent i = new Intent(getApplicationContext(), cameraiphone_Exit.class);
        startActivity(i);
        finish();
    }
    /**
     * Fetches promo entries for this package and shows one of them in serverImage, with a tap
     * opening its store page; any request failure only shows a "Failed" toast.
     */
    public void loadServerImg() {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();

        params.put("app_package", getPackageName());
        client.get("http://backend.example/nativeapi.php??", params , new JsonHttpResponseHandler() {
            @Override
            public void onStart() {
                // called before request is started
                super.onStart();
            }

            @Override
            public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String response, Throwable e) {
                super.onFailure(statusCode, headers, response,e);
                Toast.makeText(getApplicationContext(), "Failed", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, Throwable e, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, e, errorResponse);
                Toast.makeText(getApplicationContext(), "Failed", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, JSONObject timeline) {
                Log.e("Response",timeline.toString());
                // Entries are read under the string keys "0", "1", and so on up to length-1. Each
                // one replaces the image and click target set by the one before, so the last
                // readable entry wins: with keys "0" and "1", entry "1" is shown.
                for(int i = 0; i <timeline.length(); i++) {
                    try {

                        // A missing key or field throws JSONException, which only skips this
                        // entry; the loop goes on with the next.
                        String mainImg = timeline.getJSONObject(String.valueOf(i)).getString("ad_image");
                        // Final so the click listener below can capture it.
                        final String adLink = timeline.getJSONObject(String.valueOf(i)).getString("ad_link");

                        // Picasso loads the image asynchronously, so the view updates after this
                        // callback returns.
                        Picasso.with(getApplicationContext()).load(mainImg).into(serverImage);

                        serverImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                // ad_link is used as a package id in a store "details" URI.
                                intent.setData(Uri.parse("market://details?id=" +adLink));
                                startActivity(intent);
                            }
                        });

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cameactivity_main);

        context=cameraiphone_Main.this;
        activity=cameraiphone_Main.this;

        // These keys must match the ones the splash screen writes, including the spelling
        // "FB_Nattve_id".
        privacyPolicy = SharedPrefs.getString(this, "PrivacyPolicy",null);
        moreApps = SharedPrefs.getString(this, "More_Apps",null);
        startAppId = SharedPrefs.getString(this, "StartAppId",null);
        fbNativeId=SharedPrefs.getString(this,"FB_Nattve_id",null);
        fbBannerId=SharedPrefs.getString(this,"FB_Banner_id",null);


        // Runs whether or not an id was saved.
        StartAppSDK.init(this,startAppId, false);

        rateLayout=findViewById(R.id.li_rate);
        startLayout=findViewById(R.id.li_start);
        privacyLayout=findViewById(R.id.li_privacy);
        moreLayout=findViewById(R.id.li_more);
        serverImage=findViewById(R.id.imgserver);
        ImageView bannerServer=findViewById(R.id.imgserverbaner);

        // Banner and native ads are requested only when AdManager reports a connection.
        if(AdManager.isInternetOn(this))
        {
            RelativeLayout adContainer = findViewById(R.id.adViewContainer);
            bannerAdView = new AdView(this, fbBannerId, AdSize.BANNER_320_50);
            adContainer.addView(bannerAdView);
            bannerAdView.loadAd();

            // Asks for up to 5 native ads for the scroller.
            nativeAdsManager = new NativeAdsManager(this, fbNativeId, 5);
            nativeAdsManager.setListener(new NativeAdsManager.Listener() {
                @Override
                public void onAdsLoaded() {
                    // Runs only on success; onAdError does nothing, so the container stays empty
                    // when ads fail.
                    nativeAdScrollView = new NativeAdScrollView(cameraiphone_Main.this, nativeAdsManager, NativeAdView.Type.HEIGHT_400);
                    LinearLayout nativeAdContainer = findViewById(R.id.hscrollContainer);
                    nativeAdContainer.addView(nativeAdScrollView);
                }

                @Override
                public void onAdError(AdError adError) {
                }
            });

            // ALL asks the SDK to cache the ads' media before reporting them loaded.
            nativeAdsManager.loadAds(NativeAdBase.MediaCacheFlag.ALL);
        }

        // The check runs only on releases above Lollipop.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            int writePermission = ContextCompat.checkSelfPermission(context,Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int cameraPermission = ContextCompat.checkSelfPermission(context,Manifest.permission.CAMERA);

            // ask when either permission is missing
            boolean perissionGranted=writePermission == PackageManager.PERMISSION_GRANTED && cameraPermission == PackageManager.PERMISSION_GRANTED;
            if (!perissionGranted) {
                // Request code 1 is the value onRequestPermissionsResult checks, and the array
                // order sets the order of its results.
                ActivityCompat.requestPermissions(activity,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA},1);
            }
        }

        // A boolean in a prefs file named after the package marks that the app has run before.
        SharedPreferences myPrefs= getSharedPreferences(getPackageName(),MODE_PRIVATE);
        boolean yourapp_installed_previously = myPrefs.getBoolean("install_pref_infius", false);
        if (!yourapp_installed_previously) {
            // The flag is saved before the report is sent. On a first launch, false is read, true
            // is written and the task runs; later launches read true and send nothing, even if
            // that first report failed.
            myPrefs.edit().putBoolean("install_pref_infius", true).apply();
        }

        // report the install once, on the first launch
        if(!yourapp_installed_previously) {
            // registerInstall blocks on network I/O, so it runs in the task's background thread
            // rather than on the UI thread.
            new InstallCountTask().execute();
        }

        if (AdManager.isInternetOn(getApplicationContext())) {
            loadServerImg();
        }
        rateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the store page of this app's own package.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        });
        startLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Online, navigation waits for AdManager to call back after the interstitial;
                // offline, the zoom screen opens at once.
                if (AdManager.isInternetOn(cameraiphone_Main.this)){
                    AdManager.getInstance().loadintertialads(cameraiphone_Main.this, new AdManager.AdCallback() {
                        @Override
                        public void callbackCall() {
                            Intent intent=new Intent(cameraiphone_Main.this,cameraiphone_Zoom.class);
                            startActivity(intent);
                        }
                    });
                }
                else
                {
                    Intent intent=new Intent(cameraiphone_Main.this,cameraiphone_Zoom.class);
                    startActivity(intent);
                }
            }
        });
        moreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // moreApps is used as the developer id in the store URL.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + moreApps)));
            }
        });
        privacyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // nothing was saved when the details were never fetched
                if (privacyPolicy == null) {
                    return;
                }
                Intent i = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(privacyPolicy));
                startActivity(i);
            }
        });
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only answers the request made with code 1 in onCreate.
        if (requestCode == 1) {

            // Indexes follow the request array: [0] is storage and [1] is camera. "Granted"
            // appears only when both are granted.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(context, "Permission Granted.", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, "Permission Denied.", Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * Exists only to move registerInstall off the UI thread; the pre and post hooks add nothing.
     */
    public class InstallCountTask extends AsyncTask<Void,Void,Void>
    {
        @Override
        public void onPreExecute() {
            super.onPreExecute();

        }

        // reports the install to the server
        @Override
        public Void doInBackground(Void... params) {

            registerInstall();

            return null;
        }
        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
        }
    }
    // sends the package name to the install counter
    public final void registerInstall() {

        HttpClient httpclient = new DefaultHttpClient();
        HttpPost httppost = new HttpPost("http://backend.example/reward_data/appinstall_count.php");

        try {

            // Add your data
            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
            nameValuePairs.add(new BasicNameValuePair("packagename", getPackageName()));
            httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

            // Execute HTTP Post Request
            HttpResponse response = httpclient.execute(httppost);
            String responseBody = EntityUtils.toString(response.getEntity());
            Log.i("Response : ", ""+responseBody);

        } catch (IOException e) {
        }
    }

}
