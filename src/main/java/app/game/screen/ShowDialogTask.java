package app.game.screen;

import app.cards.play.GameConstants;

public class ShowDialogTask
  extends d.b.a.h.F.a_2
{
  public ShowDialogTask(GameMenuScreen paramGameMenuScreen)
  {
	  owner = paramGameMenuScreen;
  }
  
  public final GameMenuScreen owner;
  
  
  @Override
  public void run()
  {
    // The dialogShown flag is raised before showDialog(0, "") runs.
    GameConstants.Rules.dialogShown = true;
    this.owner.showDialog(0, "");
  }
}
