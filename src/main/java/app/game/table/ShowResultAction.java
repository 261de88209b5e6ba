package app.game.table;

import a.a.a.a.c_2;

/**
 * Timer task that starts the balance timer and then queues the result animation on the group.
 */
public class ShowResultAction extends d.b.a.h.F.a_2 {

    public final BalanceScreen screen;
    public final boolean won;
    public final d.b.a.g.a.b.d_2 group;
    public final int score;

    public ShowResultAction(BalanceScreen screen_, boolean won_, d.b.a.g.a.b.d_2 group_, int score_) {
        screen = screen_;
        won = won_;
        group = group_;
        score = score_;
    }

    @Override
    public void run() {
        screen.startTimer(won);

        d.b.a.g.a.b_2 targetActor = group;
        d.b.a.g.a.a.g winLabel = c_2.a(d.b.a.g.a.a.g.class);
        winLabel.d = true;

        d.b.a.g.a.a_2 winMoveIn = c_2.a(405f, 460f, 0.5f);
        d.b.a.g.a.a_2 msgUpdate = c_2.a(this.score, 420f, 0.4f);
        d.b.a.g.a.a_2 clearScreen = c_2.a();

        // The four steps run in append order: label, move to 405,460 over 0.5, score update over
        // 0.4, then clear. Each child is bound to the sequence's actor if the sequence already has
        // one.
        d.b.a.g.a.a.e_2 resultAnimSeq = c_2.a(d.b.a.g.a.a.e_2.class);

        resultAnimSeq.d.add(winLabel);
        if (resultAnimSeq.a != null) winLabel.a(resultAnimSeq.a);

        resultAnimSeq.d.add(winMoveIn);
        if (resultAnimSeq.a != null) winMoveIn.a(resultAnimSeq.a);

        resultAnimSeq.d.add(msgUpdate);
        if (resultAnimSeq.a != null) msgUpdate.a(resultAnimSeq.a);

        resultAnimSeq.d.add(clearScreen);
        if (resultAnimSeq.a != null) clearScreen.a(resultAnimSeq.a);

        targetActor.a(resultAnimSeq);
    }
}
