package app.launcher;

import android.util.Log;
import com.google.android.gms.ads.AdListener;


/**
 * Receives the error code through onAdFailedToLoad(int) and logs it under AdManager's class
 * name; onAdLoaded() is left empty.
 */
public class BannerAdListener extends      AdListener {

		public BannerAdListener(AdManager manager) {
			}

		@Override
		public void onAdFailedToLoad(int errorCode) {
				Log.e(AdManager.class.getName(),
						"Failed to receive ad (" + errorCode + ")");
			}

		@Override
		public void onAdLoaded() {
			}
	}
