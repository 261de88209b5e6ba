/*
 * Builds a result view on a scene2d Stage laid out in an 800 by 1280 world: a stretched
 * background, up to four players' cards drawn from a texture atlas, a heading, two team images
 * with digit images for balanceA and balanceB, and a restart button. The constructor does all the
 * placement in one pass and picks fixed positions and rotations from each list's size, handing two
 * of the four card slots to layoutPlayer3Cards and layoutPlayer4Cards. layoutPlayerInfo animates
 * up to five icons. The first moves at once through addCardEffect. The rest become
 * ShowResultAction tasks on libGDX's shared Timer, one second apart, and for a single player
 * startTimer schedules CleanupAction on a Timer of its own. The methods share the stage, atlas and
 * textures fields, so the constructor sets these before any layout call.
 */
package app.game.table;

import app.assets.Assets;
import app.game.screen.GameMenuScreen;
import app.launcher.GameScreen;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import game.model.Card;
import app.util.common.helpers.Helpers;

import java.util.ArrayList;

/**
 * Every method is public and final, and the constructor reaches all of them, directly or through
 * layoutPlayerInfo, some only for certain inputs. ShowResultAction, CleanupAction and
 * RestartClickListener are each built with a reference to this instance.
 */
public class BalanceScreen {
  /**
   * Read by startTimer, which takes the CleanupAction delay from game.navigator; the constructor
   * also passes it to RestartClickListener.
   */
  public GameScreen game;
  /**
   * The region source for every card image; layoutPlayer3Cards and layoutPlayer4Cards read this
   * field, so it has to be assigned before they run.
   */
  public TextureAtlas atlas;
  /**
   * The four lists as given to the constructor, kept by reference. Only sizes 1 to 8 produce
   * images; any other size draws nothing for that slot. layoutPlayer3Cards and layoutPlayer4Cards
   * call size() without a null test, so they need non-null lists.
   */
  public ArrayList<Card> player1Cards, player2Cards, player3Cards, player4Cards;
  /**
   * Stays null until startTimer runs with true; it is separate from the shared Timer instance that
   * scheduleReveal uses through Timer.schedule.
   */
  public Timer timer;
  /**
   * Holds every actor created here and becomes the input processor; the move actions from
   * addCardEffect only advance when stage.act is called.
   */
  public Stage stage;
  /** The textures this screen loads itself; they go when a new result view replaces this one. */
  public Skin textures;

  /**
   * balanceSide picks where the icons start and end, and playersCount how many icons animate.
   * balanceA and balanceB pick the num<value>.png digit files, and menuGUI only reaches
   * RestartClickListener. The steps run in a fixed order because scene2d draws children in the
   * order they are added: background, icons, the four card slots, heading, team images, digits,
   * and the restart button last, on top.
   */
  public BalanceScreen(GameScreen game, GameMenuScreen menuGUI, Assets assets, ArrayList<Card> player1Cards,
                       ArrayList<Card> player2Cards, ArrayList<Card> player3Cards, ArrayList<Card> player4Cards,
                       int playersCount, int balanceSide, int balanceA, int balanceB) {
    // The lists are stored before any layout runs because layoutPlayer3Cards and
    // layoutPlayer4Cards read the fields, not the parameters.
    this.player1Cards = player1Cards;
    this.player2Cards = player2Cards;
    this.player3Cards = player3Cards;
    this.player4Cards = player4Cards;
    // Assigned ahead of every findRegion call, including those made inside layoutPlayer3Cards and
    // layoutPlayer4Cards.
    atlas = assets.cardsAtlas;
    this.game = game;
    // Every coordinate in this class is a world unit of this 800 by 1280 viewport. StretchViewport
    // scales each axis to the window on its own, so a window of another shape distorts the layout
    // instead of adding borders; x 400 is always the horizontal middle.
    stage = new Stage(new StretchViewport(800f, 1280f));
    // Replaces whatever input processor was active, so only this stage now receives touches; the
    // restart button's listener depends on it.
    Gdx.input.setInputProcessor(stage);
    // A fresh Skin per instance, used only as a named store for the textures made here.
    // Skin.dispose disposes each Disposable resource added to it, so one call on textures releases
    // them all.
    textures = new Skin();
    // Texture(String) loads from an internal file; the header texture is loaded now but only
    // placed near the end of the constructor.
    textures.add("balanceBg", new Texture("balanceBg.png"));
    textures.add("balanceHeader", new Texture("balanceHeader.png"));
    // Scaling.stretch makes the background fill the full 800 by 1280 bounds whatever the image's
    // own size. Being added first, it stays beneath every later actor.
    Image image = new Image(textures.getDrawable("balanceBg"), Scaling.stretch, Align.center);
    image.setBounds(0f, 0f, 800f, 1280f);
    stage.addActor(image);
    int firstCardX;
    int secondCardX;
    // balanceSide 1 gives 205 then 605, and any other value gives 605 then 205. With balanceSide
    // 2, for example, the icons start at x 605 and end at 205.
    if (balanceSide == 1) {
      firstCardX = 205;
      secondCardX = 605;
    }
    else {
      firstCardX = 605;
      secondCardX = 205;
    }
    // Runs before the card slots are added, so its icons draw beneath any card image they cross.
    // It also schedules the timed reveals, which therefore start counting during construction.
    layoutPlayerInfo(assets, playersCount, firstCardX, secondCardX);
    // The bottom slot is drawn larger, at 80 by 116; the other slots use 56 by 81, about 1.43
    // times smaller on each axis. Each size from 1 to 8 has its own fixed x, y and rotation per
    // card, and a size above 8 matches no branch and adds nothing.
    if (player1Cards != null && player1Cards.size() != 0) {
      Image cardImage;
      // A single card sits at x 355, so its centre is 355 plus half of 80, which is 395, close to
      // the middle of the 800-wide world.
      if (player1Cards.size() == 1) {
        Gdx.app.log("setPlayer1BalanceCard", Helpers.newBuilder(" size 1").append(player1Cards.get(0).cardImages).toString());
        // The card's cardImages is the key passed to atlas.findRegion. atlas is assets.cardsAtlas, stored
        // at the start of the constructor.
        cardImage = new Image(atlas.findRegion(player1Cards.get(0).cardImages));
        // Every image in this slot has width 80 and height 116; only x, y and rotation change
        // between branches.
        cardImage.setBounds(355f, 270f, 80f, 116f);
        stage.addActor(cardImage);
      }
      else if (player1Cards.size() == 2) {
        Gdx.app.log("setPlayer1BalanceCard", Helpers.newBuilder(" size 2").append(player1Cards.get(0).cardImages).toString());
        cardImage = new Image(atlas.findRegion(player1Cards.get(0).cardImages));
        cardImage.setBounds(315f, 270f, 80f, 116f);
        // The Image origin stays at 0,0, so each rotation turns the card about its bottom-left
        // corner. Positive degrees turn counter-clockwise, and 355 equals minus 5, tilting this
        // card the opposite way from the first.
        cardImage.setRotation(5f);
        stage.addActor(cardImage);
        Gdx.app.log("setPlayer1BalanceCard", Helpers.newBuilder(" size 2").append(player1Cards.get(1).cardImages).toString());
        cardImage = new Image(atlas.findRegion(player1Cards.get(1).cardImages));
        cardImage.setBounds(395f, 275f, 80f, 116f);
        cardImage.setRotation(355f);
        stage.addActor(cardImage);
      }
      else if (player1Cards.size() == 3) {
        Gdx.app.log("setPlayer1BalanceCard", Helpers.newBuilder(" size 3").append(player1Cards.get(0).cardImages).toString());
        cardImage = new Image(atlas.findRegion(player1Cards.get(0).cardImages));
        cardImage.setBounds(275f, 258f, 80f, 116f);
        cardImage.setRotation(10f);
        stage.addActor(cardImage);
        Gdx.app.log("setPlayer1BalanceCard", Helpers.newBuilder(" size 3").append(player1Cards.get(1).cardImages).toString());
        cardImage = new Image(atlas.findRegion(player1Cards.get(1).cardImages));
        cardImage.setBounds(355f, 270f, 80f, 116f);
        cardImage.setRotation(0f);
        stage.addActor(cardImage);
        Gdx.app.log("setPlayer1BalanceCard", Helpers.newBuilder(" size 3").append(player1Cards.get(2).cardImages).toString());
        cardImage = new Image(atlas.findRegion(player1Cards.get(2).cardImages));
        cardImage.setBounds(435f, 272f, 80f, 116f);
        cardImage.setRotation(350f);
        stage.addActor(cardImage);
      }
      else if (player1Cards.size() == 4) {
        Gdx.app.log("setPlayer1BalanceCard", Helpers.newBuilder(" size 4").append(player1Cards.get(0).cardImages).toString());
        cardImage = new Image(atlas.findRegion(player1Cards.get(0).cardImages));
        cardImage.setBounds(240f, 245f, 80f, 116f);
        cardImage.setRotation(15f);
        stage.addActor(cardImage);
        Gdx.app.log("setPlayer1BalanceCard", Helpers.newBuilder(" size 4").append(player1Cards.get(1).cardImages).toString());
        cardImage = new Image(atlas.findRegion(player1Cards.get(1).cardImages));
        cardImage.setBounds(320f, 265f, 80f, 116f);
        cardImage.setRotation(5f);
        stage.addActor(cardImage);
        Gdx.app.log("setPlayer1BalanceCard", Helpers.newBuilder(" size 4").append(player1Cards.get(2).cardImages).toString());
        cardImage = new Image(atlas.findRegion(player1Cards.get(2).cardImages));
        cardImage.setBounds(400f, 270f, 80f, 116f);
        cardImage.setRotation(355f);
        stage.addActor(cardImage);
        Gdx.app.log("setPlayer1BalanceCard", Helpers.newBuilder(" size 4").append(player1Cards.get(3).cardImages).toString());
        cardImage = new Image(atlas.findRegion(player1Cards.get(3).cardImages));
        cardImage.setBounds(480f, 265f, 80f, 116f);
        cardImage.setRotation(345f);
        stage.addActor(cardImage);
      }
      else if (player1Cards.size() == 5) {
        Gdx.app.log("setPlayer1BalanceCard", Helpers.newBuilder(" size 5").append(player1Cards.get(0).cardImages).toString());
        cardImage = new Image(atlas.findRegion(player1Cards.get(0).cardImages));
        cardImage.setBounds(200f, 243f, 80f, 116f);
        cardImage.setRotation(15f);
        stage.addActor(cardImage);
        Gdx.app.log("setPlayer1BalanceCard", Helpers.newBuilder(" size 5").append(player1Cards.get(1).cardImages).toString());
        cardImage = new Image(atlas.findRegion(player1Cards.get(1).cardImages));
        cardImage.setBounds(275f, 265f, 80f, 116f);
        cardImage.setRotation(6f);
        stage.addActor(cardImage);
        Gdx.app.log("setPlayer1BalanceCard", Helpers.newBuilder(" size 5").append(player1Cards.get(2).cardImages).toString());
        cardImage = new Image(atlas.findRegion(player1Cards.get(2).cardImages));
        cardImage.setBounds(355f, 275f, 80f, 116f);
        cardImage.setRotation(0f);
        stage.addActor(cardImage);
        Gdx.app.log("setPlayer1BalanceCard", Helpers.newBuilder(" size 5").append(player1Cards.get(3).cardImages).toString());
        cardImage = new Image(atlas.findRegion(player1Cards.get(3).cardImages));
        cardImage.setBounds(435f, 275f, 80f, 116f);
        cardImage.setRotation(355f);
        stage.addActor(cardImage);
        Gdx.app.log("setPlayer1BalanceCard", Helpers.newBuilder(" size 5").append(player1Cards.get(4).cardImages).toString());
        cardImage = new Image(atlas.findRegion(player1Cards.get(4).cardImages));
        cardImage.setBounds(515f, 265f, 80f, 116f);
        cardImage.setRotation(345f);
        stage.addActor(cardImage);
      }
      else if (player1Cards.size() == 6) {
        Gdx.app.log("setPlayer1BalanceCard", Helpers.newBuilder(" size 6").append(player1Cards.get(0).cardImages).toString());
        cardImage = new Image(atlas.findRegion(player1Cards.get(0).cardImages));
        cardImage.setBounds(160f, 235f, 80f, 116f);
        cardImage.setRotation(20f);
        stage.addActor(cardImage);
        Gdx.app.log("setPlayer1BalanceCard", Helpers.newBuilder(" size 6").append(player1Cards.get(1).cardImages).toString());
        cardImage = new Image(atlas.findRegion(player1Cards.get(1).cardImages));
        cardImage.setBounds(235f, 265f, 80f, 116f);
        cardImage.setRotation(10f);
        stage.addActor(cardImage);
        Gdx.app.log("setPlayer1BalanceCard", Helpers.newBuilder(" size 6").append(player1Cards.get(2).cardImages).toString());
        cardImage = new Image(atlas.findRegion(player1Cards.get(2).cardImages));
        cardImage.setBounds(315f, 278f, 80f, 116f);
        cardImage.setRotation(3f);
        stage.addActor(cardImage);
        Gdx.app.log("setPlayer1BalanceCard", Helpers.newBuilder(" size 6").append(player1Cards.get(3).cardImages).toString());
        cardImage = new Image(atlas.findRegion(player1Cards.get(3).cardImages));
        cardImage.setBounds(395f, 282f, 80f, 116f);
        cardImage.setRotation(355f);
        stage.addActor(cardImage);
        Gdx.app.log("setPlayer1BalanceCard", Helpers.newBuilder(" size 6").append(player1Cards.get(4).cardImages).toString());
        cardImage = new Image(atlas.findRegion(player1Cards.get(4).cardImages));
        cardImage.setBounds(475f, 275f, 80f, 116f);
        cardImage.setRotation(345f);
        stage.addActor(cardImage);
        Gdx.app.log("setPlayer1BalanceCard", Helpers.newBuilder(" size 6").append(player1Cards.get(5).cardImages).toString());
        cardImage = new Image(atlas.findRegion(player1Cards.get(5).cardImages));
        cardImage.setBounds(555f, 255f, 80f, 116f);
        cardImage.setRotation(335f);
        stage.addActor(cardImage);
      }
      else if (player1Cards.size() == 7) {
        Gdx.app.log("setPlayer1BalanceCard", Helpers.newBuilder(" size 7").append(player1Cards.get(0).cardImages).toString());
        cardImage = new Image(atlas.findRegion(player1Cards.get(0).cardImages));
        cardImage.setBounds(124f, 200f, 80f, 116f);
        cardImage.setRotation(30f);
        stage.addActor(cardImage);
        Gdx.app.log("setPlayer1BalanceCard", Helpers.newBuilder(" size 7").append(player1Cards.get(1).cardImages).toString());
        cardImage = new Image(atlas.findRegion(player1Cards.get(1).cardImages));
        cardImage.setBounds(195f, 243f, 80f, 116f);
        cardImage.setRotation(20f);
        stage.addActor(cardImage);
        Gdx.app.log("setPlayer1BalanceCard", Helpers.newBuilder(" size 7").append(player1Cards.get(2).cardImages).toString());
        cardImage = new Image(atlas.findRegion(player1Cards.get(2).cardImages));
        cardImage.setBounds(270f, 272f, 80f, 116f);
        cardImage.setRotation(10f);
        stage.addActor(cardImage);
        Gdx.app.log("setPlayer1BalanceCard", Helpers.newBuilder(" size 7").append(player1Cards.get(3).cardImages).toString());
        cardImage = new Image(atlas.findRegion(player1Cards.get(3).cardImages));
        cardImage.setBounds(355f, 285f, 80f, 116f);
        cardImage.setRotation(0f);
        stage.addActor(cardImage);
        Gdx.app.log("setPlayer1BalanceCard", Helpers.newBuilder(" size 7").append(player1Cards.get(4).cardImages).toString());
        cardImage = new Image(atlas.findRegion(player1Cards.get(4).cardImages));
        cardImage.setBounds(438f, 285f, 80f, 116f);
        cardImage.setRotation(348f);
        stage.addActor(cardImage);
        Gdx.app.log("setPlayer1BalanceCard", Helpers.newBuilder(" size 7").append(player1Cards.get(5).cardImages).toString());
        cardImage = new Image(atlas.findRegion(player1Cards.get(5).cardImages));
        cardImage.setBounds(520f, 265f, 80f, 116f);
        cardImage.setRotation(340f);
        stage.addActor(cardImage);
        Gdx.app.log("setPlayer1BalanceCard", Helpers.newBuilder(" size 7").append(player1Cards.get(6).cardImages).toString());
        cardImage = new Image(atlas.findRegion(player1Cards.get(6).cardImages));
        cardImage.setBounds(595f, 235f, 80f, 116f);
        cardImage.setRotation(330f);
        stage.addActor(cardImage);
      }
      else if (player1Cards.size() == 8) {
        Gdx.app.log("setPlayer1BalanceCard", Helpers.newBuilder(" size 8").append(player1Cards.get(0).getCardImages()).toString());
        cardImage = new Image(atlas.findRegion(player1Cards.get(0).getCardImages()));
        cardImage.setBounds(95f, 185f, 80f, 116f);
        cardImage.setRotation(35f);
        stage.addActor(cardImage);
        Gdx.app.log("setPlayer1BalanceCard", Helpers.newBuilder(" size 8").append(player1Cards.get(1).getCardImages()).toString());
        cardImage = new Image(atlas.findRegion(player1Cards.get(1).getCardImages()));
        cardImage.setBounds(160f, 235f, 80f, 116f);
        cardImage.setRotation(20f);
        stage.addActor(cardImage);
        Gdx.app.log("setPlayer1BalanceCard", Helpers.newBuilder(" size 8").append(player1Cards.get(2).getCardImages()).toString());
        cardImage = new Image(atlas.findRegion(player1Cards.get(2).getCardImages()));
        cardImage.setBounds(235f, 265f, 80f, 116f);
        cardImage.setRotation(10f);
        stage.addActor(cardImage);
        Gdx.app.log("setPlayer1BalanceCard", Helpers.newBuilder(" size 8").append(player1Cards.get(3).getCardImages()).toString());
        cardImage = new Image(atlas.findRegion(player1Cards.get(3).getCardImages()));
        cardImage.setBounds(315f, 278f, 80f, 116f);
        cardImage.setRotation(3f);
        stage.addActor(cardImage);
        Gdx.app.log("setPlayer1BalanceCard", Helpers.newBuilder(" size 8").append(player1Cards.get(4).getCardImages()).toString());
        cardImage = new Image(atlas.findRegion(player1Cards.get(4).getCardImages()));
        cardImage.setBounds(395f, 282f, 80f, 116f);
        cardImage.setRotation(355f);
        stage.addActor(cardImage);
        Gdx.app.log("setPlayer1BalanceCard", Helpers.newBuilder(" size 8").append(player1Cards.get(5).getCardImages()).toString());
        cardImage = new Image(atlas.findRegion(player1Cards.get(5).getCardImages()));
        cardImage.setBounds(475f, 275f, 80f, 116f);
        cardImage.setRotation(345f);
        stage.addActor(cardImage);
        Gdx.app.log("setPlayer1BalanceCard", Helpers.newBuilder(" size 8").append(player1Cards.get(6).getCardImages()).toString());
        cardImage = new Image(atlas.findRegion(player1Cards.get(6).getCardImages()));
        cardImage.setBounds(555f, 255f, 80f, 116f);
        cardImage.setRotation(335f);
        stage.addActor(cardImage);
        Gdx.app.log("setPlayer1BalanceCard", Helpers.newBuilder(" size 8").append(player1Cards.get(7).getCardImages()).toString());
        cardImage = new Image(atlas.findRegion(player1Cards.get(7).getCardImages()));
        cardImage.setBounds(630f, 220f, 80f, 116f);
        cardImage.setRotation(325f);
        stage.addActor(cardImage);
      }
    }
    // Right column: every card is 56 by 81 at x 720 and turned 90 degrees, and each size lists its
    // own y values, top card first. These are separate if statements rather than an else chain,
    // but since size() has one value, at most one of them runs.
    if (player2Cards != null && player2Cards.size() != 0) {
      Image cardImage;
      if (player2Cards.size() == 1) {
        Gdx.app.log("setPlayer2BalanceCard", Helpers.newBuilder(" size 1").append(player2Cards.get(0).cardImages).toString());
        cardImage = new Image(atlas.findRegion(player2Cards.get(0).cardImages));
        // Turning 90 degrees about the bottom-left corner sends the 56 width upward and the 81
        // height leftward. A card at (720, 700) therefore covers x 639 to 720 and y 700 to 756.
        cardImage.setBounds(720f, 700f, 56f, 81f);
        cardImage.setRotation(90f);
        stage.addActor(cardImage);
      }
      if (player2Cards.size() == 2) {
        Gdx.app.log("setPlayer2BalanceCard", Helpers.newBuilder(" size 2").append(player2Cards.get(0).cardImages).toString());
        cardImage = new Image(atlas.findRegion(player2Cards.get(0).cardImages));
        // Two cards at y 730 and 670 are 60 apart. With a turned height of 56, that leaves a gap
        // of 4, and their midpoint stays at 700, as for one card.
        cardImage.setBounds(720f, 730f, 56f, 81f);
        cardImage.setRotation(90f);
        stage.addActor(cardImage);
        Gdx.app.log("setPlayer2BalanceCard", Helpers.newBuilder(" size 2").append(player2Cards.get(1).cardImages).toString());
        cardImage = new Image(atlas.findRegion(player2Cards.get(1).cardImages));
        cardImage.setBounds(720f, 670f, 56f, 81f);
        cardImage.setRotation(90f);
        stage.addActor(cardImage);
      }
      // Three cards at 760, 700 and 640 keep the column centred on y 700, with the same 60 step.
      if (player2Cards.size() == 3) {
        Gdx.app.log("setPlayer2BalanceCard", Helpers.newBuilder(" size 3").append(player2Cards.get(0).cardImages).toString());
        cardImage = new Image(atlas.findRegion(player2Cards.get(0).cardImages));
        cardImage.setBounds(720f, 760f, 56f, 81f);
        cardImage.setRotation(90f);
        stage.addActor(cardImage);
        Gdx.app.log("setPlayer2BalanceCard", Helpers.newBuilder(" size 3").append(player2Cards.get(1).cardImages).toString());
        cardImage = new Image(atlas.findRegion(player2Cards.get(1).cardImages));
        cardImage.setBounds(720f, 700f, 56f, 81f);
        cardImage.setRotation(90f);
        stage.addActor(cardImage);
        Gdx.app.log("setPlayer2BalanceCard", Helpers.newBuilder(" size 3").append(player2Cards.get(2).cardImages).toString());
        cardImage = new Image(atlas.findRegion(player2Cards.get(2).cardImages));
        cardImage.setBounds(720f, 640f, 56f, 81f);
        cardImage.setRotation(90f);
        stage.addActor(cardImage);
      }
      // Four cards run 790, 730, 670, 610; the first and last lie 90 above and below 700, so the
      // column stays centred.
      if (player2Cards.size() == 4) {
        Gdx.app.log("setPlayer2BalanceCard", Helpers.newBuilder(" size 4").append(player2Cards.get(0).cardImages).toString());
        cardImage = new Image(atlas.findRegion(player2Cards.get(0).cardImages));
        cardImage.setBounds(720f, 790f, 56f, 81f);
        cardImage.setRotation(90f);
        stage.addActor(cardImage);
        Gdx.app.log("setPlayer2BalanceCard", Helpers.newBuilder(" size 4").append(player2Cards.get(1).cardImages).toString());
        cardImage = new Image(atlas.findRegion(player2Cards.get(1).cardImages));
        cardImage.setBounds(720f, 730f, 56f, 81f);
        cardImage.setRotation(90f);
        stage.addActor(cardImage);
        Gdx.app.log("setPlayer2BalanceCard", Helpers.newBuilder(" size 4").append(player2Cards.get(2).cardImages).toString());
        cardImage = new Image(atlas.findRegion(player2Cards.get(2).cardImages));
        cardImage.setBounds(720f, 670f, 56f, 81f);
        cardImage.setRotation(90f);
        stage.addActor(cardImage);
        Gdx.app.log("setPlayer2BalanceCard", Helpers.newBuilder(" size 4").append(player2Cards.get(3).cardImages).toString());
        cardImage = new Image(atlas.findRegion(player2Cards.get(3).cardImages));
        cardImage.setBounds(720f, 610f, 56f, 81f);
        cardImage.setRotation(90f);
        stage.addActor(cardImage);
      }
      // Five cards run from 810 down to 570, and the middle card's y, 690, is 10 below the
      // single-card 700.
      if (player2Cards.size() == 5) {
        Gdx.app.log("setPlayer2BalanceCard", Helpers.newBuilder(" size 5").append(player2Cards.get(0).cardImages).toString());
        cardImage = new Image(atlas.findRegion(player2Cards.get(0).cardImages));
        cardImage.setBounds(720f, 810f, 56f, 81f);
        cardImage.setRotation(90f);
        stage.addActor(cardImage);
        Gdx.app.log("setPlayer2BalanceCard", Helpers.newBuilder(" size 5").append(player2Cards.get(1).cardImages).toString());
        cardImage = new Image(atlas.findRegion(player2Cards.get(1).cardImages));
        cardImage.setBounds(720f, 750f, 56f, 81f);
        cardImage.setRotation(90f);
        stage.addActor(cardImage);
        Gdx.app.log("setPlayer2BalanceCard", Helpers.newBuilder(" size 5").append(player2Cards.get(2).cardImages).toString());
        cardImage = new Image(atlas.findRegion(player2Cards.get(2).cardImages));
        cardImage.setBounds(720f, 690f, 56f, 81f);
        cardImage.setRotation(90f);
        stage.addActor(cardImage);
        Gdx.app.log("setPlayer2BalanceCard", Helpers.newBuilder(" size 5").append(player2Cards.get(3).cardImages).toString());
        cardImage = new Image(atlas.findRegion(player2Cards.get(3).cardImages));
        cardImage.setBounds(720f, 630f, 56f, 81f);
        cardImage.setRotation(90f);
        stage.addActor(cardImage);
        Gdx.app.log("setPlayer2BalanceCard", Helpers.newBuilder(" size 5").append(player2Cards.get(4).cardImages).toString());
        cardImage = new Image(atlas.findRegion(player2Cards.get(4).cardImages));
        cardImage.setBounds(720f, 570f, 56f, 81f);
        cardImage.setRotation(90f);
        stage.addActor(cardImage);
      }
      // Six cards span 820 down to 520, centred on 670; the 60 step stays fixed while the start
      // value moves.
      if (player2Cards.size() == 6) {
        Gdx.app.log("setPlayer2BalanceCard", Helpers.newBuilder(" size 6").append(player2Cards.get(0).cardImages).toString());
        cardImage = new Image(atlas.findRegion(player2Cards.get(0).cardImages));
        cardImage.setBounds(720f, 820f, 56f, 81f);
        cardImage.setRotation(90f);
        stage.addActor(cardImage);
        Gdx.app.log("setPlayer2BalanceCard", Helpers.newBuilder(" size 6").append(player2Cards.get(1).cardImages).toString());
        cardImage = new Image(atlas.findRegion(player2Cards.get(1).cardImages));
        cardImage.setBounds(720f, 760f, 56f, 81f);
        cardImage.setRotation(90f);
        stage.addActor(cardImage);
        Gdx.app.log("setPlayer2BalanceCard", Helpers.newBuilder(" size 6").append(player2Cards.get(2).cardImages).toString());
        cardImage = new Image(atlas.findRegion(player2Cards.get(2).cardImages));
        cardImage.setBounds(720f, 700f, 56f, 81f);
        cardImage.setRotation(90f);
        stage.addActor(cardImage);
        Gdx.app.log("setPlayer2BalanceCard", Helpers.newBuilder(" size 6").append(player2Cards.get(3).cardImages).toString());
        cardImage = new Image(atlas.findRegion(player2Cards.get(3).cardImages));
        cardImage.setBounds(720f, 640f, 56f, 81f);
        cardImage.setRotation(90f);
        stage.addActor(cardImage);
        Gdx.app.log("setPlayer2BalanceCard", Helpers.newBuilder(" size 6").append(player2Cards.get(4).cardImages).toString());
        cardImage = new Image(atlas.findRegion(player2Cards.get(4).cardImages));
        cardImage.setBounds(720f, 580f, 56f, 81f);
        cardImage.setRotation(90f);
        stage.addActor(cardImage);
        Gdx.app.log("setPlayer2BalanceCard", Helpers.newBuilder(" size 6").append(player2Cards.get(5).cardImages).toString());
        cardImage = new Image(atlas.findRegion(player2Cards.get(5).cardImages));
        cardImage.setBounds(720f, 520f, 56f, 81f);
        cardImage.setRotation(90f);
        stage.addActor(cardImage);
      }
      // Seven cards run from 870 down to 510, 60 apart, so the top card's upper edge is at 926.
      if (player2Cards.size() == 7) {
        Gdx.app.log("setPlayer2BalanceCard", Helpers.newBuilder(" size 7").append(player2Cards.get(0).cardImages).toString());
        cardImage = new Image(atlas.findRegion(player2Cards.get(0).cardImages));
        cardImage.setBounds(720f, 870f, 56f, 81f);
        cardImage.setRotation(90f);
        stage.addActor(cardImage);
        Gdx.app.log("setPlayer2BalanceCard", Helpers.newBuilder(" size 7").append(player2Cards.get(1).cardImages).toString());
        cardImage = new Image(atlas.findRegion(player2Cards.get(1).cardImages));
        cardImage.setBounds(720f, 810f, 56f, 81f);
        cardImage.setRotation(90f);
        stage.addActor(cardImage);
        Gdx.app.log("setPlayer2BalanceCard", Helpers.newBuilder(" size 7").append(player2Cards.get(2).cardImages).toString());
        cardImage = new Image(atlas.findRegion(player2Cards.get(2).cardImages));
        cardImage.setBounds(720f, 750f, 56f, 81f);
        cardImage.setRotation(90f);
        stage.addActor(cardImage);
        Gdx.app.log("setPlayer2BalanceCard", Helpers.newBuilder(" size 7").append(player2Cards.get(3).cardImages).toString());
        cardImage = new Image(atlas.findRegion(player2Cards.get(3).cardImages));
        cardImage.setBounds(720f, 690f, 56f, 81f);
        cardImage.setRotation(90f);
        stage.addActor(cardImage);
        Gdx.app.log("setPlayer2BalanceCard", Helpers.newBuilder(" size 7").append(player2Cards.get(4).cardImages).toString());
        cardImage = new Image(atlas.findRegion(player2Cards.get(4).cardImages));
        cardImage.setBounds(720f, 630f, 56f, 81f);
        cardImage.setRotation(90f);
        stage.addActor(cardImage);
        Gdx.app.log("setPlayer2BalanceCard", Helpers.newBuilder(" size 7").append(player2Cards.get(5).cardImages).toString());
        cardImage = new Image(atlas.findRegion(player2Cards.get(5).cardImages));
        cardImage.setBounds(720f, 570f, 56f, 81f);
        cardImage.setRotation(90f);
        stage.addActor(cardImage);
        Gdx.app.log("setPlayer2BalanceCard", Helpers.newBuilder(" size 7").append(player2Cards.get(6).cardImages).toString());
        cardImage = new Image(atlas.findRegion(player2Cards.get(6).getCardImages()));
        cardImage.setBounds(720f, 510f, 56f, 81f);
        cardImage.setRotation(90f);
        stage.addActor(cardImage);
      }
      // Eight cards from 900 down to 480 make the column cover y 480 to 956.
      if (player2Cards.size() == 8) {
        Gdx.app.log("setPlayer2BalanceCard", Helpers.newBuilder(" size 8").append(player2Cards.get(0).getCardImages()).toString());
        cardImage = new Image(atlas.findRegion(player2Cards.get(0).getCardImages()));
        cardImage.setBounds(720f, 900f, 56f, 81f);
        cardImage.setRotation(90f);
        stage.addActor(cardImage);
        Gdx.app.log("setPlayer2BalanceCard", Helpers.newBuilder(" size 8").append(player2Cards.get(1).getCardImages()).toString());
        cardImage = new Image(atlas.findRegion(player2Cards.get(1).getCardImages()));
        cardImage.setBounds(720f, 840f, 56f, 81f);
        cardImage.setRotation(90f);
        stage.addActor(cardImage);
        Gdx.app.log("setPlayer2BalanceCard", Helpers.newBuilder(" size 8").append(player2Cards.get(2).getCardImages()).toString());
        cardImage = new Image(atlas.findRegion(player2Cards.get(2).getCardImages()));
        cardImage.setBounds(720f, 780f, 56f, 81f);
        cardImage.setRotation(90f);
        stage.addActor(cardImage);
        Gdx.app.log("setPlayer2BalanceCard", Helpers.newBuilder(" size 8").append(player2Cards.get(3).getCardImages()).toString());
        cardImage = new Image(atlas.findRegion(player2Cards.get(3).getCardImages()));
        cardImage.setBounds(720f, 720f, 56f, 81f);
        cardImage.setRotation(90f);
        stage.addActor(cardImage);
        Gdx.app.log("setPlayer2BalanceCard", Helpers.newBuilder(" size 8").append(player2Cards.get(4).getCardImages()).toString());
        cardImage = new Image(atlas.findRegion(player2Cards.get(4).getCardImages()));
        cardImage.setBounds(720f, 660f, 56f, 81f);
        cardImage.setRotation(90f);
        stage.addActor(cardImage);
        Gdx.app.log("setPlayer2BalanceCard", Helpers.newBuilder(" size 8").append(player2Cards.get(5).getCardImages()).toString());
        cardImage = new Image(atlas.findRegion(player2Cards.get(5).getCardImages()));
        cardImage.setBounds(720f, 600f, 56f, 81f);
        cardImage.setRotation(90f);
        stage.addActor(cardImage);
        Gdx.app.log("setPlayer2BalanceCard", Helpers.newBuilder(" size 8").append(player2Cards.get(6).getCardImages()).toString());
        cardImage = new Image(atlas.findRegion(player2Cards.get(6).getCardImages()));
        cardImage.setBounds(720f, 540f, 56f, 81f);
        cardImage.setRotation(90f);
        stage.addActor(cardImage);
        Gdx.app.log("setPlayer2BalanceCard", Helpers.newBuilder(" size 8").append(player2Cards.get(7).getCardImages()).toString());
        cardImage = new Image(atlas.findRegion(player2Cards.get(7).getCardImages()));
        cardImage.setBounds(720f, 480f, 56f, 81f);
        cardImage.setRotation(90f);
        stage.addActor(cardImage);
      }
    }
    // layoutPlayer3Cards and layoutPlayer4Cards read the fields and call size() without a null
    // test, so the null and empty checks are made here first.
    if (player3Cards != null && player3Cards.size() != 0) {
      layoutPlayer3Cards();
    }
    if (player4Cards != null && player4Cards.size() != 0) {
      layoutPlayer4Cards();
    }
    // Image(Skin, String) finds the texture by the name it was added under at the start. x 190
    // plus half of 420 puts the heading's centre at x 400, and y 1185 places it at the top of the
    // world.
    Image resultHeading = new Image(textures, "balanceHeader");
    resultHeading.setBounds(190f, 1185f, 420f, 96f);
    stage.addActor(resultHeading);
    // Each team texture is loaded and registered in the skin just before use. A sits at the left
    // edge (x 0 to 100) and B at the right (x 700 to 800), both covering y 370 to 470.
    textures.add("teamA", new Texture(Gdx.files.internal("team_a.png")));
    Image team1Image = new Image(textures, "teamA");
    team1Image.setBounds(0f, 370f, 100f, 100f);
    stage.addActor(team1Image);
    textures.add("teamB", new Texture(Gdx.files.internal("team_b.png")));
    Image team2Image = new Image(textures, "teamB");
    team2Image.setBounds(700f, 370f, 100f, 100f);
    stage.addActor(team2Image);
    // The digit images are added after the team images, so they draw over them, inside each team
    // image's area.
    Image balanceAImage = createBalanceAImage(balanceA);
    // Height is 30, and width is 40 only for the value 10, otherwise 20. For balanceA 7 the image
    // spans x 35 to 55; for 10 it spans 35 to 75.
    balanceAImage.setBounds(35f, 385f, balanceA == 10 ? 40f : 20f, 30f);
    stage.addActor(balanceAImage);
    Image balanceBImage = createBalanceBImage(balanceB);
    // Placed at x 740 on the right; with the value 10 it reaches x 780, still inside the 800-wide
    // world.
    balanceBImage.setBounds(740f, 385f, balanceB == 10 ? 40f : 20f, 30f);
    stage.addActor(balanceBImage);
    // Added last, so it draws over everything and is the first actor the stage hit-tests at its
    // position. Its bounds cover x 270 to 520 and y 680 to 748.
    Image restartButton = new Image(new TextureRegion(assets.getSettingsContinueButton()));
    restartButton.setBounds(270f, 680f, 250f, 68f);
    stage.addActor(restartButton);
    // The listener gets this screen, the game and menuGUI; menuGUI is used nowhere else in the
    // class.
    restartButton.addListener(new RestartClickListener(this, game, menuGUI));
  }

  /**
   * targetX comes from layoutPlayerInfo: 205 or 605, the x the icons end at. It is paired with 420,
   * the same second value the icons start at. For example, with balanceSide 1 the icons start at
   * 205 and this action gets 605. The three actions are appended to the sequence's actions in the
   * order 1, 2, 3.
   */
  public final void addCardEffect(Image cardIcon, int targetX) {
    // First leg: 0.5 seconds to (405, 460). 405 is exactly midway between the two possible x
    // values, 205 and 605, and 460 is 40 above the 420 start.
    Action action1 = Actions.moveTo(405f, 460f, 0.5f);
    // Second leg: 0.4 seconds to targetX at y 420. The whole move lasts 0.9 seconds, shorter than
    // the 1-second spacing of the delays in layoutPlayerInfo.
    Action action2 = Actions.moveTo(targetX, 420f, 0.4f);
    // After both moves, the icon removes itself from its parent, so it is seen only while it
    // travels.
    Action action3 = Actions.removeActor();
    // Actions.action takes the SequenceAction from libGDX's pool; a sequence runs its child
    // actions one after another in list order.
    SequenceAction sequence = Actions.action(SequenceAction.class);
    // each added action is bound to the sequence's actor, if it already has one
    sequence.getActions().add(action1);
    // A sequence just taken from the pool has no actor yet, so this test and the two below find
    // null at this point and bind nothing.
    Actor actor1 = sequence.getActor();
    if (actor1 != null) {
      action1.setActor(actor1);
    }
    sequence.getActions().add(action2);
    Actor actor2 = sequence.getActor();
    if (actor2 != null) {
      action2.setActor(actor2);
    }
    sequence.getActions().add(action3);
    Actor actor3 = sequence.getActor();
    if (actor3 != null) {
      action3.setActor(actor3);
    }
    // Adding the sequence gives it the icon as its actor, and the sequence passes that actor to
    // each of its three actions. This is what binds them, and the moves then play as the stage
    // acts.
    cardIcon.addAction(sequence);
  }

  /**
   * Left column with the same y values per size as the right column, top card first, but at x 168
   * and still turned 90 degrees. The list must be non-null; a size of 0 or above 8 adds nothing.
   */
  public final void layoutPlayer4Cards() {
    if (player4Cards.size() == 1) {
      Gdx.app.log("setPlayer4BalanceCard", Helpers.newBuilder(" size 1").append(player4Cards.get(0).cardImages).toString());
      Image cardImage = new Image(atlas.findRegion(player4Cards.get(0).cardImages));
      // Turned about its bottom-left corner, the card covers x 87 to 168. The column thus sits 87
      // in from the left edge, while the right column ends 80 short of the right edge.
      cardImage.setBounds(168f, 700f, 56f, 81f);
      cardImage.setRotation(90f);
      stage.addActor(cardImage);
    }
    // Two cards 60 apart around y 700, each 56 tall after the turn, leaving a gap of 4.
    if (player4Cards.size() == 2) {
      Gdx.app.log("setPlayer4BalanceCard", Helpers.newBuilder(" size 2").append(player4Cards.get(0).cardImages).toString());
      Image cardImage = new Image(atlas.findRegion(player4Cards.get(0).cardImages));
      cardImage.setBounds(168f, 730f, 56f, 81f);
      cardImage.setRotation(90f);
      stage.addActor(cardImage);
      Gdx.app.log("setPlayer4BalanceCard", Helpers.newBuilder(" size 2").append(player4Cards.get(1).cardImages).toString());
      cardImage = new Image(atlas.findRegion(player4Cards.get(1).cardImages));
      cardImage.setBounds(168f, 670f, 56f, 81f);
      cardImage.setRotation(90f);
      stage.addActor(cardImage);
    }
    if (player4Cards.size() == 3) {
      Gdx.app.log("setPlayer4BalanceCard", Helpers.newBuilder(" size 3").append(player4Cards.get(0).cardImages).toString());
      Image cardImage = new Image(atlas.findRegion(player4Cards.get(0).cardImages));
      cardImage.setBounds(168f, 760f, 56f, 81f);
      cardImage.setRotation(90f);
      stage.addActor(cardImage);
      Gdx.app.log("setPlayer4BalanceCard", Helpers.newBuilder(" size 3").append(player4Cards.get(1).cardImages).toString());
      cardImage = new Image(atlas.findRegion(player4Cards.get(1).cardImages));
      cardImage.setBounds(168f, 700f, 56f, 81f);
      cardImage.setRotation(90f);
      stage.addActor(cardImage);
      Gdx.app.log("setPlayer4BalanceCard", Helpers.newBuilder(" size 3").append(player4Cards.get(2).cardImages).toString());
      cardImage = new Image(atlas.findRegion(player4Cards.get(2).cardImages));
      cardImage.setBounds(168f, 640f, 56f, 81f);
      cardImage.setRotation(90f);
      stage.addActor(cardImage);
    }
    // Four cards share the right column's y values, 790 to 610, so the two side columns line up
    // row for row.
    if (player4Cards.size() == 4) {
      Gdx.app.log("setPlayer4BalanceCard", Helpers.newBuilder(" size 4").append(player4Cards.get(0).cardImages).toString());
      Image cardImage = new Image(atlas.findRegion(player4Cards.get(0).cardImages));
      cardImage.setBounds(168f, 790f, 56f, 81f);
      cardImage.setRotation(90f);
      stage.addActor(cardImage);
      Gdx.app.log("setPlayer4BalanceCard", Helpers.newBuilder(" size 4").append(player4Cards.get(1).cardImages).toString());
      cardImage = new Image(atlas.findRegion(player4Cards.get(1).cardImages));
      cardImage.setBounds(168f, 730f, 56f, 81f);
      cardImage.setRotation(90f);
      stage.addActor(cardImage);
      Gdx.app.log("setPlayer4BalanceCard", Helpers.newBuilder(" size 4").append(player4Cards.get(2).cardImages).toString());
      cardImage = new Image(atlas.findRegion(player4Cards.get(2).cardImages));
      cardImage.setBounds(168f, 670f, 56f, 81f);
      cardImage.setRotation(90f);
      stage.addActor(cardImage);
      Gdx.app.log("setPlayer4BalanceCard", Helpers.newBuilder(" size 4").append(player4Cards.get(3).cardImages).toString());
      cardImage = new Image(atlas.findRegion(player4Cards.get(3).cardImages));
      cardImage.setBounds(168f, 610f, 56f, 81f);
      cardImage.setRotation(90f);
      stage.addActor(cardImage);
    }
    if (player4Cards.size() == 5) {
      Gdx.app.log("setPlayer4BalanceCard", Helpers.newBuilder(" size 5").append(player4Cards.get(0).cardImages).toString());
      Image cardImage = new Image(atlas.findRegion(player4Cards.get(0).cardImages));
      cardImage.setBounds(168f, 810f, 56f, 81f);
      cardImage.setRotation(90f);
      stage.addActor(cardImage);
      Gdx.app.log("setPlayer4BalanceCard", Helpers.newBuilder(" size 5").append(player4Cards.get(1).cardImages).toString());
      cardImage = new Image(atlas.findRegion(player4Cards.get(1).cardImages));
      cardImage.setBounds(168f, 750f, 56f, 81f);
      cardImage.setRotation(90f);
      stage.addActor(cardImage);
      Gdx.app.log("setPlayer4BalanceCard", Helpers.newBuilder(" size 5").append(player4Cards.get(2).cardImages).toString());
      cardImage = new Image(atlas.findRegion(player4Cards.get(2).cardImages));
      cardImage.setBounds(168f, 690f, 56f, 81f);
      cardImage.setRotation(90f);
      stage.addActor(cardImage);
      Gdx.app.log("setPlayer4BalanceCard", Helpers.newBuilder(" size 5").append(player4Cards.get(3).cardImages).toString());
      cardImage = new Image(atlas.findRegion(player4Cards.get(3).cardImages));
      cardImage.setBounds(168f, 630f, 56f, 81f);
      cardImage.setRotation(90f);
      stage.addActor(cardImage);
      Gdx.app.log("setPlayer4BalanceCard", Helpers.newBuilder(" size 5").append(player4Cards.get(4).cardImages).toString());
      cardImage = new Image(atlas.findRegion(player4Cards.get(4).cardImages));
      cardImage.setBounds(168f, 570f, 56f, 81f);
      cardImage.setRotation(90f);
      stage.addActor(cardImage);
    }
    if (player4Cards.size() == 6) {
      Gdx.app.log("setPlayer4BalanceCard", Helpers.newBuilder(" size 6").append(player4Cards.get(0).cardImages).toString());
      Image cardImage = new Image(atlas.findRegion(player4Cards.get(0).cardImages));
      cardImage.setBounds(168f, 820f, 56f, 81f);
      cardImage.setRotation(90f);
      stage.addActor(cardImage);
      Gdx.app.log("setPlayer4BalanceCard", Helpers.newBuilder(" size 6").append(player4Cards.get(1).cardImages).toString());
      cardImage = new Image(atlas.findRegion(player4Cards.get(1).cardImages));
      cardImage.setBounds(168f, 760f, 56f, 81f);
      cardImage.setRotation(90f);
      stage.addActor(cardImage);
      Gdx.app.log("setPlayer4BalanceCard", Helpers.newBuilder(" size 6").append(player4Cards.get(2).cardImages).toString());
      cardImage = new Image(atlas.findRegion(player4Cards.get(2).cardImages));
      cardImage.setBounds(168f, 700f, 56f, 81f);
      cardImage.setRotation(90f);
      stage.addActor(cardImage);
      Gdx.app.log("setPlayer4BalanceCard", Helpers.newBuilder(" size 6").append(player4Cards.get(3).cardImages).toString());
      cardImage = new Image(atlas.findRegion(player4Cards.get(3).cardImages));
      cardImage.setBounds(168f, 640f, 56f, 81f);
      cardImage.setRotation(90f);
      stage.addActor(cardImage);
      Gdx.app.log("setPlayer4BalanceCard", Helpers.newBuilder(" size 6").append(player4Cards.get(4).cardImages).toString());
      cardImage = new Image(atlas.findRegion(player4Cards.get(4).cardImages));
      cardImage.setBounds(168f, 580f, 56f, 81f);
      cardImage.setRotation(90f);
      stage.addActor(cardImage);
      Gdx.app.log("setPlayer4BalanceCard", Helpers.newBuilder(" size 6").append(player4Cards.get(5).cardImages).toString());
      cardImage = new Image(atlas.findRegion(player4Cards.get(5).cardImages));
      cardImage.setBounds(168f, 520f, 56f, 81f);
      cardImage.setRotation(90f);
      stage.addActor(cardImage);
    }
    if (player4Cards.size() == 7) {
      Gdx.app.log("setPlayer4BalanceCard", Helpers.newBuilder(" size 7").append(player4Cards.get(0).cardImages).toString());
      Image cardImage = new Image(atlas.findRegion(player4Cards.get(0).cardImages));
      cardImage.setBounds(168f, 870f, 56f, 81f);
      cardImage.setRotation(90f);
      stage.addActor(cardImage);
      Gdx.app.log("setPlayer4BalanceCard", Helpers.newBuilder(" size 7").append(player4Cards.get(1).cardImages).toString());
      cardImage = new Image(atlas.findRegion(player4Cards.get(1).cardImages));
      cardImage.setBounds(168f, 810f, 56f, 81f);
      cardImage.setRotation(90f);
      stage.addActor(cardImage);
      Gdx.app.log("setPlayer4BalanceCard", Helpers.newBuilder(" size 7").append(player4Cards.get(2).cardImages).toString());
      cardImage = new Image(atlas.findRegion(player4Cards.get(2).cardImages));
      cardImage.setBounds(168f, 750f, 56f, 81f);
      cardImage.setRotation(90f);
      stage.addActor(cardImage);
      Gdx.app.log("setPlayer4BalanceCard", Helpers.newBuilder(" size 7").append(player4Cards.get(3).cardImages).toString());
      cardImage = new Image(atlas.findRegion(player4Cards.get(3).cardImages));
      cardImage.setBounds(168f, 690f, 56f, 81f);
      cardImage.setRotation(90f);
      stage.addActor(cardImage);
      Gdx.app.log("setPlayer4BalanceCard", Helpers.newBuilder(" size 7").append(player4Cards.get(4).cardImages).toString());
      cardImage = new Image(atlas.findRegion(player4Cards.get(4).cardImages));
      cardImage.setBounds(168f, 630f, 56f, 81f);
      cardImage.setRotation(90f);
      stage.addActor(cardImage);
      Gdx.app.log("setPlayer4BalanceCard", Helpers.newBuilder(" size 7").append(player4Cards.get(5).cardImages).toString());
      cardImage = new Image(atlas.findRegion(player4Cards.get(5).cardImages));
      cardImage.setBounds(168f, 570f, 56f, 81f);
      cardImage.setRotation(90f);
      stage.addActor(cardImage);
      Gdx.app.log("setPlayer4BalanceCard", Helpers.newBuilder(" size 7").append(player4Cards.get(6).cardImages).toString());
      cardImage = new Image(atlas.findRegion(player4Cards.get(6).getCardImages()));
      cardImage.setBounds(168f, 510f, 56f, 81f);
      cardImage.setRotation(90f);
      stage.addActor(cardImage);
    }
    // Eight cards reach from y 480 to 956 along the left edge, matching the right column's extent.
    if (player4Cards.size() == 8) {
      Gdx.app.log("setPlayer4BalanceCard", Helpers.newBuilder(" size 8").append(player4Cards.get(0).getCardImages()).toString());
      Image cardImage = new Image(atlas.findRegion(player4Cards.get(0).getCardImages()));
      cardImage.setBounds(168f, 900f, 56f, 81f);
      cardImage.setRotation(90f);
      stage.addActor(cardImage);
      Gdx.app.log("setPlayer4BalanceCard", Helpers.newBuilder(" size 8").append(player4Cards.get(1).getCardImages()).toString());
      cardImage = new Image(atlas.findRegion(player4Cards.get(1).getCardImages()));
      cardImage.setBounds(168f, 840f, 56f, 81f);
      cardImage.setRotation(90f);
      stage.addActor(cardImage);
      Gdx.app.log("setPlayer4BalanceCard", Helpers.newBuilder(" size 8").append(player4Cards.get(2).getCardImages()).toString());
      cardImage = new Image(atlas.findRegion(player4Cards.get(2).getCardImages()));
      cardImage.setBounds(168f, 780f, 56f, 81f);
      cardImage.setRotation(90f);
      stage.addActor(cardImage);
      Gdx.app.log("setPlayer4BalanceCard", Helpers.newBuilder(" size 8").append(player4Cards.get(3).getCardImages()).toString());
      cardImage = new Image(atlas.findRegion(player4Cards.get(3).getCardImages()));
      cardImage.setBounds(168f, 720f, 56f, 81f);
      cardImage.setRotation(90f);
      stage.addActor(cardImage);
      Gdx.app.log("setPlayer4BalanceCard", Helpers.newBuilder(" size 8").append(player4Cards.get(4).getCardImages()).toString());
      cardImage = new Image(atlas.findRegion(player4Cards.get(4).getCardImages()));
      cardImage.setBounds(168f, 660f, 56f, 81f);
      cardImage.setRotation(90f);
      stage.addActor(cardImage);
      Gdx.app.log("setPlayer4BalanceCard", Helpers.newBuilder(" size 8").append(player4Cards.get(5).getCardImages()).toString());
      cardImage = new Image(atlas.findRegion(player4Cards.get(5).getCardImages()));
      cardImage.setBounds(168f, 600f, 56f, 81f);
      cardImage.setRotation(90f);
      stage.addActor(cardImage);
      Gdx.app.log("setPlayer4BalanceCard", Helpers.newBuilder(" size 8").append(player4Cards.get(6).getCardImages()).toString());
      cardImage = new Image(atlas.findRegion(player4Cards.get(6).getCardImages()));
      cardImage.setBounds(168f, 540f, 56f, 81f);
      cardImage.setRotation(90f);
      stage.addActor(cardImage);
      Gdx.app.log("setPlayer4BalanceCard", Helpers.newBuilder(" size 8").append(player4Cards.get(7).getCardImages()).toString());
      cardImage = new Image(atlas.findRegion(player4Cards.get(7).getCardImages()));
      cardImage.setBounds(168f, 480f, 56f, 81f);
      cardImage.setRotation(90f);
      stage.addActor(cardImage);
    }
  }

  /**
   * Called from the constructor as (assets, playersCount, firstCardX, secondCardX), so
   * cardPosition holds firstCardX and targetX holds secondCardX. With balanceSide 1 these are 205
   * and 605; otherwise they are 605 and 205. targetX is then passed on as the int argument of
   * addCardEffect and scheduleReveal.
   */
  public final void layoutPlayerInfo(Assets assets, int playersCount, int cardPosition, int targetX) {
    // All five icons are made and added whatever playersCount is; only the switch below decides
    // which of them move or get a timed reveal.
    Image iconPlayer1 = new Image(assets.cards);
    Image iconPlayer2 = new Image(assets.cards);
    Image iconPlayer3 = new Image(assets.cards);
    Image iconPlayer4 = new Image(assets.cards);
    Image iconPlayer5 = new Image(assets.cards);
    // All five icons start at the same point, startX and 420, with 45 by 66 as the last two
    // values. 420 is also the second value addCardEffect pairs with targetX.
    float startX = cardPosition;
    iconPlayer1.setBounds(startX, 420f, 45f, 66f);
    iconPlayer2.setBounds(startX, 420f, 45f, 66f);
    iconPlayer3.setBounds(startX, 420f, 45f, 66f);
    iconPlayer4.setBounds(startX, 420f, 45f, 66f);
    iconPlayer5.setBounds(startX, 420f, 45f, 66f);
    // only the first icon starts visible; the others are revealed later
    iconPlayer2.setVisible(false);
    iconPlayer3.setVisible(false);
    iconPlayer4.setVisible(false);
    iconPlayer5.setVisible(false);
    // The hidden icons still stay on the stage, unseen unless made visible. They are added before
    // the card slots, so they draw under any card image they cross.
    stage.addActor(iconPlayer1);
    stage.addActor(iconPlayer2);
    stage.addActor(iconPlayer3);
    stage.addActor(iconPlayer4);
    stage.addActor(iconPlayer5);
    // playersCount sets how many icons take part. The first always moves at once through
    // addCardEffect, and each further icon gets a reveal 1, 2, 3 or 4 seconds later; only the
    // highest icon used gets true for last. A value outside 1 to 5 schedules nothing and starts no
    // timer, and leaves icon 1 visible at its start point.
    switch (playersCount) {
      // For five players the reveals come at 1, 2, 3 and 4 seconds, and only iconPlayer5's call
      // passes true.
      case 5: {
        addCardEffect(iconPlayer1, targetX);
        scheduleReveal(iconPlayer2, targetX, 1f, false);
        scheduleReveal(iconPlayer3, targetX, 2f, false);
        scheduleReveal(iconPlayer4, targetX, 3f, false);
        scheduleReveal(iconPlayer5, targetX, 4f, true);
        break;
      }
      case 4: {
        addCardEffect(iconPlayer1, targetX);
        scheduleReveal(iconPlayer2, targetX, 1f, false);
        scheduleReveal(iconPlayer3, targetX, 2f, false);
        scheduleReveal(iconPlayer4, targetX, 3f, true);
        break;
      }
      case 3: {
        addCardEffect(iconPlayer1, targetX);
        scheduleReveal(iconPlayer2, targetX, 1f, false);
        scheduleReveal(iconPlayer3, targetX, 2f, true);
        break;
      }
      case 2: {
        addCardEffect(iconPlayer1, targetX);
        scheduleReveal(iconPlayer2, targetX, 1f, true);
        break;
      }
      // With one player there is no reveal to mark as last, so startTimer(true) is called
      // directly, right after the first icon starts moving. Control then falls into default, which
      // only breaks.
      case 1: {
        addCardEffect(iconPlayer1, targetX);
        startTimer(true);
      }
      default:
        break;
    }
  }

  /**
   * Top slot at 56 by 81 near y 995, fanned the opposite way from the bottom slot. Cards left of
   * centre tilt clockwise (350, 340, 320) and those right of it counter-clockwise (10, 20, 28,
   * 40), with the outer cards set higher. The list must be non-null, and only sizes 1 to 8 draw.
   */
  public final void layoutPlayer3Cards() {
    if (player3Cards.size() == 1) {
      Gdx.app.log("setPlayer3BalanceCard", Helpers.newBuilder(" size 1").append(player3Cards.get(0).cardImages).toString());
      Image cardImage = new Image(atlas.findRegion(player3Cards.get(0).cardImages));
      // One card at x 370 has its centre at 370 plus 28, which is 398; with no rotation set, it
      // stays upright.
      cardImage.setBounds(370f, 995f, 56f, 81f);
      stage.addActor(cardImage);
    }
    // Two cards at 340 and 400 are 60 apart, 4 more than the 56 width. Together they span 340 to
    // 456, centred at 398.
    if (player3Cards.size() == 2) {
      Gdx.app.log("setPlayer3BalanceCard", Helpers.newBuilder(" size 2").append(player3Cards.get(0).cardImages).toString());
      Image cardImage = new Image(atlas.findRegion(player3Cards.get(0).cardImages));
      cardImage.setBounds(340f, 995f, 56f, 81f);
      stage.addActor(cardImage);
      Gdx.app.log("setPlayer3BalanceCard", Helpers.newBuilder(" size 2").append(player3Cards.get(1).cardImages).toString());
      cardImage = new Image(atlas.findRegion(player3Cards.get(1).cardImages));
      cardImage.setBounds(400f, 995f, 56f, 81f);
      stage.addActor(cardImage);
    }
    // Three cards step 70 apart (300, 370, 440). The outer ones tilt 350 and 10 degrees about
    // their bottom-left corners, and the left one is raised to 1005.
    if (player3Cards.size() == 3) {
      Gdx.app.log("setPlayer3BalanceCard", Helpers.newBuilder(" size 3").append(player3Cards.get(0).cardImages).toString());
      Image cardImage = new Image(atlas.findRegion(player3Cards.get(0).cardImages));
      cardImage.setBounds(300f, 1005f, 56f, 81f);
      cardImage.setRotation(350f);
      stage.addActor(cardImage);
      Gdx.app.log("setPlayer3BalanceCard", Helpers.newBuilder(" size 3").append(player3Cards.get(1).cardImages).toString());
      cardImage = new Image(atlas.findRegion(player3Cards.get(1).cardImages));
      cardImage.setBounds(370f, 995f, 56f, 81f);
      stage.addActor(cardImage);
      Gdx.app.log("setPlayer3BalanceCard", Helpers.newBuilder(" size 3").append(player3Cards.get(2).cardImages).toString());
      cardImage = new Image(atlas.findRegion(player3Cards.get(2).cardImages));
      cardImage.setBounds(440f, 995f, 56f, 81f);
      cardImage.setRotation(10f);
      stage.addActor(cardImage);
    }
    // Four cards sit higher at the ends (1010 and 1005) than inside (1000 and 995) and tilt 350,
    // 355, 5 and 15 degrees.
    if (player3Cards.size() == 4) {
      Gdx.app.log("setPlayer3BalanceCard", Helpers.newBuilder(" size 4").append(player3Cards.get(0).cardImages).toString());
      Image cardImage = new Image(atlas.findRegion(player3Cards.get(0).cardImages));
      cardImage.setBounds(270f, 1010f, 56f, 81f);
      cardImage.setRotation(350f);
      stage.addActor(cardImage);
      Gdx.app.log("setPlayer3BalanceCard", Helpers.newBuilder(" size 4").append(player3Cards.get(1).cardImages).toString());
      cardImage = new Image(atlas.findRegion(player3Cards.get(1).cardImages));
      cardImage.setBounds(340f, 1000f, 56f, 81f);
      cardImage.setRotation(355f);
      stage.addActor(cardImage);
      Gdx.app.log("setPlayer3BalanceCard", Helpers.newBuilder(" size 4").append(player3Cards.get(2).cardImages).toString());
      cardImage = new Image(atlas.findRegion(player3Cards.get(2).cardImages));
      cardImage.setBounds(410f, 995f, 56f, 81f);
      cardImage.setRotation(5f);
      stage.addActor(cardImage);
      Gdx.app.log("setPlayer3BalanceCard", Helpers.newBuilder(" size 4").append(player3Cards.get(3).cardImages).toString());
      cardImage = new Image(atlas.findRegion(player3Cards.get(3).cardImages));
      cardImage.setBounds(480f, 1005f, 56f, 81f);
      cardImage.setRotation(15f);
      stage.addActor(cardImage);
    }
    // Five cards run from x 240 to 520, 70 apart, with the middle card at 380 left upright.
    if (player3Cards.size() == 5) {
      Gdx.app.log("setPlayer3BalanceCard", Helpers.newBuilder(" size 5").append(player3Cards.get(0).cardImages).toString());
      Image cardImage = new Image(atlas.findRegion(player3Cards.get(0).cardImages));
      cardImage.setBounds(240f, 1015f, 56f, 81f);
      cardImage.setRotation(345f);
      stage.addActor(cardImage);
      Gdx.app.log("setPlayer3BalanceCard", Helpers.newBuilder(" size 5").append(player3Cards.get(1).cardImages).toString());
      cardImage = new Image(atlas.findRegion(player3Cards.get(1).cardImages));
      cardImage.setBounds(310f, 1000f, 56f, 81f);
      cardImage.setRotation(355f);
      stage.addActor(cardImage);
      Gdx.app.log("setPlayer3BalanceCard", Helpers.newBuilder(" size 5").append(player3Cards.get(2).cardImages).toString());
      cardImage = new Image(atlas.findRegion(player3Cards.get(2).cardImages));
      cardImage.setBounds(380f, 995f, 56f, 81f);
      stage.addActor(cardImage);
      Gdx.app.log("setPlayer3BalanceCard", Helpers.newBuilder(" size 5").append(player3Cards.get(3).cardImages).toString());
      cardImage = new Image(atlas.findRegion(player3Cards.get(3).cardImages));
      cardImage.setBounds(450f, 995f, 56f, 81f);
      cardImage.setRotation(10f);
      stage.addActor(cardImage);
      Gdx.app.log("setPlayer3BalanceCard", Helpers.newBuilder(" size 5").append(player3Cards.get(4).cardImages).toString());
      cardImage = new Image(atlas.findRegion(player3Cards.get(4).cardImages));
      cardImage.setBounds(520f, 1005f, 56f, 81f);
      cardImage.setRotation(20f);
      stage.addActor(cardImage);
    }
    // From six cards the step stays 70, and the outermost cards sit higher, at 1035 and 1030.
    if (player3Cards.size() == 6) {
      Gdx.app.log("setPlayer3BalanceCard", Helpers.newBuilder(" size 6").append(player3Cards.get(0).cardImages).toString());
      Image cardImage = new Image(atlas.findRegion(player3Cards.get(0).cardImages));
      cardImage.setBounds(210f, 1035f, 56f, 81f);
      cardImage.setRotation(340f);
      stage.addActor(cardImage);
      Gdx.app.log("setPlayer3BalanceCard", Helpers.newBuilder(" size 6").append(player3Cards.get(1).cardImages).toString());
      cardImage = new Image(atlas.findRegion(player3Cards.get(1).cardImages));
      cardImage.setBounds(280f, 1005f, 56f, 81f);
      cardImage.setRotation(350f);
      stage.addActor(cardImage);
      Gdx.app.log("setPlayer3BalanceCard", Helpers.newBuilder(" size 6").append(player3Cards.get(2).cardImages).toString());
      cardImage = new Image(atlas.findRegion(player3Cards.get(2).cardImages));
      cardImage.setBounds(350f, 995f, 56f, 81f);
      stage.addActor(cardImage);
      Gdx.app.log("setPlayer3BalanceCard", Helpers.newBuilder(" size 6").append(player3Cards.get(3).cardImages).toString());
      cardImage = new Image(atlas.findRegion(player3Cards.get(3).cardImages));
      cardImage.setBounds(420f, 995f, 56f, 81f);
      cardImage.setRotation(10f);
      stage.addActor(cardImage);
      Gdx.app.log("setPlayer3BalanceCard", Helpers.newBuilder(" size 6").append(player3Cards.get(4).cardImages).toString());
      cardImage = new Image(atlas.findRegion(player3Cards.get(4).cardImages));
      cardImage.setBounds(490f, 1005f, 56f, 81f);
      cardImage.setRotation(20f);
      stage.addActor(cardImage);
      Gdx.app.log("setPlayer3BalanceCard", Helpers.newBuilder(" size 6").append(player3Cards.get(5).cardImages).toString());
      cardImage = new Image(atlas.findRegion(player3Cards.get(5).cardImages));
      cardImage.setBounds(560f, 1030f, 56f, 81f);
      cardImage.setRotation(28f);
      stage.addActor(cardImage);
    }
    // Seven cards reuse the six-card x, y and tilt for indices 1 to 6 and add a first card at
    // (140, 1085), tilted 320 degrees.
    if (player3Cards.size() == 7) {
      Gdx.app.log("setPlayer3BalanceCard", Helpers.newBuilder(" size 7").append(player3Cards.get(0).cardImages).toString());
      Image cardImage = new Image(atlas.findRegion(player3Cards.get(0).cardImages));
      cardImage.setBounds(140f, 1085f, 56f, 81f);
      cardImage.setRotation(320f);
      stage.addActor(cardImage);
      Gdx.app.log("setPlayer3BalanceCard", Helpers.newBuilder(" size 7").append(player3Cards.get(1).cardImages).toString());
      cardImage = new Image(atlas.findRegion(player3Cards.get(1).cardImages));
      cardImage.setBounds(210f, 1035f, 56f, 81f);
      cardImage.setRotation(340f);
      stage.addActor(cardImage);
      Gdx.app.log("setPlayer3BalanceCard", Helpers.newBuilder(" size 7").append(player3Cards.get(2).cardImages).toString());
      cardImage = new Image(atlas.findRegion(player3Cards.get(2).cardImages));
      cardImage.setBounds(280f, 1005f, 56f, 81f);
      cardImage.setRotation(350f);
      stage.addActor(cardImage);
      Gdx.app.log("setPlayer3BalanceCard", Helpers.newBuilder(" size 7").append(player3Cards.get(3).cardImages).toString());
      cardImage = new Image(atlas.findRegion(player3Cards.get(3).cardImages));
      cardImage.setBounds(350f, 995f, 56f, 81f);
      stage.addActor(cardImage);
      Gdx.app.log("setPlayer3BalanceCard", Helpers.newBuilder(" size 7").append(player3Cards.get(4).cardImages).toString());
      cardImage = new Image(atlas.findRegion(player3Cards.get(4).cardImages));
      cardImage.setBounds(420f, 995f, 56f, 81f);
      cardImage.setRotation(10f);
      stage.addActor(cardImage);
      Gdx.app.log("setPlayer3BalanceCard", Helpers.newBuilder(" size 7").append(player3Cards.get(5).cardImages).toString());
      cardImage = new Image(atlas.findRegion(player3Cards.get(5).cardImages));
      cardImage.setBounds(490f, 1005f, 56f, 81f);
      cardImage.setRotation(20f);
      stage.addActor(cardImage);
      Gdx.app.log("setPlayer3BalanceCard", Helpers.newBuilder(" size 7").append(player3Cards.get(6).cardImages).toString());
      cardImage = new Image(atlas.findRegion(player3Cards.get(6).cardImages));
      cardImage.setBounds(560f, 1030f, 56f, 81f);
      cardImage.setRotation(28f);
      stage.addActor(cardImage);
    }
    // Eight cards are the seven-card layout plus one more at (630, 1065), tilted 40 degrees, so
    // the slot reaches from x 140 to 686 before rotation.
    if (player3Cards.size() == 8) {
      Gdx.app.log("setPlayer3BalanceCard", Helpers.newBuilder(" size 8").append(player3Cards.get(0).cardImages).toString());
      Image cardImage = new Image(atlas.findRegion(player3Cards.get(0).cardImages));
      cardImage.setBounds(140f, 1085f, 56f, 81f);
      cardImage.setRotation(320f);
      stage.addActor(cardImage);
      Gdx.app.log("setPlayer3BalanceCard", Helpers.newBuilder(" size 8").append(player3Cards.get(1).getCardImages()).toString());
      cardImage = new Image(atlas.findRegion(player3Cards.get(1).getCardImages()));
      cardImage.setBounds(210f, 1035f, 56f, 81f);
      cardImage.setRotation(340f);
      stage.addActor(cardImage);
      Gdx.app.log("setPlayer3BalanceCard", Helpers.newBuilder(" size 8").append(player3Cards.get(2).getCardImages()).toString());
      cardImage = new Image(atlas.findRegion(player3Cards.get(2).getCardImages()));
      cardImage.setBounds(280f, 1005f, 56f, 81f);
      cardImage.setRotation(350f);
      stage.addActor(cardImage);
      Gdx.app.log("setPlayer3BalanceCard", Helpers.newBuilder(" size 8").append(player3Cards.get(3).getCardImages()).toString());
      cardImage = new Image(atlas.findRegion(player3Cards.get(3).getCardImages()));
      cardImage.setBounds(350f, 995f, 56f, 81f);
      stage.addActor(cardImage);
      Gdx.app.log("setPlayer3BalanceCard", Helpers.newBuilder(" size 8").append(player3Cards.get(4).getCardImages()).toString());
      cardImage = new Image(atlas.findRegion(player3Cards.get(4).getCardImages()));
      cardImage.setBounds(420f, 995f, 56f, 81f);
      cardImage.setRotation(10f);
      stage.addActor(cardImage);
      Gdx.app.log("setPlayer3BalanceCard", Helpers.newBuilder(" size 8").append(player3Cards.get(5).getCardImages()).toString());
      cardImage = new Image(atlas.findRegion(player3Cards.get(5).getCardImages()));
      cardImage.setBounds(490f, 1005f, 56f, 81f);
      cardImage.setRotation(20f);
      stage.addActor(cardImage);
      Gdx.app.log("setPlayer3BalanceCard", Helpers.newBuilder(" size 8").append(player3Cards.get(6).getCardImages()).toString());
      cardImage = new Image(atlas.findRegion(player3Cards.get(6).getCardImages()));
      cardImage.setBounds(560f, 1030f, 56f, 81f);
      cardImage.setRotation(28f);
      stage.addActor(cardImage);
      Gdx.app.log("setPlayer3BalanceCard", Helpers.newBuilder(" size 8").append(player3Cards.get(7).getCardImages()).toString());
      cardImage = new Image(atlas.findRegion(player3Cards.get(7).getCardImages()));
      cardImage.setBounds(630f, 1065f, 56f, 81f);
      cardImage.setRotation(40f);
      stage.addActor(cardImage);
    }
  }

  /**
   * The same as createBalanceAImage, except that the texture is added to the skin as "balanceB".
   * The constructor uses this method for balanceB and createBalanceAImage for balanceA.
   */
  public final Image createBalanceBImage(int number) {
    // Builds the internal file name num<number>.png, so 4 gives num4.png and 10 gives num10.png. A
    // value with no such file makes the Texture constructor throw.
    FileHandle file = Gdx.files.internal(new StringBuilder("num").append(number).append(".png").toString());
    // false asks for no mipmaps.
    Texture texture = new Texture(file, null, false);
    // Registered under balanceB, so disposing the skin also disposes this texture. The Image below
    // wraps the texture directly instead of looking it up in the skin.
    textures.add("balanceB", texture);
    return new Image(texture);
  }

  /**
   * Uses the same file naming as createBalanceBImage but stores the texture as balanceA. The
   * caller sets the bounds, since this method only builds the image.
   */
  public final Image createBalanceAImage(int number) {
    FileHandle file = Gdx.files.internal(new StringBuilder("num").append(number).append(".png").toString());
    Texture texture = new Texture(file, null, false);
    // Skin.add under an existing name replaces that entry, so a second call would leave only the
    // newer texture registered as balanceA.
    textures.add("balanceA", texture);
    return new Image(texture);
  }

  /**
   * Does nothing when enabled is false, leaving timer as it was; within this class it is called
   * only from layoutPlayerInfo's one-player case, with true.
   */
  public final void startTimer(boolean enabled) {
    if (enabled) {
      // A new libGDX Timer starts running as soon as it is made, and its tasks run on the
      // application's main thread.
      this.timer = new Timer();
      // The delay is read from game.navigator at call time. An interval of 0 and a repeat count of
      // 0 make CleanupAction run once, after that many seconds.
      this.timer.scheduleTask(new CleanupAction(this), game.navigator.getScreenOffTimeoutSeconds(), 0f, 0);
    }
  }

  /**
   * targetX is the x from layoutPlayerInfo (205 or 605) and goes to ShowResultAction.
   * delaySeconds is the step 1f, 2f, 3f or 4f and is the only value that reaches Timer.schedule.
   * last is true only for the last icon of the count.
   */
  public final void scheduleReveal(Image cardIcon, int targetX, float delaySeconds, boolean last) {
    // Timer.schedule puts the task on libGDX's shared Timer instance, not on the timer field. The
    // delay counts from this call, which happens during construction.
    Timer.schedule(new ShowResultAction(this, last, cardIcon, targetX), delaySeconds);
  }
}
