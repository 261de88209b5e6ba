package app.game.screen;

import com.badlogic.gdx.utils.Timer;

/**
 * Starts the next round after ScreenSwitchTask has advanced startingPlayer.
 */
public class RestartTask
  extends Timer.Task
{
  public RestartTask(GameMenuScreen owner)
  {
	  this.owner = owner;
  }
  
  public final GameMenuScreen owner;
  
  
  @Override
  public void run()
  {
	  owner.whoCallBidFirst();
  }
}
