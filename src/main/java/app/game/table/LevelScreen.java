package app.game.table;

import app.assets.Assets;
import a.a.a.a.c_2;
import app.cards.play.GameConstants;
import app.game.screen.GameMenuScreen;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import d.b.a.g.a.b.d_2;
import d.b.a.g.a.h;
import d.b.a.h.x;
import game.model.Card;

import java.util.ArrayList;

/**
 * Builds the table scene for one hand of 1 to 8 cards. Any other hand size places no cards and
 * adds no drag sources, but the drop listener is still registered.
 */
public class LevelScreen extends InputAdapter {

    public h stage;
    public Assets gameContext;
    public d_2 leftPanel;
    public d_2 rightPanel;
    public d_2 bottomPanel;
    public d_2 bottomLeftPanel;
    public d_2 settingsButton;
    public d_2 menuButton;
    public Texture fallbackImage;
    public d_2 firstCard;
    public d_2 secondCard;
    public d_2 thirdCard;
    public d_2 fourthCard;
    public d_2 fifthCard;
    public d_2 sixthCard;
    public d_2 seventhCard;
    public d_2 eighthCard;
    public boolean enabled;
    public TextureAtlas textureAtlas;
    public GameMenuScreen sceneListener;
    public d_2 validCard;
    public d_2 invalidBanner;
    public d_2 invalidLeftWall;
    public d_2 invalidBottomCard;
    public d_2 invalidRightWall;

    public LevelScreen(ArrayList<Card> cards, Assets gameContext, OrthographicCamera camera, GameMenuScreen sceneListener, boolean refreshDecision) {
        this.sceneListener = sceneListener;
        this.gameContext = gameContext;
        this.enabled = refreshDecision;
        this.textureAtlas = this.gameContext.cardsAtlas;
        this.fallbackImage = this.gameContext.demoCard;
        // Every position below uses this 800 by 1280 space. Moving a card or panel means editing
        // raw numbers, because no value is derived from another.
        this.stage = new h(new d.b.a.h.b.b_2(800f, 1280f), new SpriteBatch());
        this.stage.d_4 = true;
        c_2.d_4.a(this.stage);
        d.b.a.g.a.b.l skin = new d.b.a.g.a.b.l();
        // The skin keys added here must match the lookups below exactly, including the capital V
        // in "inValid".
        skin.a("valid", new Texture("valid.png"));
        skin.a("inValid", new Texture("inValid.png"));
        skin.a("menu", new TextureRegion(this.gameContext.playScreenAtlas.findRegion("menu")));
        skin.a("settings", new TextureRegion(this.gameContext.playScreenAtlas.findRegion("settings")));
        this.validCard = new d_2(skin.a("valid"), x.stretch, 1);
        this.validCard.b(250.0f, 570f, 320f, 410f);
        stage.e.c(this.validCard);
        // The four "inValid" pieces all use the same skin entry and differ only in their
        // placement. Check the valid card's 250, 570, 320, 410 placement before moving any of
        // them.
        this.invalidBanner = new d_2(skin.a("inValid"), x.stretch, 1);
        this.invalidBanner.b(0.0f, 0.0f, 800f, 439f);
        stage.e.c(this.invalidBanner);
        this.invalidLeftWall = new d_2(skin.a("inValid"), x.stretch, 1);
        this.invalidLeftWall.b(0.0f, 439f, 200f, 1080f);
        stage.e.c(this.invalidLeftWall);
        this.invalidBottomCard = new d_2(skin.a("inValid"), x.stretch, 1);
        this.invalidBottomCard.b(250.0f, 959f, 390f, 321f);
        stage.e.c(this.invalidBottomCard);
        this.invalidRightWall = new d_2(skin.a("inValid"), x.stretch, 1);
        this.invalidRightWall.b(590.0f, 439f, 220f, 1080f);
        stage.e.c(this.invalidRightWall);
        this.menuButton = new d_2(skin.a("menu"), x.stretch, 1);
        this.menuButton.b(25f, 1060f, 64f, 64f);
        stage.e.c(this.menuButton);
        this.settingsButton = new d_2(skin.a("settings"), x.stretch, 1);
        this.settingsButton.b(715f, 1060f, 64f, 64f);
        stage.e.c(this.settingsButton);
        this.menuButton.b(new MenuTouchListener(this));
        this.settingsButton.b(new SettingsTouchListener(this));
        // All four panels follow the same rule. When isTrumpSet is true they show the statusText
        // region, otherwise the fallback image.
        leftPanel = GameConstants.isTrumpSet ? new d_2(new TextureRegion(this.textureAtlas.findRegion(GameConstants.statusText))) : new d_2(fallbackImage);
        this.leftPanel.b(220f, 125f, 66f, 96f);
        stage.e.c(this.leftPanel);
        rightPanel = (GameConstants.isTrumpSet) ? new d_2(new TextureRegion(this.textureAtlas.findRegion(GameConstants.statusText))) : new d_2(fallbackImage);
        this.rightPanel.b(760f, 860f, 66f, 96f);
        // Only the right and bottom-left panels get this extra 90. The pulse methods repeat the
        // same placement and 90 so their overlays sit on these panels, so change both places
        // together.
        this.rightPanel.b(90f);
        stage.e.c(this.rightPanel);
        this.bottomPanel = (GameConstants.isTrumpSet) ? new d_2(new TextureRegion(this.textureAtlas.findRegion(GameConstants.statusText))) : new d_2(fallbackImage);
        this.bottomPanel.b(210f, 1080f, 66f, 96f);
        stage.e.c(this.bottomPanel);
        this.bottomLeftPanel = (GameConstants.isTrumpSet) ? new d_2(new TextureRegion(this.textureAtlas.findRegion(GameConstants.statusText))) : new d_2(fallbackImage);
        this.bottomLeftPanel.b(100f, 860f, 66f, 96f);
        this.bottomLeftPanel.b(90f);
        stage.e.c(this.bottomLeftPanel);
        // Clears h_3 on all four panels at once through one chained assignment.
        leftPanel.h_3 = rightPanel.h_3 = bottomPanel.h_3 = bottomLeftPanel.h_3 = false;
        // Trump listeners are attached only when the screen was built with refreshDecision true.
        if(this.enabled) {
            leftPanel.b(new Player1TrumpListener(this));
            rightPanel.b(new Player2TrumpListener(this));
            bottomPanel.b(new Player3TrumpListener(this));
            bottomLeftPanel.b(new Player4TrumpListener(this));
        }
        // Fan the hand out according to the number of cards
        if (cards.size() == 1) {
            // With one card there is no paired value, and the card keeps whatever default applies.
            this.firstCard = new d_2(textureAtlas.findRegion(cards.get(0).cardImages));
            this.firstCard.b(355f, 270f, 80f, 116f);
            this.firstCard.f_3 = cards.get(0).name;
            stage.e.c(this.firstCard);
        } else if (cards.size() == 2) {
            this.firstCard = new d_2(textureAtlas.findRegion(cards.get(0).cardImages));
            this.firstCard.b(315f, 270f, 80f, 116f);
            this.firstCard.f_3 = cards.get(0).name;
            this.firstCard.b(5f);
            stage.e.c(this.firstCard);

            this.secondCard = new d_2(textureAtlas.findRegion(cards.get(1).cardImages));
            this.secondCard.b(395f, 275f, 80f, 116f);
            this.secondCard.f_3 = cards.get(1).name;
            this.secondCard.b(355f);
            stage.e.c(this.secondCard);
        } else if (cards.size() == 3) {
            this.firstCard = new d_2(textureAtlas.findRegion(cards.get(0).cardImages));
            this.firstCard.b(275f, 258f, 80f, 116f);
            this.firstCard.f_3 = cards.get(0).name;
            this.firstCard.b(10f);
            stage.e.c(this.firstCard);

            this.secondCard = new d_2(textureAtlas.findRegion(cards.get(1).cardImages));
            this.secondCard.b(355f, 270f, 80f, 116f);
            this.secondCard.f_3 = cards.get(1).name;
            this.secondCard.b(0f);
            stage.e.c(this.secondCard);

            this.thirdCard = new d_2(textureAtlas.findRegion(cards.get(2).cardImages));
            this.thirdCard.b(435f, 272f, 80f, 116f);
            this.thirdCard.f_3 = cards.get(2).name;
            this.thirdCard.b(350f);
            stage.e.c(this.thirdCard);
        } else if(cards.size() == 4) {
            this.firstCard = new d_2(textureAtlas.findRegion(cards.get(0).cardImages));
            this.firstCard.b(240f, 245f, 80f, 116f);
            this.firstCard.f_3 = cards.get(0).name;
            this.firstCard.b(15f);
            stage.e.c(this.firstCard);

            this.secondCard = new d_2(textureAtlas.findRegion(cards.get(1).cardImages));
            this.secondCard.b(320f, 265f, 80f, 116f);
            this.secondCard.f_3 = cards.get(1).name;
            this.secondCard.b(5f);
            stage.e.c(this.secondCard);

            this.thirdCard = new d_2(textureAtlas.findRegion(cards.get(2).cardImages));
            this.thirdCard.b(400f, 270f, 80f, 116f);
            this.thirdCard.f_3 = cards.get(2).name;
            this.thirdCard.b(355f);
            stage.e.c(this.thirdCard);

            this.fourthCard = new d_2(textureAtlas.findRegion(cards.get(3).cardImages));
            this.fourthCard.b(480f, 265f, 80f, 116f);
            this.fourthCard.f_3 = cards.get(3).name;
            this.fourthCard.b(345f);
            stage.e.c(this.fourthCard);
        } else if(cards.size() == 5) {
            this.firstCard = new d_2(textureAtlas.findRegion(cards.get(0).cardImages));
            this.firstCard.b(200f, 243f, 80f, 116f);
            this.firstCard.f_3 = cards.get(0).name;
            this.firstCard.b(15f);
            stage.e.c(this.firstCard);

            this.secondCard = new d_2(textureAtlas.findRegion(cards.get(1).cardImages));
            this.secondCard.b(275f, 265f, 80f, 116f);
            this.secondCard.f_3 = cards.get(1).name;
            this.secondCard.b(6f);
            stage.e.c(this.secondCard);

            this.thirdCard = new d_2(textureAtlas.findRegion(cards.get(2).cardImages));
            this.thirdCard.b(355f, 275f, 80f, 116f);
            this.thirdCard.f_3 = cards.get(2).name;
            this.thirdCard.b(0f);
            stage.e.c(this.thirdCard);

            this.fourthCard = new d_2(textureAtlas.findRegion(cards.get(3).cardImages));
            this.fourthCard.b(435f, 275f, 80f, 116f);
            this.fourthCard.f_3 = cards.get(3).name;
            this.fourthCard.b(355f);
            stage.e.c(this.fourthCard);

            this.fifthCard = new d_2(textureAtlas.findRegion(cards.get(4).cardImages));
            this.fifthCard.b(515f, 265f, 80f, 116f);
            this.fifthCard.f_3 = cards.get(4).name;
            this.fifthCard.b(345f);
            stage.e.c(this.fifthCard);
        } else if(cards.size() == 6) {
            // The six-card fan is reused by the eight-card branch for its second to seventh cards.
            this.firstCard = new d_2(textureAtlas.findRegion(cards.get(0).cardImages));
            this.firstCard.b(160f, 235f, 80f, 116f);
            this.firstCard.f_3 = cards.get(0).name;
            this.firstCard.b(20f);
            stage.e.c(this.firstCard);

            this.secondCard = new d_2(textureAtlas.findRegion(cards.get(1).cardImages));
            this.secondCard.b(235f, 265f, 80f, 116f);
            this.secondCard.f_3 = cards.get(1).name;
            this.secondCard.b(10f);
            stage.e.c(this.secondCard);

            this.thirdCard = new d_2(textureAtlas.findRegion(cards.get(2).cardImages));
            this.thirdCard.b(315f, 278f, 80f, 116f);
            this.thirdCard.f_3 = cards.get(2).name;
            this.thirdCard.b(3f);
            stage.e.c(this.thirdCard);

            this.fourthCard = new d_2(textureAtlas.findRegion(cards.get(3).cardImages));
            this.fourthCard.b(395f, 282f, 80f, 116f);
            this.fourthCard.f_3 = cards.get(3).name;
            this.fourthCard.b(355f);
            stage.e.c(this.fourthCard);

            this.fifthCard = new d_2(textureAtlas.findRegion(cards.get(4).cardImages));
            this.fifthCard.b(475f, 275f, 80f, 116f);
            this.fifthCard.f_3 = cards.get(4).name;
            this.fifthCard.b(345f);
            stage.e.c(this.fifthCard);

            this.sixthCard = new d_2(textureAtlas.findRegion(cards.get(5).cardImages));
            this.sixthCard.b(555f, 255f, 80f, 116f);
            this.sixthCard.f_3 = cards.get(5).name;
            this.sixthCard.b(335f);
            stage.e.c(this.sixthCard);
        } else if(cards.size() == 7) {
            // The seven-card fan has its own positions and does not match the six- or eight-card
            // layouts.
            this.firstCard = new d_2(textureAtlas.findRegion(cards.get(0).cardImages));
            this.firstCard.b(124f, 200f, 80f, 116f);
            this.firstCard.f_3 = cards.get(0).name;
            this.firstCard.b(30f);
            stage.e.c(this.firstCard);

            this.secondCard = new d_2(textureAtlas.findRegion(cards.get(1).cardImages));
            this.secondCard.b(195f, 243f, 80f, 116f);
            this.secondCard.a(cards.get(1).getName());
            this.secondCard.b(20f);
            stage.a(this.secondCard);

            this.thirdCard = new d_2(textureAtlas.findRegion(cards.get(2).getCardImages()));
            this.thirdCard.b(270f, 272f, 80f, 116f);
            this.thirdCard.a(cards.get(2).getName());
            this.thirdCard.b(10f);
            stage.a(this.thirdCard);

            this.fourthCard = new d_2(textureAtlas.findRegion(cards.get(3).getCardImages()));
            this.fourthCard.b(355f, 285f, 80f, 116f);
            this.fourthCard.a(cards.get(3).getName());
            this.fourthCard.b(0f);
            stage.a(this.fourthCard);

            this.fifthCard = new d_2(textureAtlas.findRegion(cards.get(4).getCardImages()));
            this.fifthCard.b(438f, 285f, 80f, 116f);
            this.fifthCard.a(cards.get(4).getName());
            this.fifthCard.b(348f);
            stage.a(this.fifthCard);

            this.sixthCard = new d_2(textureAtlas.findRegion(cards.get(5).getCardImages()));
            this.sixthCard.b(520f, 265f, 80f, 116f);
            this.sixthCard.a(cards.get(5).getName());
            this.sixthCard.b(340f);
            stage.a(this.sixthCard);

            this.seventhCard = new d_2(textureAtlas.findRegion(cards.get(6).getCardImages()));
            this.seventhCard.b(595f, 235f, 80f, 116f);
            this.seventhCard.a(cards.get(6).getName());
            this.seventhCard.b(330f);
            stage.e.c(this.seventhCard);
        } else if(cards.size() == 8) {
            this.firstCard = new d_2(textureAtlas.findRegion(cards.get(0).getCardImages()));
            // Cards two to seven here use the six-card positions and values exactly. For example,
            // the second card at 160, 235 with 20 equals the six-card first card. Only the outer
            // cards at 95 and 630 are added.
            this.firstCard.b(95f, 185f, 80f, 116f);
            this.firstCard.a(cards.get(0).getName());
            this.firstCard.b(35f);
            stage.a(this.firstCard);

            this.secondCard = new d_2(textureAtlas.findRegion(cards.get(1).getCardImages()));
            this.secondCard.b(160f, 235f, 80f, 116f);
            this.secondCard.a(cards.get(1).getName());
            this.secondCard.b(20f);
            stage.a(this.secondCard);

            this.thirdCard = new d_2(textureAtlas.findRegion(cards.get(2).getCardImages()));
            this.thirdCard.b(235f, 265f, 80f, 116f);
            this.thirdCard.a(cards.get(2).getName());
            this.thirdCard.b(10f);
            stage.a(this.thirdCard);

            this.fourthCard = new d_2(textureAtlas.findRegion(cards.get(3).getCardImages()));
            this.fourthCard.b(315f, 278f, 80f, 116f);
            this.fourthCard.a(cards.get(3).getName());
            this.fourthCard.b(3f);
            stage.a(this.fourthCard);

            this.fifthCard = new d_2(textureAtlas.findRegion(cards.get(4).getCardImages()));
            this.fifthCard.b(395f, 282f, 80f, 116f);
            this.fifthCard.a(cards.get(4).getName());
            this.fifthCard.b(355f);
            stage.a(this.fifthCard);

            this.sixthCard = new d_2(textureAtlas.findRegion(cards.get(5).getCardImages()));
            this.sixthCard.b(475f, 275f, 80f, 116f);
            this.sixthCard.a(cards.get(5).getName());
            this.sixthCard.b(345f);
            stage.a(this.sixthCard);

            this.seventhCard = new d_2(textureAtlas.findRegion(cards.get(6).getCardImages()));
            this.seventhCard.b(555f, 255f, 80f, 116f);
            this.seventhCard.a(cards.get(6).getName());
            this.seventhCard.b(335f);
            stage.a(this.seventhCard);

            this.eighthCard = new d_2(textureAtlas.findRegion(cards.get(7).getCardImages()));
            this.eighthCard.b(630f, 220f, 80f, 116f);
            this.eighthCard.a(cards.get(7).getName());
            this.eighthCard.b(325f);
            stage.e.c(this.eighthCard);
        }
        // Drag and drop for the cards in hand
        d.b.a.g.a.c.d_2 cardGroup = new d.b.a.g.a.c.d_2();
        // Card fields are assigned only in the branch above, so a null field means the hand has no
        // card in that slot. Those slots get no drag source, and none are added when the screen is
        // not enabled.
        if(firstCard!= null && this.enabled) {
            cardGroup.a(new CardSlot0Source(this, firstCard, cards , cardGroup));
        }
        if(secondCard != null && this.enabled) {
            cardGroup.a(new CardSlot1Source(this, secondCard, cards , cardGroup));
        }
        if(thirdCard != null && this.enabled) {
            cardGroup.a(new CardSlot2Source(this, thirdCard, cards , cardGroup));
        }
        if(fourthCard != null && this.enabled) {
            cardGroup.a(new CardSlot3Source(this, fourthCard, cards , cardGroup));
        }
        if(fifthCard != null && this.enabled) {
            cardGroup.a(new CardSlot4Source(this, fifthCard, cards , cardGroup));
        }
        if(sixthCard != null && this.enabled) {
            cardGroup.a(new CardSlot5Source(this, sixthCard, cards , cardGroup));
        }
        if(seventhCard != null && this.enabled) {
            // Slot 6 is handled by CardGroupLayout, which reads cards.get(6) and positions itself
            // relative to seventhCard.
            cardGroup.a(new CardGroupLayout(this, seventhCard, cards , cardGroup));
        }
        if(eighthCard != null && this.enabled) {
            cardGroup.a(new CardSlot7Source(this, eighthCard, cards , cardGroup));
        }
        // Added whether or not the screen is enabled, with validCard as its target.
        cardGroup.a(new Player1CardDropListener(this, validCard));
    }

    /**
     * Holds only the overlay from the most recent pulse call. Earlier overlays stay on the stage
     * after the field is replaced.
     */
    public d_2 pulseOverlay;

    /**
     * The overlay placement must equal the left panel's 220, 125, 66, 96, or the overlay will not
     * cover the panel.
     */
    public void pulseLeftPanel(String suitName) {
        pulseOverlay = new d_2(new TextureRegion(textureAtlas.findRegion(GameConstants.statusText)));
        pulseOverlay.b(220f, 125f, 66f, 96f);
        stage.e.c(pulseOverlay);
        // These three animation calls run in this order every time a pulse is triggered. The
        // right, bottom and bottom-left variants repeat them on their own panel.
        pulseOverlay.a(c_2.a(0f, 1f));
        leftPanel.a(c_2.b(0f, 1f, 0f));
        pulseOverlay.a(c_2.a(c_2.a(1f),
                c_2.b(1f, 1f, 1f)));
    }

    public void pulseRightPanel(String suitName) {
        // Matches the right panel's placement and its 90.
        pulseOverlay = new d_2(new TextureRegion(textureAtlas.findRegion(GameConstants.statusText)));
        pulseOverlay.b(760f, 860f, 66f, 96f);
        pulseOverlay.b(90f);
        stage.e.c(pulseOverlay);
        pulseOverlay.a(c_2.a(0f, 1f));
        rightPanel.a(c_2.b(0f, 1f, 0f));
        pulseOverlay.a(c_2.a(c_2.a(1f),
                c_2.b(1f, 1f, 1f)));
    }

    public void pulseBottomPanel(String suitName) {
        // Matches the bottom panel's placement, which has no extra value.
        pulseOverlay = new d_2(new TextureRegion(textureAtlas.findRegion(GameConstants.statusText)));
        pulseOverlay.b(210f, 1080f, 66f, 96f);
        stage.e.c(pulseOverlay);
        pulseOverlay.a(c_2.a(0f, 1f));
        bottomPanel.a(c_2.b(0f, 1f, 0f));
        pulseOverlay.a(c_2.a(c_2.a(1f),
                c_2.b(1f, 1f, 1f)));
    }

    public void pulseBottomLeftPanel(String suitName) {
        // Matches the bottom-left panel's placement and its 90.
        pulseOverlay = new d_2(new TextureRegion(textureAtlas.findRegion(GameConstants.statusText)));
        pulseOverlay.b(100f, 860f, 66f, 96f);
        pulseOverlay.b(90f);
        stage.e.c(pulseOverlay);
        pulseOverlay.a(c_2.a(0f, 1f));
        bottomLeftPanel.a(c_2.b(0f, 1f, 0f));
        pulseOverlay.a(c_2.a(c_2.a(1f),
                c_2.b(1f, 1f, 1f)));
    }
}
