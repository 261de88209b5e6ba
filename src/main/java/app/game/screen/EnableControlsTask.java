package app.game.screen;

public class EnableControlsTask
  extends d.b.a.h.F.a_2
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
