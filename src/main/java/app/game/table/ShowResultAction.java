package app.game.table;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.actions.VisibleAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Timer;

/**
 * Timer task that starts the balance timer and then queues the result animation on the group.
 */
public class ShowResultAction extends Timer.Task {

    public final BalanceScreen screen;
    public final boolean won;
    public final Image group;
    public final int score;

    public ShowResultAction(BalanceScreen screen_, boolean won_, Image group_, int score_) {
        screen = screen_;
        won = won_;
        group = group_;
        score = score_;
    }

    @Override
    public void run() {
        screen.startTimer(won);

        Actor targetActor = group;
        VisibleAction winLabel = Actions.action(VisibleAction.class);
        winLabel.setVisible(true);

        Action winMoveIn = Actions.moveTo(405f, 460f, 0.5f);
        Action msgUpdate = Actions.moveTo(this.score, 420f, 0.4f);
        Action clearScreen = Actions.removeActor();

        // The four steps run in append order: label, move to 405,460 over 0.5, score update over
        // 0.4, then clear. Each child is bound to the sequence's actor if the sequence already has
        // one.
        SequenceAction resultAnimSeq = Actions.action(SequenceAction.class);

        resultAnimSeq.getActions().add(winLabel);
        if (resultAnimSeq.getActor() != null) winLabel.setActor(resultAnimSeq.getActor());

        resultAnimSeq.getActions().add(winMoveIn);
        if (resultAnimSeq.getActor() != null) winMoveIn.setActor(resultAnimSeq.getActor());

        resultAnimSeq.getActions().add(msgUpdate);
        if (resultAnimSeq.getActor() != null) msgUpdate.setActor(resultAnimSeq.getActor());

        resultAnimSeq.getActions().add(clearScreen);
        if (resultAnimSeq.getActor() != null) clearScreen.setActor(resultAnimSeq.getActor());

        targetActor.addAction(resultAnimSeq);
    }
}
