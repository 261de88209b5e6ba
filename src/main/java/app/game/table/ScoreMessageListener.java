/*
 * Tween callback that prints one fixed line to standard output for each event it receives; the
 * score board argument is ignored.
 */
package app.game.table;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

public class ScoreMessageListener implements TweenCallback {

    public ScoreMessageListener(ScoreBoard scoreBoard) {

    }

    @Override
    public void onEvent(int type, BaseTween<?> source) {
    	System.out.println("KunukkuScoreMessage.KunukkuScoreMessage 4321");
    }
}
