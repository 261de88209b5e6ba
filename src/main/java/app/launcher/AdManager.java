/*
 * Creates and loads AdMob ads for an activity. loadInterstitial builds a new interstitial from a
 * string resource id, starts loading it and attaches InterstitialTimeRecorder, which stores the
 * load time and shows the ad once it has loaded. showBanner builds a smart banner, attaches
 * BannerAdListener to log load errors, adds the banner to the given layout and loads it. Each call
 * replaces the matching public field with a new ad object.
 */
package app.launcher;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.preference.PreferenceManager;
import android.widget.RelativeLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;


public class AdManager {
		public AdView bannerView;
		public InterstitialAd interstitial;

		public void loadInterstitial(Activity activity) {
				String adid_interstitial = activity.getResources().getString(com.cyveto.games.twentyeight.R.string.admob_interstitial_id);
				// These are the default shared preferences of the base context, handed to the
				// listener that writes "InterstitialAdTime".
				final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity.getBaseContext());
				interstitial = new InterstitialAd(activity);
				interstitial.setAdUnitId(adid_interstitial);
				interstitial.loadAd(new AdRequest.Builder().build());
				// The listener reads manager.interstitial later, so it sees whichever interstitial
				// this manager holds when onAdLoaded() fires.
				interstitial.setAdListener(new InterstitialTimeRecorder(this, preferences));
			}

		public final void createBannerView(Activity activity) {
				bannerView = new AdView(activity);
				bannerView.setAdSize(AdSize.SMART_BANNER);
			}

		// Creates the banner view, adds it to the layout and loads an ad.
		public void showBanner(Activity activity,
				RelativeLayout relativeLayout, RelativeLayout.LayoutParams layoutParams) {
				if (((activity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_XLARGE)) {
					}
				// createBannerView replaces bannerView, so the unit id, listener and layout below
				// all apply to the new view.
				createBannerView(activity);
				bannerView.setAdUnitId(activity.getResources().getString(com.cyveto.games.twentyeight.R.string.admob_banner_id));
				bannerView.setAdListener(new BannerAdListener(this));
				relativeLayout.addView(bannerView, layoutParams);
				bannerView.loadAd(new AdRequest.Builder().build());
			}
	}
