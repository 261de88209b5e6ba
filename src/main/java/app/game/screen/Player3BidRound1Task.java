/*
 * Timer task closing seat 3's bid. It hides seat 3's bid, advances the round counter and takes the
 * next turn from nextBidCounter rather than bidState. It then marks seat 3 done in
 * GameConstants.Rules and calls whoCallBidFirst.
 */
package app.game.screen;

import app.cards.play.GameConstants;
import com.badlogic.gdx.utils.Timer;

public class Player3BidRound1Task
  extends Timer.Task
{
  public Player3BidRound1Task(GameMenuScreen owner)
  {
	  this.owner = owner;
  }
  
  public final GameMenuScreen owner;
  
  @Override
  public void run()
  {
	  owner.showPlayer3Bid = false;
	  GameMenuScreen.nextRoundCounter(owner);
	  // This must run after nextRoundCounter and before the copy into GameConstants.Rules, so the
	  // rules get both advanced counters.
	  GameMenuScreen.nextBidCounter(owner);
    GameConstants.Rules.roundNumber = owner.roundNumber;
    GameConstants.Rules.biddingTurn = owner.biddingTurn;
    GameConstants.Rules.player3FirstBidDone = true;
    owner.whoCallBidFirst();
  }
}
