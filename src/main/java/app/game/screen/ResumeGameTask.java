package app.game.screen;

import app.cards.play.GameConstants;

public class ResumeGameTask
  extends d.b.a.h.F.a_2
{
  public ResumeGameTask(GameMenuScreen paramGameMenuScreen)
  {
	  owner = paramGameMenuScreen;
  }
  
  public final GameMenuScreen owner;
  
  @Override
  public void run()
  {
	  owner.resumePending = false;
	  GameMenuScreen.resetTable(owner);
	  // This must run after resetTable and before the copy into GameConstants.Rules, so the rules
	  // get the restored player and hand counts.
	  GameMenuScreen.restoreSavedGame(owner);
    GameConstants.Rules.maxPlayers = owner.maxPlayers;
    GameConstants.Rules.cardsPerHand = owner.cardsPerHand;
    GameConstants.Rules.gameResumed = true;
    owner.startRound();
  }
}
