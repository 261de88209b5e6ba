/*
 * Timer task holding the ShowShuffleMessageTask that scheduled it; running it reaches that task's
 * game and turns on display of the hands, touching nothing else.
 */
package app.game.screen;

import com.badlogic.gdx.utils.Timer;

public class EnableControlsTask
  extends Timer.Task
{
  public EnableControlsTask(ShowShuffleMessageTask owner)
  {
	  this.owner = owner;
  }
  
  public final ShowShuffleMessageTask owner;
  
  @Override
  public void run()
  {
	  // All four hands are shown together on owner.game.
	  owner.game.showPlayer1Hand = true;
	  owner.game.showPlayer2Hand = true;
	  owner.game.showPlayer3Hand = true;
	  owner.game.showPlayer4Hand = true;
  }
}
