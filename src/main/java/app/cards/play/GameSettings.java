/*
 * Keeps game options and turn state in the libGDX preferences store named TwentyEight, reading and
 * writing through the Android SharedPreferences behind it. The constructor must run first: it
 * assigns the static prefs that every other method uses, and stages default values for missing
 * keys without calling flush. Getters read SharedPreferences directly with the same defaults. Each
 * setter stages one value through edit() and the editor, then calls flush().
 */
package app.cards.play;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.android.AndroidPreferences;

//Configuration flags for the game
public class GameSettings {

    /**
     * Static and assigned only by the constructor; every other method dereferences it, so calling
     * one before any GameSettings is built throws NullPointerException.
     */
    public static Preferences prefs;

    private static final String KEY_CURR_LAST_BID_CARD = "LastBidCard";
    private static final String KEY_WHO_CALL_THURUPPU = "whoCallThuruppu";
    private static final String KEY_LAST_PLAYED_PLAYER = "LastPlayedPlayer";
    private static final String KEY_MUSIC_ON_OFF = "MusicOnOff";
    private static final String KEY_RATING = "Rating";
    private static final String KEY_BIDDING_DELAY = "BiddingDelay";
    private static final String KEY_PLAYING_DELAY = "PlayingDelay";
    /**
     * Unlike the other keys, the constructor stages no default for this one, so getKunukku falls
     * back to 1 while the key is absent.
     */
    private static final String KEY_TAG_KUNUKKU = "key_tag_kunukku";

    //Initialization: loads the preferences and writes defaults for missing keys
    public GameSettings(){

    	// Each construction replaces the static prefs with the store returned for this name, so
    	// all instances share one store.
    	prefs = Gdx.app.getPreferences("TwentyEight");
    	// contains is checked on the SharedPreferences itself, and edit() is called before each
    	// put so the editor field is set when it is used. The cast to AndroidPreferences throws
    	// ClassCastException on any other backend.
    	if(!((AndroidPreferences) prefs).sharedPrefs.contains(KEY_CURR_LAST_BID_CARD)) {
    		((AndroidPreferences) prefs).edit();
    		((AndroidPreferences) prefs).editor.putString(KEY_CURR_LAST_BID_CARD, "");
    	}
    	if(!((AndroidPreferences) prefs).sharedPrefs.contains(KEY_WHO_CALL_THURUPPU)) {
    		((AndroidPreferences) prefs).edit();
    		((AndroidPreferences) prefs).editor.putInt(KEY_WHO_CALL_THURUPPU, 0);
    	}
        if(!((AndroidPreferences) prefs).sharedPrefs.contains(KEY_LAST_PLAYED_PLAYER)) {
            ((AndroidPreferences) prefs).edit();
            ((AndroidPreferences) prefs).editor.putInt(KEY_LAST_PLAYED_PLAYER, 0);
        }
        if(!((AndroidPreferences) prefs).sharedPrefs.contains(KEY_MUSIC_ON_OFF)) {
            ((AndroidPreferences) prefs).edit();
            ((AndroidPreferences) prefs).editor.putBoolean(KEY_MUSIC_ON_OFF, true);
        }
        if(!((AndroidPreferences) prefs).sharedPrefs.contains(KEY_RATING)) {
            ((AndroidPreferences) prefs).edit();
            ((AndroidPreferences) prefs).editor.putInt(KEY_RATING, 0);
        }
        if(!((AndroidPreferences) prefs).sharedPrefs.contains(KEY_BIDDING_DELAY)) {
            ((AndroidPreferences) prefs).edit();
            ((AndroidPreferences) prefs).editor.putInt(KEY_BIDDING_DELAY, 300);
        }
        if(!((AndroidPreferences) prefs).sharedPrefs.contains(KEY_PLAYING_DELAY)) {
            ((AndroidPreferences) prefs).edit();
            ((AndroidPreferences) prefs).editor.putInt(KEY_PLAYING_DELAY, 300);
        }

	}

    /**
     * The default of 300 matches the value the constructor stages, so the result is the same
     * whether or not that default was ever stored.
     */
    public static Integer getBiddingDelay() {
        return ((AndroidPreferences) prefs).sharedPrefs.getInt(KEY_BIDDING_DELAY, 300);
    }

    public static Integer getPlayingDelay() {
        return ((AndroidPreferences) prefs).sharedPrefs.getInt(KEY_PLAYING_DELAY, 300);
    }

    /**
     * The default of true matches the value the constructor stages for this key.
     */
    public static boolean isMusicOn() { return ((AndroidPreferences) prefs).sharedPrefs.getBoolean(KEY_MUSIC_ON_OFF, true); }

	/////////////////////Get functions////////////////////////

	public int getKunukku() { return ((AndroidPreferences) prefs).sharedPrefs.getInt(KEY_TAG_KUNUKKU, 1); }

	
	/////////////////Set functions//////////////////////////


    public static void setWhoCallThuruppu(int value) {
		((AndroidPreferences) prefs).edit();
		((AndroidPreferences) prefs).editor.putInt(KEY_WHO_CALL_THURUPPU, value);
        prefs.flush();
	}

    public static void setMusicOnOff(Boolean val){
        // Unboxing happens first, so a null val throws NullPointerException before anything is
        // staged.
        boolean on = val;
        ((AndroidPreferences) prefs).edit();
        ((AndroidPreferences) prefs).editor.putBoolean(KEY_MUSIC_ON_OFF, on);
        prefs.flush();
    }

    /**
     * An instance method, unlike the other setters, but it writes the same static prefs, so the
     * value is seen through any instance.
     */
    public void setKunukku(int value){
    	((AndroidPreferences) prefs).edit();
    	((AndroidPreferences) prefs).editor.putInt(KEY_TAG_KUNUKKU, value);
        prefs.flush();
    }

	public static void setLastBidCard(String value) {
		((AndroidPreferences) prefs).edit();
		((AndroidPreferences) prefs).editor.putString(KEY_CURR_LAST_BID_CARD, value);
        prefs.flush();
	}

    public static void setLastPlayedPlayer(int playerId) {
        ((AndroidPreferences) prefs).edit();
        ((AndroidPreferences) prefs).editor.putInt(KEY_LAST_PLAYED_PLAYER, playerId);
        prefs.flush();
    }


}
