/*
 * Builds the play table as a scene2d Stage on an 800 by 1280 stretch viewport and makes that stage
 * the input processor. The constructor adds, in draw order, the drop-zone overlays, the menu and
 * settings buttons, four hidden trump panels and the player's hand, fanned by card count. It then
 * wires one drag source per hand card to a single DragAndDrop whose only target is validCard. The
 * pulse methods later reuse the stored atlas and stage to animate a trump overlay over one panel.
 * Listeners and drag sources are each given this screen; CardGroupLayout, for one, reads
 * textureAtlas and seventhCard from it.
 */
package app.game.table;

import app.assets.Assets;
import app.cards.play.GameConstants;
import app.game.screen.GameMenuScreen;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.DragAndDrop;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import game.model.Card;

import java.util.ArrayList;

public class LevelScreen extends InputAdapter {

    /**
     * Created in the constructor and never replaced; every actor of this screen, including each
     * pulse overlay, is added to it.
     */
    public Stage stage;
    public Assets gameContext;
    public Image leftPanel;
    public Image rightPanel;
    public Image bottomPanel;
    public Image bottomLeftPanel;
    public Image settingsButton;
    public Image menuButton;
    public Texture fallbackImage;
    public Image firstCard;
    public Image secondCard;
    public Image thirdCard;
    public Image fourthCard;
    public Image fifthCard;
    public Image sixthCard;
    public Image seventhCard;
    public Image eighthCard;
    /**
     * Read only while constructing, where it decides whether trump listeners and drag sources are
     * attached, so setting it afterwards changes nothing already built.
     */
    public boolean enabled;
    /**
     * Taken from gameContext.cardsAtlas; hand cards, trump panels and pulse overlays look up their
     * regions here by name.
     */
    public TextureAtlas textureAtlas;
    public GameMenuScreen sceneListener;
    /**
     * The only actor registered as a drop target for the hand's drag sources.
     */
    public Image validCard;
    public Image invalidBanner;
    public Image invalidLeftWall;
    public Image invalidBottomCard;
    public Image invalidRightWall;

    /**
     * A hand appears only when cards holds one to eight entries; any other size leaves every card
     * field null, so no hand actors and no drag sources are created. The same list instance is
     * passed to each drag source.
     */
    public LevelScreen(ArrayList<Card> cards, Assets gameContext, OrthographicCamera camera, GameMenuScreen sceneListener, boolean enabled) {
        this.sceneListener = sceneListener;
        this.gameContext = gameContext;
        this.enabled = enabled;
        this.textureAtlas = this.gameContext.cardsAtlas;
        this.fallbackImage = this.gameContext.demoCard;
        // World units are 800 wide and 1280 tall, with y growing upward, and StretchViewport fills
        // any screen without keeping the aspect ratio, so every bounds value below is in these
        // units.
        this.stage = new Stage(new StretchViewport(800f, 1280f));
        // The stage, not this InputAdapter, becomes the input processor, so touches reach actors
        // through their listeners, and any earlier processor is replaced.
        Gdx.input.setInputProcessor(this.stage);
        // The skin maps names to drawables, so the single inValid texture backs all four invalid
        // overlays; the menu and settings regions come from the play-screen atlas.
        Skin skin = new Skin();
        skin.add("valid", new Texture("valid.png"));
        skin.add("inValid", new Texture("inValid.png"));
        skin.add("menu", new TextureRegion(this.gameContext.playScreenAtlas.findRegion("menu")));
        skin.add("settings", new TextureRegion(this.gameContext.playScreenAtlas.findRegion("settings")));
        this.validCard = new Image(skin.getDrawable("valid"), Scaling.stretch, Align.center);
        // Spans x 250 to 570 and y 570 to 980 in the middle of the table; this is the actor handed
        // to the drop target at the end of the constructor.
        this.validCard.setBounds(250.0f, 570f, 320f, 410f);
        stage.addActor(this.validCard);
        this.invalidBanner = new Image(skin.getDrawable("inValid"), Scaling.stretch, Align.center);
        // The four invalid overlays frame validCard: the banner fills the full width from y 0 to
        // 439, the walls rise from y 439 on the left (x 0 to 200) and right (x 590 to 810), and
        // invalidBottomCard spans x 250 to 640 from y 959 up to the top at 1280.
        this.invalidBanner.setBounds(0.0f, 0.0f, 800f, 439f);
        stage.addActor(this.invalidBanner);
        this.invalidLeftWall = new Image(skin.getDrawable("inValid"), Scaling.stretch, Align.center);
        this.invalidLeftWall.setBounds(0.0f, 439f, 200f, 1080f);
        stage.addActor(this.invalidLeftWall);
        this.invalidBottomCard = new Image(skin.getDrawable("inValid"), Scaling.stretch, Align.center);
        this.invalidBottomCard.setBounds(250.0f, 959f, 390f, 321f);
        stage.addActor(this.invalidBottomCard);
        this.invalidRightWall = new Image(skin.getDrawable("inValid"), Scaling.stretch, Align.center);
        this.invalidRightWall.setBounds(590.0f, 439f, 220f, 1080f);
        stage.addActor(this.invalidRightWall);
        this.menuButton = new Image(skin.getDrawable("menu"), Scaling.stretch, Align.center);
        // Added after the overlays so it is drawn above them and wins hit tests, since a stage
        // checks its children from last added to first; at 25,1060 with size 64 it sits in the
        // top-left corner.
        this.menuButton.setBounds(25f, 1060f, 64f, 64f);
        stage.addActor(this.menuButton);
        this.settingsButton = new Image(skin.getDrawable("settings"), Scaling.stretch, Align.center);
        // Mirrors the menu button in the top-right corner, spanning x 715 to 779.
        this.settingsButton.setBounds(715f, 1060f, 64f, 64f);
        stage.addActor(this.settingsButton);
        this.menuButton.addListener(new MenuTouchListener(this));
        this.settingsButton.addListener(new SettingsTouchListener(this));
        // All four panels follow the same rule. When isTrumpSet is true they show the trumpCardName
        // region, otherwise the fallback image.
        leftPanel = GameConstants.isTrumpSet ? new Image(new TextureRegion(this.textureAtlas.findRegion(GameConstants.trumpCardName))) : new Image(fallbackImage);
        this.leftPanel.setBounds(220f, 125f, 66f, 96f);
        stage.addActor(this.leftPanel);
        rightPanel = (GameConstants.isTrumpSet) ? new Image(new TextureRegion(this.textureAtlas.findRegion(GameConstants.trumpCardName))) : new Image(fallbackImage);
        this.rightPanel.setBounds(760f, 860f, 66f, 96f);
        // Rotation is counterclockwise about the actor's origin, which stays at its bottom-left
        // corner, so the 66x96 panel lies on its side extending left and covers x 664 to 760 and y
        // 860 to 926.
        this.rightPanel.setRotation(90f);
        stage.addActor(this.rightPanel);
        this.bottomPanel = (GameConstants.isTrumpSet) ? new Image(new TextureRegion(this.textureAtlas.findRegion(GameConstants.trumpCardName))) : new Image(fallbackImage);
        this.bottomPanel.setBounds(210f, 1080f, 66f, 96f);
        stage.addActor(this.bottomPanel);
        this.bottomLeftPanel = (GameConstants.isTrumpSet) ? new Image(new TextureRegion(this.textureAtlas.findRegion(GameConstants.trumpCardName))) : new Image(fallbackImage);
        this.bottomLeftPanel.setBounds(100f, 860f, 66f, 96f);
        // Same 90 degree turn as rightPanel; about its corner at 100,860 it covers x 4 to 100 and
        // y 860 to 926.
        this.bottomLeftPanel.setRotation(90f);
        stage.addActor(this.bottomLeftPanel);
        // All four panels start hidden.
        leftPanel.setVisible(false);
        rightPanel.setVisible(false);
        bottomPanel.setVisible(false);
        bottomLeftPanel.setVisible(false);
        // Trump listeners are attached only when the screen was built with enabled true.
        if(this.enabled) {
            leftPanel.addListener(new Player1TrumpListener(this));
            rightPanel.addListener(new Player2TrumpListener(this));
            bottomPanel.addListener(new Player3TrumpListener(this));
            bottomLeftPanel.addListener(new Player4TrumpListener(this));
        }
        // Fan the hand out according to the number of cards
        if (cards.size() == 1) {
            // Every card image is 80x116 and tagged with its card's name through setName, so the
            // card an actor shows can be read back from the actor. A lone card at x 355 has its
            // center at x 395, near the table's midline.
            this.firstCard = new Image(textureAtlas.findRegion(cards.get(0).cardImages));
            this.firstCard.setBounds(355f, 270f, 80f, 116f);
            this.firstCard.setName(cards.get(0).name);
            stage.addActor(this.firstCard);
        } else if (cards.size() == 2) {
            // Slots step right by about 75 to 80 units per card and tilt symmetrically: positive
            // rotations turn the left cards counterclockwise, and 355 means a clockwise turn of 5.
            // With two cards, x 315 and 395 sit 40 units either side of the single-card position
            // of 355.
            this.firstCard = new Image(textureAtlas.findRegion(cards.get(0).cardImages));
            this.firstCard.setBounds(315f, 270f, 80f, 116f);
            this.firstCard.setName(cards.get(0).name);
            this.firstCard.setRotation(5f);
            stage.addActor(this.firstCard);

            this.secondCard = new Image(textureAtlas.findRegion(cards.get(1).cardImages));
            this.secondCard.setBounds(395f, 275f, 80f, 116f);
            this.secondCard.setName(cards.get(1).name);
            this.secondCard.setRotation(355f);
            stage.addActor(this.secondCard);
        } else if (cards.size() == 3) {
            // Three cards keep the middle one untilted at the single-card x of 355, and the outer
            // ones at 275 and 435 lean 10 degrees each way.
            this.firstCard = new Image(textureAtlas.findRegion(cards.get(0).cardImages));
            this.firstCard.setBounds(275f, 258f, 80f, 116f);
            this.firstCard.setName(cards.get(0).name);
            this.firstCard.setRotation(10f);
            stage.addActor(this.firstCard);

            this.secondCard = new Image(textureAtlas.findRegion(cards.get(1).cardImages));
            this.secondCard.setBounds(355f, 270f, 80f, 116f);
            this.secondCard.setName(cards.get(1).name);
            this.secondCard.setRotation(0f);
            stage.addActor(this.secondCard);

            this.thirdCard = new Image(textureAtlas.findRegion(cards.get(2).cardImages));
            this.thirdCard.setBounds(435f, 272f, 80f, 116f);
            this.thirdCard.setName(cards.get(2).name);
            this.thirdCard.setRotation(350f);
            stage.addActor(this.thirdCard);
        } else if(cards.size() == 4) {
            // Even counts have no untilted card: the two center cards lean 5 degrees each way and
            // the edge cards 15.
            this.firstCard = new Image(textureAtlas.findRegion(cards.get(0).cardImages));
            this.firstCard.setBounds(240f, 245f, 80f, 116f);
            this.firstCard.setName(cards.get(0).name);
            this.firstCard.setRotation(15f);
            stage.addActor(this.firstCard);

            this.secondCard = new Image(textureAtlas.findRegion(cards.get(1).cardImages));
            this.secondCard.setBounds(320f, 265f, 80f, 116f);
            this.secondCard.setName(cards.get(1).name);
            this.secondCard.setRotation(5f);
            stage.addActor(this.secondCard);

            this.thirdCard = new Image(textureAtlas.findRegion(cards.get(2).cardImages));
            this.thirdCard.setBounds(400f, 270f, 80f, 116f);
            this.thirdCard.setName(cards.get(2).name);
            this.thirdCard.setRotation(355f);
            stage.addActor(this.thirdCard);

            this.fourthCard = new Image(textureAtlas.findRegion(cards.get(3).cardImages));
            this.fourthCard.setBounds(480f, 265f, 80f, 116f);
            this.fourthCard.setName(cards.get(3).name);
            this.fourthCard.setRotation(345f);
            stage.addActor(this.fourthCard);
        } else if(cards.size() == 5) {
            // Five cards again center an untilted card at x 355; reading left to right, the tilts
            // run 15, 6, 0, -5 and -15, where 355 and 345 stand for -5 and -15.
            this.firstCard = new Image(textureAtlas.findRegion(cards.get(0).cardImages));
            this.firstCard.setBounds(200f, 243f, 80f, 116f);
            this.firstCard.setName(cards.get(0).name);
            this.firstCard.setRotation(15f);
            stage.addActor(this.firstCard);

            this.secondCard = new Image(textureAtlas.findRegion(cards.get(1).cardImages));
            this.secondCard.setBounds(275f, 265f, 80f, 116f);
            this.secondCard.setName(cards.get(1).name);
            this.secondCard.setRotation(6f);
            stage.addActor(this.secondCard);

            this.thirdCard = new Image(textureAtlas.findRegion(cards.get(2).cardImages));
            this.thirdCard.setBounds(355f, 275f, 80f, 116f);
            this.thirdCard.setName(cards.get(2).name);
            this.thirdCard.setRotation(0f);
            stage.addActor(this.thirdCard);

            this.fourthCard = new Image(textureAtlas.findRegion(cards.get(3).cardImages));
            this.fourthCard.setBounds(435f, 275f, 80f, 116f);
            this.fourthCard.setName(cards.get(3).name);
            this.fourthCard.setRotation(355f);
            stage.addActor(this.fourthCard);

            this.fifthCard = new Image(textureAtlas.findRegion(cards.get(4).cardImages));
            this.fifthCard.setBounds(515f, 265f, 80f, 116f);
            this.fifthCard.setName(cards.get(4).name);
            this.fifthCard.setRotation(345f);
            stage.addActor(this.fifthCard);
        } else if(cards.size() == 6) {
            // Six cards widen the spread to x 160 through 555, tilting 20 degrees on the left and
            // 335, that is -25, on the right. Slots two to seven of the eight-card layout reuse
            // these six positions and angles exactly.
            this.firstCard = new Image(textureAtlas.findRegion(cards.get(0).cardImages));
            this.firstCard.setBounds(160f, 235f, 80f, 116f);
            this.firstCard.setName(cards.get(0).name);
            this.firstCard.setRotation(20f);
            stage.addActor(this.firstCard);

            this.secondCard = new Image(textureAtlas.findRegion(cards.get(1).cardImages));
            this.secondCard.setBounds(235f, 265f, 80f, 116f);
            this.secondCard.setName(cards.get(1).name);
            this.secondCard.setRotation(10f);
            stage.addActor(this.secondCard);

            this.thirdCard = new Image(textureAtlas.findRegion(cards.get(2).cardImages));
            this.thirdCard.setBounds(315f, 278f, 80f, 116f);
            this.thirdCard.setName(cards.get(2).name);
            this.thirdCard.setRotation(3f);
            stage.addActor(this.thirdCard);

            this.fourthCard = new Image(textureAtlas.findRegion(cards.get(3).cardImages));
            this.fourthCard.setBounds(395f, 282f, 80f, 116f);
            this.fourthCard.setName(cards.get(3).name);
            this.fourthCard.setRotation(355f);
            stage.addActor(this.fourthCard);

            this.fifthCard = new Image(textureAtlas.findRegion(cards.get(4).cardImages));
            this.fifthCard.setBounds(475f, 275f, 80f, 116f);
            this.fifthCard.setName(cards.get(4).name);
            this.fifthCard.setRotation(345f);
            stage.addActor(this.fifthCard);

            this.sixthCard = new Image(textureAtlas.findRegion(cards.get(5).cardImages));
            this.sixthCard.setBounds(555f, 255f, 80f, 116f);
            this.sixthCard.setName(cards.get(5).name);
            this.sixthCard.setRotation(335f);
            stage.addActor(this.sixthCard);
        } else if(cards.size() == 7) {
            // With seven cards, the fourth sits untilted at x 355 and y 285, the highest point,
            // while the ends drop to y 200 and 235 and turn 30 and -30 degrees.
            this.firstCard = new Image(textureAtlas.findRegion(cards.get(0).cardImages));
            this.firstCard.setBounds(124f, 200f, 80f, 116f);
            this.firstCard.setName(cards.get(0).name);
            this.firstCard.setRotation(30f);
            stage.addActor(this.firstCard);

            this.secondCard = new Image(textureAtlas.findRegion(cards.get(1).cardImages));
            this.secondCard.setBounds(195f, 243f, 80f, 116f);
            this.secondCard.setName(cards.get(1).getName());
            this.secondCard.setRotation(20f);
            stage.addActor(this.secondCard);

            this.thirdCard = new Image(textureAtlas.findRegion(cards.get(2).getCardImages()));
            this.thirdCard.setBounds(270f, 272f, 80f, 116f);
            this.thirdCard.setName(cards.get(2).getName());
            this.thirdCard.setRotation(10f);
            stage.addActor(this.thirdCard);

            this.fourthCard = new Image(textureAtlas.findRegion(cards.get(3).getCardImages()));
            this.fourthCard.setBounds(355f, 285f, 80f, 116f);
            this.fourthCard.setName(cards.get(3).getName());
            this.fourthCard.setRotation(0f);
            stage.addActor(this.fourthCard);

            this.fifthCard = new Image(textureAtlas.findRegion(cards.get(4).getCardImages()));
            this.fifthCard.setBounds(438f, 285f, 80f, 116f);
            this.fifthCard.setName(cards.get(4).getName());
            this.fifthCard.setRotation(348f);
            stage.addActor(this.fifthCard);

            this.sixthCard = new Image(textureAtlas.findRegion(cards.get(5).getCardImages()));
            this.sixthCard.setBounds(520f, 265f, 80f, 116f);
            this.sixthCard.setName(cards.get(5).getName());
            this.sixthCard.setRotation(340f);
            stage.addActor(this.sixthCard);

            this.seventhCard = new Image(textureAtlas.findRegion(cards.get(6).getCardImages()));
            this.seventhCard.setBounds(595f, 235f, 80f, 116f);
            this.seventhCard.setName(cards.get(6).getName());
            this.seventhCard.setRotation(330f);
            stage.addActor(this.seventhCard);
        } else if(cards.size() == 8) {
            // Eight cards take the six-card slots for cards two to seven and add one more at each
            // end: 95,185 turned 35 degrees and 630,220 turned -35, so before rotation the hand
            // spans x 95 to 710.
            this.firstCard = new Image(textureAtlas.findRegion(cards.get(0).getCardImages()));
            this.firstCard.setBounds(95f, 185f, 80f, 116f);
            this.firstCard.setName(cards.get(0).getName());
            this.firstCard.setRotation(35f);
            stage.addActor(this.firstCard);

            this.secondCard = new Image(textureAtlas.findRegion(cards.get(1).getCardImages()));
            this.secondCard.setBounds(160f, 235f, 80f, 116f);
            this.secondCard.setName(cards.get(1).getName());
            this.secondCard.setRotation(20f);
            stage.addActor(this.secondCard);

            this.thirdCard = new Image(textureAtlas.findRegion(cards.get(2).getCardImages()));
            this.thirdCard.setBounds(235f, 265f, 80f, 116f);
            this.thirdCard.setName(cards.get(2).getName());
            this.thirdCard.setRotation(10f);
            stage.addActor(this.thirdCard);

            this.fourthCard = new Image(textureAtlas.findRegion(cards.get(3).getCardImages()));
            this.fourthCard.setBounds(315f, 278f, 80f, 116f);
            this.fourthCard.setName(cards.get(3).getName());
            this.fourthCard.setRotation(3f);
            stage.addActor(this.fourthCard);

            this.fifthCard = new Image(textureAtlas.findRegion(cards.get(4).getCardImages()));
            this.fifthCard.setBounds(395f, 282f, 80f, 116f);
            this.fifthCard.setName(cards.get(4).getName());
            this.fifthCard.setRotation(355f);
            stage.addActor(this.fifthCard);

            this.sixthCard = new Image(textureAtlas.findRegion(cards.get(5).getCardImages()));
            this.sixthCard.setBounds(475f, 275f, 80f, 116f);
            this.sixthCard.setName(cards.get(5).getName());
            this.sixthCard.setRotation(345f);
            stage.addActor(this.sixthCard);

            this.seventhCard = new Image(textureAtlas.findRegion(cards.get(6).getCardImages()));
            this.seventhCard.setBounds(555f, 255f, 80f, 116f);
            this.seventhCard.setName(cards.get(6).getName());
            this.seventhCard.setRotation(335f);
            stage.addActor(this.seventhCard);

            this.eighthCard = new Image(textureAtlas.findRegion(cards.get(7).getCardImages()));
            this.eighthCard.setBounds(630f, 220f, 80f, 116f);
            this.eighthCard.setName(cards.get(7).getName());
            this.eighthCard.setRotation(325f);
            stage.addActor(this.eighthCard);
        }
        // Drag and drop for the cards in hand
        DragAndDrop dragAndDrop = new DragAndDrop();
        // A source is added only for card fields that the hand-size branch set, and only when
        // enabled, so a disabled screen shows the hand but none of it can be dragged. Every source
        // receives this screen, its own card actor and the same cards list.
        if(firstCard!= null && this.enabled) {
            dragAndDrop.addSource(new CardSlot0Source(this, firstCard, cards , dragAndDrop));
        }
        if(secondCard != null && this.enabled) {
            dragAndDrop.addSource(new CardSlot1Source(this, secondCard, cards , dragAndDrop));
        }
        if(thirdCard != null && this.enabled) {
            dragAndDrop.addSource(new CardSlot2Source(this, thirdCard, cards , dragAndDrop));
        }
        if(fourthCard != null && this.enabled) {
            dragAndDrop.addSource(new CardSlot3Source(this, fourthCard, cards , dragAndDrop));
        }
        if(fifthCard != null && this.enabled) {
            dragAndDrop.addSource(new CardSlot4Source(this, fifthCard, cards , dragAndDrop));
        }
        if(sixthCard != null && this.enabled) {
            dragAndDrop.addSource(new CardSlot5Source(this, sixthCard, cards , dragAndDrop));
        }
        if(seventhCard != null && this.enabled) {
            // The seventh slot uses CardGroupLayout, whose drag image comes from cards.get(6).
            dragAndDrop.addSource(new CardGroupLayout(this, seventhCard, cards , dragAndDrop));
        }
        if(eighthCard != null && this.enabled) {
            dragAndDrop.addSource(new CardSlot7Source(this, eighthCard, cards , dragAndDrop));
        }
        // validCard is the only target, so a card released over an invalid overlay, or anywhere
        // else, finds no target.
        dragAndDrop.addTarget(new Player1CardDropListener(this, validCard));
    }

    /**
     * Refers to the overlay from the latest pulse call; each call creates a new image and
     * reassigns this field, while overlays from earlier calls stay on the stage.
     */
    public Image pulseOverlay;

    /**
     * Reveals the trump card over leftPanel with a horizontal flip. The overlay copies leftPanel's
     * bounds and collapses at once to zero width. After one second it grows back to full width
     * over one more second, while leftPanel is squeezed to zero width. With the origin at the
     * bottom-left corner, the overlay grows rightward from x 220; with linear timing it is 33
     * units wide at 1.5 seconds.
     */
    public void pulseLeftPanel(String suitName) {
        pulseOverlay = new Image(new TextureRegion(textureAtlas.findRegion(GameConstants.trumpCardName)));
        pulseOverlay.setBounds(220f, 125f, 66f, 96f);
        stage.addActor(pulseOverlay);
        // These three animation calls run in this order every time a pulse is triggered. The
        // right, bottom and bottom-left variants repeat them on their own panel.
        pulseOverlay.addAction(Actions.scaleTo(0f, 1f));
        // A zero duration completes on the panel's next act, and nothing here restores its scale,
        // so leftPanel keeps scaleX 0 afterwards.
        leftPanel.addAction(Actions.scaleTo(0f, 1f, 0f));
        pulseOverlay.addAction(Actions.sequence(Actions.delay(1f),
                Actions.scaleTo(1f, 1f, 1f)));
    }

    /**
     * Same flip as pulseLeftPanel, applied to rightPanel. The overlay gets the same 90 degree turn
     * so it lies over the rotated panel. Because scaling X acts along the actor's own width, the
     * collapse and growth run vertically on screen, upward from y 860.
     */
    public void pulseRightPanel(String suitName) {
        pulseOverlay = new Image(new TextureRegion(textureAtlas.findRegion(GameConstants.trumpCardName)));
        pulseOverlay.setBounds(760f, 860f, 66f, 96f);
        pulseOverlay.setRotation(90f);
        stage.addActor(pulseOverlay);
        pulseOverlay.addAction(Actions.scaleTo(0f, 1f));
        rightPanel.addAction(Actions.scaleTo(0f, 1f, 0f));
        pulseOverlay.addAction(Actions.sequence(Actions.delay(1f),
                Actions.scaleTo(1f, 1f, 1f)));
    }

    /**
     * Same flip on bottomPanel at 210,1080, near the top of the 1280-unit world because y counts
     * up from the bottom; unrotated, the overlay grows rightward from x 210.
     */
    public void pulseBottomPanel(String suitName) {
        pulseOverlay = new Image(new TextureRegion(textureAtlas.findRegion(GameConstants.trumpCardName)));
        pulseOverlay.setBounds(210f, 1080f, 66f, 96f);
        stage.addActor(pulseOverlay);
        pulseOverlay.addAction(Actions.scaleTo(0f, 1f));
        bottomPanel.addAction(Actions.scaleTo(0f, 1f, 0f));
        pulseOverlay.addAction(Actions.sequence(Actions.delay(1f),
                Actions.scaleTo(1f, 1f, 1f)));
    }

    /**
     * Same flip on bottomLeftPanel; as in pulseRightPanel the overlay is turned 90 degrees, so it
     * grows upward from y 860 over the panel spanning x 4 to 100.
     */
    public void pulseBottomLeftPanel(String suitName) {
        pulseOverlay = new Image(new TextureRegion(textureAtlas.findRegion(GameConstants.trumpCardName)));
        pulseOverlay.setBounds(100f, 860f, 66f, 96f);
        pulseOverlay.setRotation(90f);
        stage.addActor(pulseOverlay);
        pulseOverlay.addAction(Actions.scaleTo(0f, 1f));
        bottomLeftPanel.addAction(Actions.scaleTo(0f, 1f, 0f));
        pulseOverlay.addAction(Actions.sequence(Actions.delay(1f),
                Actions.scaleTo(1f, 1f, 1f)));
    }
}
