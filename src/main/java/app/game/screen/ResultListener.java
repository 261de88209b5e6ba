package app.game.screen;

import game.model.PlayerRecord;

/**
 * Receives the outcome of a BiddingScreen popup. BiddingScreen.handleResult picks the method by
 * popup mode: select for a first-round bid (modes 0 and 4, followed by a SyncStateTask), commit for
 * a second-round bid or take-over (modes 1 and 6), and show for seat 1's trump card taken from its
 * first four cards (mode 5 in first bidding goes on bidding; mode 2 at the start of second
 * bidding goes on to the second deal).
 */
public interface ResultListener {

    /** Takes the chosen bid as the current bid. */
    void select(PlayerRecord record);

    /** Confirms a second-round bid and moves second bidding on. */
    void commit(PlayerRecord record);

    /** Takes the trump card seat 1 chose; continueBidding says whether first bidding goes on. */
    void show(PlayerRecord record, boolean continueBidding);
}
