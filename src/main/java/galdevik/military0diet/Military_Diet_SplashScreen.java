/*
 * Shows an animated splash for three seconds, then opens Military_Diet_MainActivity and finishes
 * itself. While the splash runs, it starts loading an interstitial ad kept in a public static
 * field that outlives the activity. It also connects to the Play install referrer service. When
 * that connection reports OK, the referrer string is split into URL-decoded key/value pairs, and
 * the connection is ended in onDestroy.
 */
package galdevik.military0diet;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class Military_Diet_SplashScreen extends Activity implements InstallReferrerStateListener {

    String ads_inter="ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    /**
     * Public and static, so it stays reachable after the splash finishes; ReloadOnClose reads it
     * to request the next ad.
     */
    public static InterstitialAd mInterstitialAdx;

    InstallReferrerClient mReferrerClient;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.military_diet_splash_screen);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        // startConnection returns at once, and the result arrives later in
        // onInstallReferrerSetupFinished, which is why the activity passes itself as the listener.
        mReferrerClient = InstallReferrerClient.newBuilder(this).build();
        mReferrerClient.startConnection(this);


        // Any exception from creating or loading the ad is caught here, so the texts, animations
        // and delayed navigation below still run.
        try{

            mInterstitialAdx = new InterstitialAd(getApplicationContext());
            mInterstitialAdx.setAdUnitId(ads_inter);
            mInterstitialAdx.loadAd(new AdRequest.Builder().build());
            mInterstitialAdx.setAdListener(new ReloadOnClose());
        }catch (Exception ex){

        }

		
		TextView txt = findViewById(R.id.textOn1);
		TextView txt2 = findViewById(R.id.textOn2);


		
		// Each text gets a black shadow with radius 1, offset 1 px right and 1 px down.
		txt.setShadowLayer(1.0f,1.0f,1.0f, Color.BLACK);
		txt2.setShadowLayer(1.0f,1.0f,1.0f, Color.BLACK);
	
		
		 Animation animation1=AnimationUtils.loadAnimation(getApplicationContext(), R.anim.military_diet_movgouch);
		 Animation animation2=AnimationUtils.loadAnimation(getApplicationContext(), R.anim.military_diet_movdroit);

         Animation animation3=AnimationUtils.loadAnimation(getApplicationContext(), R.anim.military_diet_zoom);

		 txt .startAnimation(animation1);
		 txt2 .startAnimation(animation2);

        ImageView image=findViewById(R.id.imageView99);
        image .startAnimation(animation3);



		 
		// Created on the main thread in onCreate, so the handler uses the main looper and the
		// runnable runs on the UI thread.
		final Handler handler = new Handler();
		// Posted with a 3000 ms delay, which is how long the splash stays on screen.
		handler.postDelayed(new Runnable() {
		  @Override
		  public void run() {

			  Intent goTo = new Intent(Military_Diet_SplashScreen.this,Military_Diet_MainActivity.class);
              startActivity(goTo);
              // Finishing removes the splash from the back stack, so pressing Back on the main
              // screen does not return to it.
              Military_Diet_SplashScreen.this.finish();
			  
		  }
		}, 3000);
		
		
		
	

	}

    /**
     * Once an ad is closed, a new request is loaded at once, so a later show has a fresh ad instead
     * of the one already used. Static, so the ad kept in mInterstitialAdx keeps no finished splash.
     */
    static class ReloadOnClose extends AdListener {
        @Override
        public void onAdClosed() {
            mInterstitialAdx.loadAd(new AdRequest.Builder().build());
        }
    }

    @Override
    protected void onDestroy() {
        // Ends the referrer connection that was started in onCreate before the activity is
        // destroyed.
        mReferrerClient.endConnection();
        super.onDestroy();
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {

        // Any code other than OK, such as service unavailable or feature not supported, is
        // ignored, and no referrer is read.
        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
            // Connection established.

            try {
                getReferralUser();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    private void getReferralUser() throws RemoteException {
        // Splits the install referrer into decoded key/value pairs.
        ReferrerDetails detail = mReferrerClient.getInstallReferrer();
        String referalUser = detail.getInstallReferrer();
        Map<String, String> referrerParamsMap = new HashMap<String, String>();
        // Parsing happens only when both utm_medium and utm_term appear somewhere in the string;
        // otherwise the map stays empty.
        if (referalUser != null && referalUser.contains("utm_medium") && referalUser.contains("utm_term")) {
            try {
                String[] referrerParams = referalUser.split("&");
                for (String param : referrerParams) {
                    // For example, "utm_term=diet%20plan" gives the key utm_term and the value
                    // "diet plan". "a=b=c" keeps only "b" as the value. A param with no "=" gives
                    // a one-element array, so keyValue[1] throws, and the catch stops parsing the
                    // params that follow.
                    String[] keyValue = param.split("=");
                    referrerParamsMap.put(URLDecoder.decode(keyValue[0], "UTF-8"), URLDecoder.decode(keyValue[1], "UTF-8"));
                }
            } catch (Exception e) {
            }
        }
    }


    @Override
    public void onInstallReferrerServiceDisconnected() {

    }
}
