package app.game.table;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.actions.VisibleAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Timer;

/**
 * Timer task that starts the balance timer and then queues the result animation on the icon.
 */
public class ShowResultAction extends Timer.Task {

    public final BalanceScreen screen;
    public final boolean last;
    public final Image icon;
    public final int targetX;

    public ShowResultAction(BalanceScreen screen_, boolean last_, Image icon_, int targetX_) {
        screen = screen_;
        last = last_;
        icon = icon_;
        targetX = targetX_;
    }

    @Override
    public void run() {
        screen.startTimer(last);

        VisibleAction showAction = Actions.action(VisibleAction.class);
        showAction.setVisible(true);

        Action moveIn = Actions.moveTo(405f, 460f, 0.5f);
        Action moveToTarget = Actions.moveTo(this.targetX, 420f, 0.4f);
        Action removeAction = Actions.removeActor();

        // The four steps run in append order: show, move to 405,460 over 0.5, move to targetX,420
        // over 0.4, then remove. Each child is bound to the sequence's actor if the sequence already has
        // one.
        SequenceAction resultAnimSeq = Actions.action(SequenceAction.class);

        resultAnimSeq.getActions().add(showAction);
        if (resultAnimSeq.getActor() != null) showAction.setActor(resultAnimSeq.getActor());

        resultAnimSeq.getActions().add(moveIn);
        if (resultAnimSeq.getActor() != null) moveIn.setActor(resultAnimSeq.getActor());

        resultAnimSeq.getActions().add(moveToTarget);
        if (resultAnimSeq.getActor() != null) moveToTarget.setActor(resultAnimSeq.getActor());

        resultAnimSeq.getActions().add(removeAction);
        if (resultAnimSeq.getActor() != null) removeAction.setActor(resultAnimSeq.getActor());

        icon.addAction(resultAnimSeq);
    }
}
