/*
 * Holds static state that GameMenuScreen and its timer tasks share: trump and game-over flags at
 * top level, bidding progress in Rules and message texts in Messages. The bid tasks advance
 * counters on the screen first and then copy them into Rules, so Rules holds whatever the last
 * task wrote.
 */
package app.cards.play;

/**
 * Process-wide mutable state. Every field is static, so all games and threads in the process share
 * one copy of each flag and setting.
 */
public class GameConstants {
    /**
     * These start false and the class never resets them, so a later game in the same process
     * inherits what an earlier one left.
     */
    public static boolean trumpCardReturned = false;
    public static boolean isGameOver = false;
    public static boolean trumpJustOpened = false;
    public static boolean isTrumpSet = false;
    public static String trumpCardName = "";

    public static class Rules {
        /**
         * The numeric defaults are 1, not 0, until something else assigns them.
         */
        public static int roundNumber = 1;
        /**
         * These are boxed Boolean fields, so they can hold null, and unboxing a null one in a
         * condition throws NullPointerException.
         */
        public static Boolean gameActive = false;
        public static Boolean readyMessageShown = false;
        public static Boolean shuffleMessageShown = false;
        public static Boolean secondBidStarted = false;
        public static Boolean playStarted = false;
        /**
         * The seat 2, 3 and 4 flags are set true by that seat's round tasks when its bid closes.
         */
        public static Boolean player1FirstBidDone = false;
        public static Boolean player2FirstBidDone = false;

        public static Boolean player3FirstBidDone = false;
        public static Boolean player4FirstBidDone = false;
        public static Boolean firstBidStarted = false;

        /**
         * Round tasks copy the screen's biddingTurn here. They set it directly to a value from 1
         * to 5 or through nextBidCounter.
         */
        public static int biddingTurn = 1;
        public static int secondBiddingTurn = 1;
        public static int secondBidSeat = 1;
        public static int trickPosition = 1;
        public static int playerNumber = 1;

    }

    /**
     * The display strings are not final, so any caller can overwrite them for everyone.
     */
    public static class Messages{
        public static String readyMessage = "ARE YOU READY ?";

        public static String shufflingMessage = "SHUFFLING";

        public static String secondDistributionMessage = "SECOND DISTRIBUTION";
        public static String pointsZeroMessage = "POINTS IS 0";
        public static String noTrumpCardMessage = "Opponent team has no trump card.";
        public static String allJacksMessage = "One of the player has all four Jack.";

        public static String allSameCardsMessage = "One of the player has all same cards.";
        public static String teamAWonMessage = "TEAM A WON";
        public static String teamBWonMessage = "TEAM B WON";
    }


}
