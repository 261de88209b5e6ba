/*
 * Shows a bidding popup in which the player picks a trump card from four or eight cards and taps
 * one of fifteen numbered bid chips, 14 to 28, then reports the choice through a ResultListener.
 * The constructor's mode picks the header image and calls BidGenerator to build the option list,
 * either from a fixed floor or from the previous record's bid. Every defined mode except the
 * starting one also adds a pass button and the previous bid's text. The constructor then schedules
 * a timeout task and installs this object as the libGDX input processor, so taps arrive in
 * touchUp. touchUp updates selectedCard or selectedBid, or ends the round through pass or done,
 * both of which cancel the timeout. handleResult routes the final record to select, commit or show
 * on the listener according to mode.
 */
package app.game.screen;

import aurelienribon.tweenengine.TweenManager;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector3;

import app.assets.Assets;
import app.cards.play.BidGenerator;
import app.cards.play.GameConstants;
import app.cards.play.GameSettings;
import app.game.table.TouchArea;
import app.launcher.GameScreen;
import com.badlogic.gdx.utils.Timer;
import game.model.Card;
import game.model.GameFlags;
import game.model.PlayerRecord;

import java.util.ArrayList;

/**
 * Bidding screen where the player picks the trump card and declares a bid.
 * It can also be used to take over a bid (Thuruppu) or accept an opponent's bid.
 */
public class BiddingScreen implements InputProcessor {

	/** Callback that receives the chosen bid. */
	public ResultListener resultListener;

	/** Camera used to convert screen touches to game coordinates. */
	public OrthographicCamera camera;

	/** Cards available for selecting the trump card. */
	public ArrayList<Card> cards;

	/** Access to game-wide assets. */
	public Assets assets;

	/** Generates the list of bid options. */
	public BidGenerator bidGenerator;

	/** Record filled in when the player confirms a card and bid. */
	public PlayerRecord selection;

	/** Previous bid record; may be null. */
	public PlayerRecord record;

	/** Game screen notified on every selection. */
	public GameScreen gameScreen;

	/** Timeout task, cancelled once the player answers. */
	public Timer.Task delayedAction = new BidTimeoutTask(this);

    /**
     * Seconds before delayedAction fires, read from GameSettings in the constructor and passed to
     * Timer.schedule.
     */
    public int biddingDelay = 0;
	/** Modes that decide the layout of the screen. */
	private static final int BID_MODE_STARTING = 0;
	/**
	 * Mode values are compared only by the switch statements in the constructor and in
	 * handleResult, and a value not listed here matches no case in either.
	 */
	private static final int BID_MODE_SELECT_TRUMP = 1;
	private static final int BID_MODE_OWNER_THURUPPU = 2;
	private static final int BID_MODE_OWNER = 4;
	private static final int BID_MODE_OWNER_NORMAL = 5;
	private static final int BID_MODE_TAKE_OVER = 6;

	/** Batch the popup is drawn with; disposed together with this screen. */
	public SpriteBatch batch;

	/** Active game mode used to decide which layout to show. */
	public int mode = 0;

	/** Card sprites and actors used for trump card selection. */
	public TextureRegion card0Sprite, card1Sprite, card2Sprite, card3Sprite,
			card4Sprite, card5Sprite, card6Sprite, card7Sprite;
	/**
	 * Index N in each of these groups pairs with cards.get(N); slots 4 to 7 are filled only when
	 * the hand holds exactly eight cards.
	 */
	public Sprite card0Actor, card1Actor, card2Actor, card3Actor, card4Actor, card5Actor, card6Actor, card7Actor;

	/** Touch targets that map user taps to cards. */
	public TouchArea card0Target, card1Target, card2Target, card3Target,
			card4Target, card5Target, card6Target, card7Target;

	/** Pass button and points background. */
	public TextureRegion passSprite, pointsSprite;
	/**
	 * Both actors are created by setupOwnersHeader or setupSecondHeader, so they stay null in the
	 * starting mode.
	 */
	public Sprite pointsActor, passActor;
	/**
	 * Checked by touchUp only after passEnabled, which keeps the null target of the starting mode
	 * from being touched.
	 */
	public TouchArea passTarget;

	/** Background and header actors for the card selection panel. */
	public TextureRegion headerSprite, doneSprite, selectedSprite;
	/**
	 * Texture for the dim overlay, set to 800 by 400 at the origin in the constructor.
	 */
	public Texture backgroundImage, dimImage, frameImage;
	/**
	 * Atlas the card face regions are looked up in by each card's cardImages name.
	 */
	public TextureAtlas atlas;
	public Sprite frameActor, backgroundActor, headerActor, doneActor, dimActor;

	/** Dividers used for layout. */
	public Sprite dividerActor2, dividerActor3;

	/** Touch targets paired to the bid actors. */
	public TouchArea doneTarget, slotTarget0, slotTarget1, slotTarget2, slotTarget3, slotTarget4,
			slotTarget5, slotTarget6, slotTarget7, slotTarget8, slotTarget9, slotTarget10, slotTarget11,	slotTarget12,
			slotTarget13, slotTarget14;

	/** Bid option actors that represent the chips in the interface. */
	public Sprite slotActor0, slotActor1, slotActor2, slotActor3, slotActor4, slotActor5, slotActor6, slotActor7,
			slotActor8, slotActor9, slotActor10, slotActor11, slotActor12, slotActor13, slotActor14;
	/**
	 * Every slotTarget is built from this one sprite and then moved with setActorPosition to sit
	 * over its own chip.
	 */
	public Sprite selectedActor;

	/** Flags for the bid labels and the pass button. */
	public boolean bidLabelsReady = false, passEnabled=false;

	/** Fonts for resultText and for the "Last Bid" label, and the text of the previous bid. */
	public BitmapFont resultFont, lastBidFont;
	/**
	 * Stays empty unless the constructor builds it from a previous record.
	 */
	public String resultText="";

	/** Positions of the "Last Bid" label and of resultText. */
	public int lastBidX=0,resultX=0,resultY=0,lastBidY=0;

	/** Selected card index and selected bid. */
	public int selectedCard = 0, selectedBid = 0;

	/**Game flags describing the currently generated bid options. */
	public ArrayList<GameFlags> bidOptions;

    /**
     * setupOwnersHeader and setupSecondHeader make sprites from pointsSprite and passSprite, so
     * those asset lookups have to come before the mode switch; cards must hold at least four
     * entries for layoutCards.
     */
    public BiddingScreen(Assets assets, TweenManager tweenManager, OrthographicCamera camera, int mode, ArrayList<Card> cards, ResultListener resultListener, PlayerRecord record) {
        System.out.println("BiddingScreen.BiddingScreen Bidding Screen");

        // Owned by this screen and freed in dispose.
        this.batch = new SpriteBatch();
        this.resultListener = resultListener;
        this.camera = camera;
        this.cards = cards;
        this.assets = assets;
        this.bidGenerator = new BidGenerator();
        // The same record object is filled and handed out on each submit rather than a new one per
        // bid.
        this.selection = new PlayerRecord();
        this.mode = mode;
        this.record = record;

        this.backgroundImage = assets.settingsBackground;
        this.atlas = assets.cardsAtlas;
        this.doneSprite = assets.biddingAtlas.findRegion("done_btn");
        this.dimImage = assets.dummy;
        this.passSprite = assets.biddingAtlas.findRegion("thuruppu_pass");
        this.pointsSprite = assets.biddingAtlas.findRegion("thuruppu_points_background");
        this.frameImage = assets.biddingScreenBorder;

        // Each case picks the header region and usually the bid options; a mode with no case
        // leaves both unset.
        switch (mode) {
            case BID_MODE_TAKE_OVER: { // Take Over
                this.headerSprite = assets.biddingAtlas.findRegion("thuruppu_second_header");
                // Example: a previous bid of 26 gives generate(26), while 24 or a null record
                // gives generate(23) here.
                if (this.record != null && this.record.bidValue > 24) {
                    this.bidOptions = bidGenerator.generate(record.bidValue);
                } else {
                    this.bidOptions = bidGenerator.generate(23);
                }
                // setupSecondHeader regenerates bidOptions when a record exists, using a threshold
                // of 23 instead of 24, so a previous bid of 24 ends as generate(24) rather than
                // the generate(23) chosen above.
                this.setupSecondHeader();
                break;
            }
            case BID_MODE_OWNER: { // Owner
                this.headerSprite = assets.biddingAtlas.findRegion("thuruppu_header");

                if (this.record != null) {
                    // The owner mode uses the previous bid exactly as given, with no lower floor.
                    this.bidOptions = bidGenerator.generate(record.bidValue);
                }
                this.setupOwnersHeader();
                break;
            }
            case BID_MODE_SELECT_TRUMP: { // Select Trump
                this.headerSprite = assets.biddingAtlas.findRegion("thuruppu_second_header");
                this.setupSecondHeader();
                break;
            }
            case BID_MODE_STARTING: { // Starting
                this.headerSprite = assets.biddingAtlas.findRegion("thuruppu_header");
                // The starting mode calls neither setup method, so passEnabled stays false and no
                // pass button or last-bid labels are built.
                this.bidOptions = bidGenerator.generate(13);
                break;
            }
            case BID_MODE_OWNER_NORMAL: { // Owner
                this.headerSprite = assets.biddingAtlas.findRegion("thuruppu_owners_header");
                // The floor of 19 is fixed here and the previous record's bid is not consulted.
                this.bidOptions = bidGenerator.generate(19);
                this.setupOwnersHeader();
                break;
            }
            case BID_MODE_OWNER_THURUPPU: { // Owner Thuruppu
                this.headerSprite = assets.biddingAtlas.findRegion("thuruppu_owners_header");

                if (this.record != null) {
                    // Example: a previous bid of 17 gives generate(19), 21 gives generate(21);
                    // with no record this mode sets no options here.
                    if (record.bidValue >= 19) {
                        this.bidOptions = bidGenerator.generate(record.bidValue);
                    } else {
                        this.bidOptions = bidGenerator.generate(19);
                    }
                }
                this.setupOwnersHeader();
                break;
            }
        }

        this.biddingDelay = GameSettings.getBiddingDelay();
        // Start the timeout unless it is already scheduled
        if (!this.delayedAction.isScheduled()) {
            // Timer.schedule with no repeat count runs the task once after biddingDelay seconds;
            // touchUp cancels it when pass or done is tapped.
            Timer.schedule(this.delayedAction, this.biddingDelay);
        }

        // passEnabled is set only by setupOwnersHeader and setupSecondHeader, so these labels are
        // built in every mode except BID_MODE_STARTING, when there is a previous record. The text
        // is built from that record's bid and player id.
        if (this.passEnabled && this.record != null) {
			this.resultText = this.record.bidValue +" by Player " + this.record.plyId;
            // Both label fonts load the same font files, unflipped and with integer glyph
            // positions, and differ only in the colour set next.
            this.resultFont = new BitmapFont(Gdx.files.internal("font.fnt"),
            		Gdx.files.internal("font_0.png"),
            		false, true);
            this.resultFont.setColor(Color.valueOf("fabb32"));
            this.lastBidFont = new BitmapFont(Gdx.files.internal("font.fnt"),
            		Gdx.files.internal("font_0.png"),
            		false, true);
            this.lastBidFont.setColor(Color.valueOf("dec899"));
            this.bidLabelsReady = true;
        }

        int i = 0;
        // Takes the preselected bid from the generated options. If several are selected the last
        // one wins, and if none is selected selectedBid stays 0.
        while (i < this.bidOptions.size()) {
            if (this.bidOptions.get(i).isSelected) {
                this.selectedBid = this.bidOptions.get(i).bid;
            }
            i++;
        }
        
        // The frame is 20 units wider and taller than the background and both are centred on the
        // camera, so the background sits 10 units inside the frame on every side (360 - 350 = 10,
        // 550 - 540 = 10).
        this.frameActor = new Sprite(this.frameImage);
        this.frameActor.setSize(720.0f, 1100.0f);
        
        this.backgroundActor = new Sprite(backgroundImage);
        this.backgroundActor.setSize(700.0f, 1080.0f);
        
        this.headerActor = new Sprite(this.headerSprite);
        this.doneActor = new Sprite(this.doneSprite);
        this.dimActor = new Sprite(this.dimImage);

        this.dividerActor2 = new Sprite(assets.biddingAtlas.findRegion("bid_divider2"));
        this.dividerActor3 = new Sprite(assets.biddingAtlas.findRegion("bid_divider3"));

        this.frameActor.setPosition(camera.position.x - 360, camera.position.y - 550);
        this.backgroundActor.setPosition(camera.position.x - 350, camera.position.y - 540);
        // Unlike the frame and background, the header and the actors below use fixed coordinates
        // that do not follow the camera position.
        this.headerActor.setPosition(50, 1060);
        this.headerActor.setSize(700.0f, 120.0f);
        this.doneActor.setPosition(50, 104);
        this.doneActor.setSize(702.0f, 120.0f);
        this.doneTarget = new TouchArea(this.doneActor);
        // The done touch area is placed at 165,100 rather than at the actor's own 50,104.
        this.doneTarget.setActorPosition(165, 100);

        this.dividerActor2.setPosition(50, 215);
        this.dividerActor2.setSize(702.0f, 15.0f);

        this.dividerActor3.setPosition(50, 230);
        this.dividerActor3.setSize(702.0f, 5.0f);

        this.dimActor.setPosition(0, 0);
        this.dimActor.setSize(800.0f, 400.0f);

        // Needs atlas and cards set above, and at least four cards.
        this.layoutCards();
        // Slot N shows the region named 14 + N, matching the bid value touchUp stores for slot N,
        // for example slot 9 shows 23.
        this.slotActor0 = new Sprite(this.assets.biddingNumbersAtlas.findRegion("14"));
        this.slotActor1 = new Sprite(this.assets.biddingNumbersAtlas.findRegion("15"));
        this.slotActor2 = new Sprite(this.assets.biddingNumbersAtlas.findRegion("16"));
        this.slotActor3 = new Sprite(this.assets.biddingNumbersAtlas.findRegion("17"));
        this.slotActor4 = new Sprite(this.assets.biddingNumbersAtlas.findRegion("18"));
        this.slotActor5 = new Sprite(this.assets.biddingNumbersAtlas.findRegion("19"));
        this.slotActor6 = new Sprite(this.assets.biddingNumbersAtlas.findRegion("20"));
        this.slotActor7 = new Sprite(this.assets.biddingNumbersAtlas.findRegion("21"));
        this.slotActor8 = new Sprite(this.assets.biddingNumbersAtlas.findRegion("22"));
        this.slotActor9 = new Sprite(this.assets.biddingNumbersAtlas.findRegion("23"));
        this.slotActor10 = new Sprite(this.assets.biddingNumbersAtlas.findRegion("24"));
        this.slotActor11 = new Sprite(this.assets.biddingNumbersAtlas.findRegion("25"));
        this.slotActor12 = new Sprite(this.assets.biddingNumbersAtlas.findRegion("26"));
        this.slotActor13 = new Sprite(this.assets.biddingNumbersAtlas.findRegion("27"));
        this.slotActor14 = new Sprite(this.assets.biddingNumbersAtlas.findRegion("28"));
        this.selectedSprite = new TextureRegion(this.assets.biddingNumbersAtlas.findRegion("selected"));
        this.selectedActor = new Sprite(this.selectedSprite);

        // Chips sit in three rows of five, 140 units apart across and 130 apart down, with bids 14
        // to 18 on top and 24 to 28 at the bottom.
        this.slotActor0.setPosition(70, 510);
        this.slotActor1.setPosition(210, 510);
        this.slotActor2.setPosition(350, 510);
        this.slotActor3.setPosition(490, 510);
        this.slotActor4.setPosition(630, 510);

        this.slotActor5.setPosition(70, 380);
        this.slotActor6.setPosition(210, 380);
        this.slotActor7.setPosition(350, 380);
        this.slotActor8.setPosition(490, 380);
        this.slotActor9.setPosition(630, 380);

        this.slotActor10.setPosition(70, 250);
        this.slotActor11.setPosition(210, 250);
        this.slotActor12.setPosition(350, 250);
        this.slotActor13.setPosition(490, 250);
        this.slotActor14.setPosition(630, 250);

        this.slotTarget0 = new TouchArea(this.selectedActor);
        this.slotTarget1 = new TouchArea(this.selectedActor);
        this.slotTarget2 = new TouchArea(this.selectedActor);
        this.slotTarget3 = new TouchArea(this.selectedActor);
        this.slotTarget4 = new TouchArea(this.selectedActor);
        this.slotTarget5 = new TouchArea(this.selectedActor);
        this.slotTarget6 = new TouchArea(this.selectedActor);
        this.slotTarget7 = new TouchArea(this.selectedActor);
        this.slotTarget8 = new TouchArea(this.selectedActor);
        this.slotTarget9 = new TouchArea(this.selectedActor);
        this.slotTarget10 = new TouchArea(this.selectedActor);
        this.slotTarget11 = new TouchArea(this.selectedActor);
        this.slotTarget12 = new TouchArea(this.selectedActor);
        this.slotTarget13 = new TouchArea(this.selectedActor);
        this.slotTarget14 = new TouchArea(this.selectedActor);

        // Each touch area sits 4 to 6 units left of and 5 units below its chip, in the same three
        // rows.
        this.slotTarget0.setActorPosition(66, 505);
        this.slotTarget1.setActorPosition(206, 505);
        this.slotTarget2.setActorPosition(344, 505);
        this.slotTarget3.setActorPosition(484, 505);
        this.slotTarget4.setActorPosition(626, 505);

        this.slotTarget5.setActorPosition(66, 375);
        this.slotTarget6.setActorPosition(206, 375);
        this.slotTarget7.setActorPosition(344, 375);
        this.slotTarget8.setActorPosition(484, 375);
        this.slotTarget9.setActorPosition(626, 375);

        this.slotTarget10.setActorPosition(66, 245);
        this.slotTarget11.setActorPosition(206, 245);
        this.slotTarget12.setActorPosition(344, 245);
        this.slotTarget13.setActorPosition(484, 245);
        this.slotTarget14.setActorPosition(626, 245);

        // From here on taps from libGDX reach this object's touchUp instead of the previous input
        // processor.
        Gdx.input.setInputProcessor(this);
    }

	/** Submit the selected card and bid. */
	public final void submitSelectedCard() {
		// The bid is always reported as player 1.
		selection.plyId = 1;
		// With no card tapped, selectedCard is still 0, so the first card is submitted.
		selection.cardName = cards.get(selectedCard).name;
		// Zero when no option was preselected and no chip has been tapped.
		selection.bidValue = selectedBid;
		selection.category = cards.get(selectedCard).category;
		if (gameScreen != null) {
		    gameScreen.playClickFeedback();
		}				
		// The same record goes through the mode routing in handleResult.
		handleResult(selection);
	}

	/** Finalize the bid selection and hand it back via the callback. */
	public final void handleResult(PlayerRecord record){

		switch(this.mode)
		{
		// Modes 0 and 4 report through select and then schedule a SyncStateTask 0.8 later; only
		// the starting mode also sets player1FirstBidDone. A mode with no case reports nothing.
		case BID_MODE_STARTING:
			resultListener.select(record);
			// The cast requires resultListener to be a GameMenuScreen in this mode and the owner
			// mode, or the call fails here.
			Timer.schedule(new SyncStateTask((GameMenuScreen) resultListener), 0.8f);
			// A static flag, so it stays set for every later screen that reads it.
			GameConstants.Rules.player1FirstBidDone=true;
			break;
			
		case BID_MODE_SELECT_TRUMP:
			// Trump selection and take over both hand the record to commit.
			resultListener.commit(record);
			break;
			
		// BID_MODE_OWNER_THURUPPU and BID_MODE_OWNER_NORMAL differ only in the flag passed to show.
		case BID_MODE_OWNER_THURUPPU:
			resultListener.show(record,false);
			break;
			
		case BID_MODE_OWNER:
			resultListener.select(record);			
			Timer.schedule(new SyncStateTask((GameMenuScreen) resultListener), 0.8f);
		
			break;

		case BID_MODE_OWNER_NORMAL:
			resultListener.show(record,true);
			
			break;
		case BID_MODE_TAKE_OVER:
			
			resultListener.commit(record);
			
			break;			
			
		}	
			
		
	}

	/** Hand the previous bid back and notify the game screen. */
	public final void finishRound() {
		// Reports the earlier bid unchanged instead of a new choice; with no previous record
		// nothing is reported, but click feedback still plays.
		if(record !=null) {
			handleResult(record);
		}
		if(gameScreen != null) {
		    gameScreen.playClickFeedback();
		}
	}

	/** Configure the pass/points actors that show previous bidder information. */
	public void setupOwnersHeader(){
		
    	// New sprites are made on each call, replacing any from an earlier call.
    	pointsActor = new Sprite(this.pointsSprite);
    	passActor = new Sprite(this.passSprite);
    	
    	pointsActor.setPosition(100,750);
    	passActor.setPosition(300,620);
    	pointsActor.setSize(600,100);
    	passActor.setSize(200,100);
    	// The touch area is set to the same 300,620 position as the pass actor.
    	passTarget = new TouchArea(passActor);
    	passTarget.setActorPosition(300, 620);
	
    	// Turns on the pass check in touchUp and, together with a non-null record, the last-bid
    	// labels in the constructor.
    	passEnabled = true;
    	lastBidX =175;
    	// lastBidY and resultY sit 68 above the points actor's y (750 + 68 = 818); setupSecondHeader
    	// keeps the same gap with 600 + 68 = 668.
    	lastBidY =818;
    	resultX =350;
    	resultY =818;


	}

	/** Create card images and position them based on whether it is a 4 or 8 card deal. */
	public final void layoutCards(){
	
		// Needs at least four cards; each card's cardImages value is used as the atlas region
		// name.
		card0Sprite = new TextureRegion(this.atlas.findRegion(this.cards.get(0).cardImages));
		card1Sprite = new TextureRegion(this.atlas.findRegion(this.cards.get(1).cardImages));
		card2Sprite = new TextureRegion(this.atlas.findRegion(this.cards.get(2).cardImages));
		card3Sprite = new TextureRegion(this.atlas.findRegion(this.cards.get(3).cardImages));

		
	    card0Actor = new Sprite(card0Sprite);
		card1Actor = new Sprite(card1Sprite);
		card2Actor = new Sprite(card2Sprite);
		card3Actor = new Sprite(card3Sprite);
		
		
		
		card0Actor.setSize(80, 116);
		// Fresh sprites start at full opacity, so card 0 is dimmed here, while touchUp dims cards
		// 1 to 7 itself after calling this method.
		if(this.selectedCard == 0)
			card0Actor.setAlpha(0.4f);
		
		card1Actor.setSize(80, 116);
		card2Actor.setSize(80, 116);
		card3Actor.setSize(80, 116);
		
		card0Actor.setPosition(100,900);
		card1Actor.setPosition(275,900);
		card2Actor.setPosition(450,900);
		card3Actor.setPosition(625,900);
		
		// Card touch areas are built from the regions and placed with setPosition at the same
		// coordinates as the actors.
		card0Target = new TouchArea(card0Sprite);
		card0Target.setPosition(100, 900);
		card1Target = new TouchArea(card1Sprite);
		card1Target.setPosition(275,900);
		card2Target = new TouchArea(card2Sprite);
		card2Target.setPosition(450,900);
		card3Target = new TouchArea(card3Sprite);
		card3Target.setPosition(625,900);
		
		// Only a hand of exactly eight gets a second row; any other size shows just the first four
		// cards.
		if(this.cards.size() == 8){
			
			card4Sprite = new TextureRegion(this.atlas.findRegion(this.cards.get(4).cardImages));
			card5Sprite = new TextureRegion(this.atlas.findRegion(this.cards.get(5).cardImages));
			card6Sprite = new TextureRegion(this.atlas.findRegion(this.cards.get(6).cardImages));
			card7Sprite = new TextureRegion(this.atlas.findRegion(this.cards.get(7).cardImages));
		
			
		    card4Actor = new Sprite(card4Sprite);
			card5Actor = new Sprite(card5Sprite);
			card6Actor = new Sprite(card6Sprite);
			card7Actor = new Sprite(card7Sprite);		
			
			card4Actor.setSize(80, 116);
			card5Actor.setSize(80, 116);
			card6Actor.setSize(80, 116);
			card7Actor.setSize(80, 116);
					
			// The second row keeps the first row's x positions, 150 units lower.
			card4Actor.setPosition(100,750);
			card5Actor.setPosition(275,750);
			card6Actor.setPosition(450,750);
			card7Actor.setPosition(625,750);
			
			card4Target = new TouchArea(card4Sprite);
			card4Target.setPosition(100, 750);
			card5Target = new TouchArea(card5Sprite);
			card5Target.setPosition(275,750);
			card6Target = new TouchArea(card6Sprite);
			card6Target.setPosition(450,750);
			card7Target = new TouchArea(card7Sprite);
			card7Target.setPosition(625,750);
		}
		
	}

	/** Regenerate the bid options from the previous record and place the pass/points actors. */
	public void setupSecondHeader(){
		
		// For the trump selection mode this is the only place bidOptions is set, and only when a
		// previous record exists.
		if(this.record!=null)
		{
			// Example: a previous bid of 25 gives generate(25), while 23 or less gives
			// generate(23).
			if(this.record.bidValue>23)
				bidOptions = bidGenerator.generate(this.record.bidValue);
			else
				bidOptions = bidGenerator.generate(23);

		}
    	pointsActor = new Sprite(this.pointsSprite);
    	passActor = new Sprite(this.passSprite);
    	
    	// The same layout as setupOwnersHeader moved 150 units lower (750 to 600, 620 to 450); the
    	// labels below keep the 68-unit gap above the points actor.
    	pointsActor.setPosition(100,600);
    	passActor.setPosition(300,450);
    	pointsActor.setSize(600,100);
    	passActor.setSize(200,100);
    	passTarget = new TouchArea(passActor);
    	passTarget.setActorPosition(300, 450);
	
    	passEnabled = true;
    	lastBidX =175;
    	lastBidY =668;
    	resultX =350;
    	resultY =668;


	}

	/**
	 * Frees the SpriteBatch made in the constructor.
	 */
	public void dispose() {
		if(this.batch != null) {
			this.batch.dispose();
		}
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		Vector3 touchPoint = new Vector3();
			touchPoint.set(x, y, 0);
			// Turns the screen touch into camera coordinates so it can be compared with the layout
			// positions set in the constructor.
			this.camera.unproject(touchPoint);
			// Every check below is a separate if, so a point inside several touch areas triggers
			// each of them in order, and the last card hit sets selectedCard.
			if (this.card0Target.isTouched(touchPoint)) {
			    // gameScreen must be set before any card or chip tap arrives, since these branches
			    // call it without a null check.
			    gameScreen.playClickFeedback();
				this.selectedCard = 0;
				layoutCards();
			}
			if(this.card1Target.isTouched(touchPoint)) {
			    gameScreen.playClickFeedback();
				this.selectedCard = 1;
				layoutCards();
				// layoutCards rebuilt the sprites at full opacity, so the chosen card is dimmed
				// again after it.
				this.card1Actor.setAlpha(0.4f);
			}
			if(this.card2Target.isTouched(touchPoint)) {
			    gameScreen.playClickFeedback();
				this.selectedCard = 2;
				layoutCards();
				this.card2Actor.setAlpha(0.4f);
			}
			if(this.card3Target.isTouched(touchPoint)) {
			    gameScreen.playClickFeedback();
				this.selectedCard = 3;
				layoutCards();
				this.card3Actor.setAlpha(0.4f);
			}		
			
			// The guard keeps cards 4 to 7 from being checked for smaller hands, where their
			// targets were never created.
			if(this.cards.size() == 8){
				if(this.card4Target.isTouched(touchPoint)) {
				    gameScreen.playClickFeedback();
					this.selectedCard = 4;
					layoutCards();
					this.card4Actor.setAlpha(0.4f);
				}
				if(this.card5Target.isTouched(touchPoint)) {
				    gameScreen.playClickFeedback();
					this.selectedCard = 5;
					layoutCards();
					this.card5Actor.setAlpha(0.4f);
				}
				if(this.card6Target.isTouched(touchPoint)) {
				    gameScreen.playClickFeedback();
					this.selectedCard = 6;
					layoutCards();
					this.card6Actor.setAlpha(0.4f);
				}
				if(this.card7Target.isTouched(touchPoint)) {
				    gameScreen.playClickFeedback();
					this.selectedCard = 7;
					layoutCards();
					this.card7Actor.setAlpha(0.4f);
				}
			}

			// Slot N reads bidOptions.get(N) and stores bid 14 + N, so bidOptions needs at least
			// fifteen entries; an inactive option ignores the tap.
			if(this.bidOptions.get(0).isActive && this.slotTarget0.isTouched(touchPoint)){
				
				// The generator is reset before update receives the new bid and the option list,
				// and this order is the same for every chip.
				this.bidGenerator.reset();
				this.selectedBid = 14;
				bidGenerator.update(this.selectedBid, this.bidOptions);
				this.gameScreen.playClickFeedback();
			
			}
			
			if(this.bidOptions.get(1).isActive && this.slotTarget1.isTouched(touchPoint)){
				
				this.bidGenerator.reset();
				this.selectedBid = 15;
				bidGenerator.update(this.selectedBid, this.bidOptions);
				this.gameScreen.playClickFeedback();
			
			}
			
			if(this.bidOptions.get(2).isActive && this.slotTarget2.isTouched(touchPoint)){
				
				this.bidGenerator.reset();
				this.selectedBid = 16;
				bidGenerator.update(this.selectedBid, this.bidOptions);
				this.gameScreen.playClickFeedback();
			
			}
			
			if(this.bidOptions.get(3).isActive && this.slotTarget3.isTouched(touchPoint)){
				
				this.bidGenerator.reset();
				this.selectedBid = 17;
				bidGenerator.update(this.selectedBid, this.bidOptions);
				this.gameScreen.playClickFeedback();
			
			}
			
			if(this.bidOptions.get(4).isActive && this.slotTarget4.isTouched(touchPoint)){
				
				this.bidGenerator.reset();
				this.selectedBid = 18;
				bidGenerator.update(this.selectedBid, this.bidOptions);
				this.gameScreen.playClickFeedback();
			
			}
			
			if(this.bidOptions.get(5).isActive && this.slotTarget5.isTouched(touchPoint)){
				
				this.bidGenerator.reset();
				this.selectedBid = 19;
				bidGenerator.update(this.selectedBid, this.bidOptions);
				this.gameScreen.playClickFeedback();
			
			}
			
			if(this.bidOptions.get(6).isActive && this.slotTarget6.isTouched(touchPoint)){
				
				this.bidGenerator.reset();
				this.selectedBid = 20;
				bidGenerator.update(this.selectedBid, this.bidOptions);
				this.gameScreen.playClickFeedback();
			
			}
			
			if(this.bidOptions.get(7).isActive && this.slotTarget7.isTouched(touchPoint)){
				
				this.bidGenerator.reset();
				this.selectedBid = 21;
				bidGenerator.update(this.selectedBid, this.bidOptions);
				this.gameScreen.playClickFeedback();
			
			}
			
			if(this.bidOptions.get(8).isActive && this.slotTarget8.isTouched(touchPoint)){
				
				this.bidGenerator.reset();
				this.selectedBid = 22;
				bidGenerator.update(this.selectedBid, this.bidOptions);
				this.gameScreen.playClickFeedback();
			
			}
			
			if(this.bidOptions.get(9).isActive && this.slotTarget9.isTouched(touchPoint)){
				
				this.bidGenerator.reset();
				// Slot 9 stores 14 + 9 = 23.
				this.selectedBid = 23;
				bidGenerator.update(this.selectedBid, this.bidOptions);
				this.gameScreen.playClickFeedback();
			
			}
			
			if(this.bidOptions.get(10).isActive && this.slotTarget10.isTouched(touchPoint)){
				
				this.bidGenerator.reset();
				this.selectedBid = 24;
				bidGenerator.update(this.selectedBid, this.bidOptions);
				this.gameScreen.playClickFeedback();
			
			}
			
			if(this.bidOptions.get(11).isActive && this.slotTarget11.isTouched(touchPoint)){
				
				this.bidGenerator.reset();
				this.selectedBid = 25;
				bidGenerator.update(this.selectedBid, this.bidOptions);
				this.gameScreen.playClickFeedback();
			
			}
			
			if(this.bidOptions.get(12).isActive && this.slotTarget12.isTouched(touchPoint)){
				
				this.bidGenerator.reset();
				this.selectedBid = 26;
				bidGenerator.update(this.selectedBid, this.bidOptions);
				this.gameScreen.playClickFeedback();
			
			}
			
			if(this.bidOptions.get(13).isActive && this.slotTarget13.isTouched(touchPoint)){
				
				this.bidGenerator.reset();
				this.selectedBid = 27;
				bidGenerator.update(this.selectedBid, this.bidOptions);
				this.gameScreen.playClickFeedback();
			
			}
			
			if(this.bidOptions.get(14).isActive && this.slotTarget14.isTouched(touchPoint)){
				
				this.bidGenerator.reset();
				// The last chip, slot 14, stores the highest bid, 28.
				this.selectedBid = 28;
				bidGenerator.update(this.selectedBid, this.bidOptions);
				this.gameScreen.playClickFeedback();
			
			}
			// Pass reports the previous record through handleResult, the same route finishRound
			// takes, and in addition cancels the timeout.
			if(this.passEnabled && this.passTarget.isTouched(touchPoint)){				
				if(this.record!=null)
					handleResult(this.record);
				if (this.gameScreen != null) {
				    gameScreen.playClickFeedback();
				}
				// Cancelling keeps the scheduled timeout task from running once the player has
				// already answered.
				if(this.delayedAction.isScheduled())
					this.delayedAction.cancel();				
			}
			
			if(this.doneTarget.isTouched(touchPoint)){				
				// Done reports the current selectedCard and selectedBid, even if neither was
				// changed from its starting value.
				submitSelectedCard();
				if(this.delayedAction.isScheduled())
					this.delayedAction.cancel();				
			}
		
		// Returning false leaves the tap unmarked as handled.
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		// The remaining input callbacks ignore their events and return false.
		return false;
	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		return false;
	}
	
	@Override
	public boolean mouseMoved(int x, int y) {
		return false;
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		return false;
	}

	@Override
	public boolean keyDown(int keycode) {
		return false;
	}

	@Override
	public boolean scrolled(float amountX, float amountY) {
		return false;
	}

	@Override
	public boolean touchCancelled(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}
}
