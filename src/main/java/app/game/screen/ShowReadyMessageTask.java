package app.game.screen;

import app.cards.play.GameConstants;

public class ShowReadyMessageTask
  extends d.b.a.h.F.a_2
{
  public ShowReadyMessageTask(GameMenuScreen paramGameMenuScreen)
  {
	  owner = paramGameMenuScreen;
  }
  
  public final GameMenuScreen owner;
  
  
  @Override
  public void run()
  {
    // The ready-message flag optionB is raised before showMessage(0, "") runs.
    GameConstants.Rules.optionB = true;
    this.owner.showMessage(0, "");
  }
}
