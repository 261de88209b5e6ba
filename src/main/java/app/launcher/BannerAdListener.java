package app.launcher;

import android.util.Log;

import d.e.b.a.a.b_2;

/**
 * Receives the error code through a(int) and logs it under AdManager's class name; d() is left
 * empty.
 */
public class BannerAdListener extends      b_2 {

		public BannerAdListener(AdManager manager) {
			}

		@Override
		public void a(int errorCode) {
				Log.e(AdManager.class.getName(),
						"Failed to receive ad (" + errorCode + ")");
			}

		@Override
		public void d() {
			}
	}
