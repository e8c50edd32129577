/*
 * Shows a full-screen splash. After one second it either fetches this app's settings from the
 * server (when online) or moves on at once. Each fetched entry's ad IDs, developer id, privacy URL
 * and status go into SharedPrefs under the keys the main screen reads. Every path, including
 * request failure, ends in openMainScreen, which shows an interstitial when online and then starts
 * the main screen and finishes the splash.
 */
package com.melsatec.iphoneelevenx;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdManager;
import unnamed.SharedPrefs;
import unnamed.StartupTasks;

/**
 * Splash Activity
 */
public class cameraiphone_Splash extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartupTasks.from(this).run();
        setContentView(R.layout.cameactivity_splash);

        Window window = this.getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        StartupTasks.from(this).run();

        // Activity Started after 1000ms
        new android.os.Handler().postDelayed(new Runnable()
        {
            @Override
            public void run() {
                if (AdManager.isInternetOn(cameraiphone_Splash.this))
                {
                    getappdetails();
                }
                else {
                    openMainScreen();
                }
            }
        }, 1000);
    }

    /**
     * finish() runs only together with startActivity, on both branches, so back from the main
     * screen does not return here. The online branch does neither until AdManager calls back.
     */
    public final void openMainScreen() {
        if (AdManager.isInternetOn(cameraiphone_Splash.this)) {
            AdManager.getInstance().loadintertialads(cameraiphone_Splash.this, new AdManager.AdCallback() {
                @Override
                public void callbackCall() {
                    Intent intent = new Intent(cameraiphone_Splash.this, cameraiphone_Main.class);
                    startActivity(intent);
                    finish();
                }
            });
        } else {
            Intent intent = new Intent(cameraiphone_Splash.this, cameraiphone_Main.class);
            startActivity(intent);
            finish();
        }

    }

    /**
     * Sends request_for=details with the package name. Both failure overloads call openMainScreen,
     * so a failed request never leaves the splash stuck.
     */
    public void getappdetails()
    {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();

        params.put("request_for", "details");
        params.put("app_package", getPackageName());
        client.get("http://backend.example/api.php?", params, new JsonHttpResponseHandler() {
            @Override
            public void onStart() {
                // called before request is started
                super.onStart();
            }

            @Override
            public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String response, Throwable e) {
                super.onFailure(statusCode, headers, response,e);
                openMainScreen();
            }

            @Override
            public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, Throwable e, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, e, errorResponse);
                openMainScreen();
            }

            @Override
            public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, JSONObject timeline) {
                Log.e("Response",timeline.toString());
                // Entries are keyed "0" to length-1, and each one overwrites the same preference
                // keys, so the last readable entry's values remain.
                for(int i = 0; i <timeline.length(); i++) {
                    try {
                        // All eleven reads come before any write, so if one field is missing (say
                        // entry "0" has no "status"), none of that entry's values are saved.
                        String admobAppId = timeline.getJSONObject(String.valueOf(i)).getString("admob_app_id");
                        String admobBannerId = timeline.getJSONObject(String.valueOf(i)).getString("admob_banner");
                        String admobinterId = timeline.getJSONObject(String.valueOf(i)).getString("admob_inter");
                        String admobNativeId = timeline.getJSONObject(String.valueOf(i)).getString("admob_native");
                        String fbNativeId = timeline.getJSONObject(String.valueOf(i)).getString("fb_native");
                        String fbinterId = timeline.getJSONObject(String.valueOf(i)).getString("fb_inter");
                        String fbBannerId = timeline.getJSONObject(String.valueOf(i)).getString("fb_banner");
                        String startappId = timeline.getJSONObject(String.valueOf(i)).getString("startapp_id");
                        String moreApps = timeline.getJSONObject(String.valueOf(i)).getString("more_apps");
                        String privacyPolicy = timeline.getJSONObject(String.valueOf(i)).getString("privacy_policy");
                        String adStatus = timeline.getJSONObject(String.valueOf(i)).getString("status");


                        SharedPrefs.setString(cameraiphone_Splash.this, "App_id",admobAppId);
                        SharedPrefs.setString(cameraiphone_Splash.this, "Ad_Banner_id",admobBannerId);
                        SharedPrefs.setString(cameraiphone_Splash.this, "Ad_Inter_id",admobinterId);
                        SharedPrefs.setString(cameraiphone_Splash.this, "Ad_Native_id",admobNativeId);
                        SharedPrefs.setString(cameraiphone_Splash.this, "FB_Banner_id",fbBannerId);
                        SharedPrefs.setString(cameraiphone_Splash.this, "FB_Inter_id",fbinterId);
                        SharedPrefs.setString(cameraiphone_Splash.this, "FB_Nattve_id",fbNativeId);
                        SharedPrefs.setString(cameraiphone_Splash.this, "StartAppId",startappId);
                        SharedPrefs.setString(cameraiphone_Splash.this, "More_Apps",moreApps);
                        SharedPrefs.setString(cameraiphone_Splash.this, "PrivacyPolicy",privacyPolicy);
                        SharedPrefs.setString(cameraiphone_Splash.this, "Ad_Status",adStatus);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Runs once after the loop, whether or not any entry parsed.
                openMainScreen();
            }
        });
    }
}
