package app.launcher;

import android.content.SharedPreferences;

import java.util.Date;

import d.e.b.a.a.b_2;

/**
 * Stores the current time in milliseconds under "InterstitialAdTime" when d() runs and a_5.b() is
 * true.
 */
public class InterstitialTimeRecorder extends      b_2 {
		public final AdManager manager;
		public final SharedPreferences preferences;

		public InterstitialTimeRecorder(AdManager manager, final SharedPreferences preferences) {
				this.manager = manager;
				this.preferences = preferences;
			}

		@Override
		public void d() {
				try {
						if (manager.interstitial.a_5.b()) {
								SharedPreferences.Editor editor = preferences.edit();
								// Renaming this key makes previously stored times unreachable.
								editor.putLong("InterstitialAdTime", new Date().getTime());
								// commit() writes synchronously, so the time is stored before
								// a_5.c() runs.
								editor.commit();

								manager.interstitial.a_5.c();
							}
					} catch (Exception e) {
						e.printStackTrace();
					}
			}
	}
