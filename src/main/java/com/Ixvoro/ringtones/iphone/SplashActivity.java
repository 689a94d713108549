/*
 * Shows a splash layout for about three seconds, then opens Main and finishes, unless a touch
 * opens Main sooner. A runnable on the static handler counts seconds down once a second, reposting
 * itself until the count reaches zero. onCreate only creates the interstitial ad; showAd loads and
 * shows it, so onCreate must run first.
 */
package com.Ixvoro.ringtones.iphone;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.cyledex.ranat.hnod.R;

public class SplashActivity  extends Activity
{
    private static String MY_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    private static InterstitialAd interstitial;
    static Handler handler = new Handler();

    protected int seconds = 3; // length in seconds
    private Runnable runnable = new Runnable()
    {
        @Override
        public void run()
	    {
        	long now = System.currentTimeMillis();
 			// Starting at 3, runs one second apart leave 2, then 1, then 0, which launches Main
 			// about three seconds after onCreate.
 			seconds -= 1;
 			 
             if (seconds > 0)
             {
            	 handler.postAtTime(this, now);
                 handler.postDelayed(runnable, 1000);
             }
			else
			{
	            Intent i = new Intent(SplashActivity.this, Main.class);
	            startActivity(i);
				// Drops any pending run so Main is not started twice.
				handler.removeCallbacks(runnable);
				finish();
			}
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
    	super.onCreate(savedInstanceState);
		setContentView(R.layout.splashpage);

        interstitial = new InterstitialAd(getApplication());
        interstitial.setAdUnitId(MY_AD_UNIT_ID);

		// The handler is static and shared, so clearing first leaves only one pending countdown.
		handler.removeCallbacks(runnable);
		handler.postDelayed(runnable, 1000);
    }

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Stops a pending countdown from launching Main after this activity is gone.
		handler.removeCallbacks(runnable);
	}

    
    @Override
    public boolean onTouchEvent(MotionEvent e) {

         switch (e.getAction())
         {
         case MotionEvent.ACTION_DOWN:

                 // Cancels the countdown so the touch and the timer don't both open Main.
                 handler.removeCallbacks(runnable);
                 startActivity(new Intent(this, Main.class));
                 finish();
                 return true;
         }
         // Other touch actions are consumed without doing anything.
         return true;
    }
    
    public static void showAd()
    {
        AdRequest adRequest = new AdRequest.Builder().build();

        // Begin loading your interstitial.
        interstitial.loadAd(adRequest);
        // The ad is shown as soon as it finishes loading.
        interstitial.setAdListener(new AdListener()
        {
            @Override
            public void onAdLoaded()
            {
                interstitial.show();
            }
        });
    }
}
