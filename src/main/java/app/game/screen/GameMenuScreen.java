/*
 * Runs the table screen for a four-seat trick-taking card game built on libGDX. show builds the
 * sprites and slides the panels in with a tween timeline, and render draws every layer on each
 * frame. The game logic is spread over the deal (getRandomCards and dealRemainingCards), first
 * bidding in whoCallBidFirst, second bidding in whoCallSecondBidFirst, and trick play through
 * playNextTurn, dropPlayer1Card and addPoints. Between steps, control passes to Timer tasks
 * scheduled with short delays. Counters and flags are mirrored into GameConstants.Rules so that
 * pause can write them into a GameState and initiateGame can resume from it. Seat 1's popup
 * choices return through the ResultListener methods select, commit and show.
 */
package app.game.screen;

import app.assets.Assets;
import app.audio.SoundEffects;
import app.cards.play.BidGenerator;
import app.cards.play.GameConstants;
import app.cards.play.GameSettings;
import app.cards.play.Player2Strategy;
import app.cards.play.Player3Strategy;
import app.cards.play.Player4Thrower;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Linear;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.android.AndroidSound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Timer;
import game.model.Card;
import game.model.CardOrderAscComparator;
import game.model.Hand;
import app.game.model.KunukkuPoints;
import game.model.PlayerRecord;
import game.model.SeatState;
import game.model.Toggle;
import app.game.table.BalanceScreen;
import app.game.table.LowerCardLayout;
import app.game.table.PlayerFourHandView;
import app.game.table.LevelScreen;
import app.game.table.ScoreBoard;
import app.game.table.ScrollingTextBanner;
import app.game.table.UpperCardLayout;
import app.game.table.WarningDialog;
import app.launcher.GameScreen;
import app.launcher.SpriteAccessor;
import app.state.GameState;
import app.state.StateManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Game table screen for four seats numbered 1 to 4. addPoints credits seats 1 and 3 to team A and
 * seats 2 and 4 to team B, and the partner checks in the bidding code use the same pairs: 1 with
 * 3, 2 with 4. Seat 1 acts through LevelScreen and the bid popups. Seats 2 to 4 bid through
 * Hand and play through their strategy classes.
 */
public class GameMenuScreen implements Screen, InputProcessor, ResultListener {

	public TextureRegion player3LightTexture;
	/**
	 * Seat 1's working hand. Many methods replace it with a new list after sorting, so a reference
	 * taken earlier can point at a list the screen no longer uses.
	 */
	public ArrayList<Card> player1Cards;
	/**
	 * Seconds left on seat 1's countdown, as last computed by updateRemainingSeconds. resumeTurn
	 * restarts the timer with this value when the playing-delay setting has not changed.
	 */
	public int remainingSeconds;
	public TextureRegion player4LightTexture;
	public ArrayList<Card> player2Cards;
	/**
	 * Wall-clock time at which roundTimer was last scheduled. playNextTurn and restartTimer reset
	 * it, and updateRemainingSeconds measures elapsed time from it.
	 */
	public long startTimeMillis;
	public TextureRegion menuTexture;
	public ArrayList<Card> player3Cards;
	public TextureRegion settingsTexture;
	public ArrayList<Card> player4Cards;
	public TextureRegion player1CoconutTexture;
	/**
	 * dealRemainingCards fills these lists: four new random cards first, then the seat's saved
	 * first four. Each result is copied into the matching eight-card FullHand list.
	 */
	public ArrayList<Card> player1FirstFour;
	public TextureRegion player2CoconutTexture;
	public ArrayList<Card> player2FirstFour;
	public TextureRegion player3CoconutTexture;
	public ArrayList<Card> player3FirstFour;
	public TextureRegion player4CoconutTexture;
	public ArrayList<Card> player4FirstFour;
	public Sprite boardSprite;
	/**
	 * The seat's eight-card hand after the second deal. Second-bidding raises and confirmBid
	 * rebuild hands from these lists, and pause saves them as duplicatePlyNCards8.
	 */
	public ArrayList<Card> player1FullHand;
	public Sprite bottomSprite;
	public ArrayList<Card> player2FullHand;
	public Sprite lowerPanelSprite;
	public ArrayList<Card> player3FullHand;
	public Sprite rightSprite;
	public ArrayList<Card> player4FullHand;
	public Sprite upperPanelSprite;
	/**
	 * Four toggles, where index 0 to 3 stand for seats 1 to 4, built by highlightBidder. When the
	 * list is not empty, render uses it to show exactly one of seat 1's four view panels.
	 */
	public ArrayList<Toggle> cardFlags;
	public Sprite leftSprite;
	/**
	 * The bid cards for seats 2 to 4 are passed to those seats' strategy objects in playNextTurn.
	 * Each first-bidding turn clears them, and a raise refills them.
	 */
	public ArrayList<Card> player2BidCards;
	public Sprite centerTableSprite;
	public ArrayList<Card> player3BidCards;
	public Sprite headerSprite;
	public ArrayList<Card> player4BidCards;
	public Sprite iconPlayer1;
	/**
	 * Scratch list for the bid being made. Index 0 names the trump card, and the
	 * setPlayerNTrumpCard methods and the bidState updates read that entry.
	 */
	public ArrayList<Card> bidCards;
	public Sprite iconPlayer2;
	/**
	 * Seat 1's bid-suit cards, recomputed by getSuitCards each time dropPlayer1Card checks a play.
	 */
	public ArrayList<Card> trumpMatches;
	public Sprite iconPlayer3;
	/**
	 * Cards placed in the current trick, in play order. addTableCard, dropPlayer1Card and the
	 * restore in initiateGame append to it, and pause saves it.
	 */
	public ArrayList<Card> tableCardList;
	public Sprite iconPlayer4;
	/**
	 * Holds the current bid card. Each new bid clears it before adding that card, and pause and
	 * initiateGame save and restore entry 0.
	 */
	public ArrayList<Card> thuruppuSelect;
	public Sprite bannerSprite;
	/**
	 * What remains of the 32-card deck after getRandomCards takes four cards per seat. It is saved
	 * as finalList.
	 */
	public ArrayList<Card> deck;
	public Sprite player1CardBack;
	public Sprite player2CardBack;
	public Sprite player3CardBack;
	public Sprite player4CardBack;
	public Sprite player1CoconutSprite;
	/**
	 * Seat 1's interactive hand. It is rebuilt after every change to player1Cards. The boolean
	 * passed in is true only when seat 1 is about to play a card.
	 */
	public LevelScreen player1HandView;
	public UpperCardLayout player2HandView;
	public Sprite player2CoconutSprite;
	public LowerCardLayout player3HandView;
	public Assets assets;
	public Sprite player3CoconutSprite;
	public PlayerFourHandView player4HandView;
	public OrthographicCamera camera;
	public Sprite player4CoconutSprite;
	/**
	 * The current highest bid: bidder seat (plyId), value, card name, suit, and trump-open state.
	 * The same object is handed to the strategy classes, to BiddingScreen and to KunukkuPoints.
	 */
	public PlayerRecord bidState;
	public TweenManager tweenManager;
	public Sprite player1LightSprite;
	/**
	 * Rebuilt over a seat's hand at each bidding turn. Its checks and scores decide whether that
	 * seat bids.
	 */
	public Hand handEvaluator;
	public Sprite player2LightSprite;
	public GameSettings roundHelper;
	/**
	 * The message banner. showMessage disposes the old banner's texture and pixmaps before it
	 * builds a new one.
	 */
	public ScrollingTextBanner messagePopupHolder;
	public Sprite player3LightSprite;
	/**
	 * Seat and card that led the current trick. Follow-suit checks in dropPlayer1Card,
	 * hasLeadSuitCard and filterLeadSuitCards compare against trickLead.card.
	 */
	public SeatState trickLead;
	/**
	 * The bid popup for seat 1. showBidPopup and showFinalBidPopup dispose the old popup before
	 * they replace it, and render draws it while showPopupScreen is set.
	 */
	public BiddingScreen bidPopup;
	public Sprite player4LightSprite;
	/**
	 * A bidder's card, held out of its hand while the trump stays closed. revealTrumpCard or
	 * showKunukkuResult puts the card back into the hand.
	 */
	public Card player1TrumpCard;
	public SettingsScreen settings;
	public Sprite menuIconSprite;
	public Card player2TrumpCard;
	public SettingsScreen2 settingsScreen2;
	public Sprite settingsIconSprite;
	public Card player3TrumpCard;
	public Texture tableRegion;
	public Sprite player1PickSprite;
	public Card player4TrumpCard;
	public Texture boardTexture;
	public Sprite player2PickSprite;
	/**
	 * The result view. showKunukkuResult disposes the previous view's stage and textures before it
	 * builds a new one.
	 */
	public BalanceScreen kunukkuView;
	public Texture teamBottomTexture;
	public Sprite player3PickSprite;
	public ScoreBoard scoreBoard;
	public Texture teamRightTexture;
	public Sprite player4PickSprite;
	public WarningDialog warningDialog;
	public Texture teamTopTexture;
	public TextureAtlas player1Atlas;
	public Animation<TextureRegion> player1BlinkAnim;
	public Texture teamLeftTexture;
	public TextureAtlas player2Atlas;
	public Animation<TextureRegion> player2BlinkAnim;
	public Texture centerTableTexture;
	public TextureAtlas player3Atlas;
	public Animation<TextureRegion> player3BlinkAnim;
	public Texture headerTexture;
	public TextureAtlas player4Atlas;
	public Animation<TextureRegion> player4BlinkAnim;
	public Texture staticBannerTexture;
	public Card deckCard;
	public Texture teamRegion;
	public Card player1CardCopy;
	public Texture cardBackTexture;
	public Card player2CardCopy;
	public Card player3CardCopy;
	/**
	 * A copy of the most recent card played or restored. playNextTurn passes it to the computer
	 * seats' strategies.
	 */
	public Card lastPlayedCard;
	public TextureRegion player1Token;
	/**
	 * addPoints rebuilds this on every call from the running points and kunukku counts.
	 * showKunukkuResult applies the bid transfer to its teamA and teamB fields.
	 */
	public KunukkuPoints kunukkuPoints;
	public TextureRegion player2Token;
	public Card player4CardCopy;
	/**
	 * A TurnTimeoutTask created in initiateGame. It is scheduled for timerSeconds when seat 1 must
	 * play, and dropPlayer1Card and quitRound cancel it.
	 */
	public Timer.Task roundTimer;
	public TextureRegion player3Token;
	/**
	 * The seat's first four cards as dealt by getRandomCards. These are the original deck objects,
	 * and the matching playerNCards lists hold copies of them. First-bidding raises and
	 * setFirstBid reset hands to these four.
	 */
	public ArrayList<Card> duplicatePly1Cards4;
	public boolean audioEnabled;
	public TextureRegion player4Token;
	public ArrayList<Card> duplicatePly2Cards4;
	/**
	 * Created once, on the first back-key press, and reused after that. render clears it before
	 * each new schedule, so only one BackKeyTask is pending at a time.
	 */
	public Timer delayTimer;
	public TextureRegion player1LightTexture;
	public ArrayList<Card> duplicatePly3Cards4;
	/**
	 * A new Timer is made whenever playNextTurn starts seat 1's countdown, and restartTimer
	 * reschedules roundTimer on it.
	 */
	public Timer countdownTimer;
	public TextureRegion player2LightTexture;
	public ArrayList<Card> duplicatePly4Cards4;
	/**
	 * First bidding uses roundNumber and biddingTurn. Second bidding uses secondBiddingTurn and
	 * secondBidSeat. Play uses trickPosition and playerNumber. All are saved through
	 * GameConstants.Rules.
	 */
	public int currentBidder = 1;
	public int roundNumber = 1;
	public int biddingTurn = 1;
	public int secondBiddingTurn = 1;
	public int secondBidSeat = 1;
	public int trickPosition = 1;
	public int playerNumber = 1;
	/**
	 * Card points taken this hand. Seats 1 and 3 count toward teamAPoints and seats 2 and 4 toward
	 * teamBPoints. The Text fields hold the same values as strings for render.
	 */
	public int teamAPoints;
	public int teamBPoints;
	/**
	 * kunukku counts. Both start at 5 in the constructor, and showKunukkuResult keeps them between
	 * 0 and 10.
	 */
	public int teamAGames;
	public int teamBGames;
	public int startingPlayer;
	/**
	 * Seat 1's turn length in seconds, read from GameSettings.getPlayingDelay in initiateGame and
	 * again in resumeTurn when the setting has changed.
	 */
	public int timerSeconds;
	/**
	 * Set when seat 1's popup turn in bidding round 2, 3 or 4 begins. The next whoCallBidFirst
	 * call reads the flag to choose the following seat and then clears it.
	 */
	public boolean round2BidPending;
	public boolean round3BidPending;
	public boolean round4BidPending;
	/**
	 * Seconds accumulated while the table is shown. It drives the looping blink animations.
	 */
	public float animationTime;
	/**
	 * Both are set when addPoints finds the hand decided. roundEnded stops addPoints from starting
	 * another turn.
	 */
	public boolean roundEnded;
	public boolean trumpRevealed;
	public boolean roundOver;
	/**
	 * When set, the next addPoints call does not start playNextTurn, and the call then clears the
	 * flag. quitRound sets it so its final scoring call ends the hand.
	 */
	public boolean ignoreNextUpdate;
	/**
	 * showKunukkuResult reads this to choose the direction of the bid transfer and which team's
	 * change the result view shows.
	 */
	public boolean teamAWon;
	public boolean showPlayer1Pick;
	public boolean showPlayer2Pick;
	public boolean showPlayer3Pick;
	public boolean showPlayer4Pick;
	public boolean showScoreBoard;
	/**
	 * Set by pause and cleared by resume. Every seat's branch in the bidding and play drivers
	 * returns early while it is set, and the bid popups are not opened.
	 */
	public boolean paused;
	/**
	 * While set, render stops the trump sound streams, vibrates, and draws warningDialog.
	 */
	public boolean showWarning;
	public boolean unusedFlag;
	public boolean showPopupFrame;
	/**
	 * True when the constructor received a saved GameState. In that case initiateGame restores the
	 * hands, bid and table from saveManager.
	 */
	public boolean hasSaveState;
	public boolean showKunukkuView;
	public boolean showPlayer1Bid;
	public boolean showPlayer2Bid;
	public boolean showPlayer3Bid;
	public boolean showPlayer4Bid;
	/**
	 * Gates the seat icons, lights, scores, table cards and coconut sprites in render.
	 * showKunukkuResult clears it when the result view takes over.
	 */
	public boolean showTable;
	/**
	 * Set when a computer seat raises in second bidding. The seat's SecondBid method reads the
	 * flag to tell a fresh raise from an earlier bid that it still holds.
	 */
	public boolean player2BidDone;
	public boolean player3BidDone;
	public boolean player4BidDone;
	public boolean showPlayer1Hand;
	public boolean showPlayer2Hand;
	public boolean showPlayer3Hand;
	public boolean showPlayer4Hand;
	/**
	 * While set, render draws the bid popup or a settings overlay, and it skips every hand stage
	 * and the back-key check.
	 */
	public boolean showPopupScreen;
	/**
	 * With showPopupScreen, selects a settings overlay. showOverlayAlt chooses SettingsScreen2
	 * over SettingsScreen.
	 */
	public boolean showOverlay;
	public boolean showOverlayAlt;
	public boolean showTrumpLabels;
	public boolean showPlayer1Coconut;
	public boolean showPlayer2Coconut;
	public boolean showPlayer3Coconut;
	public boolean showPlayer4Coconut;
	/**
	 * The trump labels drawn when showTrumpLabels is set. They are saved and restored as trumpBy
	 * and values.
	 */
	public String trumpByText;
	public String trumpValueText;
	public String teamAPointsText;
	public String teamBPointsText;
	/**
	 * True while seat 1's countdown runs. restartTimer only reschedules the countdown while this
	 * is set.
	 */
	public boolean timerRunning;
	public GameScreen gameMain;
	public StateManager saveManager;
	public SpriteBatch drawBatch;
	/**
	 * The GameState that pause fills. In the constructor it is either the state passed in or a
	 * new, empty one.
	 */
	public GameState saveData;

	// Puts the trump card back into its owner's hand, updates the kunukku
	// counts and shows the round result.
	public static void showKunukkuResult(GameMenuScreen screen, int winningTeam) {
		// If the trump was never opened, the bid card is still held out of the bidder's hand. It
		// goes back into that hand, sorted, so BalanceScreen receives complete hands.
		if (!screen.isTrumpOpen()) {
			int plyId = screen.bidState.plyId;
			ArrayList<Card> sortCards;
			if (plyId == 1) {
				System.out.println("PlayScreen.showThuruppuCard ply1Card "
						+ screen.player1TrumpCard.cardImages);
				screen.player1Cards.add(screen.player1TrumpCard);
				// sortPlayer1CardsinOrder works for any seat. It returns a new list, which is then
				// copied into a fresh list for the seat.
				sortCards = screen.sortPlayer1CardsinOrder(screen.player1Cards);
				screen.player1Cards = new ArrayList<Card>();
				screen.player1Cards.addAll(sortCards);
			} else if (plyId == 2) {
				System.out.println("PlayScreen.showThuruppuCard ply2Card "
						+ screen.player2TrumpCard.cardImages);
				screen.player2Cards.add(screen.player2TrumpCard);
				sortCards = screen.sortPlayer1CardsinOrder(screen.player2Cards);
				screen.player2Cards = new ArrayList<Card>();
				screen.player2Cards.addAll(sortCards);
			} else if (plyId == 3) {
				System.out.println("PlayScreen.showThuruppuCard ply1Card "
						+ screen.player3TrumpCard.cardImages);
				screen.player3Cards.add(screen.player3TrumpCard);
				sortCards = screen.sortPlayer1CardsinOrder(screen.player3Cards);
				screen.player3Cards = new ArrayList<Card>();
				screen.player3Cards.addAll(sortCards);
			} else if (plyId == 4) {
				System.out.println("PlayScreen.showThuruppuCard ply1Card "
						+ screen.player4TrumpCard.cardImages);
				screen.player4Cards.add(screen.player4TrumpCard);
				sortCards = screen.sortPlayer1CardsinOrder(screen.player4Cards);
				screen.player4Cards = new ArrayList<Card>();
				screen.player4Cards.addAll(sortCards);
			}
		}

		// The counts before the transfer. They are needed below to work out how much the clamped
		// result actually moved.
		int oldTeamAGames = screen.teamAGames;
		int oldTeamBGames = screen.teamBGames;
		// The transfer is applied to kunukkuPoints, which addPoints built from the counts at that
		// time. The screen's fields change only through the clamping step below.
		KunukkuPoints points = screen.kunukkuPoints;
		boolean teamAWon = screen.teamAWon;
		PlayerRecord record = points.record;
		int bidder = record.plyId;
		int bidValue = record.bidValue;

		// The bidder's team decides which table applies, and teamAWon decides the direction.
		// If seat 2 or 4 bid and teamAWon is false, team A loses 1, 2, 3 or 4 for bids under
		// 20, 20 to 23, 24 to 27, or exactly 28. If it is true, team A gains 2, 3, 4 or 5. If seat
		// 1 or 3 bid and teamAWon is false, team A loses 2, 3, 4 or 5. If it is true, team A gains
		// 1, 2, 3 or 4. Team B always moves by the same amount the other way, so the sum of the
		// two counts is kept before clamping. Example: counts 5 and 5, seat 2 bids 22,
		// teamAWon false: team A ends at 3 and team B at 7.
		if (bidder != 1 && bidder != 3) {
			if (!teamAWon) {
				if (bidValue == BidGenerator.HIGHEST_BID) {
					points.teamA -= 4;
					points.teamB += 4;
				} else if (bidValue >= 24) {
					points.teamA -= 3;
					points.teamB += 3;
				} else if (bidValue >= 20) {
					points.teamB += 2;
					points.teamA -= 2;
				} else {
					points.teamB++;
					points.teamA--;
				}
			} else {
				if (bidValue == BidGenerator.HIGHEST_BID) {
					points.teamA += 5;
					points.teamB -= 5;
				} else if (bidValue < 24) {
					if (bidValue >= 20) {
						points.teamA += 3;
						points.teamB -= 3;
					} else {
						points.teamA += 2;
						points.teamB -= 2;
					}
				} else {
					points.teamA += 4;
					points.teamB -= 4;
				}
			}
		} else if (!teamAWon) {
			if (bidValue == BidGenerator.HIGHEST_BID) {
				points.teamA -= 5;
				points.teamB += 5;
			} else if (bidValue >= 24) {
				points.teamA -= 4;
				points.teamB += 4;
			} else if (bidValue >= 20) {
				points.teamA -= 3;
				points.teamB += 3;
			} else {
				points.teamA -= 2;
				points.teamB += 2;
			}
		} else if (bidValue != BidGenerator.HIGHEST_BID) {
			if (bidValue >= 24) {
				points.teamA += 3;
				points.teamB -= 3;
			} else if (bidValue < 20) {
				points.teamB--;
				points.teamA++;
			} else {
				points.teamA += 2;
				points.teamB -= 2;
			}
		} else {
			points.teamA += 4;
			points.teamB -= 4;
		}

		// kunukku counts stay between 0 and 10
		GameMenuScreen target = points.screen;
		int teamA = points.teamA;
		int teamB = points.teamB;
		if (teamA >= 0) {
			if (teamA >= 10) {
				target.teamAGames = 10;
			} else {
				target.teamAGames = teamA;
			}
		} else {
			target.teamAGames = 0;
		}
		if (teamB >= 0) {
			if (teamB >= 10) {
				target.teamBGames = 10;
			} else {
				target.teamBGames = teamB;
			}
		} else {
			target.teamBGames = 0;
		}
		System.out.println("PlayScreen.setkunukkuPoints teamA : " + target.teamAGames + " teamB "
				+ target.teamBGames);

		// The delta is taken after clamping, so it can be smaller than the transfer. Example:
		// teamAGames 9 plus a transfer of 3 shows a change of 1. The view gets team A's delta when
		// teamAWon is set and team B's otherwise.
		int teamAChange = screen.teamAGames - oldTeamAGames;
		int teamBChange = screen.teamBGames - oldTeamBGames;
		int change = screen.teamAWon ? teamAChange : teamBChange;

		// The previous result view's stage and textures are disposed before the view is replaced.
		// This way each round's result screen releases its GL resources before a new one allocates
		// its own.
		BalanceScreen oldView = screen.kunukkuView;
		if (oldView != null) {
			Stage oldStage = oldView.stage;
			if (oldStage != null) {
				oldStage.dispose();
			}
			oldView.textures.dispose();
		}
		screen.kunukkuView = new BalanceScreen(screen.gameMain, screen, screen.assets,
				screen.player1Cards, screen.player2Cards, screen.player3Cards, screen.player4Cards,
				change, winningTeam, screen.teamAGames, screen.teamBGames);
		// The result view replaces the table. Clearing all four showPlayerNHand flags makes render
		// stop drawing the hand stages.
		screen.showKunukkuView = true;
		screen.showTable = false;
		screen.showPlayer1Hand = false;
		screen.showPlayer2Hand = false;
		screen.showPlayer3Hand = false;
		screen.showPlayer4Hand = false;
		// Seat 1's stage is disposed without a null check, so player1HandView and its stage must
		// exist by the time the result is shown. The other three stages are checked for null
		// first.
		screen.player1HandView.stage.dispose();
		Stage player2Stage = screen.player2HandView.stage;
		if (player2Stage != null) {
			player2Stage.dispose();
		}
		Stage player3Stage = screen.player3HandView.stage;
		if (player3Stage != null) {
			player3Stage.dispose();
		}
		Stage player4Stage = screen.player4HandView.stage;
		if (player4Stage != null) {
			player4Stage.dispose();
		}
	}

	// Gives every player the rest of the eight cards after the first bid.
	public static void addRemainingCards(GameMenuScreen screen) {
		// player1Cards gets the full sorted list. When seat 1 holds the bid, the card named in
		// bidState.cardName is then removed only from sortCards, and sortCards is the list the new
		// view is built from.
		screen.showPlayer1Hand = false;
		ArrayList<Card> sortCards = screen.sortPlayer1CardsinOrder(screen.player1Cards);
		screen.player1Cards = new ArrayList<Card>();
		screen.player1Cards.addAll(sortCards);
		if (screen.bidState.plyId == 1) {
			for (int i = 0; i < sortCards.size(); i++) {
				if (sortCards.get(i).name.equals(screen.bidState.cardName)) {
					sortCards.remove(i);
				}
			}
		}
		screen.player1HandView = new LevelScreen(sortCards, screen.assets, screen.camera, screen, false);
		screen.showPlayer1Hand = true;

		// Copies of the eight-card hand are appended to whatever player2Cards already holds, not
		// put in its place. player2CardCopy is overwritten on each pass, and none of the copies
		// sets playerId.
		for (int i = 0; i < screen.player2FullHand.size(); i++) {
			Card c = screen.player2FullHand.get(i);
			screen.player2CardCopy = new Card();
			Card copy = screen.player2CardCopy;
			copy.id = c.id;
			copy.name = c.name;
			copy.point = c.point;
			copy.value = c.value;
			copy.cardImages = c.cardImages;
			copy.category = c.category;
			copy.cardOrder = c.cardOrder;
			screen.player2Cards.add(copy);
		}
		// The hand's flag is lowered while its view is replaced and raised again once the new
		// layout exists. Seats 3 and 4 below follow the same pattern.
		screen.showPlayer2Hand = false;
		screen.player2HandView = new UpperCardLayout(screen.player2Cards, screen.assets, screen.tweenManager,
				screen.camera);
		screen.showPlayer2Hand = true;

		for (int i = 0; i < screen.player3FullHand.size(); i++) {
			Card c = screen.player3FullHand.get(i);
			screen.player3CardCopy = new Card();
			Card copy = screen.player3CardCopy;
			copy.id = c.id;
			copy.name = c.name;
			copy.point = c.point;
			copy.value = c.value;
			copy.cardImages = c.cardImages;
			copy.category = c.category;
			copy.cardOrder = c.cardOrder;
			screen.player3Cards.add(copy);
		}
		screen.showPlayer3Hand = false;
		screen.player3HandView = new LowerCardLayout(screen.player3Cards, screen.assets, screen.tweenManager,
				screen.camera);
		screen.showPlayer3Hand = true;

		for (int i = 0; i < screen.player4FullHand.size(); i++) {
			Card c = screen.player4FullHand.get(i);
			screen.player4CardCopy = new Card();
			Card copy = screen.player4CardCopy;
			copy.id = c.id;
			copy.name = c.name;
			copy.point = c.point;
			copy.value = c.value;
			copy.cardImages = c.cardImages;
			copy.category = c.category;
			copy.cardOrder = c.cardOrder;
			screen.player4Cards.add(copy);
		}
		screen.showPlayer4Hand = false;
		screen.player4HandView = new PlayerFourHandView(screen.player4Cards, screen.assets, screen.tweenManager,
				screen.camera);
		screen.showPlayer4Hand = true;
	}

	/**
	 * Replaces seat 2's hand with field copies of the given list. playerId is not among the copied
	 * fields. showPlayer2Hand is down while the view is rebuilt.
	 */
	public void setPlayer2Cards(ArrayList<Card> player2HandList) {

		player2Cards.clear();

		showPlayer2Hand = false;

		for (int i = 0; i < player2HandList.size(); i++) {

			Card c = player2HandList.get(i);

			player2CardCopy = new Card();

			player2CardCopy.id = c.id;
			player2CardCopy.name = c.name;
			player2CardCopy.point = c.point;
			player2CardCopy.value = c.value;
			player2CardCopy.cardImages = c.cardImages;
			player2CardCopy.category = c.category;
			player2CardCopy.cardOrder = c.cardOrder;

			player2Cards.add(player2CardCopy);

		}

		player2HandView = new UpperCardLayout(player2Cards, assets, tweenManager,
				camera);

		showPlayer2Hand = true;

	}

	/**
	 * Works the same way as setPlayer2Cards, for seat 3's lower layout: the hand is cleared,
	 * refilled with field copies, and then the view is rebuilt.
	 */
	public void setPlayer3Cards(ArrayList<Card> player3HandList) {

		player3Cards.clear();

		showPlayer3Hand = false;

		for (int i = 0; i < player3HandList.size(); i++) {

			Card c = player3HandList.get(i);

			player3CardCopy = new Card();

			player3CardCopy.id = c.id;
			player3CardCopy.name = c.name;
			player3CardCopy.point = c.point;
			player3CardCopy.value = c.value;
			player3CardCopy.cardImages = c.cardImages;
			player3CardCopy.category = c.category;
			player3CardCopy.cardOrder = c.cardOrder;

			player3Cards.add(player3CardCopy);

		}

		player3HandView = new LowerCardLayout(player3Cards, assets, tweenManager,
				camera);

		showPlayer3Hand = true;

	}

	/**
	 * Works the same way as setPlayer2Cards, for seat 4's PlayerFourHandView. playerId is not
	 * copied here either.
	 */
	public void setPlayer4Cards(ArrayList<Card> player4HandList) {

		player4Cards.clear();

		showPlayer4Hand = false;

		for (int i = 0; i < player4HandList.size(); i++) {

			Card c = player4HandList.get(i);

			player4CardCopy = new Card();

			player4CardCopy.id = c.id;
			player4CardCopy.name = c.name;
			player4CardCopy.point = c.point;
			player4CardCopy.value = c.value;
			player4CardCopy.cardImages = c.cardImages;
			player4CardCopy.category = c.category;
			player4CardCopy.cardOrder = c.cardOrder;

			player4Cards.add(player4CardCopy);

		}

		player4HandView = new PlayerFourHandView(player4Cards, assets,
				tweenManager, camera);

		showPlayer4Hand = true;

	}

	/**
	 * trickLead must be set, which hasLeadCard reports. The result holds the table cards whose
	 * suit matches trickLead.card.
	 */
	public final ArrayList<Card> filterLeadSuitCards(ArrayList<Card> tableCards) {

		ArrayList<Card> trumpCards = new ArrayList<Card>();

		for (int i = 0; i < tableCards.size(); i++) {

			if (trickLead.card.category.equals(tableCards.get(i).category)) {
				trumpCards.add(tableCards.get(i));
			}
		}

		return trumpCards;
	}

	// Deals four more cards to each player from the given list and builds the
	// eight card hands.
	public void dealRemainingCards(ArrayList<Card> cards) {
		// Each per-seat list is either recreated or cleared first, so every call starts with empty
		// hands and drops any cards left over from an earlier deal.
		player1FirstFour = new ArrayList<Card>();
		player2FirstFour = new ArrayList<Card>();
		player3FirstFour = new ArrayList<Card>();
		player4FirstFour = new ArrayList<Card>();
		player1Cards.clear();
		player2Cards.clear();
		player3Cards.clear();
		player4Cards.clear();
		player1FullHand = new ArrayList<Card>();
		player2FullHand = new ArrayList<Card>();
		player3FullHand = new ArrayList<Card>();
		player4FullHand = new ArrayList<Card>();
		Random random = new Random();
		// Four random draws for each seat. Every draw removes the card from the given list, which
		// is changed in place and must hold at least sixteen cards. For example, with exactly
		// sixteen cards the list ends empty.
		for (int i = 4; i > 0; i--) {
			int index = random.nextInt(cards.size());
			Card card = cards.get(index);
			cards.remove(index);
			player1FirstFour.add(card);
		}
		for (int i = 4; i > 0; i--) {
			int index = random.nextInt(cards.size());
			Card card = cards.get(index);
			cards.remove(index);
			player2FirstFour.add(card);
		}
		for (int i = 4; i > 0; i--) {
			int index = random.nextInt(cards.size());
			Card card = cards.get(index);
			cards.remove(index);
			player3FirstFour.add(card);
		}
		for (int i = 4; i > 0; i--) {
			int index = random.nextInt(cards.size());
			Card card = cards.get(index);
			cards.remove(index);
			player4FirstFour.add(card);
		}
		// Each seat's eight cards are its four new cards followed by its first four. The FullHand
		// lists hold those same objects.
		player1FirstFour.addAll(duplicatePly1Cards4);
		player2FirstFour.addAll(duplicatePly2Cards4);
		player3FirstFour.addAll(duplicatePly3Cards4);
		player4FirstFour.addAll(duplicatePly4Cards4);
		player1FullHand.addAll(player1FirstFour);
		player2FullHand.addAll(player2FirstFour);
		player3FullHand.addAll(player3FirstFour);
		player4FullHand.addAll(player4FirstFour);
		Gdx.app.log("card size", "player1_8cards " + player1FullHand.size() + "player2_8cards "
				+ player2FullHand.size() + "player3_8cards " + player3FullHand.size() + "player4_8cards "
				+ player4FullHand.size());
		// Only seat 1's working list is filled here, with copies. Seats 2 to 4 get theirs later
		// from the FullHand lists, for example in addRemainingCards or confirmBid.
		for (int i = 0; i < player1FullHand.size(); i++) {
			Card c = player1FullHand.get(i);
			player1CardCopy = new Card();
			player1CardCopy.id = c.id;
			player1CardCopy.name = c.name;
			player1CardCopy.point = c.point;
			player1CardCopy.value = c.value;
			player1CardCopy.cardImages = c.cardImages;
			player1CardCopy.category = c.category;
			player1CardCopy.cardOrder = c.cardOrder;
			player1Cards.add(player1CardCopy);
		}
	}

	/**
	 * Copies the card named by bidCards's first entry into player2TrumpCard, with owner 2, and
	 * removes it from the hand. bidCards must not be empty. With no match, the trump card stays
	 * a blank Card and the hand is unchanged.
	 */
	public void setPlayer2TrumpCard(ArrayList<Card> bidCards) {

		this.player2TrumpCard = new Card();

		for (int i = 0; i < player2Cards.size(); i++) {

			if (player2Cards.get(i).name.equals(bidCards.get(0).name)) {

				this.player2TrumpCard.cardImages = player2Cards.get(i).cardImages;
				this.player2TrumpCard.category = player2Cards.get(i).category;
				this.player2TrumpCard.id = player2Cards.get(i).id;
				this.player2TrumpCard.name = player2Cards.get(i).name;
				this.player2TrumpCard.point = player2Cards.get(i).point;
				this.player2TrumpCard.value = player2Cards.get(i).value;
				this.player2TrumpCard.cardOrder = player2Cards.get(i).cardOrder;
				this.player2TrumpCard.playerId = 2;

				player2Cards.remove(i);
			}

		}

		// The rebuilt view leaves out the held card. The view is built even when no card matched.
		player2HandView = new UpperCardLayout(player2Cards, assets, tweenManager, camera);

		showPlayer2Hand = true;

		highlightBidder(2, bidCards.get(0).name);
	}

	/**
	 * Returns false when no bid record exists yet, so showKunukkuResult treats a missing record as
	 * a closed trump.
	 */
	public boolean isTrumpOpen() {
		PlayerRecord record = this.bidState;
		return record != null && record.thuruppuOpen;
	}

	/**
	 * Works the same way as setPlayer2TrumpCard for seat 4: the card is copied with owner 4 and
	 * removed from player4Cards, and the seat 4 view is rebuilt.
	 */
	public void setPlayer4TrumpCard(ArrayList<Card> bidCards) {

		this.player4TrumpCard = new Card();

		for (int i = 0; i < player4Cards.size(); i++) {

			if (player4Cards.get(i).name.equals(bidCards.get(0).name)) {

				this.player4TrumpCard.cardImages = player4Cards.get(i).cardImages;
				this.player4TrumpCard.category = player4Cards.get(i).category;
				this.player4TrumpCard.id = player4Cards.get(i).id;
				this.player4TrumpCard.name = player4Cards.get(i).name;
				this.player4TrumpCard.point = player4Cards.get(i).point;
				this.player4TrumpCard.value = player4Cards.get(i).value;
				this.player4TrumpCard.cardOrder = player4Cards.get(i).cardOrder;
				this.player4TrumpCard.playerId = 4;

				player4Cards.remove(i);
			}

		}

		player4HandView = new PlayerFourHandView(player4Cards, assets, tweenManager, camera);

		showPlayer4Hand = true;

		highlightBidder(4, bidCards.get(0).name);
	}

	/**
	 * Groups cards by suit in the fixed order spades, clubs, hearts, diamonds, and sorts each
	 * group with CardOrderAscComparator. It returns a new list and leaves the argument untouched.
	 * A card with any other category is left out. Example: [ace_hearts, seven_clubs, king_spades]
	 * becomes king_spades, seven_clubs, ace_hearts. An empty list gives an empty list.
	 */
	public final ArrayList<Card> sortPlayer1CardsinOrder(ArrayList<Card> player1List) {

		ArrayList<Card> sortCards = new ArrayList<Card>();

		ArrayList<Card> spadeCards = new ArrayList<Card>();

		ArrayList<Card> clubCards = new ArrayList<Card>();

		ArrayList<Card> heartCards = new ArrayList<Card>();

		ArrayList<Card> diamondCards = new ArrayList<Card>();
		for (int i = 0; i < player1List.size(); i++) {

			if (player1List.get(i).category.equals("spades")) {

				spadeCards.add(player1List.get(i));

			}

			if (player1List.get(i).category.equals("clubs")) {

				clubCards.add(player1List.get(i));
			}

			if (player1List.get(i).category.equals("hearts")) {

				heartCards.add(player1List.get(i));
			}

			if (player1List.get(i).category.equals("diamonds")) {

				diamondCards.add(player1List.get(i));
			}

			// Logs every card's suit, including the suit of a card the four checks above leave
			// out.
			System.out.println("PlayScreen.sortPlayer1CardsinOrder CardName:"
					+ player1List.get(i).category);

		}

		Collections.sort(spadeCards, new CardOrderAscComparator());

		Collections.sort(clubCards, new CardOrderAscComparator());

		Collections.sort(heartCards, new CardOrderAscComparator());

		Collections.sort(diamondCards, new CardOrderAscComparator());

		sortCards.addAll(spadeCards);

		sortCards.addAll(clubCards);

		sortCards.addAll(heartCards);

		sortCards.addAll(diamondCards);

		return sortCards;
	}

	/**
	 * Seat 2's second-bidding turn. A new Hand over its current cards must pass four checks before
	 * scoreHand gives a value. The bid is raised only if that value beats the current one and seat
	 * 4, seat 2's partner, does not hold the bid.
	 */
	public final void player2SecondBid() {
		handEvaluator = new Hand(player2Cards);
		if (handEvaluator.updateScore() && handEvaluator.hasJackOrNine()
				&& handEvaluator.hasFiveOfSuit() && handEvaluator.atLeastNine()) {
			int points = handEvaluator.scoreHand();
			PlayerRecord record = this.bidState;
			if (points > record.bidValue && record.plyId != 4) {
				record.plyId = 2;
				record.bidValue = points;
				record.thuruppuOpen = false;
				// A raise holds the trump card out of seat 2's hand. It also rebuilds the other
				// three hands from their eight-card lists, which puts back any card an earlier
				// bidder had held out.
				bidCards = handEvaluator.longestSuitCards();
				setPlayer2TrumpCard(bidCards);
				highlightBidder(2, bidCards.get(0).name);
				this.bidState.cardName = bidCards.get(0).name;
				GameSettings.setLastBidCard(bidCards.get(0).name);
				GameSettings.setWhoCallThuruppu(2);
				player2BidCards.clear();
				player2BidCards.addAll(bidCards);
				thuruppuSelect.clear();
				thuruppuSelect.add(player2TrumpCard);
				this.bidState.category = bidCards.get(0).category;
				setPlayer1Cards(player1FullHand);
				setPlayer3Cards(player3FullHand);
				setPlayer4Cards(player4FullHand);
				player2BidDone = true;
			}
		}
		// If seat 2 already held the bid but did not raise in this turn, a Card with only the bid
		// name is added so setPlayer2TrumpCard takes the same card out of the hand again.
		// player2BidDone stays set after a raise until ShowPanelTask clears it for the next second
		// bidding.
		if (this.bidState.plyId == 2 && !player2BidDone) {
			Card card = new Card();
			card.name = this.bidState.cardName;
			bidCards.add(card);
			setPlayer2TrumpCard(bidCards);
		}
		// Player2SecondBidTask runs two seconds later whether or not the seat raised, so the phase
		// always moves on.
		Timer.schedule(new Player2SecondBidTask(this), 2.0F);
	}

	/**
	 * Seat 3's second-bidding turn, with the same checks as seat 2. Here the blocking partner is
	 * seat 1, and the other three hands are rebuilt on a raise.
	 */
	public final void player3SecondBid() {
		handEvaluator = new Hand(player3Cards);
		if (handEvaluator.updateScore() && handEvaluator.hasJackOrNine()
				&& handEvaluator.hasFiveOfSuit() && handEvaluator.atLeastNine()) {
			int points = handEvaluator.scoreHand();
			PlayerRecord record = this.bidState;
			if (points > record.bidValue && record.plyId != 1) {
				record.plyId = 3;
				record.bidValue = points;
				record.thuruppuOpen = false;
				bidCards = handEvaluator.longestSuitCards();
				setPlayer3TrumpCard(bidCards);
				highlightBidder(3, bidCards.get(0).name);
				this.bidState.cardName = bidCards.get(0).name;
				GameSettings.setLastBidCard(bidCards.get(0).name);
				GameSettings.setWhoCallThuruppu(3);
				player3BidCards.clear();
				player3BidCards.addAll(bidCards);
				thuruppuSelect.clear();
				thuruppuSelect.add(player3TrumpCard);
				this.bidState.category = bidCards.get(0).category;
				setPlayer1Cards(player1FullHand);
				setPlayer2Cards(player2FullHand);
				setPlayer4Cards(player4FullHand);
				player3BidDone = true;
			}
		}
		if (this.bidState.plyId == 3 && !player3BidDone) {
			Card card = new Card();
			card.name = this.bidState.cardName;
			bidCards.add(card);
			setPlayer3TrumpCard(bidCards);
		}
		// Player3SecondBidTask is scheduled after two seconds whether or not seat 3 raised.
		Timer.schedule(new Player3SecondBidTask(this), 2.0F);
	}

	/**
	 * Seat 4's second-bidding turn. A raise is refused while seat 2 holds the bid. On a raise,
	 * seats 1, 2 and 3 are rebuilt from their eight-card hands.
	 */
	public final void player4SecondBid() {
		handEvaluator = new Hand(player4Cards);
		if (handEvaluator.updateScore() && handEvaluator.hasJackOrNine()
				&& handEvaluator.hasFiveOfSuit() && handEvaluator.atLeastNine()) {
			int points = handEvaluator.scoreHand();
			PlayerRecord record = this.bidState;
			if (points > record.bidValue && record.plyId != 2) {
				record.plyId = 4;
				record.bidValue = points;
				record.thuruppuOpen = false;
				bidCards = handEvaluator.longestSuitCards();
				setPlayer4TrumpCard(bidCards);
				highlightBidder(4, bidCards.get(0).name);
				this.bidState.cardName = bidCards.get(0).name;
				GameSettings.setLastBidCard(bidCards.get(0).name);
				GameSettings.setWhoCallThuruppu(4);
				player4BidCards.clear();
				player4BidCards.addAll(bidCards);
				thuruppuSelect.clear();
				thuruppuSelect.add(player4TrumpCard);
				this.bidState.category = bidCards.get(0).category;
				setPlayer1Cards(player1FullHand);
				setPlayer3Cards(player3FullHand);
				setPlayer2Cards(player2FullHand);
				player4BidDone = true;
			}
		}
		if (this.bidState.plyId == 4 && !player4BidDone) {
			Card card = new Card();
			card.name = this.bidState.cardName;
			bidCards.add(card);
			setPlayer4TrumpCard(bidCards);
		}
		// Player4SecondBidTask follows two seconds later whether or not seat 4 raised.
		Timer.schedule(new Player4SecondBidTask(this), 2.0F);
	}

	@Override
	public void show() {
		// The wake lock taken here is released in hide and in pause.
		GameScreen game = this.gameMain;
		assets = game.resourceLoader;

		game.navigator.acquireWakeLock();

		camera = new OrthographicCamera();

		// Every position and size below is given in these design units, not in screen pixels.
		camera.setToOrtho(false, assets.designWidth, assets.designHeight);

		this.tableRegion = assets.settingsBackground;

		this.boardTexture = assets.playScreenBg;

		this.teamBottomTexture = assets.gameTeamBottom;

		this.teamRightTexture = assets.gameTeamRight;

		this.staticBannerTexture = assets.staticBanner;

		// Each seat gets its own coconut region, so every sprite can be rotated or flipped on its
		// own.
		this.player1CoconutTexture = assets.getGameCoconut();
		this.player2CoconutTexture = assets.getGameCoconut();
		this.player3CoconutTexture = assets.getGameCoconut();
		this.player4CoconutTexture = assets.getGameCoconut();

		this.player1Token = assets.playScreenAtlas.findRegion("game_token_player1");

		this.teamTopTexture = assets.gameTeamTop;

		this.teamLeftTexture = assets.gameTeamLeft;
		this.centerTableTexture = assets.gameCenterTable;
		this.headerTexture = assets.gameHeader;

		this.player2Token = assets.playScreenAtlas.findRegion("game_token_player2");

		this.player3Token = assets.playScreenAtlas.findRegion("game_token_player3");

		this.player4Token = assets.playScreenAtlas.findRegion("game_token_player4");

		this.player1Atlas = assets.ply1LightAtlas;

		this.player2Atlas = assets.ply2LightAtlas;

		this.player3Atlas = assets.ply3LightAtlas;

		this.player4Atlas = assets.ply4LightAtlas;

		this.menuTexture = assets.playScreenAtlas.findRegion("menu");
		this.settingsTexture = assets.playScreenAtlas.findRegion("settings");

		this.teamRegion = assets.gameTeamLeft;
		this.cardBackTexture = assets.demoCard;

		// Each seat's blink animation runs through every region in its light atlas at half a
		// second per frame. render loops it while that seat's showPlayerNBid flag is set.
		this.player1BlinkAnim = new Animation<>(0.5f,
				this.player1Atlas.getRegions());

		this.player1LightTexture = this.player1Atlas.findRegion("player1_light_normal");

		this.player2BlinkAnim = new Animation<>(0.5f,
				this.player2Atlas.getRegions());

		this.player2LightTexture = this.player2Atlas.findRegion("player2_light_normal");

		this.player3BlinkAnim = new Animation<>(0.5f,
				this.player3Atlas.getRegions());

		this.player3LightTexture = this.player3Atlas.findRegion("player3_light_normal");

		this.player4BlinkAnim = new Animation<>(0.5f,
				this.player4Atlas.getRegions());

		this.player4LightTexture = this.player4Atlas.findRegion("player4_light_normal");

		boardSprite = new Sprite(boardTexture);

		bottomSprite = new Sprite(staticBannerTexture);

		lowerPanelSprite = new Sprite(teamBottomTexture);

		rightSprite = new Sprite(teamRightTexture);

		upperPanelSprite = new Sprite(teamTopTexture);

		leftSprite = new Sprite(teamLeftTexture);

		headerSprite = new Sprite(headerTexture);

		centerTableSprite = new Sprite(centerTableTexture);

		player1CoconutSprite = new Sprite(player1CoconutTexture);

		player2CoconutSprite = new Sprite(player2CoconutTexture);

		player3CoconutSprite = new Sprite(player3CoconutTexture);

		player4CoconutSprite = new Sprite(player4CoconutTexture);

		iconPlayer1 = new Sprite(player1Token);

		iconPlayer2 = new Sprite(player2Token);

		iconPlayer3 = new Sprite(player3Token);

		iconPlayer4 = new Sprite(player4Token);

		player1LightSprite = new Sprite(player1LightTexture);

		player2LightSprite = new Sprite(player2LightTexture);

		player3LightSprite = new Sprite(player3LightTexture);

		player4LightSprite = new Sprite(player4LightTexture);

		menuIconSprite = new Sprite(menuTexture);

		settingsIconSprite = new Sprite(settingsTexture);

		bannerSprite = new Sprite(teamRegion);

		player1CardBack = new Sprite(cardBackTexture);

		player2CardBack = new Sprite(cardBackTexture);

		player3CardBack = new Sprite(cardBackTexture);

		player4CardBack = new Sprite(cardBackTexture);

		player1PickSprite = new Sprite(assets.demoCard);

		player2PickSprite = new Sprite(assets.demoCard);

		player3PickSprite = new Sprite(assets.demoCard);

		player4PickSprite = new Sprite(assets.demoCard);

		// Layout of the table in design units. The board sprite is 840 by 1380, larger than the
		// 800-wide panels, so it covers the edges.
		boardSprite.setPosition(0.0F, 0.0F);
		boardSprite.setSize(840.0F, 1380.0F);

		bottomSprite.setPosition(0.0F, 0.0F);
		bottomSprite.setSize(800.0F, 125.0F);

		headerSprite.setPosition(0.0F, 1180.0F);
		headerSprite.setSize(800.0F, 100.0F);

		upperPanelSprite.setPosition(25.0F, 945.0F);
		upperPanelSprite.setSize(752.0F, 235.0F);

		rightSprite.setPosition(555.0F, 450.0F);
		rightSprite.setSize(250.0F, 550.0F);

		leftSprite.setPosition(0.0F, 450.0F);
		leftSprite.setSize(250.0F, 550.0F);

		lowerPanelSprite.setPosition(0.0F, 117.0F);
		lowerPanelSprite.setSize(800.0F, 400.0F);

		centerTableSprite.setPosition(200.0F, 520.0F);
		centerTableSprite.setSize(370.0F, 460.0F);

		player1CoconutSprite.setPosition(450.0F, 120.0F);
		player1CoconutSprite.setSize(128.0F, 140.0F);

		player2CoconutSprite.setPosition(670.0F, 580.0F);
		player2CoconutSprite.setSize(95.0F, 85.0F);
		// The side seats' coconuts and card backs are rotated, and seat 3's coconut is flipped on
		// both axes, so each one faces its own side of the table.
		player2CoconutSprite.rotate90(false);

		player3CoconutSprite.setPosition(480.0F, 1040.0F);
		player3CoconutSprite.flip(true, true);
		player3CoconutSprite.setSize(108.0F, 120.0F);

		player4CoconutSprite.setPosition(5.0F, 600.0F);
		player4CoconutSprite.setSize(90.0F, 80.0F);
		player4CoconutSprite.rotate90(true);

		iconPlayer1.setPosition(25.0F, 140.0F);
		iconPlayer1.setSize(64.0F, 70.0F);

		iconPlayer2.setPosition(620.0F, 520.0F);
		iconPlayer2.setSize(64.0F, 70.0F);

		iconPlayer4.setPosition(105.0F, 520.0F);
		iconPlayer4.setSize(64.0F, 70.0F);

		iconPlayer3.setPosition(135.0F, 1100.0F);
		iconPlayer3.setSize(66.0F, 70.0F);

		// These four light positions are repeated in render for the blink frames.
		player1LightSprite.setPosition(600.0F, 120.0F);

		player2LightSprite.setPosition(700.0F, 520.0F);

		player4LightSprite.setPosition(0.0F, 520.0F);

		player3LightSprite.setPosition(590.0F, 1095.0F);

		menuIconSprite.setPosition(25.0F, 1060.0F);

		settingsIconSprite.setPosition(715.0F, 1060.0F);

		bannerSprite.setPosition(0.0F, 520.0F);

		player1CardBack.setPosition(220.0F, 225.0F);

		player2CardBack.setPosition(690.0F, 860.0F);
		player2CardBack.rotate(90.0F);

		player3CardBack.setPosition(200.0F, 1080.0F);

		player4CardBack.setPosition(15.0F, 860.0F);
		player4CardBack.rotate(90.0F);

		player1CardBack.setSize(66.0F, 96.0F);

		player2CardBack.setSize(66.0F, 96.0F);

		player3CardBack.setSize(66.0F, 96.0F);

		player4CardBack.setSize(66.0F, 96.0F);

		// Table slots for played cards. Seat 1 is below the centre, seat 3 above it, seat 4 to the
		// left and seat 2 to the right.
		player1PickSprite.setPosition(360.0F, 580.0F);
		player1PickSprite.setSize(70.0F, 102.0F);

		player3PickSprite.setPosition(360.0F, 770.0F);
		player3PickSprite.setSize(70.0F, 102.0F);

		player4PickSprite.setPosition(275.0F, 680.0F);
		player4PickSprite.setSize(70.0F, 102.0F);

		player2PickSprite.setPosition(440.0F, 680.0F);
		player2PickSprite.setSize(70.0F, 102.0F);

		// The accessor is registered for every Sprite tween. It must be registered before the
		// timeline below is built.
		Tween.registerAccessor(Sprite.class, new SpriteAccessor());

		tweenManager = new TweenManager();

		SettingsInputListener inputListener = new SettingsInputListener(this);

		Timeline timeline = Timeline.createSequence();

		// every panel starts 1280 units higher and slides down into place
		Tween boardStart = Tween.set(boardSprite, 1);
		boardStart.targetRelative(0.0F, 1280.0F);
		timeline.push(boardStart);
		Tween bottomStart = Tween.set(bottomSprite, 1);
		bottomStart.targetRelative(0.0F, 1280.0F);
		timeline.push(bottomStart);
		Tween lowerPanelStart = Tween.set(lowerPanelSprite, 1);
		lowerPanelStart.targetRelative(0.0F, 1280.0F);
		timeline.push(lowerPanelStart);
		Tween rightStart = Tween.set(rightSprite, 1);
		rightStart.targetRelative(0.0F, 1280.0F);
		timeline.push(rightStart);
		Tween upperPanelStart = Tween.set(upperPanelSprite, 1);
		upperPanelStart.targetRelative(0.0F, 1280.0F);
		timeline.push(upperPanelStart);
		Tween leftStart = Tween.set(leftSprite, 1);
		leftStart.targetRelative(0.0F, 1280.0F);
		timeline.push(leftStart);
		Tween centerTableStart = Tween.set(centerTableSprite, 1);
		centerTableStart.targetRelative(0.0F, 1280.0F);
		timeline.push(centerTableStart);
		Tween headerStart = Tween.set(headerSprite, 1);
		headerStart.targetRelative(0.0F, 1280.0F);
		timeline.push(headerStart);

		// After a 0.7 second pause, all eight panels move together for 0.6 seconds with linear
		// easing, so the whole board lands at the same moment.
		timeline.pushPause(0.7F);
		timeline.beginParallel();

		Tween boardMove = Tween.to(boardSprite, 1, 0.6F);
		boardMove.targetRelative(0.0F, -1280.0F);
		boardMove.ease(Linear.INOUT);
		timeline.push(boardMove);

		Tween bottomMove = Tween.to(bottomSprite, 1, 0.6F);
		bottomMove.targetRelative(0.0F, -1280.0F);
		bottomMove.ease(Linear.INOUT);
		timeline.push(bottomMove);

		Tween lowerPanelMove = Tween.to(lowerPanelSprite, 1, 0.6F);
		lowerPanelMove.targetRelative(0.0F, -1280.0F);
		lowerPanelMove.ease(Linear.INOUT);
		timeline.push(lowerPanelMove);

		Tween rightMove = Tween.to(rightSprite, 1, 0.6F);
		rightMove.targetRelative(0.0F, -1280.0F);
		rightMove.ease(Linear.INOUT);
		timeline.push(rightMove);

		Tween upperPanelMove = Tween.to(upperPanelSprite, 1, 0.6F);
		upperPanelMove.targetRelative(0.0F, -1280.0F);
		upperPanelMove.ease(Linear.INOUT);
		timeline.push(upperPanelMove);

		Tween leftMove = Tween.to(leftSprite, 1, 0.6F);
		leftMove.targetRelative(0.0F, -1280.0F);
		leftMove.ease(Linear.INOUT);
		timeline.push(leftMove);

		Tween centerTableMove = Tween.to(centerTableSprite, 1, 0.6F);
		centerTableMove.targetRelative(0.0F, -1280.0F);
		centerTableMove.ease(Linear.INOUT);
		timeline.push(centerTableMove);

		Tween headerMove = Tween.to(headerSprite, 1, 0.6F);
		headerMove.targetRelative(0.0F, -1280.0F);
		headerMove.ease(Linear.INOUT);
		timeline.push(headerMove);

		timeline.end();

		// SettingsInputListener is given the timeline as its callback. The tween manager only
		// advances when render calls update.
		timeline.setCallback(inputListener);

		timeline.start(tweenManager);

		// The screen takes input and catches the back key. render then handles a held back key
		// through BackKeyTask.
		Gdx.input.setInputProcessor(this);

		Gdx.input.setCatchBackKey(true);

	}

	@Override
	public void hide() {
		gameMain.navigator.releaseWakeLock();
	}

	@Override
	public void dispose() {
	}

	@Override
	public void pause() {

		// Saves the round's progress: Rules flags, counters, the bid record, and every card list
		// go into saveData, and then saveManager.save writes them out.
		gameMain.navigator.releaseWakeLock();
		this.paused = true;
		this.saveData.active = GameConstants.Rules.gameActive;
		this.saveData.readyMsg = GameConstants.Rules.readyMessageShown;
		this.saveData.shufflingMsg = GameConstants.Rules.shuffleMessageShown;
		// saveData.whoCallBidFirst holds Rules.secondBidStarted, and initiateGame reads it back
		// into that same flag.
		this.saveData.whoCallBidFirst = GameConstants.Rules.secondBidStarted;
		this.saveData.player1FirstBidDone = GameConstants.Rules.player1FirstBidDone;
		this.saveData.player2FirstBidDone = GameConstants.Rules.player2FirstBidDone;
		this.saveData.player3FirstBidDone = GameConstants.Rules.player3FirstBidDone;
		this.saveData.player4FirstBidDone = GameConstants.Rules.player4FirstBidDone;

		GameState data = this.saveData;
		// The Rules fields are saved under other names, and initiateGame reads them back into the
		// counters of the same names: roundNumber as bidFirstOrder, biddingTurn as bidFirstWhoWin,
		// secondBiddingTurn as bidSecondOrder, secondBidSeat as bidSecondWhoWin, trickPosition as
		// order and playerNumber as roundNo. setFirstBid, dropPlayer1Card and the bid and throw
		// tasks keep these Rules fields equal to the counters.
		data.bidFirstOrder = GameConstants.Rules.roundNumber;
		data.bidFirstWhoWin = GameConstants.Rules.biddingTurn;
		data.isActiveWhoCallFirstBid = GameConstants.Rules.firstBidStarted;

		data.bidSecondOrder = GameConstants.Rules.secondBiddingTurn;
		data.bidSecondWhoWin = GameConstants.Rules.secondBidSeat;
		data.order = GameConstants.Rules.trickPosition;
		data.roundNo = GameConstants.Rules.playerNumber;

		// Null fields are replaced with empty ones before they are copied. The GameState therefore
		// always gets non-null arrays, even when pause comes before any deal.
		if (bidState == null) {
			bidState = new PlayerRecord();
		}
		this.saveData.thuruppuFinal = new Array<PlayerRecord>();
		this.saveData.thuruppuFinal.add(bidState);

		if (player1Cards == null) {
			player1Cards = new ArrayList<Card>();
		}
		// The same Card objects are added to the libGDX Array. They are not copies. The loops
		// below work the same way.
		this.saveData.player1Cards = new Array<Card>();
		for (Card c : player1Cards
				.toArray(new Card[player1Cards.size()])) {
			this.saveData.player1Cards.add(c);
		}

		if (player2Cards == null) {
			player2Cards = new ArrayList<Card>();
		}
		this.saveData.player2Cards = new Array<Card>();
		for (Card c : player2Cards
				.toArray(new Card[player2Cards.size()])) {
			this.saveData.player2Cards.add(c);
		}

		if (player3Cards == null) {
			player3Cards = new ArrayList<Card>();
		}
		this.saveData.player3Cards = new Array<Card>();
		for (Card c : player3Cards
				.toArray(new Card[player3Cards.size()])) {
			this.saveData.player3Cards.add(c);
		}

		if (player4Cards == null) {
			player4Cards = new ArrayList<Card>();
		}
		this.saveData.player4Cards = new Array<Card>();
		for (Card c : player4Cards
				.toArray(new Card[player4Cards.size()])) {
			this.saveData.player4Cards.add(c);
		}

		if (duplicatePly1Cards4 == null) {
			duplicatePly1Cards4 = new ArrayList<Card>();
		}
		this.saveData.duplicatePly1Cards4 = new Array<Card>();
		for (Card c : duplicatePly1Cards4.toArray(new Card[duplicatePly1Cards4
				.size()])) {
			this.saveData.duplicatePly1Cards4.add(c);
		}

		if (duplicatePly2Cards4 == null) {
			duplicatePly2Cards4 = new ArrayList<Card>();
		}
		this.saveData.duplicatePly2Cards4 = new Array<Card>();
		for (Card c : duplicatePly2Cards4.toArray(new Card[duplicatePly2Cards4
				.size()])) {
			this.saveData.duplicatePly2Cards4.add(c);
		}

		if (duplicatePly3Cards4 == null) {
			duplicatePly3Cards4 = new ArrayList<Card>();
		}
		this.saveData.duplicatePly3Cards4 = new Array<Card>();
		for (Card c : duplicatePly3Cards4.toArray(new Card[duplicatePly3Cards4
				.size()])) {
			this.saveData.duplicatePly3Cards4.add(c);
		}

		if (duplicatePly4Cards4 == null) {
			duplicatePly4Cards4 = new ArrayList<Card>();
		}
		this.saveData.duplicatePly4Cards4 = new Array<Card>();
		for (Card c : duplicatePly4Cards4.toArray(new Card[duplicatePly4Cards4
				.size()])) {
			this.saveData.duplicatePly4Cards4.add(c);
		}

		if (player1FullHand == null) {
			player1FullHand = new ArrayList<Card>();
		}
		// The eight-card hands are stored under the duplicatePlyNCards8 names. initiateGame reads
		// them back into the FullHand lists.
		this.saveData.duplicatePly1Cards8 = new Array<Card>();
		for (Card c : player1FullHand
				.toArray(new Card[player1FullHand.size()])) {
			this.saveData.duplicatePly1Cards8.add(c);
		}

		if (player2FullHand == null) {
			player2FullHand = new ArrayList<Card>();
		}
		this.saveData.duplicatePly2Cards8 = new Array<Card>();
		for (Card c : player2FullHand
				.toArray(new Card[player2FullHand.size()])) {
			this.saveData.duplicatePly2Cards8.add(c);
		}

		if (player3FullHand == null) {
			player3FullHand = new ArrayList<Card>();
		}
		this.saveData.duplicatePly3Cards8 = new Array<Card>();
		for (Card c : player3FullHand
				.toArray(new Card[player3FullHand.size()])) {
			this.saveData.duplicatePly3Cards8.add(c);
		}

		if (player4FullHand == null) {
			player4FullHand = new ArrayList<Card>();
		}
		this.saveData.duplicatePly4Cards8 = new Array<Card>();
		for (Card c : player4FullHand
				.toArray(new Card[player4FullHand.size()])) {
			this.saveData.duplicatePly4Cards8.add(c);
		}

		if (deck == null) {
			deck = new ArrayList<Card>();
		}
		this.saveData.finalList = new Array<Card>();
		for (Card c : deck.toArray(new Card[deck.size()])) {
			this.saveData.finalList.add(c);
		}

		if (tableCardList == null) {
			tableCardList = new ArrayList<Card>();
		}
		this.saveData.tableCardList = new Array<Card>();
		for (Card c : tableCardList.toArray(new Card[tableCardList.size()])) {
			this.saveData.tableCardList.add(c);
		}

		if (thuruppuSelect == null) {
			thuruppuSelect = new ArrayList<Card>();
		}
		this.saveData.thuruppuSelect = new Array<Card>();
		for (Card c : thuruppuSelect
				.toArray(new Card[thuruppuSelect.size()])) {
			this.saveData.thuruppuSelect.add(c);
		}

		GameState state = this.saveData;
		// The label strings and the trump-label flag are saved so render can show the same header
		// after a resume.
		state.teamAPoint = this.teamAPointsText;
		state.teamBPoint = this.teamBPointsText;
		state.trumpBy = this.trumpByText;
		state.values = this.trumpValueText;
		state.isShowTrumpByPly = this.showTrumpLabels;
		this.saveManager.save(state);
	}

	/**
	 * True only if seat 1 holds a card of trickLead.card's suit.
	 */
	public boolean hasLeadSuitCard() {
		ArrayList<Card> trumps = new ArrayList<Card>();

		for (int i = 0; i < player1Cards.size(); i++) {
			if (trickLead.card.category.equals(player1Cards.get(i).category)) {
				trumps.add(player1Cards.get(i));
			}
		}

		return trumps.size() != 0;
	}

	/**
	 * Returns seat 1's cards in the bid suit (bidState.category). The list is new, and it is empty
	 * when seat 1 has none.
	 */
	public ArrayList<Card> getSuitCards() {
		ArrayList<Card> suitCards = new ArrayList<Card>();

		for (int i = 0; i < player1Cards.size(); i++) {
			if (player1Cards.get(i).category.equals(bidState.category)) {
				suitCards.add(player1Cards.get(i));
			}
		}

		return suitCards;
	}

	/**
	 * Drives first bidding. roundNumber counts the bid rounds (1 to 4) and biddingTurn names the
	 * seat to act (1 to 4). Rules.firstBidStarted marks first bidding as started; it is saved as
	 * isActiveWhoCallFirstBid and decides the resume path in initiateGame.
	 */
	public final void whoCallBidFirst() {

		GameConstants.Rules.firstBidStarted = true;
		int cardIndex = 0;
		// Flags left by seat 1's earlier popup turn pick the next seat. round3BidPending (round 3)
		// goes to seat 4 if seat 2 or 3 holds the bid, and to seat 2 otherwise. round4BidPending
		// (round 4) moves one seat on. round2BidPending (round 2) goes to seat 2 if seat 1
		// holds the bid, and to seat 3 otherwise. The blocks run in this order, so a later flag
		// overrides an earlier one.
		if (this.round3BidPending) {
			int plyId = bidState.plyId;
			if (plyId != 1 && plyId != 4) {
				biddingTurn = 4;
			} else {
				biddingTurn = 2;
			}
			round3BidPending = false;
		}

		if (this.round4BidPending) {
			biddingTurn++;
			round4BidPending = false;
		}

		if (this.round2BidPending) {
			if (bidState.plyId == 1) {
				biddingTurn = 2;
			} else {
				biddingTurn = 3;
			}
			round2BidPending = false;
		}
		// Once round 4 is done, both counters reset to 1, the winning bid is announced as a type 4
		// message, and ShowPanelTask runs 1.5 seconds later. Nothing else happens on this call.
		if (roundNumber > 4) {
			roundNumber = 1;
			biddingTurn = 1;

			String gamemsg = "Trump By Player " + bidState.plyId + " Value "
					+ bidState.bidValue;
			showMessage(4, gamemsg);
			Timer.schedule(new ShowPanelTask(this), 1.5F);
			return;
		}

		// The seat number wraps around. For example, the round4BidPending step can raise
		// biddingTurn from 4 to 5, and 5 wraps back to seat 1.
		if (biddingTurn > 4) {
			biddingTurn = 1;
		}
		int seat = biddingTurn;
		System.out.println("PlayScreen.whoCallBidFirst intValue "
				+ seat);
		float delay = 2.0F;
		Timer.Task task;
		switch (seat) {
		case 1:
			if (paused) {
				return;
			}

			currentBidder = 1;

			showPlayer1Bid = true;

			switch (roundNumber) {

			// In round 1, seat 1 adds up the points of its cards. With any points, ResetRoundTask
			// runs after one second. With zero points, the zero-points message shows, both start
			// messages are marked unshown so they appear again, and ClearFlagsTask runs after two
			// seconds.
			case 1:
				ArrayList<Card> firstPlayerHand = player1Cards;

				int pointTotal = 0;

				for (; cardIndex < firstPlayerHand.size(); cardIndex++) {
					pointTotal += firstPlayerHand.get(cardIndex).point;
				}
				if (pointTotal != 0) {
					task = new ResetRoundTask(this);
					delay = 1.0F;
				} else {
					showMessage(3, "");
					GameConstants.Rules.readyMessageShown = false;
					GameConstants.Rules.shuffleMessageShown = false;
					task = new ClearFlagsTask(this);
				}
				Timer.schedule(task, delay);
				return;
			// Rounds 2 to 4 set the matching pending flag and open the bid popup. In rounds 3 and
			// 4, if seat 3 holds the bid, the final-bid popup opens instead.
			case 2:
				round2BidPending = true;
				break;
			case 3:
				round3BidPending = true;
				if (bidState.plyId == 3) {
					showFinalBidPopup();
					return;
				}
				break;
			case 4:
				round4BidPending = true;
				if (bidState.plyId == 3) {
					showFinalBidPopup();
					return;
				}
				break;
			default:
				return;
			}

			showBidPopup();
			return;

		case 2:

			if (paused) {
				return;
			}

			currentBidder = 2;

			System.out.println("PlayScreen running thread .player2FirstBid ");

			showPlayer2Bid = true;
			// New lists are made so that this turn's bid cards are not mixed with those of an
			// earlier turn.
			player2BidCards = new ArrayList<Card>();
			this.bidCards = new ArrayList<Card>();

			this.handEvaluator = new Hand(player2Cards);
			switch (roundNumber) {

			case 1:
				if (biddingTurn != 2) {
					return;
				}

				// Seat 2's opening bid in round 1 depends only on updateScore. If updateScore
				// fails, the hand is redealt.
				if (!this.handEvaluator.updateScore()) {

					redeal();
					return;
				}

				int firstPoints = this.handEvaluator.rankHand();

				this.bidState.plyId = 2;
				this.bidState.bidValue = firstPoints;
				this.bidCards = this.handEvaluator.longestSuitCards();
				setPlayer2TrumpCard(this.bidCards);
				this.bidState.thuruppuOpen = false;
				bidState.category = bidCards.get(0).category;

				GameSettings.setLastBidCard(bidCards.get(0).name);
				this.bidState.cardName = this.bidCards.get(0).name;

				this.player2BidCards.addAll(this.bidCards);

				this.thuruppuSelect.clear();

				this.thuruppuSelect.add(this.player2TrumpCard);

				highlightBidder(2, bidCards.get(0).name);

				task = new Player2BidRound1Task(this);
				break;

			case 2:

				// A round 2 raise needs all four Hand checks and a rankHand value above the
				// current bid. The other hands are then reset to their first four cards, which
				// returns any card another bidder held out.
				if (this.handEvaluator.updateScore()
						&& this.handEvaluator.hasJackOrNine()
						&& this.handEvaluator.hasTwoOfSuit()
						&& this.handEvaluator.exceedsFive()) {
					int points = this.handEvaluator.rankHand();

					if (points > this.bidState.bidValue) {

						this.bidState.plyId = 2;
						this.bidState.bidValue = points;
						this.bidCards = this.handEvaluator
								.longestSuitCards();

						setPlayer2TrumpCard(this.bidCards);

						this.bidState.thuruppuOpen = false;
						bidState.category = bidCards.get(0).category;

						GameSettings.setLastBidCard(bidCards.get(0).name);
						this.bidState.cardName = bidCards.get(0).name;

						this.player2BidCards.addAll(bidCards);

						this.thuruppuSelect.clear();

						this.thuruppuSelect.add(this.player2TrumpCard);

						GameSettings.setWhoCallThuruppu(2);

						setPlayer1Cards(this.duplicatePly1Cards4);

						setPlayer3Cards(this.duplicatePly3Cards4);

						setPlayer4Cards(this.duplicatePly4Cards4);

						highlightBidder(2, bidCards.get(0).name);

					}
				}

				task = new Player2BidRound2Task(this);
				break;

			case 3:
			case 4:
				if (this.handEvaluator.updateScore()
						&& this.handEvaluator.hasJackOrNine()
						&& this.handEvaluator.hasTwoOfSuit()
						&& this.handEvaluator.exceedsFive()) {
					// In rounds 3 and 4, bonusScore replaces rankHand while seat 4 holds the bid.
					// Seat 2 never raises its own bid.
					int points = this.bidState.plyId == 4 ? this.handEvaluator.bonusScore()
							: this.handEvaluator.rankHand();

					if (points > this.bidState.bidValue
							&& this.bidState.plyId != 2) {

						this.bidState.plyId = 2;
						this.bidState.bidValue = points;
						this.bidState.thuruppuOpen = false;
						this.bidCards = this.handEvaluator
								.longestSuitCards();

						setPlayer2TrumpCard(this.bidCards);

						bidState.category = bidCards.get(0).category;

						GameSettings.setLastBidCard(bidCards.get(0).name);

						this.player2BidCards
								.addAll(this.bidCards);

						this.thuruppuSelect.clear();

						this.thuruppuSelect
								.add(this.player2TrumpCard);

						this.bidState.cardName = bidCards
								.get(0).name;

						setPlayer3Cards(this.duplicatePly3Cards4);

						setPlayer4Cards(this.duplicatePly4Cards4);

						setPlayer1Cards(this.duplicatePly1Cards4);

						GameSettings.setWhoCallThuruppu(2);

						highlightBidder(2, bidCards.get(0).name);
					}
				}

				// The follow-up task depends on the round, and it runs after two seconds whether
				// or not seat 2 raised.
				if (roundNumber == 3) {
					task = new Player2BidRound3Task(this);
				} else {
					task = new Player2BidRound4Task(this);
				}
				break;
			default:
				return;
			}

			Timer.schedule(task, 2.0F);
			return;

		case 3:

			if (paused) {
				return;
			}
			currentBidder = 3;

			System.out.println("PlayScreen running thread .player3FirstBid ");

			showPlayer3Bid = true;
			this.player3BidCards = new ArrayList<Card>();
			this.bidCards = new ArrayList<Card>();

			this.handEvaluator = new Hand(player3Cards);
			switch (roundNumber) {

			case 1:
				if (biddingTurn != 3) {
					return;
				}

				// Seat 3 opens round 1 in the same way as seat 2: with an evaluated bid if
				// updateScore passes, or with a redeal if it fails.
				if (!this.handEvaluator.updateScore()) {

					redeal();
					return;
				}

				int firstPoints = this.handEvaluator.rankHand();

				this.bidState.plyId = 3;
				this.bidState.bidValue = firstPoints;
				this.bidCards = this.handEvaluator.longestSuitCards();
				setPlayer3TrumpCard(this.bidCards);

				this.bidState.thuruppuOpen = false;
				bidState.category = bidCards.get(0).category;

				GameSettings.setLastBidCard(bidCards.get(0).name);
				this.bidState.cardName = bidCards.get(0).name;

				this.player3BidCards.addAll(this.bidCards);

				this.thuruppuSelect.clear();

				this.thuruppuSelect.add(this.player3TrumpCard);

				highlightBidder(3, bidCards.get(0).name);

				task = new Player3BidRound1Task(this);
				break;

			case 2:
			case 3:
			case 4:
				if (this.handEvaluator.updateScore()
						&& this.handEvaluator.hasJackOrNine()
						&& this.handEvaluator.hasTwoOfSuit()
						&& this.handEvaluator.exceedsFive()) {
					int points;
					// Round 2 always scores with rankHand. In rounds 3 and 4, bonusScore is used
					// while seat 1 holds the bid.
					if (roundNumber == 2) {
						points = this.handEvaluator.rankHand();
					} else {
						points = this.bidState.plyId == 1 ? this.handEvaluator.bonusScore()
								: this.handEvaluator.rankHand();
					}

					if (points > this.bidState.bidValue
							&& this.bidState.plyId != 3) {

						this.bidState.plyId = 3;
						this.bidState.bidValue = points;
						this.bidState.thuruppuOpen = false;
						this.bidCards = this.handEvaluator
								.longestSuitCards();

						setPlayer3TrumpCard(this.bidCards);

						bidState.category = bidCards.get(0).category;

						GameSettings.setLastBidCard(bidCards.get(0).name);

						this.player3BidCards
								.addAll(this.bidCards);

						this.thuruppuSelect.clear();

						this.thuruppuSelect
								.add(this.player3TrumpCard);

						this.bidState.cardName = bidCards
								.get(0).name;

						setPlayer4Cards(this.duplicatePly4Cards4);

						setPlayer2Cards(this.duplicatePly2Cards4);

						setPlayer1Cards(this.duplicatePly1Cards4);

						GameSettings.setWhoCallThuruppu(3);

						highlightBidder(3, bidCards.get(0).name);
					}
				}

				if (roundNumber == 2) {
					task = new Player3BidRound2Task(this);
				} else if (roundNumber == 3) {
					task = new Player3BidRound3Task(this);
				} else {
					task = new Player3BidRound4Task(this);
				}
				break;
			default:
				return;
			}

			Timer.schedule(task, 2.0F);
			return;

		case 4:

			if (paused) {
				return;
			}
			currentBidder = 4;

			System.out.println("PlayScreen running thread .player4FirstBid ");

			showPlayer4Bid = true;
			player4BidCards = new ArrayList<Card>();
			this.bidCards = new ArrayList<Card>();

			this.handEvaluator = new Hand(player4Cards);
			switch (roundNumber) {

			case 1:
				if (biddingTurn != 4) {
					return;
				}

				// Seat 4 opens round 1 in the same way as seats 2 and 3.
				if (!this.handEvaluator.updateScore()) {

					redeal();
					return;
				}

				int firstPoints = this.handEvaluator.rankHand();

				this.bidState.plyId = 4;
				this.bidState.bidValue = firstPoints;
				this.bidCards = this.handEvaluator.longestSuitCards();
				setPlayer4TrumpCard(this.bidCards);

				this.bidState.thuruppuOpen = false;
				bidState.category = bidCards.get(0).category;

				GameSettings.setLastBidCard(bidCards.get(0).name);
				this.bidState.cardName = bidCards.get(0).name;

				this.player4BidCards.addAll(this.bidCards);

				this.thuruppuSelect.clear();

				this.thuruppuSelect.add(this.player4TrumpCard);

				highlightBidder(4, bidCards.get(0).name);

				task = new Player4BidRound1Task(this);
				break;

			case 2:
			case 3:
			case 4:
				if (this.handEvaluator.updateScore()
						&& this.handEvaluator.hasJackOrNine()
						&& this.handEvaluator.hasTwoOfSuit()
						&& this.handEvaluator.exceedsFive()) {
					int points;
					// Round 2 uses rankHand. Round 3 uses bonusScore when seat 2 holds the bid,
					// and round 4 uses it when seat 1 does. Whatever the score, the raise is
					// refused while seat 2 holds the bid.
					if (roundNumber == 2) {
						points = this.handEvaluator.rankHand();
					} else if (roundNumber == 3) {
						points = this.bidState.plyId == 2 ? this.handEvaluator.bonusScore()
								: this.handEvaluator.rankHand();
					} else {
						points = this.bidState.plyId == 1 ? this.handEvaluator.bonusScore()
								: this.handEvaluator.rankHand();
					}

					if (points > this.bidState.bidValue
							&& this.bidState.plyId != 2) {

						this.bidState.plyId = 4;
						this.bidState.bidValue = points;
						this.bidState.thuruppuOpen = false;
						this.bidCards = this.handEvaluator
								.longestSuitCards();
						setPlayer4TrumpCard(this.bidCards);

						bidState.category = bidCards.get(0).category;

						GameSettings.setLastBidCard(bidCards.get(0).name);
						this.player4BidCards
								.addAll(this.bidCards);

						this.thuruppuSelect.clear();

						this.thuruppuSelect
								.add(this.player4TrumpCard);

						this.bidState.cardName = bidCards
								.get(0).name;

						setPlayer3Cards(this.duplicatePly3Cards4);

						setPlayer2Cards(this.duplicatePly2Cards4);

						setPlayer1Cards(this.duplicatePly1Cards4);

						GameSettings.setWhoCallThuruppu(4);

						highlightBidder(4, bidCards.get(0).name);
					}
				}

				if (roundNumber == 2) {
					task = new Player4BidRound2Task(this);
				} else if (roundNumber == 3) {
					task = new Player4BidRound3Task(this);
				} else {
					task = new Player4BidRound4Task(this);
				}
				break;
			default:
				return;
			}

			Timer.schedule(task, 2.0F);
			return;

		default:
			break;
		}

	}

	/**
	 * Drives second bidding. secondBiddingTurn counts turns taken, and secondBidSeat names the
	 * seat, wrapping 1 to 4. More than four turns ends the phase with the announcement and
	 * BidCheckTask.
	 */
	public final void whoCallSecondBidFirst() {

		// After four turns the phase ends. Card counts are logged, the bid is announced, and
		// BidCheckTask runs two seconds later.
		if (secondBiddingTurn > 4) {

			Gdx.app.log("card size whoCallSecondBidFirst inside whoCallSecondBidFirst",
					"P1 " + player1Cards.size() + "P2 "
							+ player2Cards.size() + "P3 " + player3Cards.size()
							+ "P4 " + player4Cards.size());

			String gamemsg = "Trump By Player " + bidState.plyId + " Value "
					+ bidState.bidValue;
			showMessage(4, gamemsg);
			Timer.schedule(new BidCheckTask(this), 2.0F);
		} else {
			// The seat wraps from 5 to 1. For example, second bidding that opens at seat 3
			// continues with seats 4, 1 and 2.
			if (secondBidSeat > 4) {
				secondBidSeat = 1;
			}
			int seat = secondBidSeat;

			switch (seat) {
			case 1:

				if (paused) {
					return;
				}

				showPlayer1Bid = true;

				// If seat 1 takes the first turn, PlayCardTask runs with the bid record after 1.2
				// seconds. On any later turn, CheckScoreTask runs after 2.5 seconds.
				if (secondBiddingTurn == 1 && seat == 1) {
					Timer.schedule(new PlayCardTask(this, this.bidState), 1.2F);
				} else {

					Timer.schedule(new CheckScoreTask(this), 2.5F);
				}

				break;

			case 2:

				if (paused) {
					return;
				}

				showPlayer2Bid = true;
				// bidCards is emptied so that player2SecondBid, when it keeps an earlier bid,
				// adds the rebuilt card at index 0.
				this.bidCards = new ArrayList<Card>();

				// When seat 2 opens second bidding, the second-distribution message shows and the
				// bid waits four seconds for Player2SecondBidDelayTask. On any other turn, seat 2
				// bids at once.
				if (secondBiddingTurn == 1 && secondBidSeat == 2) {
					showMessage(2, "");
					Timer.schedule(new Player2SecondBidDelayTask(this), 4.0F);
				} else {

					player2SecondBid();
				}

				break;

			case 3:

				if (paused) {
					return;
				}

				showPlayer3Bid = true;
				this.bidCards = new ArrayList<Card>();

				// Seat 3 opens second bidding with the same message and four-second delay as seat
				// 2.
				if (secondBiddingTurn == 1 && secondBidSeat == 3) {
					showMessage(2, "");
					Timer.schedule(new Player3SecondBidDelayTask(this), 4.0F);
				} else {

					player3SecondBid();
				}

				break;

			case 4:

				if (paused) {
					return;
				}

				showPlayer4Bid = true;
				this.bidCards = new ArrayList<Card>();

				// Seat 4 opens second bidding with the same message and four-second delay.
				if (secondBiddingTurn == 1 && secondBidSeat == 4) {
					showMessage(2, "");
					Timer.schedule(new Player4SecondBidDelayTask(this), 4.0F);
				} else {

					player4SecondBid();
				}

				break;

			default:
				break;
			}
		}

	}

	public final void playNextTurn() {

		Gdx.app.log("card size", "P1 " + player1Cards.size() + "P2 "
				+ player2Cards.size() + "P3 " + player3Cards.size() + "P4 "
				+ player4Cards.size());

		// After the fourth card of a trick, both counters return to 1 and PlayerOneThrowTask runs
		// 2.5 seconds later. No seat acts on this call.
		if (trickPosition > 4) {
			playerNumber = 1;
			trickPosition = 1;
			Timer.schedule(new PlayerOneThrowTask(this), 2.5F);
		} else {

			if (playerNumber > 4) {
				playerNumber = 1;
			}
			int seat = playerNumber;

			System.out.println("Player number " + seat);
			switch (seat) {

			case 1:

				if (paused) {
					return;
				}

				// Seat 1's countdown starts only if roundTimer is not already scheduled. Each
				// start makes a new Timer and records startTimeMillis for updateRemainingSeconds.
				if (!this.roundTimer.isScheduled()) {
					countdownTimer = new Timer();
					timerRunning = true;
					startTimeMillis = System.currentTimeMillis();
					countdownTimer.scheduleTask(roundTimer, timerSeconds);
				}

				System.out.println("Player1 Chance before");

				System.out.println("PlayScreen.player1ChanceToplay player1 chance ");

				// Seat 1's view is rebuilt with true, the same flag resumeTurn uses, and its light
				// blinks while the player chooses a card.
				player1HandView = new LevelScreen(player1Cards,
						assets, camera, this, true);

				showPlayer1Bid = true;

				System.out.println("Player1 Chance before");
				break;

			case 2:

				if (paused) {
					return;
				}

				System.out.println("PlayScreen.player2ChanceToplay player2 chance ");

				// Each computer seat gets a strategy built from its hand, the last card, the
				// table, the bid, the trick lead, both counters and its bid cards. Its throw task
				// runs two seconds later.
				Player2Strategy player2Chance = new Player2Strategy(
						player2Cards, this.lastPlayedCard, tableCardList,
						bidState, trickLead, trickPosition, playerNumber,
						player2BidCards, this);

				Timer.schedule(new PlayerTwoThrowTask(this, player2Chance), 2.0F);
				break;

			case 3:

				if (paused) {
					return;
				}

				Player3Strategy player3Chance = new Player3Strategy(
						player3Cards, this.lastPlayedCard, tableCardList,
						bidState, trickLead, trickPosition, playerNumber,
						player3BidCards, this);

				Timer.schedule(new PlayerThreeThrowTask(this, player3Chance), 2.0F);
				break;

			case 4:

				if (paused) {
					return;
				}

				Player4Thrower player4Chance = new Player4Thrower(player4Cards,
						this.lastPlayedCard, tableCardList, bidState,
						trickLead, trickPosition, playerNumber,
						player4BidCards, this);

				Timer.schedule(new PlayerFourThrowTask(this, player4Chance), 2.0F);
				break;
			default:

				break;

			}
		}

	}

	/**
	 * Works the same way as setPlayer2TrumpCard for seat 3: the card is copied with owner 3 and
	 * removed from player3Cards, and the lower layout is rebuilt.
	 */
	public void setPlayer3TrumpCard(ArrayList<Card> bidCards) {

		this.player3TrumpCard = new Card();

		for (int i = 0; i < player3Cards.size(); i++) {

			if (player3Cards.get(i).name.equals(bidCards.get(0).name)) {

				this.player3TrumpCard.cardImages = player3Cards.get(i).cardImages;
				this.player3TrumpCard.category = player3Cards.get(i).category;
				this.player3TrumpCard.id = player3Cards.get(i).id;
				this.player3TrumpCard.name = player3Cards.get(i).name;
				this.player3TrumpCard.point = player3Cards.get(i).point;
				this.player3TrumpCard.value = player3Cards.get(i).value;
				this.player3TrumpCard.cardOrder = player3Cards.get(i).cardOrder;
				this.player3TrumpCard.playerId = 3;

				player3Cards.remove(i);
			}

		}

		player3HandView = new LowerCardLayout(player3Cards,
				assets, tweenManager, camera);

		showPlayer3Hand = true;

		highlightBidder(3, bidCards.get(0).name);
	}

	/**
	 * The first part announces the open, plays the trump sound if sound is on, and records
	 * openingSeat on bidState. The hand update below runs only while
	 * GameConstants.trumpCardReturned is false. This method clears it in the announcement block
	 * and sets it true after the update.
	 */
	public void revealTrumpCard(int openingSeat) {

		// The announcement, sound and bid-record update happen only while trumpRevealed is false.
		// Later calls skip straight to returning the card.
		if (trumpRevealed == false) {
			String gamemsg = "TRUMP CARD OPEN BY PLAYER " + openingSeat;
			showMessage(9, gamemsg);
			SoundEffects sfx = gameMain.soundEffects;
			if (sfx.soundEnabled) {
				sfx.thuruppuSound.play();
			}

			bidState.thuruppuOpen = true;
			bidState.thuruppuOpenedBy = openingSeat;
			GameConstants.trumpCardReturned = false;
			trumpRevealed = true;
		}

		// Whichever seat holds the bid, GameConstants.trumpCardName and isTrumpSet are set, and
		// the held-out card goes back into that seat's hand.
		if (bidState.plyId == 1 && !GameConstants.trumpCardReturned) {

			System.out.println("PlayScreen.showThuruppuCard ply1Card "
					+ player1TrumpCard.cardImages);

			ArrayList<Card> sortCards;
			player1Cards.add(player1TrumpCard);
			GameConstants.trumpCardName = bidState.cardName;
			GameConstants.isTrumpSet = true;

			sortCards = sortPlayer1CardsinOrder(player1Cards);

			player1Cards = new ArrayList<Card>();
			player1Cards.addAll(sortCards);

			// Seat 1's view gets true when openingSeat is 1. Any other openingSeat shows the
			// bidder's card on seat 1's view.
			if (openingSeat == 1) {

				player1HandView = new LevelScreen(
						player1Cards, assets, camera, this, true);
			} else {
				player1HandView = new LevelScreen(
						player1Cards, assets, camera, this, false);
			}

			showPlayer1Hand = true;

			if (openingSeat != 1) {
				player1HandView.pulseLeftPanel(bidState.cardName);
			}

		} else if (bidState.plyId == 2 && !GameConstants.trumpCardReturned) {

			GameConstants.trumpCardName = bidState.cardName;
			GameConstants.isTrumpSet = true;

			player2Cards.add(player2TrumpCard);
			player2HandView = new UpperCardLayout(player2Cards, assets, tweenManager, camera);
			showPlayer2Hand = true;

			// For seats 2 to 4, seat 1's view pulses the panel for the bidding seat: right for 2,
			// bottom for 3, bottom-left for 4. This happens only when seat 1 did not open the
			// trump itself.
			if (openingSeat != 1) {
				player1HandView.pulseRightPanel(bidState.cardName);
			}

		} else if (bidState.plyId == 3 && !GameConstants.trumpCardReturned) {

			GameConstants.trumpCardName = bidState.cardName;
			GameConstants.isTrumpSet = true;
			player3Cards.add(player3TrumpCard);
			player3HandView = new LowerCardLayout(player3Cards, assets, tweenManager, camera);
			showPlayer3Hand = true;

			if (openingSeat != 1) {
				player1HandView.pulseBottomPanel(bidState.cardName);
			}

		} else if (bidState.plyId == 4 && !GameConstants.trumpCardReturned) {

			GameConstants.trumpCardName = bidState.cardName;
			GameConstants.isTrumpSet = true;
			player4Cards.add(player4TrumpCard);

			player4HandView = new PlayerFourHandView(player4Cards,
					assets, tweenManager, camera);

			showPlayer4Hand = true;

			if (openingSeat != 1) {
				player1HandView.pulseBottomLeftPanel(bidState.cardName);
			}

		} else {
			// Reached when no seat 1 to 4 holds the bid or the card was already returned.
			// trumpCardReturned is left as it is.
			return;
		}

		GameConstants.trumpCardReturned = true;

	}

	/**
	 * Closes the popup and takes input back, then stores the bid. If seat 1 is the bidder, the
	 * named card is copied into player1TrumpCard with owner 1, made the only entry of
	 * thuruppuSelect, and removed from the hand. The hand is then re-sorted.
	 */
	public final void setCurrentBid(PlayerRecord bid) {

		showPopupScreen = false;

		Gdx.input.setInputProcessor(this);
		Gdx.input.setCatchBackKey(true);

		this.bidState = bid;

		showPlayer1Bid = false;

		if (bid.plyId == 1) {
			player1TrumpCard = new Card();
			bidCards = new ArrayList<Card>();

			for (int i = 0; i < player1Cards.size(); i++) {

				if (player1Cards.get(i).name.equals(bid.cardName)) {

					player1TrumpCard.cardImages = player1Cards.get(i).cardImages;
					player1TrumpCard.category = player1Cards.get(i).category;
					player1TrumpCard.id = player1Cards.get(i).id;
					player1TrumpCard.name = player1Cards.get(i).name;
					player1TrumpCard.point = player1Cards.get(i).point;
					player1TrumpCard.value = player1Cards.get(i).value;
					player1TrumpCard.cardOrder = player1Cards.get(i).cardOrder;
					player1TrumpCard.playerId = 1;

					bidCards.add(player1TrumpCard);

					thuruppuSelect.clear();

					thuruppuSelect.addAll(bidCards);

					player1Cards.remove(i);
				}

			}

			showPlayer1Hand = false;
			ArrayList<Card> sortCards = sortPlayer1CardsinOrder(player1Cards);
			player1Cards = new ArrayList<Card>();
			player1Cards.addAll(sortCards);
			player1HandView = new LevelScreen(player1Cards,
					assets, camera, this, false);

			showPlayer1Hand = true;

			// Marks seat 1 in cardFlags and records the trump name globally.
			highlightBidder(1, bid.cardName);
			GameConstants.trumpCardName = bid.cardName;

		}

	}

	/**
	 * BiddingScreen's ResultListener callbacks: select stores a choice, commit confirms it, and
	 * show finishes a first-bidding turn.
	 */
	@Override
	public void select(PlayerRecord record) {
		setCurrentBid(record);
	}

	@Override
	public void commit(PlayerRecord record) {
		confirmBid(record);
	}

	@Override
	public void show(PlayerRecord record, boolean continueBidding) {
		setFirstBid(record, continueBidding);
	}

	/**
	 * When seat 1 confirms its own bid, its hand is re-sorted and seats 2 to 4 get fresh copies of
	 * their eight-card hands. setCurrentBid then stores the bid, and BidConfirmedTask runs 0.8
	 * seconds later.
	 */
	public void confirmBid(PlayerRecord bid) {

		if (bid.plyId == 1) {

			showPlayer1Hand = false;

			ArrayList<Card> sortCards = sortPlayer1CardsinOrder(player1Cards);
			player1Cards = new ArrayList<Card>();
			player1Cards.addAll(sortCards);

			player1HandView = new LevelScreen(player1Cards,
					assets, camera, this, false);

			Gdx.app.log("test", "addcardslistothers");

			showPlayer1Hand = true;

			// New lists are assigned here instead of clearing the old ones, so a list handed out
			// earlier keeps its old cards.
			player2Cards = new ArrayList<Card>();

			for (int i = 0; i < player2FullHand.size(); i++) {

				Card c = player2FullHand.get(i);

				player2CardCopy = new Card();

				player2CardCopy.id = c.id;
				player2CardCopy.name = c.name;
				player2CardCopy.point = c.point;
				player2CardCopy.value = c.value;
				player2CardCopy.cardImages = c.cardImages;
				player2CardCopy.category = c.category;
				player2CardCopy.cardOrder = c.cardOrder;

				player2Cards.add(player2CardCopy);

			}

			showPlayer2Hand = false;

			player2HandView = new UpperCardLayout(
					player2Cards, assets, tweenManager, camera);

			showPlayer2Hand = true;

			player3Cards = new ArrayList<Card>();

			for (int i = 0; i < player3FullHand.size(); i++) {

				Card c = player3FullHand.get(i);

				player3CardCopy = new Card();

				player3CardCopy.id = c.id;
				player3CardCopy.name = c.name;
				player3CardCopy.point = c.point;
				player3CardCopy.value = c.value;
				player3CardCopy.cardImages = c.cardImages;
				player3CardCopy.category = c.category;
				player3CardCopy.cardOrder = c.cardOrder;

				player3Cards.add(player3CardCopy);

			}

			showPlayer3Hand = false;

			player3HandView = new LowerCardLayout(
					player3Cards, assets, tweenManager, camera);

			showPlayer3Hand = true;

			player4Cards = new ArrayList<Card>();

			for (int i = 0; i < player4FullHand.size(); i++) {

				Card c = player4FullHand.get(i);

				player4CardCopy = new Card();

				player4CardCopy.id = c.id;
				player4CardCopy.name = c.name;
				player4CardCopy.point = c.point;
				player4CardCopy.value = c.value;
				player4CardCopy.cardImages = c.cardImages;
				player4CardCopy.category = c.category;
				player4CardCopy.cardOrder = c.cardOrder;

				player4Cards.add(player4CardCopy);

			}

			showPlayer4Hand = false;

			player4HandView = new PlayerFourHandView(player4Cards,
					assets, tweenManager, camera);

			showPlayer4Hand = true;

		}

		setCurrentBid(bid);

		Timer.schedule(new BidConfirmedTask(this), 0.8F);

	}

	public void initiateGame() {
		// New round objects are built before any save is read, so a resumed game also gets a fresh
		// settings helper, timeout task, bid record and empty table lists.
		GameConstants.Rules.gameActive = true;
		GameConstants.trumpCardReturned = false;

		this.roundHelper = new GameSettings();

		this.timerSeconds = GameSettings.getPlayingDelay();

		roundTimer = new TurnTimeoutTask(this);

		bidState = new PlayerRecord();

		cardFlags = new ArrayList<Toggle>();

		tableCardList = new ArrayList<Card>();

		thuruppuSelect = new ArrayList<Card>();

		if (hasSaveState) {

			// Restores the Rules flags and all six turn counters from the save, so the resume
			// branch at the end sees the saved phase.
			StateManager.StateWrapper saved = saveManager.load();

			GameConstants.Rules.readyMessageShown = saved.state.readyMsg;
			GameConstants.Rules.shuffleMessageShown = saved.state.shufflingMsg;
			GameConstants.Rules.secondBidStarted = saved.state.whoCallBidFirst;

			GameConstants.Rules.player1FirstBidDone = saved.state.player1FirstBidDone;
			GameConstants.Rules.player2FirstBidDone = saved.state.player2FirstBidDone;
			GameConstants.Rules.player3FirstBidDone = saved.state.player3FirstBidDone;
			GameConstants.Rules.player4FirstBidDone = saved.state.player4FirstBidDone;

			GameConstants.Rules.roundNumber = saved.state.bidFirstOrder;
			GameConstants.Rules.biddingTurn = saved.state.bidFirstWhoWin;
			GameConstants.Rules.firstBidStarted = saved.state.isActiveWhoCallFirstBid;

			roundNumber = saved.state.bidFirstOrder;
			biddingTurn = saved.state.bidFirstWhoWin;

			secondBiddingTurn = saved.state.bidSecondOrder;
			secondBidSeat = saved.state.bidSecondWhoWin;
			trickPosition = saved.state.order;
			playerNumber = saved.state.roundNo;

			teamAPointsText = saved.state.teamAPoint;
			teamBPointsText = saved.state.teamBPoint;
			trumpByText = saved.state.trumpBy;
			trumpValueText = saved.state.values;
			showTrumpLabels = saved.state.isShowTrumpByPly;

			// The saved bid is copied field by field into a new PlayerRecord, and its seat is
			// highlighted.
			if (saved.state.thuruppuFinal.size != 0) {
				this.bidState = new PlayerRecord();
				bidState.plyId = saved.state.thuruppuFinal.get(0).plyId;
				bidState.cardName = saved.state.thuruppuFinal.get(0).cardName;
				bidState.bidValue = saved.state.thuruppuFinal.get(0).bidValue;
				bidState.category = saved.state.thuruppuFinal.get(0).category;
				bidState.thuruppuOpen = saved.state.thuruppuFinal.get(0).thuruppuOpen;
				bidState.thuruppuOpenedBy = saved.state.thuruppuFinal.get(0).thuruppuOpenedBy;

				highlightBidder(bidState.plyId, bidState.cardName);

			}

			// Hands, views, the deck and the first-four lists are restored only when seat 1's
			// saved hand is not empty.
			if (saveManager.load().state.player1Cards.size != 0) {
				player1Cards = new ArrayList<Card>();
				player2Cards = new ArrayList<Card>();
				player3Cards = new ArrayList<Card>();
				player4Cards = new ArrayList<Card>();
				for (int i = 0; i < saveManager.load().state.player1Cards.size; i++) {
					player1Cards.add(saveManager.load().state.player1Cards.get(i));
				}
				for (int i = 0; i < saveManager.load().state.player2Cards.size; i++) {
					player2Cards.add(saveManager.load().state.player2Cards.get(i));
				}
				for (int i = 0; i < saveManager.load().state.player3Cards.size; i++) {
					player3Cards.add(saveManager.load().state.player3Cards.get(i));
				}
				for (int i = 0; i < saveManager.load().state.player4Cards.size; i++) {
					player4Cards.add(saveManager.load().state.player4Cards.get(i));
				}
				player1HandView = new LevelScreen(player1Cards,
						assets, camera, this, false);
				player2HandView = new UpperCardLayout(
						player2Cards, assets, tweenManager, camera);
				player3HandView = new LowerCardLayout(
						player3Cards, assets, tweenManager, camera);
				player4HandView = new PlayerFourHandView(
						player4Cards, assets, tweenManager, camera);
				showPlayer1Hand = true;
				showPlayer2Hand = true;
				showPlayer3Hand = true;
				showPlayer4Hand = true;

				deck = new ArrayList<Card>();
				for (int i = 0; i < saved.state.finalList.size; i++) {
					deck.add(saved.state.finalList.get(i));
				}
				duplicatePly1Cards4 = new ArrayList<Card>();
				duplicatePly2Cards4 = new ArrayList<Card>();
				duplicatePly3Cards4 = new ArrayList<Card>();
				duplicatePly4Cards4 = new ArrayList<Card>();
				player1FullHand = new ArrayList<Card>();
				player2FullHand = new ArrayList<Card>();
				player3FullHand = new ArrayList<Card>();
				player4FullHand = new ArrayList<Card>();
				for (int i = 0; i < saved.state.duplicatePly1Cards4.size; i++) {
					duplicatePly1Cards4.add(saved.state.duplicatePly1Cards4
							.get(i));
				}
				for (int i = 0; i < saved.state.duplicatePly2Cards4.size; i++) {
					duplicatePly2Cards4.add(saved.state.duplicatePly2Cards4
							.get(i));
				}
				for (int i = 0; i < saved.state.duplicatePly3Cards4.size; i++) {
					duplicatePly3Cards4.add(saved.state.duplicatePly3Cards4
							.get(i));
				}
				for (int i = 0; i < saved.state.duplicatePly4Cards4.size; i++) {
					duplicatePly4Cards4.add(saved.state.duplicatePly4Cards4
							.get(i));
				}

				// The eight-card hands are read only when seat 4's saved eight-card list is not
				// empty. Otherwise the FullHand lists stay empty.
				if (saved.state.duplicatePly4Cards8.size != 0) {
					for (int i = 0; i < saved.state.duplicatePly1Cards8.size; i++) {
						player1FullHand
								.add(saved.state.duplicatePly1Cards8.get(i));
					}
					for (int i = 0; i < saved.state.duplicatePly2Cards8.size; i++) {
						player2FullHand
								.add(saved.state.duplicatePly2Cards8.get(i));
					}
					for (int i = 0; i < saved.state.duplicatePly3Cards8.size; i++) {
						player3FullHand
								.add(saved.state.duplicatePly3Cards8.get(i));
					}
					for (int i = 0; i < saved.state.duplicatePly4Cards8.size; i++) {
						player4FullHand
								.add(saved.state.duplicatePly4Cards8.get(i));
					}
				}
				// Each saved table card is shown in its owner's slot and copied into
				// tableCardList. The first one, with its owner, becomes trickLead through
				// setTrickLead. This branch needs at least one saved card.
				if (saved.state.tableCardList.size != 0) {
					TextureAtlas atlas = assets.cardsAtlas;
					for (int i = 0; i < saved.state.tableCardList.size; i++) {
						if (saved.state.tableCardList.get(i).playerId == 1) {
							String cardName = saved.state.tableCardList.get(i).name;
							player1PickSprite.setRegion(atlas.findRegion(cardName));
							showPlayer1Pick = true;
						}
						if (saved.state.tableCardList.get(i).playerId == 2) {
							String cardName = saved.state.tableCardList.get(i).name;
							player2PickSprite.setRegion(atlas.findRegion(cardName));
							showPlayer2Pick = true;
						}
						if (saved.state.tableCardList.get(i).playerId == 3) {
							String cardName = saved.state.tableCardList.get(i).name;
							player3PickSprite.setRegion(atlas.findRegion(cardName));
							showPlayer3Pick = true;
						}
						if (saved.state.tableCardList.get(i).playerId == 4) {
							String cardName = saved.state.tableCardList.get(i).name;
							player4PickSprite.setRegion(atlas.findRegion(cardName));
							showPlayer4Pick = true;
						}

						Card card = new Card();

						card.id = saved.state.tableCardList.get(i).id;
						card.name = saved.state.tableCardList.get(i).name;
						card.point = saved.state.tableCardList.get(i).point;
						card.category = saved.state.tableCardList.get(i).category;
						card.value = saved.state.tableCardList.get(i).value;
						card.playerId = saved.state.tableCardList.get(i).playerId;
						card.cardOrder = saved.state.tableCardList.get(i).cardOrder;
						tableCardList.add(card);
					}
					// lastPlayedCard is restored as a copy of the last table card, with its owner,
					// before setTrickLead replaces it with the first.
					ArrayList<Card> list = tableCardList;
					int lastIndex = list.size() - 1;
					lastPlayedCard = new Card();

					lastPlayedCard.id = list.get(lastIndex).id;
					lastPlayedCard.name = list.get(lastIndex).name;
					lastPlayedCard.point = list.get(lastIndex).point;
					lastPlayedCard.category = list.get(lastIndex).category;
					lastPlayedCard.value = list.get(lastIndex).value;
					lastPlayedCard.playerId = list.get(lastIndex).playerId;
					lastPlayedCard.cardOrder = list.get(lastIndex).cardOrder;

					setTrickLead(tableCardList,
							tableCardList.get(0).playerId);
				}
				System.out
						.println("PlayScreen thuruppuselect size :" + saved.state.thuruppuSelect.size);

				if (saved.state.thuruppuSelect.size != 0) {
					System.out.println("PlayScreen thuruppuselect size not zero ");

					Card card = new Card();

					card.id = saved.state.thuruppuSelect.get(0).id;
					card.name = saved.state.thuruppuSelect.get(0).name;
					card.point = saved.state.thuruppuSelect.get(0).point;
					card.category = saved.state.thuruppuSelect.get(0).category;
					card.value = saved.state.thuruppuSelect.get(0).value;
					card.playerId = saved.state.thuruppuSelect.get(0).playerId;
					card.cardOrder = saved.state.thuruppuSelect.get(0).cardOrder;
					card.cardImages = saved.state.thuruppuSelect.get(0).cardImages;

					System.out
							.println("PlayScreen thuruppuselect plyId "
									+ saved.state.thuruppuSelect.get(0).playerId
									+ " cardName "
									+ saved.state.thuruppuSelect.get(0).cardImages);

					// For seat 1 the bid card gets a fresh copy with playerId 1. Seats 2 to 4
					// share one Card object between the trump card and their bid card list.
					if (saved.state.thuruppuSelect.get(0).playerId == 1) {

						this.player1TrumpCard = new Card();

						player1TrumpCard.cardImages = card.cardImages;
						player1TrumpCard.category = card.category;
						player1TrumpCard.id = card.id;
						player1TrumpCard.name = card.name;
						player1TrumpCard.point = card.point;
						player1TrumpCard.value = card.value;
						player1TrumpCard.cardOrder = card.cardOrder;
						player1TrumpCard.playerId = 1;

						System.out
								.println("PlayScreen trumpCard add to player1 list "
										+ player1TrumpCard.cardImages);
					}

					if (saved.state.thuruppuSelect.get(0).playerId == 2) {

						player2BidCards = new ArrayList<Card>();

						player2TrumpCard = card;

						player2BidCards.add(card);
					}

					if (saved.state.thuruppuSelect.get(0).playerId == 3) {

						player3BidCards = new ArrayList<Card>();

						player3TrumpCard = card;

						player3BidCards.add(card);
					}

					if (saved.state.thuruppuSelect.get(0).playerId == 4) {

						player4BidCards = new ArrayList<Card>();

						player4TrumpCard = card;

						player4BidCards.add(card);
					}

				}

			}

		}

		// Shows the navigator and schedules any start message not yet shown.
		gameMain.navigator.setVisible(true);

		showStartMessages();

		// Resume path. If first bidding never started, LogCardSizeTask runs. A save made during
		// first bidding, with the shuffle message already shown, resumes whoCallBidFirst. Then
		// playStarted picks second bidding or play. LogCardSizeTask is given 8.0F, above the 0.5F and
		// 4.0F passed for the ready and shuffle messages.
		if (!GameConstants.Rules.firstBidStarted) {

			Timer.schedule(new LogCardSizeTask(this), 8.0F);
		} else if (!GameConstants.Rules.secondBidStarted
				&& GameConstants.Rules.shuffleMessageShown) {
			System.out.println("PlayScreen.initiateGame test Save state .....");
			whoCallBidFirst();
		} else if (!GameConstants.Rules.playStarted) {
			whoCallSecondBidFirst();
		} else {
			playNextTurn();
		}

	}

	/**
	 * The given seat's first card is copied onto the table as lastPlayedCard, so lastPlayedCard
	 * always ends as the last table card. cards must not be empty.
	 */
	public void addTableCard(int playerId, ArrayList<Card> cards) {
		this.lastPlayedCard = new Card();
		this.lastPlayedCard.id = cards.get(0).id;
		this.lastPlayedCard.name = cards.get(0).name;
		this.lastPlayedCard.point = cards.get(0).point;
		this.lastPlayedCard.category = cards.get(0).category;
		this.lastPlayedCard.value = cards.get(0).value;
		this.lastPlayedCard.playerId = playerId;
		this.lastPlayedCard.cardOrder = cards.get(0).cardOrder;
		tableCardList.add(this.lastPlayedCard);
	}

	/**
	 * Replaces seat 1's hand with sorted field copies of the given list. The copies carry no
	 * playerId. The view is rebuilt with false, so seat 1 is not set up to play.
	 */
	public void setPlayer1Cards(ArrayList<Card> player1HandList) {
		player1Cards.clear();
		showPlayer1Hand = false;
		for (int i = 0; i < player1HandList.size(); i++) {
			Card c = player1HandList.get(i);
			player1CardCopy = new Card();
			player1CardCopy.id = c.id;
			player1CardCopy.name = c.name;
			player1CardCopy.point = c.point;
			player1CardCopy.value = c.value;
			player1CardCopy.cardImages = c.cardImages;
			player1CardCopy.category = c.category;
			player1CardCopy.cardOrder = c.cardOrder;
			player1Cards.add(player1CardCopy);
		}
		ArrayList<Card> sortCards = sortPlayer1CardsinOrder(player1Cards);
		player1Cards = new ArrayList<Card>();
		player1Cards.addAll(sortCards);
		player1HandView = new LevelScreen(player1Cards, assets, camera, this, false);
		Gdx.app.log("test", "againaddremove p1");
		showPlayer1Hand = true;
	}

	/**
	 * Ends the hand early: the countdown is cancelled, popups close, input is taken back, and both
	 * point totals reset before team B is credited.
	 */
	public void quitRound(String from) {
		Gdx.app.log("quitround from", " " + from);
		if (roundTimer.isScheduled()) {
			roundTimer.cancel();
		}
		timerRunning = false;
		roundOver = false;
		showPopupScreen = false;
		showOverlay = false;
		Gdx.input.setInputProcessor(this);
		Gdx.input.setCatchBackKey(true);
		ignoreNextUpdate = true;
		teamAPoints = 0;
		teamBPoints = 0;
		PlayerRecord record = this.bidState;
		// Each branch gives team B enough for addPoints to end the hand against team A. Example:
		// seat 1 bids 20, team B gets 28 − 20 + 1 = 9, and 28 − 9 = 19 < 20 schedules
		// TeamAFailedBidTask. If seat 2 bids 18, team B gets 18 and reaches the bid.
		if (record.bidValue == BidGenerator.HIGHEST_BID && (record.plyId == 1 || record.plyId == 3)) {
			teamBPoints = sumPoints(tableCardList) + 1;
		} else {
			int remaining = 28 - this.bidState.bidValue;
			int plyId = this.bidState.plyId;
			if (plyId != 2 && plyId != 4) {
				teamBPoints = remaining + 1;
			} else {
				teamBPoints = this.bidState.bidValue;
			}
		}
		// roundOver was cleared above, so this always runs. It adds zero points for the seat in
		// playerNumber, and ignoreNextUpdate stops addPoints from starting another turn.
		if (!roundOver) {
			roundOver = true;
			addPoints(0, playerNumber);
		}
		showPlayer1Bid = false;
		showPlayer2Bid = false;
		showPlayer3Bid = false;
		showPlayer4Bid = false;
	}

	/**
	 * Builds the 32-card deck from parallel tables that share an index, then deals four random
	 * cards to each seat. The originals go to duplicatePlyNCards4 and field copies go to
	 * playerNCards. Over the deck the point column totals 28 (3 + 2 + 1 + 1 per suit), the total
	 * addPoints and quitRound count against.
	 */
	public final void getRandomCards() {
		String[] cardNames = {"seven_spades", "eight_spades", "queen_spades", "king_spades", "ten_spades", "ace_spades",
				"nine_spades", "jack_spades", "seven_clubs", "eight_clubs", "queen_clubs", "king_clubs", "ten_clubs",
				"ace_clubs", "nine_clubs", "jack_clubs", "seven_hearts", "eight_hearts", "queen_hearts", "king_hearts",
				"ten_hearts", "ace_hearts", "nine_hearts", "jack_hearts", "seven_diamonds", "eight_diamonds",
				"queen_diamonds", "king_diamonds", "ten_diamonds", "ace_diamonds", "nine_diamonds", "jack_diamonds"};
		int[] cardIds = {10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32,
				33, 34, 35, 36, 37, 38, 39, 40, 41};
		int[] cardPoints = {0, 0, 0, 0, 1, 1, 2, 3, 0, 0, 0, 0, 1, 1, 2, 3, 0, 0, 0, 0, 1, 1, 2, 3, 0, 0, 0, 0, 1, 1,
				2, 3};
		String[] cardValues = {"7", "8", "Q", "K", "10", "A", "9", "J", "7", "8", "Q", "K", "10", "A", "9", "J", "7",
				"8", "Q", "K", "10", "A", "9", "J", "7", "8", "Q", "K", "10", "A", "9", "J"};
		String[] cardCategories = {"spades", "spades", "spades", "spades", "spades", "spades", "spades", "spades",
				"clubs", "clubs", "clubs", "clubs", "clubs", "clubs", "clubs", "clubs", "hearts", "hearts", "hearts",
				"hearts", "hearts", "hearts", "hearts", "hearts", "diamonds", "diamonds", "diamonds", "diamonds",
				"diamonds", "diamonds", "diamonds", "diamonds"};
		int[] cardOrders = {1, 2, 3, 4, 5, 6, 7, 8, 1, 2, 3, 4, 5, 6, 7, 8, 1, 2, 3, 4, 5, 6, 7, 8, 1, 2, 3, 4, 5, 6,
				7, 8};
		String[] cardImages = {"seven_spades", "eight_spades", "queen_spades", "king_spades", "ten_spades",
				"ace_spades", "nine_spades", "jack_spades", "seven_clubs", "eight_clubs", "queen_clubs", "king_clubs",
				"ten_clubs", "ace_clubs", "nine_clubs", "jack_clubs", "seven_hearts", "eight_hearts", "queen_hearts",
				"king_hearts", "ten_hearts", "ace_hearts", "nine_hearts", "jack_hearts", "seven_diamonds",
				"eight_diamonds", "queen_diamonds", "king_diamonds", "ten_diamonds", "ace_diamonds", "nine_diamonds",
				"jack_diamonds", ""};
		deck = new ArrayList<Card>();
		// The loop bound is cardNames.length, so every table is read for indexes 0 to 31.
		for (int i = 0; i < cardNames.length; i++) {
			this.deckCard = new Card();
			Card card = this.deckCard;
			card.name = cardNames[i];
			card.id = cardIds[i];
			card.point = cardPoints[i];
			card.value = cardValues[i];
			card.category = cardCategories[i];
			card.cardOrder = cardOrders[i];
			card.cardImages = cardImages[i];
			deck.add(card);
		}
		duplicatePly1Cards4 = new ArrayList<Card>();
		duplicatePly2Cards4 = new ArrayList<Card>();
		duplicatePly3Cards4 = new ArrayList<Card>();
		duplicatePly4Cards4 = new ArrayList<Card>();
		player1Cards = new ArrayList<Card>();
		player2Cards = new ArrayList<Card>();
		player3Cards = new ArrayList<Card>();
		player4Cards = new ArrayList<Card>();
		Random random = new Random();
		for (int i = 4; i > 0; i--) {
			int index = random.nextInt(deck.size());
			Card c = deck.get(index);
			this.player1CardCopy = new Card();
			deck.remove(index);
			duplicatePly1Cards4.add(c);
			Card copy = this.player1CardCopy;
			copy.id = c.id;
			copy.name = c.name;
			copy.point = c.point;
			copy.value = c.value;
			copy.cardImages = c.cardImages;
			copy.category = c.category;
			copy.cardOrder = c.cardOrder;
			player1Cards.add(copy);
		}
		for (int i = 4; i > 0; i--) {
			int index = random.nextInt(deck.size());
			Card c = deck.get(index);
			this.player2CardCopy = new Card();
			deck.remove(index);
			duplicatePly2Cards4.add(c);
			Card copy = this.player2CardCopy;
			copy.id = c.id;
			copy.name = c.name;
			copy.point = c.point;
			copy.value = c.value;
			copy.cardImages = c.cardImages;
			copy.category = c.category;
			copy.cardOrder = c.cardOrder;
			player2Cards.add(copy);
		}
		for (int i = 4; i > 0; i--) {
			int index = random.nextInt(deck.size());
			Card c = deck.get(index);
			this.player3CardCopy = new Card();
			deck.remove(index);
			duplicatePly3Cards4.add(c);
			Card copy = this.player3CardCopy;
			copy.id = c.id;
			copy.name = c.name;
			copy.point = c.point;
			copy.value = c.value;
			copy.cardImages = c.cardImages;
			copy.category = c.category;
			copy.cardOrder = c.cardOrder;
			player3Cards.add(copy);
		}
		for (int i = 4; i > 0; i--) {
			int index = random.nextInt(deck.size());
			Card c = deck.get(index);
			this.player4CardCopy = new Card();
			deck.remove(index);
			duplicatePly4Cards4.add(c);
			Card copy = this.player4CardCopy;
			copy.id = c.id;
			copy.name = c.name;
			copy.point = c.point;
			copy.value = c.value;
			copy.cardImages = c.cardImages;
			copy.category = c.category;
			copy.cardOrder = c.cardOrder;
			player4Cards.add(copy);
		}
		// Only seat 1's hand is sorted. All four views are rebuilt, but no showPlayerNHand flag is
		// set here.
		ArrayList<Card> sortCards = sortPlayer1CardsinOrder(player1Cards);
		player1Cards = new ArrayList<Card>();
		player1Cards.addAll(sortCards);
		player1HandView = new LevelScreen(player1Cards, assets, camera, this, false);
		Gdx.app.log("test", "getrandomcards");
		player2HandView = new UpperCardLayout(player2Cards, assets, tweenManager, camera);
		player3HandView = new LowerCardLayout(player3Cards, assets, tweenManager, camera);
		player4HandView = new PlayerFourHandView(player4Cards, assets, tweenManager, camera);
	}

	/**
	 * If the playing-delay setting has changed, the countdown restarts with the full new delay.
	 * Otherwise it continues from remainingSeconds. Example: delay 10 unchanged with 4 seconds
	 * used restarts at 6. Nothing restarts unless timerRunning is set.
	 */
	public void resumeTurn(boolean audioEnabled) {
		int seconds;
		if (this.timerSeconds != GameSettings.getPlayingDelay().intValue()) {
			this.timerSeconds = GameSettings.getPlayingDelay();
			seconds = this.timerSeconds;
		} else {
			seconds = remainingSeconds;
		}
		restartTimer(seconds);
		this.audioEnabled = audioEnabled;
		gameMain.navigator.setVisible(true);
		showPopupScreen = false;
		showOverlay = false;
		showOverlayAlt = false;
		Gdx.input.setInputProcessor(this);
		Gdx.input.setCatchBackKey(true);
		// Closes the overlays, takes input back, and rebuilds seat 1's view with true so seat 1
		// can play.
		player1HandView = new LevelScreen(player1Cards, assets, camera, this, true);
		showPlayer1Hand = true;
	}

	/**
	 * The type sets the text and banner width. Types 4 and 9 keep the caller's text, and types
	 * without a width of their own use 240. Any unknown type clears the text and uses width 200.
	 * Example: type 4 with "Trump By Player 2 Value 18" gets width 120.
	 */
	public void showMessage(int type, String text) {
		int width = 240;
		switch (type) {
		case 0:
			text = GameConstants.Messages.readyMessage;
			width = 210;
			break;
		case 1:
			text = GameConstants.Messages.shufflingMessage;
			width = 280;
			break;
		case 2:
			text = GameConstants.Messages.secondDistributionMessage;
			width = 155;
			break;
		case 3:
			text = GameConstants.Messages.pointsZeroMessage;
			width = 280;
			break;
		case 4:
			width = 120;
			break;
		case 5:
			text = GameConstants.Messages.noTrumpCardMessage;
			width = 60;
			break;
		case 6:
			text = GameConstants.Messages.allJacksMessage;
			width = 60;
			break;
		case 7:
			text = GameConstants.Messages.teamAWonMessage;
			break;
		case 8:
			text = GameConstants.Messages.teamBWonMessage;
			break;
		case 9:
			width = 60;
			break;
		case 10:
			text = GameConstants.Messages.allSameCardsMessage;
			width = 60;
			break;
		default:
			text = "";
			width = 200;
			break;
		}
		// The old banner's texture and both pixmaps are disposed before replacement, so each
		// message releases the GL memory of the one before it.
		ScrollingTextBanner oldBanner = messagePopupHolder;
		if (oldBanner != null) {
			Texture texture = oldBanner.textRegion;
			if (texture != null) {
				texture.dispose();
			}
			Pixmap backgroundPixmap = oldBanner.textPixmap;
			if (backgroundPixmap != null) {
				backgroundPixmap.dispose();
			}
			Pixmap borderPixmap = oldBanner.fontPixmap;
			if (borderPixmap != null) {
				borderPixmap.dispose();
			}
		}
		messagePopupHolder = new ScrollingTextBanner(text, assets, tweenManager, width);
		showPopupFrame = true;
	}

	public void dropPlayer1Card(String cardName) {
		Gdx.app.log("Playscreen", "dropPlayer1Card");
		// The countdown stops as soon as seat 1 tries a card, even if the card is then refused.
		if (roundTimer.isScheduled()) {
			roundTimer.cancel();
		}
		int index = 0;
		timerRunning = false;
		TextureAtlas atlas = assets.cardsAtlas;
		String category = "";
		// The card's suit is taken from the hand by name. If the name is not found, category keeps
		// its initial value.
		for (int i = 0; i < player1Cards.size(); i++) {
			if (cardName.equals(player1Cards.get(i).name)) {
				category = player1Cards.get(i).category;
			}
		}
		// A card may go down if seat 1 leads the trick, if it matches the suit of
		// trickLead.card, or if seat 1 has no card of that suit. A name not found in the hand
		// leaves category empty, so only the lead case or the no-suit case can let it through.
		if (playerNumber == 1 && trickPosition == 1 || category.equals(this.trickLead.card.category) || !hasLeadSuitCard()) {
			if (!this.bidState.thuruppuOpen && (trickPosition != 1 || playerNumber != 1)
					&& !category.equals(this.trickLead.card.category)) {
				trumpMatches = getSuitCards();
				if (trumpMatches.size() != player1FullHand.size()) {
					this.bidState.category.equals(category);
				}
			}
			PlayerRecord record = this.bidState;
			boolean allowed;
			// After seat 1 opened the trump (thuruppuOpenedBy 1), a card outside the bid suit is
			// refused while GameConstants.trumpJustOpened (set by the trump listeners) is set and
			// seat 1 still holds a bid-suit card.
			if (record.thuruppuOpen && record.thuruppuOpenedBy == 1 && !record.category.equals(category)) {
				trumpMatches = getSuitCards();
				if (GameConstants.trumpJustOpened && trumpMatches.size() != 0) {
					allowed = false;
				} else {
					allowed = true;
				}
			} else {
				allowed = true;
			}
			if (allowed) {
				PlayerRecord current = this.bidState;
				boolean allowedFirstTrick;
				// While the trump is closed and seat 1 is the bidder, seat 1 may lead a trick with
				// a bid-suit card only if every card it holds is of that suit.
				if (!current.thuruppuOpen && current.plyId == 1 && trickPosition == 1 && current.category.equals(category)) {
					trumpMatches = getSuitCards();
					if (trumpMatches.size() != player1Cards.size()) {
						allowedFirstTrick = false;
					} else {
						allowedFirstTrick = true;
					}
				} else {
					allowedFirstTrick = true;
				}
				if (allowedFirstTrick) {
					// Once a card is accepted, the just-opened restriction is cleared, so it
					// applies to one play at most.
					GameConstants.trumpJustOpened = false;
					player1PickSprite.setRegion(atlas.findRegion(cardName));
					showPlayer1Pick = true;
					// Copies the played card into lastPlayedCard with owner 1 and takes it out of
					// the hand. The hand is then re-sorted and the view rebuilt without play mode.
					for (; index < player1Cards.size(); index++) {
						if (cardName.equals(player1Cards.get(index).name)) {
							this.lastPlayedCard = new Card();
							this.lastPlayedCard.id = player1Cards.get(index).id;
							this.lastPlayedCard.name = player1Cards.get(index).name;
							this.lastPlayedCard.point = player1Cards.get(index).point;
							this.lastPlayedCard.category = player1Cards.get(index).category;
							this.lastPlayedCard.value = player1Cards.get(index).value;
							this.lastPlayedCard.playerId = 1;
							this.lastPlayedCard.cardOrder = player1Cards.get(index).cardOrder;
							player1Cards.remove(index);
						}
					}
					ArrayList<Card> sortCards = sortPlayer1CardsinOrder(player1Cards);
					player1Cards = new ArrayList<Card>();
					player1Cards.addAll(sortCards);
					player1HandView = new LevelScreen(player1Cards, assets, camera, this, false);
					Gdx.app.log("test", "dropplayer1card");
					showPlayer1Hand = true;
					// The first card of a trick becomes trickLead, which later follow checks
					// compare against.
					if (trickPosition == 1) {
						this.trickLead = new SeatState(1, this.lastPlayedCard);
						this.trickLead.card = this.lastPlayedCard;
						this.trickLead.playerId = 1;
					}
					// trickPosition and playerNumber both advance per card, and playNextTurn resets
					// them after the fourth card. They are mirrored into Rules here so pause can
					// save them.
					trickPosition++;
					playerNumber++;
					GameConstants.Rules.trickPosition = trickPosition;
					GameConstants.Rules.playerNumber = playerNumber;
					tableCardList.add(this.lastPlayedCard);
					// Player1DroppedTask continues the trick 0.3 seconds after the card is placed.
					Timer.schedule(new Player1DroppedTask(this), 0.3F);
				}
			}
		}
	}

	/**
	 * Credits points to the team of player, rebuilds kunukkuPoints, and checks the bid. Example:
	 * seat 2 bid 18 and team A has 11, so 28 − 11 = 17 < 18, team A wins and TeamBFailedBidTask
	 * runs. When nothing is decided, playNextTurn continues unless ignoreNextUpdate is set.
	 */
	public final void addPoints(int points, int player) {
		if (player != 1 && player != 3) {
			teamBPoints += points;
			teamBPointsText = String.valueOf(teamBPoints);
		} else {
			teamAPoints += points;
			teamAPointsText = String.valueOf(teamAPoints);
		}
		PlayerRecord record = this.bidState;
		int bidder = record.plyId;
		int bidValue = record.bidValue;
		kunukkuPoints = new KunukkuPoints(points, player, record, teamAPoints, teamBPoints, teamAGames, teamBGames, this);
		// a team wins once it reaches the bid or the other team can no longer reach it
		if (bidder != 1 && bidder != 3) {
			if (teamBPoints >= bidValue) {
				roundEnded = true;
				showMessage(8, "");
				roundOver = true;
				Timer.schedule(new TeamBReachedBidTask(this), 1.5F);
			} else if (28 - teamAPoints < bidValue) {
				roundEnded = true;
				showMessage(7, "");
				roundOver = true;
				Timer.schedule(new TeamBFailedBidTask(this), 1.5F);
			}
		} else if (teamAPoints >= bidValue) {
			roundEnded = true;
			showMessage(7, "");
			roundOver = true;
			Timer.schedule(new TeamAReachedBidTask(this), 1.5F);
		} else if (28 - teamBPoints < bidValue) {
			roundEnded = true;
			showMessage(8, "");
			roundOver = true;
			Timer.schedule(new TeamAFailedBidTask(this), 1.5F);
		}
		// ignoreNextUpdate is cleared on every path, so it suppresses only one call.
		if (!ignoreNextUpdate) {
			if (!roundEnded) {
				playNextTurn();
			}
			ignoreNextUpdate = false;
		}
		ignoreNextUpdate = false;
	}

	/**
	 * Resets seat 1's hand to its first four cards, as originals rather than copies, before
	 * applying the bid. If seat 1 bids, the named card is held out exactly as in setCurrentBid.
	 */
	public void setFirstBid(PlayerRecord bid, boolean continueBidding) {
		showPopupScreen = false;
		Gdx.input.setInputProcessor(this);
		Gdx.input.setCatchBackKey(true);
		this.bidState = bid;
		showPlayer1Bid = false;
		player1Cards.clear();
		player1Cards.addAll(duplicatePly1Cards4);
		if (bid.plyId == 1) {
			bidCards = new ArrayList<Card>();
			this.player1TrumpCard = new Card();
			for (int i = 0; i < player1Cards.size(); i++) {
				if (player1Cards.get(i).name.equals(bid.cardName)) {
					this.player1TrumpCard.cardImages = player1Cards.get(i).cardImages;
					this.player1TrumpCard.category = player1Cards.get(i).category;
					this.player1TrumpCard.id = player1Cards.get(i).id;
					this.player1TrumpCard.name = player1Cards.get(i).name;
					this.player1TrumpCard.point = player1Cards.get(i).point;
					this.player1TrumpCard.value = player1Cards.get(i).value;
					this.player1TrumpCard.cardOrder = player1Cards.get(i).cardOrder;
					this.player1TrumpCard.playerId = 1;
					bidCards.add(this.player1TrumpCard);
					thuruppuSelect.clear();
					thuruppuSelect.addAll(bidCards);
					player1Cards.remove(i);
				}
			}
			showPlayer1Hand = false;
			ArrayList<Card> sortCards = sortPlayer1CardsinOrder(player1Cards);
			player1Cards = new ArrayList<Card>();
			player1Cards.addAll(sortCards);
			player1HandView = new LevelScreen(player1Cards, assets, camera, this, false);
			showPlayer1Hand = true;
			highlightBidder(1, bid.cardName);
			GameConstants.trumpCardName = bid.cardName;
		}
		// When bidding continues, the round and seat counters advance, are mirrored into Rules for
		// pause, and the next turn starts at once. Otherwise FirstBidChosenTask runs after 0.8
		// seconds.
		if (!continueBidding) {
			Timer.schedule(new FirstBidChosenTask(this), 0.8F);
		} else {
			roundNumber++;
			biddingTurn++;
			GameConstants.Rules.roundNumber = roundNumber;
			GameConstants.Rules.biddingTurn = biddingTurn;
			whoCallBidFirst();
		}
	}

	/**
	 * Adds up the point values of the given cards. An empty list gives 0.
	 */
	public final int sumPoints(ArrayList<Card> cards) {
		int total = 0;
		for (int i = 0; i < cards.size(); i++) {
			total += cards.get(i).point;
		}
		return total;
	}

	/**
	 * Checks whether any seat opposed to the bidder holds a card of the bid suit. For bidder 1 or
	 * 3 it checks seats 2 and 4, and for bidder 2 or 4 it checks seats 1 and 3. Any other plyId
	 * gives false.
	 */
	public final boolean opponentsHaveTrumpSuit(PlayerRecord record) {
		int plyId = record.plyId;
		int index = 0;
		boolean found;
		if (plyId != 1 && plyId != 3) {
			if (plyId != 2 && plyId != 4) {
				return false;
			}
			found = false;
			for (int i = 0; i < player1Cards.size(); i++) {
				if (player1Cards.get(i).category.equals(record.category)) {
					found = true;
				}
			}
			for (; index < player3Cards.size(); index++) {
				if (player3Cards.get(index).category.equals(record.category)) {
					found = true;
				}
			}
			return found;
		}
		found = false;
		for (int i = 0; i < player2Cards.size(); i++) {
			if (player2Cards.get(i).category.equals(record.category)) {
				found = true;
			}
		}
		for (; index < player4Cards.size(); index++) {
			if (player4Cards.get(index).category.equals(record.category)) {
				found = true;
			}
		}
		return found;
	}

	/**
	 * The index where hand matches the played card's name is removed from the seat's own list, so
	 * hand is expected to be that list or in the same order. Any player other than 2, 3 or 4
	 * changes nothing.
	 */
	public void removePlayedCard(ArrayList<Card> hand, ArrayList<Card> played, int player) {
		if (player != 2) {
			if (player != 3) {
				if (player == 4) {
					for (int i = 0; i < hand.size(); i++) {
						if (hand.get(i).name.equals(played.get(0).name)) {
							player4Cards.remove(i);
						}
					}
					player4HandView = new PlayerFourHandView(player4Cards, assets, tweenManager, camera);
					showPlayer4Hand = true;
				}
			} else {
				for (int i = 0; i < hand.size(); i++) {
					if (hand.get(i).name.equals(played.get(0).name)) {
						player3Cards.remove(i);
					}
				}
				player3HandView = new LowerCardLayout(player3Cards, assets, tweenManager, camera);
				showPlayer3Hand = true;
			}
		} else {
			for (int i = 0; i < hand.size(); i++) {
				if (hand.get(i).name.equals(played.get(0).name)) {
					player2Cards.remove(i);
				}
			}
			player2HandView = new UpperCardLayout(player2Cards, assets, tweenManager, camera);
			showPlayer2Hand = true;
		}
	}

	@Override
	public void render(float delta) {
		// Tweens advance first, so the sprites are drawn at this frame's positions.
		tweenManager.update(delta);
		Gdx.gl.glClearColor(1.0F, 1.0F, 1.0F, 1.0F);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		drawBatch.setProjectionMatrix(camera.combined);
		drawBatch.begin();
		// Layers are drawn in order: background and panels, table details, score board, bid popup,
		// result view, settings overlays, then hand stages, then banner and warning. Each later
		// layer covers the earlier ones.
		drawBatch.draw(tableRegion, 0.0F, 0.0F);
		boardSprite.draw(drawBatch);
		bottomSprite.draw(drawBatch);
		headerSprite.draw(drawBatch);
		upperPanelSprite.draw(drawBatch);
		rightSprite.draw(drawBatch);
		leftSprite.draw(drawBatch);
		lowerPanelSprite.draw(drawBatch);
		centerTableSprite.draw(drawBatch);
		// While the warning dialog is shown, every stream of thuruppuSound is stopped, on each frame.
		if (showWarning) {
			AndroidSound sound = this.gameMain.soundEffects.thuruppuSound;
			int streamCount = sound.streamIds.size;
			for (int i = 0; i < streamCount; i++) {
				sound.soundPool.stop(sound.streamIds.get(i));
			}
			Gdx.input.vibrate(1);
		}
		if (showTable) {
			iconPlayer1.draw(drawBatch);
			iconPlayer2.draw(drawBatch);
			iconPlayer4.draw(drawBatch);
			iconPlayer3.draw(drawBatch);
			player1LightSprite.draw(drawBatch);
			player2LightSprite.draw(drawBatch);
			player4LightSprite.draw(drawBatch);
			player3LightSprite.draw(drawBatch);
			menuIconSprite.draw(drawBatch);
			settingsIconSprite.draw(drawBatch);
			// Each seat's light is drawn as a plain sprite above, and drawn again below unless
			// that seat's blink animation replaces it.
			this.animationTime += Gdx.graphics.getDeltaTime();
			// The blink frames are drawn at the same points given to the light sprites in show();
			// moving one means moving the other.
			if (showPlayer1Bid) {
				drawBatch.draw(player1BlinkAnim.getKeyFrame(this.animationTime, true), 600.0F, 120.0F);
			} else {
				player1LightSprite.draw(drawBatch);
			}
			if (showPlayer2Bid) {
				drawBatch.draw(player2BlinkAnim.getKeyFrame(this.animationTime, true), 700.0F, 520.0F);
			} else {
				player2LightSprite.draw(drawBatch);
			}
			if (showPlayer3Bid) {
				drawBatch.draw(player3BlinkAnim.getKeyFrame(this.animationTime, true), 590.0F, 1095.0F);
			} else {
				player3LightSprite.draw(drawBatch);
			}
			if (showPlayer4Bid) {
				drawBatch.draw(player4BlinkAnim.getKeyFrame(this.animationTime, true), 0.0F, 520.0F);
			} else {
				player4LightSprite.draw(drawBatch);
			}
			// Team headers and running point strings. teamAPointsText and teamBPointsText are
			// updated by addPoints.
			this.gameMain.fontLight.draw(drawBatch, "Team A", 15.0F, 1265.0F);
			this.gameMain.fontLightAlt.draw(drawBatch, "Team B", 645.0F, 1265.0F);
			this.gameMain.fontDark.draw(drawBatch, teamAPointsText, 70.0F, 1225.0F);
			this.gameMain.fontDarkAlt.draw(drawBatch, teamBPointsText, 700.0F, 1225.0F);
			if (showTrumpLabels) {
				this.gameMain.fontGold.draw(drawBatch, trumpByText, 225.0F, 1265.0F);
				this.gameMain.fontGold.draw(drawBatch, trumpValueText, 325.0F, 1220.0F);
			}
			if (showPlayer1Pick) {
				player1PickSprite.draw(drawBatch);
			}
			if (showPlayer3Pick) {
				player3PickSprite.draw(drawBatch);
			}
			if (showPlayer2Pick) {
				player2PickSprite.draw(drawBatch);
			}
			if (showPlayer4Pick) {
				player4PickSprite.draw(drawBatch);
			}
			if (showPlayer1Coconut) {
				player1CoconutSprite.draw(drawBatch);
			}
			if (showPlayer3Coconut) {
				player3CoconutSprite.draw(drawBatch);
			}
			if (showPlayer2Coconut) {
				player2CoconutSprite.draw(drawBatch);
			}
			if (showPlayer4Coconut) {
				player4CoconutSprite.draw(drawBatch);
			}
		}
		if (showScoreBoard) {
			ScoreBoard board = this.scoreBoard;
			SpriteBatch batch = drawBatch;
			board.teamAImage.draw(batch);
			board.teamBImage.draw(batch);
			board.scoreImageA.draw(batch);
			board.scoreImageB.draw(batch);
		}
		if (showPopupScreen) {
			// The popup draws with its own batch and camera. Its eight card sprites may be null
			// and are skipped when they are.
			BiddingScreen popup = bidPopup;
			if (popup != null) {
				popup.gameScreen = this.gameMain;
				Gdx.gl.glEnable(GL20.GL_BLEND);
				Gdx.gl.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
				popup.batch.setProjectionMatrix(popup.camera.combined);
				popup.batch.begin();
				popup.backgroundActor.draw(popup.batch);
				popup.frameActor.draw(popup.batch);
				popup.headerActor.draw(popup.batch);
				Sprite option1 = popup.card0Actor;
				if (option1 != null) {
					option1.draw(popup.batch);
				}
				Sprite option2 = popup.card1Actor;
				if (option2 != null) {
					option2.draw(popup.batch);
				}
				Sprite option3 = popup.card2Actor;
				if (option3 != null) {
					option3.draw(popup.batch);
				}
				Sprite option4 = popup.card3Actor;
				if (option4 != null) {
					option4.draw(popup.batch);
				}
				Sprite option5 = popup.card4Actor;
				if (option5 != null) {
					option5.draw(popup.batch);
				}
				Sprite option6 = popup.card5Actor;
				if (option6 != null) {
					option6.draw(popup.batch);
				}
				Sprite option7 = popup.card6Actor;
				if (option7 != null) {
					option7.draw(popup.batch);
				}
				Sprite option8 = popup.card7Actor;
				if (option8 != null) {
					option8.draw(popup.batch);
				}
				popup.dividerActor2.draw(popup.batch);
				popup.dividerActor3.draw(popup.batch);
				popup.dimActor.draw(popup.batch);
				// The fifteen bid options map by index to slotActor0 to 14 and slotTarget0 to 14,
				// so bidOptions must hold at least fifteen entries. Active options and the
				// selected option each draw their own sprite.
				if (popup.bidOptions.get(0).isActive) {
					popup.slotActor0.draw(popup.batch);
				}
				if (popup.bidOptions.get(1).isActive) {
					popup.slotActor1.draw(popup.batch);
				}
				if (popup.bidOptions.get(2).isActive) {
					popup.slotActor2.draw(popup.batch);
				}
				if (popup.bidOptions.get(3).isActive) {
					popup.slotActor3.draw(popup.batch);
				}
				if (popup.bidOptions.get(4).isActive) {
					popup.slotActor4.draw(popup.batch);
				}
				if (popup.bidOptions.get(5).isActive) {
					popup.slotActor5.draw(popup.batch);
				}
				if (popup.bidOptions.get(6).isActive) {
					popup.slotActor6.draw(popup.batch);
				}
				if (popup.bidOptions.get(7).isActive) {
					popup.slotActor7.draw(popup.batch);
				}
				if (popup.bidOptions.get(8).isActive) {
					popup.slotActor8.draw(popup.batch);
				}
				if (popup.bidOptions.get(9).isActive) {
					popup.slotActor9.draw(popup.batch);
				}
				if (popup.bidOptions.get(10).isActive) {
					popup.slotActor10.draw(popup.batch);
				}
				if (popup.bidOptions.get(11).isActive) {
					popup.slotActor11.draw(popup.batch);
				}
				if (popup.bidOptions.get(12).isActive) {
					popup.slotActor12.draw(popup.batch);
				}
				if (popup.bidOptions.get(13).isActive) {
					popup.slotActor13.draw(popup.batch);
				}
				if (popup.bidOptions.get(14).isActive) {
					popup.slotActor14.draw(popup.batch);
				}
				if (popup.bidOptions.get(0).isSelected) {
					popup.slotTarget0.draw(popup.batch);
				}
				if (popup.bidOptions.get(1).isSelected) {
					popup.slotTarget1.draw(popup.batch);
				}
				if (popup.bidOptions.get(2).isSelected) {
					popup.slotTarget2.draw(popup.batch);
				}
				if (popup.bidOptions.get(3).isSelected) {
					popup.slotTarget3.draw(popup.batch);
				}
				if (popup.bidOptions.get(4).isSelected) {
					popup.slotTarget4.draw(popup.batch);
				}
				if (popup.bidOptions.get(5).isSelected) {
					popup.slotTarget5.draw(popup.batch);
				}
				if (popup.bidOptions.get(6).isSelected) {
					popup.slotTarget6.draw(popup.batch);
				}
				if (popup.bidOptions.get(7).isSelected) {
					popup.slotTarget7.draw(popup.batch);
				}
				if (popup.bidOptions.get(8).isSelected) {
					popup.slotTarget8.draw(popup.batch);
				}
				if (popup.bidOptions.get(9).isSelected) {
					popup.slotTarget9.draw(popup.batch);
				}
				if (popup.bidOptions.get(10).isSelected) {
					popup.slotTarget10.draw(popup.batch);
				}
				if (popup.bidOptions.get(11).isSelected) {
					popup.slotTarget11.draw(popup.batch);
				}
				if (popup.bidOptions.get(12).isSelected) {
					popup.slotTarget12.draw(popup.batch);
				}
				if (popup.bidOptions.get(13).isSelected) {
					popup.slotTarget13.draw(popup.batch);
				}
				if (popup.bidOptions.get(14).isSelected) {
					popup.slotTarget14.draw(popup.batch);
				}
				Sprite marker = popup.pointsActor;
				if (marker != null) {
					marker.draw(popup.batch);
				}
				if (popup.bidLabelsReady) {
					// BiddingScreen sets lastBidX and lastBidY for the label and resultX and resultY
					// for the bid, inside the points box.
					popup.resultFont.draw(popup.batch, popup.resultText, popup.resultX, popup.resultY);
					popup.lastBidFont.draw(popup.batch, "Last Bid", popup.lastBidX, popup.lastBidY);
				}
				Sprite passSprite = popup.passActor;
				if (passSprite != null) {
					passSprite.draw(popup.batch);
				}
				popup.doneActor.draw(popup.batch);
				popup.batch.end();
			}
		}
		// The result view's stage is drawn and then advanced by the frame time. showKunukkuResult
		// turns this on.
		if (showKunukkuView) {
			BalanceScreen view = this.kunukkuView;
			view.stage.draw();
			view.stage.act(Gdx.graphics.getDeltaTime());
		}
		if (showOverlay && showPopupScreen && !showOverlayAlt) {
			SettingsScreen screen = this.settings;
			(screen.game = this.gameMain).navigator.setVisible(false);
			Gdx.gl.glEnable(GL20.GL_BLEND);
			Gdx.gl.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
			screen.batch.setProjectionMatrix(screen.camera.combined);
			screen.batch.begin();
			screen.menuSprite.draw(screen.batch);
			screen.batch.draw(screen.backgroundRegion, 0.0F, 0.0F);
			screen.logoSprite.draw(screen.batch);
			screen.titleSprite.draw(screen.batch);
			if (screen.inputEnabled) {
				// The cloud's angle grows by a tiny step each frame and resets once it passes
				// 0.36. rotate adds the angle to the sprite's current rotation.
				screen.spinAngle = (Gdx.graphics.getDeltaTime() * 0.01F + screen.spinAngle) % 360.0F;
				screen.cloudSprite.rotate(screen.spinAngle);
				screen.cloudSprite.setPosition(160.0F, 710.0F);
				if (screen.spinAngle > 0.36F) {
					screen.spinAngle = 0.0F;
				}
			}
			screen.cloudSprite.draw(screen.batch);
			if (screen.overlayOpen) {
				screen.overlay.draw();
			}
			screen.scoreSprite.draw(screen.batch);
			screen.feedbackSprite.draw(screen.batch);
			screen.resumeSprite.draw(screen.batch);
			screen.quitRoundSprite.draw(screen.batch);
			screen.mainMenuSprite.draw(screen.batch);
			screen.helpSprite.draw(screen.batch);
			screen.batch.end();
			// A back press seen while the menu overlay is open resumes the turn and clears the
			// global flag, so it is handled once.
			if (GameState.backPressed) {
				screen.owner.resumeTurn(true);
				GameState.backPressed = false;
			}
		}
		if (showOverlay && showPopupScreen && showOverlayAlt) {
			SettingsScreen2 screen = settingsScreen2;
			GameScreen game = this.gameMain;
			// The second overlay draws its labels and buttons and, once settingsReady is set, the
			// two delay values in the game's fonts.
			screen.navigator = game;
			game.navigator.setVisible(false);
			Gdx.gl.glEnable(GL20.GL_BLEND);
			Gdx.gl.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
			screen.batch.setProjectionMatrix(screen.camera.combined);
			screen.batch.begin();
			screen.batch.draw(screen.background, 0.0F, 0.0F);
			screen.backdrop.draw(screen.batch);
			screen.header.draw(screen.batch);
			screen.headerTab.draw(screen.batch);
			screen.closeButton.draw(screen.batch);
			screen.soundLabel.draw(screen.batch);
			screen.biddingLabel.draw(screen.batch);
			screen.dividerTop.draw(screen.batch);
			screen.delayLabelTop.draw(screen.batch);
			screen.dividerMiddle.draw(screen.batch);
			screen.playingLabel.draw(screen.batch);
			screen.delayLabelBottom.draw(screen.batch);
			screen.dividerBottom.draw(screen.batch);
			screen.cancelButton.draw(screen.batch);
			screen.saveButton.draw(screen.batch);
			screen.soundToggle.draw(screen.batch);
			screen.biddingButton.draw(screen.batch);
			screen.playingButton.draw(screen.batch);
			screen.biddingSecLabel.draw(screen.batch);
			screen.playingSecLabel.draw(screen.batch);
			if (screen.settingsReady) {
				game.biddingDelayFont.draw(screen.batch, screen.biddingDelayText, 440.0F, 720.0F);
				game.playingDelayFont.draw(screen.batch, screen.playingDelayText, 440.0F, 520.0F);
			}
			screen.batch.end();
			if (GameState.backPressed) {
				screen.game.resumeTurn(true);
				GameState.backPressed = false;
			}
		}
		// drawBatch is ended before the hand stages are drawn and begun again afterwards, so only
		// one batch draws at a time around each Stage.
		drawBatch.end();
		drawBatch.begin();
		// Hand stages are skipped while a popup is shown and whenever a hand's showPlayerNHand flag
		// is down.
		if (showPlayer2Hand && !showPopupScreen) {
			UpperCardLayout view = player2HandView;
			view.stage.draw();
			view.stage.act(Gdx.graphics.getDeltaTime());
		}
		if (showPlayer3Hand && !showPopupScreen) {
			LowerCardLayout view = this.player3HandView;
			view.stage.draw();
			view.stage.act(Gdx.graphics.getDeltaTime());
		}
		if (showPlayer4Hand && !showPopupScreen) {
			PlayerFourHandView view = this.player4HandView;
			view.stage.draw();
			view.stage.act(Gdx.graphics.getDeltaTime());
		}
		if (showPlayer1Hand && !showPopupScreen) {
			LevelScreen view = player1HandView;
			ArrayList<Toggle> flags = cardFlags;
			view.stage.draw();
			// Once highlightBidder has filled cardFlags, the four toggles show only the bidding
			// seat's panel on seat 1's view.
			if (flags.size() != 0) {
				if (flags.get(0).enabled) {
					view.leftPanel.setVisible(true);
				} else {
					view.leftPanel.setVisible(false);
				}
				if (flags.get(1).enabled) {
					view.rightPanel.setVisible(true);
				} else {
					view.rightPanel.setVisible(false);
				}
				if (flags.get(2).enabled) {
					view.bottomPanel.setVisible(true);
				} else {
					view.bottomPanel.setVisible(false);
				}
				if (flags.get(3).enabled) {
					view.bottomLeftPanel.setVisible(true);
				} else {
					view.bottomLeftPanel.setVisible(false);
				}
			}
			view.stage.act(Gdx.graphics.getDeltaTime());
		}
		drawBatch.end();
		drawBatch.begin();
		// The banner is drawn last over the table, and the warning dialog over that.
		if (showPopupFrame) {
			ScrollingTextBanner banner = messagePopupHolder;
			SpriteBatch batch = drawBatch;
			banner.backdropActor.draw(batch);
			banner.textActor.draw(batch);
		}
		if (showWarning) {
			warningDialog.draw();
		}
		drawBatch.end();
		// On each frame the back key is held, the pending BackKeyTask is cleared and scheduled
		// again 0.2 seconds later. It therefore runs once, 0.2 seconds after the last held frame.
		if (!showPopupScreen && Gdx.input.isKeyPressed(Input.Keys.BACK)) {
			if (delayTimer == null) {
				delayTimer = new Timer();
			}
			delayTimer.clear();
			delayTimer.scheduleTask(new BackKeyTask(this), 0.2F, 0.0F, 0);
		}
	}

	/**
	 * cards must not be empty. trickLead and lastPlayedCard become a copy of its first card,
	 * owned by playerId.
	 */
	public void setTrickLead(ArrayList<Card> cards, int playerId) {
		this.lastPlayedCard = new Card();
		this.lastPlayedCard.id = cards.get(0).id;
		this.lastPlayedCard.name = cards.get(0).name;
		this.lastPlayedCard.point = cards.get(0).point;
		this.lastPlayedCard.category = cards.get(0).category;
		this.lastPlayedCard.value = cards.get(0).value;
		this.lastPlayedCard.playerId = playerId;
		this.lastPlayedCard.cardOrder = cards.get(0).cardOrder;
		this.trickLead = new SeatState(playerId, this.lastPlayedCard);
		this.trickLead.card = this.lastPlayedCard;
		this.trickLead.playerId = playerId;
	}

	/**
	 * Builds four toggles with exactly one on when player is 1 to 4. Any other value leaves all
	 * four off.
	 */
	public void highlightBidder(int player, String cardName) {
		cardFlags.clear();
		for (int i = 1; i <= 4; i++) {
			Toggle flag = new Toggle();
			if (i == player) {
				flag.enabled = true;
			} else {
				flag.enabled = false;
			}
			cardFlags.add(flag);
		}
	}

	/**
	 * Both kunukku counts start at 5. A non-null state marks a resume for initiateGame. Without
	 * one, the global trump and bidding flags are reset so a new game starts from the deal.
	 */
	public GameMenuScreen(GameScreen game, GameState state,
			StateManager manager) {
		this.teamAPoints = 0;
		this.teamBPoints = 0;
		this.teamAGames = 5;
		this.teamBGames = 5;
		this.startingPlayer = 1;
		this.timerSeconds = 0;
		this.round2BidPending = false;
		this.round3BidPending = false;
		this.round4BidPending = false;
		this.animationTime = 0.0F;
		this.roundEnded = false;
		this.trumpRevealed = false;
		this.roundOver = false;
		this.ignoreNextUpdate = false;
		this.teamAWon = false;
		this.showPlayer1Pick = false;
		this.showPlayer2Pick = false;
		this.showPlayer3Pick = false;
		this.showPlayer4Pick = false;
		this.showScoreBoard = false;
		this.paused = false;
		this.showWarning = false;
		this.unusedFlag = false;
		this.showPopupFrame = false;
		this.hasSaveState = false;
		this.showKunukkuView = false;
		this.showPlayer1Bid = false;
		this.showPlayer2Bid = false;
		this.showPlayer3Bid = false;
		this.showPlayer4Bid = false;
		this.showTable = false;
		this.player2BidDone = false;
		this.player3BidDone = false;
		this.player4BidDone = false;
		this.showPlayer1Hand = false;
		this.showPlayer2Hand = false;
		this.showPlayer3Hand = false;
		this.showPlayer4Hand = false;
		this.showPopupScreen = false;
		this.showOverlay = false;
		this.showOverlayAlt = false;
		this.showTrumpLabels = false;
		this.showPlayer1Coconut = false;
		this.showPlayer2Coconut = false;
		this.showPlayer3Coconut = false;
		this.showPlayer4Coconut = false;
		this.trumpByText = "";
		this.trumpValueText = "";
		this.teamAPointsText = "0";
		this.teamBPointsText = "0";
		this.timerRunning = false;

		this.gameMain = game;
		this.saveManager = manager;
		this.drawBatch = new SpriteBatch();

		if (state != null) {
			this.saveData = state;
			this.hasSaveState = true;
		} else {
			this.saveData = new GameState();
			this.hasSaveState = false;
			GameConstants.isTrumpSet = false;
			GameConstants.Rules.shuffleMessageShown = false;
			GameConstants.Rules.readyMessageShown = false;
			GameConstants.Rules.secondBidStarted = false;
			GameConstants.Rules.firstBidStarted = false;
		}
	}

	/**
	 * Each helper returns the counter's old value and then adds one. The Rules copies are not
	 * updated, so callers mirror them when pause needs the new value.
	 */
	public static int nextBidCounter(GameMenuScreen screen) {
		return screen.biddingTurn++;
	}

	public static int nextSecondBiddingTurn(GameMenuScreen screen) {
		return screen.secondBiddingTurn++;
	}

	public static int nextRoundCounter(GameMenuScreen screen) {
		return screen.roundNumber++;
	}

	public static int nextTrickPosition(GameMenuScreen screen) {
		return screen.trickPosition++;
	}

	public static int nextPlayerCounter(GameMenuScreen screen) {
		return screen.playerNumber++;
	}

	public static int nextSecondBidSeat(GameMenuScreen screen) {
		return screen.secondBidSeat++;
	}

	/**
	 * The ready message is scheduled at 0.5 seconds and the shuffle message at 4 seconds, each
	 * only if it has not already been shown.
	 */
	public final void showStartMessages() {
		if (!GameConstants.Rules.readyMessageShown) {
			Timer.schedule(new ShowReadyMessageTask(this), 0.5F);
		}
		if (!GameConstants.Rules.shuffleMessageShown) {
			Timer.schedule(new ShowShuffleMessageTask(this), 4.0F);
		}
	}

	/**
	 * Hides the warning and stores the audio choice. render stops drawing the dialog on the next
	 * frame.
	 */
	public void hideWarning(boolean audioEnabled) {
		this.audioEnabled = audioEnabled;
		showWarning = false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean keyDown(int keycode) {
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		// The touch is converted to camera units and then left unhandled by returning false.
		Vector3 touchPoint = new Vector3();
		touchPoint.set(screenX, screenY, 0.0F);
		camera.unproject(touchPoint);
		return false;
	}

	/**
	 * Shows the zero-points message and clears both start-message flags so they appear again, and
	 * RedealTask runs two seconds later.
	 */
	public void redeal() {
		showMessage(3, "");
		GameConstants.Rules.shuffleMessageShown = GameConstants.Rules.readyMessageShown = false;
		Timer.schedule(new RedealTask(this), 2.0F);
	}

	@Override
	public void resize(int width, int height) {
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
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	/**
	 * Restarts the music and clears paused. Bidding and play wait for the next scheduled task or
	 * popup instead of restarting here.
	 */
	@Override
	public void resume() {
		gameMain.playBackgroundMusic();
		paused = false;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	/**
	 * Opens the round 2 to 4 bid popup, built with 4, for seat 1's current hand and bid. It does
	 * nothing while paused.
	 */
	public void showBidPopup() {
		if (!paused) {
			BiddingScreen oldPopup = bidPopup;
			if (oldPopup != null) {
				oldPopup.dispose();
			}
			bidPopup = new BiddingScreen(assets, tweenManager, camera, 4, player1Cards, this, bidState);
			showPopupScreen = true;
		}
	}

	/**
	 * Reschedules roundTimer for the given seconds only while seat 1's countdown is running.
	 * startTimeMillis is reset so remaining-time reads start again.
	 */
	public final void restartTimer(int seconds) {
		if (timerRunning) {
			Timer timer = this.countdownTimer;
			if (timer != null) {
				timer.clear();
				startTimeMillis = System.currentTimeMillis();
				this.countdownTimer.scheduleTask(roundTimer, seconds);
			}
		}
	}

	/**
	 * Opens the final-bid popup, built with 5. The previous popup is disposed first, and it does
	 * nothing while paused.
	 */
	public void showFinalBidPopup() {
		if (!paused) {
			BiddingScreen oldPopup = bidPopup;
			if (oldPopup != null) {
				oldPopup.dispose();
			}
			bidPopup = new BiddingScreen(assets, tweenManager, camera, 5, player1Cards, this, bidState);
			showPopupScreen = true;
		}
	}

	/**
	 * False when the table list is null or empty.
	 */
	public boolean hasTableCards() {
		ArrayList<Card> list = tableCardList;
		return list != null && list.size() != 0;
	}

	/**
	 * trickLead stays null until the first card of a trick is placed or restored.
	 */
	public boolean hasLeadCard() {
		return trickLead != null;
	}

	/**
	 * Clears both start-message flags so the ready and shuffle messages show again, and schedules
	 * RestartRoundTask after two seconds.
	 */
	public final void restartRound() {
		GameConstants.Rules.shuffleMessageShown = GameConstants.Rules.readyMessageShown = false;
		Timer.schedule(new RestartRoundTask(this), 2.0F);
	}

	public final void updateRemainingSeconds() {
		// The cast applies to the elapsed milliseconds before the division, so whole seconds are
		// subtracted. Example: timerSeconds 10 with 3700 ms elapsed gives 10 − 3 = 7.
		remainingSeconds = timerSeconds - (int) (System.currentTimeMillis() - startTimeMillis) / 1000;
	}

	/**
	 * Plays the click feedback and builds a new dialog each time. render draws it and silences the
	 * trump sound while showWarning is set.
	 */
	public void showWarningDialog() {
		gameMain.playClickFeedback();
		if (warningDialog != null) {
			warningDialog = null;
		}
		warningDialog = new WarningDialog(assets, gameMain, camera, this);
		showWarning = true;
	}
}
