/*
 * Builds one play screen per test from the real app: dealt launches, taps New Game and waits for
 * the first deal, and the constructor captures the screen at that moment. Later calls build hands
 * by copying named cards out of that deal. They run a computer seat's bidding turn by setting the
 * screen's round, turn and hand fields before calling whoCallBidFirst.
 */
package com.cyveto.games.twentyeight;

import app.game.screen.GameMenuScreen;
import app.game.screen.MenuScreen;
import game.model.Card;

import java.util.ArrayList;

/**
 * Test helper: a game started from the main menu's New Game button, up to the first deal, with
 * copies of the game's own cards (the deck getRandomCards built) handed out by name.
 */
final class NewGame {
    final GameDriver driver;
    final GameMenuScreen screen;

    private NewGame(GameDriver driver) {
        this.driver = driver;
        // Captured once; if the game later shows another screen, this field still points at this
        // play screen.
        this.screen = (GameMenuScreen) driver.screen();
    }

    /** Launches the app, taps New Game once the menu's intro is over and waits for the first deal. */
    static NewGame dealt() {
        GameDriver driver = GameDriver.launch();
        driver.until(() -> driver.screen() instanceof MenuScreen && ((MenuScreen) driver.screen()).inputEnabled,
                20, "main menu ready");
        driver.tap(400, 610);
        driver.until(() -> driver.screen() instanceof GameMenuScreen && ((GameMenuScreen) driver.screen()).deck != null,
                20, "first deal");
        return new NewGame(driver);
    }

    /** The 32 cards getRandomCards built: those left in the deck and each seat's first four. */
    ArrayList<Card> deck() {
        // A new list, so adding the seats' cards leaves screen.deck unchanged.
        ArrayList<Card> all = new ArrayList<>(screen.deck);
        all.addAll(screen.duplicatePly1Cards4);
        all.addAll(screen.duplicatePly2Cards4);
        all.addAll(screen.duplicatePly3Cards4);
        all.addAll(screen.duplicatePly4Cards4);
        return all;
    }

    /** Copies of the named deck cards, field by field as getRandomCards copies them into a hand. */
    ArrayList<Card> cards(String... names) {
        ArrayList<Card> hand = new ArrayList<>();
        for (String name : names) {
            // An unknown name throws NoSuchElementException; a name given twice gets two separate
            // copies.
            Card c = deck().stream().filter(d -> d.name.equals(name)).findFirst().orElseThrow();
            Card copy = new Card();
            copy.id = c.id;
            copy.name = c.name;
            copy.point = c.point;
            copy.value = c.value;
            copy.cardImages = c.cardImages;
            copy.category = c.category;
            copy.cardOrder = c.cardOrder;
            hand.add(copy);
        }
        return hand;
    }

    /** Computer seat 2, 3 or 4 gets the named four cards and takes its first-bidding turn. */
    void openingBid(int seat, String... names) {
        bidTurn(seat, 1, names);
    }

    /** Computer seat 2, 3 or 4 gets the named four cards and takes its turn in the given first-bidding round. */
    void bidTurn(int seat, int round, String... names) {
        ArrayList<Card> hand = cards(names);
        // Any seat other than 2 or 3, including 1, has its hand put in seat 4's field.
        if (seat == 2) {
            screen.player2Cards = hand;
        } else if (seat == 3) {
            screen.player3Cards = hand;
        } else {
            screen.player4Cards = hand;
        }
        // Round and turn are set before whoCallBidFirst, so it reads this round and this seat.
        screen.roundNumber = round;
        screen.biddingTurn = seat;
        screen.whoCallBidFirst();
    }
}
