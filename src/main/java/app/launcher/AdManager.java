package app.launcher;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.preference.PreferenceManager;
import android.widget.RelativeLayout;

import d.e.b.a.a.d_2;
import d.e.b.a.a.e_2;
import d.e.b.a.a.f_2;
import d.e.b.a.a.i;

public class AdManager {
		public f_2 bannerView;
		public i interstitial;

		/**
		 * Each call builds a new interstitial and replaces the previous field value.
		 */
		public void loadInterstitial(Activity activity) {
				String adid_interstitial = activity.getResources().getString(com.cyveto.games.twentyeight.R.string.admob_interstitial_id);
				// The listener gets the default preferences of the base context, so the stored
				// time lands in the app-wide default file.
				final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity.getBaseContext());
				interstitial = new i(activity);
				interstitial.a(adid_interstitial);
				d_2 build = new d_2.a_2().a();
				interstitial.a_5.a(build.a);
				// The listener reads manager.interstitial later, so it sees whichever interstitial
				// this manager holds when d() fires.
				interstitial.a(new InterstitialTimeRecorder(this, preferences));
			}

		public final void createBannerView(Activity activity) {
				bannerView = new f_2(activity);
				bannerView.setAdSize(e_2.g);
			}

		// Creates the banner view, adds it to the layout and loads an ad.
		public void showBanner(Activity activity,
				RelativeLayout relativeLayout, RelativeLayout.LayoutParams layoutParams) {
				if (((activity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_XLARGE)) {
					}
				// Must come first because the following lines use the bannerView field. Each call
				// creates and adds another view to the layout.
				createBannerView(activity);
				String adid_banner = activity.getResources().getString(com.cyveto.games.twentyeight.R.string.admob_banner_id);
				bannerView.setAdUnitId(adid_banner);
				bannerView.setAdListener(new BannerAdListener(this));
				relativeLayout.addView(bannerView, layoutParams);
				d_2 build = new d_2.a_2().a();
				bannerView.a(build);
			}
	}
