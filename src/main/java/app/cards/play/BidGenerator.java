/*
 * Builds the fifteen bid chips for a bidding popup from a starting bid and tracks which chip is
 * chosen. generate replaces options with a new list on every call, so reset only reaches the
 * latest list. update marks a chip in whatever list it is handed.
 */
package app.cards.play;

import game.model.GameFlags;

import java.util.ArrayList;

/**
 * Builds the bid chips of the bidding popup. A list always holds fifteen entries, index i for bid
 * 14 + i (the chips "14" to "28"); bid is the entry's bid, isActive marks a bid above the starting
 * value and isSelected the bid currently chosen.
 */
public class BidGenerator {
    public static final int LOWEST_BID = 14;
    public static final int HIGHEST_BID = 28;

    /** The list last handed out by generate, which reset clears. */
    public ArrayList<GameFlags> options = new ArrayList<>();

    /**
     * Only bids above start can be chosen, and the lowest of them is chosen at first. A start of
     * 28 or more leaves every entry inactive and none chosen.
     */
    public ArrayList<GameFlags> generate(int start) {
        options = new ArrayList<>();
        for (int bid = LOWEST_BID; bid <= HIGHEST_BID; bid++) {
            GameFlags flags = new GameFlags();
            flags.bid = bid;
            flags.isActive = bid > start;
            // Start 20 selects bid 21. Start 5 gives max(6, 14) = 14, so bid 14 is both active and
            // selected.
            flags.isSelected = bid == Math.max(start + 1, LOWEST_BID);
            options.add(flags);
        }
        return options;
    }

    /** Clears the choice in the last generated list. */
    public void reset() {
        for (GameFlags flags : options) {
            flags.isSelected = false;
        }
    }

    /** Marks the entry for bid as chosen in list. */
    public void update(int bid, ArrayList<GameFlags> list) {
        for (GameFlags flags : list) {
            if (flags.bid == bid) {
                // update only ever sets isSelected, so unless reset runs first, an earlier choice
                // stays marked as well.
                flags.isSelected = true;
            }
        }
    }
}
