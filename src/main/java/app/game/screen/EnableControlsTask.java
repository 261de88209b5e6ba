package app.game.screen;

public class EnableControlsTask
  extends d.b.a.h.F.a_2
{
  public EnableControlsTask(ControlsDelayTask paramControlsDelayTask)
  {
	  owner = paramControlsDelayTask;
  }
  
  public final ControlsDelayTask owner;
  
  @Override
  public void run()
  {
	  // All four controls are enabled together on owner.owner.
	  owner.owner.firstControlEnabled = true;
	  owner.owner.secondControlEnabled = true;
	  owner.owner.thirdControlEnabled = true;
	  owner.owner.fourthControlEnabled = true;
  }
}
