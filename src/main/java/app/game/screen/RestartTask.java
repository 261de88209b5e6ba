package app.game.screen;

/**
 * Starts the next round after ScreenSwitchTask has advanced startingPlayer.
 */
public class RestartTask
  extends d.b.a.h.F.a_2
{
  public RestartTask(GameMenuScreen paramGameMenuScreen)
  {
	  owner = paramGameMenuScreen;
  }
  
  public final GameMenuScreen owner;
  
  
  @Override
  public void run()
  {
	  owner.whoCallBidFirst();
  }
}
