/*
 * Timer task closing seat 2's bid. Unlike the other seat 2 round tasks, it ignores bidState and
 * uses a fixed turn. It still advances the round counter and marks seat 2's first bid as done.
 */
package app.game.screen;

import app.cards.play.GameConstants;
import com.badlogic.gdx.utils.Timer;

public class Player2BidRound4Task
  extends Timer.Task
{
  public Player2BidRound4Task(GameMenuScreen owner)
  {
	  this.owner = owner;
  }
  
  public final GameMenuScreen owner;
  
  @Override
  public void run()
  {
	  owner.showPlayer2Bid = false;
	  GameMenuScreen.nextRoundCounter(owner);
	  // biddingTurn is forced to 5 and copied into GameConstants.Rules before whoCallBidFirst.
	  // whoCallBidFirst runs last so the round sees these values.
	  owner.biddingTurn = 5;
    GameConstants.Rules.roundNumber = owner.roundNumber;
    GameConstants.Rules.biddingTurn = owner.biddingTurn;
    GameConstants.Rules.player2FirstBidDone = true;
    owner.whoCallBidFirst();
  }
}
