package app.cards.play;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import d.b.a.b.a.w;

//Configuration flags for the game
public class GameSettings {

    /**
     * Shared by the static getters and setters, so a GameSettings must be constructed before any
     * of them is called; until then they dereference null.
     */
    public static Preferences prefs;

    private static final String KEY_CURR_LAST_BID_CARD = "LastBidCard";
    private static final String KEY_WHO_CALL_THURUPPU = "whoCallThuruppu";
    private static final String KEY_LAST_PLAYED_PLAYER = "LastPlayedPlayer";
    private static final String KEY_MUSIC_ON_OFF = "MusicOnOff";
    private static final String KEY_RATING = "Rating";
    private static final String KEY_BIDDING_DELAY = "BiddingDelay";
    private static final String KEY_PLAYING_DELAY = "PlayingDelay";
    private static final String KEY_TAG_KUNUKKU = "key_tag_kunukku";

    //Initialization: loads the preferences and writes defaults for missing keys
    public GameSettings(){

    	// Reassigned on every construction. Each key below gets its default only when it is
    	// absent, so values already stored survive a new instance.
    	prefs = Gdx.app.getPreferences("TwentyEight");
    	if(!((w) prefs).a.contains(KEY_CURR_LAST_BID_CARD)) {
    		((w) prefs).a();
    		((w) prefs).b.putString(KEY_CURR_LAST_BID_CARD, "");
    	}
    	if(!((w) prefs).a.contains(KEY_WHO_CALL_THURUPPU)) {
    		((w) prefs).a();
    		((w) prefs).b.putInt(KEY_WHO_CALL_THURUPPU, 0);
    	}
        if(!((w) prefs).a.contains(KEY_LAST_PLAYED_PLAYER)) {
            ((w) prefs).a();
            ((w) prefs).b.putInt(KEY_LAST_PLAYED_PLAYER, 0);
        }
        if(!((w) prefs).a.contains(KEY_MUSIC_ON_OFF)) {
            ((w) prefs).a();
            ((w) prefs).b.putBoolean(KEY_MUSIC_ON_OFF, true);
        }
        if(!((w) prefs).a.contains(KEY_RATING)) {
            ((w) prefs).a();
            ((w) prefs).b.putInt(KEY_RATING, 0);
        }
        if(!((w) prefs).a.contains(KEY_BIDDING_DELAY)) {
            ((w) prefs).a();
            ((w) prefs).b.putInt(KEY_BIDDING_DELAY, 300);
        }
        if(!((w) prefs).a.contains(KEY_PLAYING_DELAY)) {
            ((w) prefs).a();
            ((w) prefs).b.putInt(KEY_PLAYING_DELAY, 300);
        }

	}

    /**
     * The fallback of 300 matches the default written by the constructor, so a missing key reads
     * the same either way.
     */
    public static Integer getBiddingDelay() {
        return ((w) prefs).a.getInt(KEY_BIDDING_DELAY, 300);
    }

    public static Integer getPlayingDelay() {
        return ((w) prefs).a.getInt(KEY_PLAYING_DELAY, 300);
    }

    public static boolean isMusicOn() { return ((w) prefs).a.getBoolean(KEY_MUSIC_ON_OFF, true); }

	/////////////////////Get functions////////////////////////

	public int getKunukku() { return ((w) prefs).a.getInt(KEY_TAG_KUNUKKU, 1); }

	
	/////////////////Set functions//////////////////////////


    public static void setWhoCallThuruppu(int value) {
		((w) prefs).a();
		((w) prefs).b.putInt(KEY_WHO_CALL_THURUPPU, value);
        ((w) prefs).b();
	}

    /**
     * val is unboxed, so passing null throws NullPointerException before anything is written.
     */
    public static void setMusicOnOff(Boolean val){
        boolean on = val;
        ((w) prefs).a();
        ((w) prefs).b.putBoolean(KEY_MUSIC_ON_OFF, on);
        ((w) prefs).b();
    }

    /**
     * The constructor does not write a default for KEY_TAG_KUNUKKU, so getKunukku returns 1 until
     * this is called. Unlike the other accessors, this needs an instance.
     */
    public void setKunukku(int value){
    	((w) prefs).a();
    	((w) prefs).b.putInt(KEY_TAG_KUNUKKU, value);
        ((w) prefs).b();
    }

	public static void setLastBidCard(String value) {
		((w) prefs).a();
		((w) prefs).b.putString(KEY_CURR_LAST_BID_CARD, value);
        ((w) prefs).b();
	}

    public static void setLastPlayedPlayer(int plyr_id) {
        ((w) prefs).a();
        ((w) prefs).b.putInt(KEY_LAST_PLAYED_PLAYER, plyr_id);
        ((w) prefs).b();
    }


}
