/*
 * Timer task that records in GameConstants.Rules that the ready message is shown, then has the
 * screen show message 0.
 */
package app.game.screen;

import app.cards.play.GameConstants;
import com.badlogic.gdx.utils.Timer;

public class ShowReadyMessageTask
  extends Timer.Task
{
  public ShowReadyMessageTask(GameMenuScreen owner)
  {
	  this.owner = owner;
  }
  
  public final GameMenuScreen owner;
  
  
  @Override
  public void run()
  {
    // readyMessageShown is raised before showMessage(0, "") runs.
    GameConstants.Rules.readyMessageShown = true;
    this.owner.showMessage(0, "");
  }
}
