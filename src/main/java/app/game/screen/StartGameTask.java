package app.game.screen;

import app.cards.play.GameConstants;

public class StartGameTask
  extends d.b.a.h.F.a_2
{
  public StartGameTask(GameMenuScreen paramGameMenuScreen)
  {
	  owner = paramGameMenuScreen;
  }
  
  public final GameMenuScreen owner;
  
  @Override
  public void run()
  {
	  owner.startPending = false;
	  GameMenuScreen.resetTable(owner);
	  // cardsPerHand is forced to 5 and copied into GameConstants.Rules before startRound.
	  // startRound runs last so the round sees these values.
	  owner.cardsPerHand = 5;
    GameConstants.Rules.maxPlayers = owner.maxPlayers;
    GameConstants.Rules.cardsPerHand = owner.cardsPerHand;
    GameConstants.Rules.newGameStarted = true;
    owner.startRound();
  }
}
