package app.cards.play;

/**
 * Process-wide mutable state. Every field is static, so all games and threads in the process share
 * one copy of each flag and setting.
 */
public class GameConstants {
    public static boolean isShuffling = false;
    public static boolean isGameOver = false;
    public static boolean isPlaying = false;
    public static boolean isTrumpSet = false;
    public static String statusText = "";

    public static class Rules {
        /**
         * The numeric defaults are 1, not 0, until something else assigns them.
         */
        public static int maxPlayers = 1;
        /**
         * These are boxed Boolean fields, so they can hold null, and unboxing a null one in a
         * condition throws NullPointerException.
         */
        public static Boolean optionA = false;
        public static Boolean optionB = false;
        public static Boolean optionC = false;
        public static Boolean optionD = false;
        public static Boolean optionE = false;
        public static Boolean optionF = false;
        public static Boolean optionG = false;

        public static Boolean optionH = false;
        public static Boolean optionI = false;
        public static Boolean optionJ = false;

        public static int cardsPerHand = 1;
        public static int roundsPerGame = 1;
        public static int pointsToWin = 1;
        public static int teamSize = 1;
        public static int trumpBonus = 1;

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
