package app.game.screen;

import com.badlogic.gdx.utils.Timer;

public class EnableControlsTask
  extends Timer.Task
{
  public EnableControlsTask(ShowShuffleMessageTask paramControlsDelayTask)
  {
	  owner = paramControlsDelayTask;
  }
  
  public final ShowShuffleMessageTask owner;
  
  @Override
  public void run()
  {
	  // All four hands are shown together on owner.game.
	  owner.game.player1HandDirty = true;
	  owner.game.player2HandDirty = true;
	  owner.game.player3HandDirty = true;
	  owner.game.player4HandDirty = true;
  }
}
