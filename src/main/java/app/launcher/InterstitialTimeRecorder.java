package app.launcher;

import android.content.SharedPreferences;

import com.google.android.gms.ads.AdListener;

import java.util.Date;

/**
 * Stores the current time in milliseconds under "InterstitialAdTime" when onAdLoaded() runs and
 * isLoaded() is true.
 */
public class InterstitialTimeRecorder extends      AdListener {
		public final AdManager manager;
		public final SharedPreferences preferences;

		public InterstitialTimeRecorder(AdManager manager, final SharedPreferences preferences) {
				this.manager = manager;
				this.preferences = preferences;
			}

		@Override
		public void onAdLoaded() {
				try {
						if (manager.interstitial.isLoaded()) {
								SharedPreferences.Editor editor = preferences.edit();
								// Renaming this key makes previously stored times unreachable.
								editor.putLong("InterstitialAdTime", new Date().getTime());
								// commit() writes synchronously, so the time is stored before
								// show() runs.
								editor.commit();

								manager.interstitial.show();
							}
					} catch (Exception e) {
						e.printStackTrace();
					}
			}
	}
