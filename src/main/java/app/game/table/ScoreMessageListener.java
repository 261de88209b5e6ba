package app.game.table;

/**
 * Prints a fixed line for every event; the ScoreBoard argument is not kept.
 */
public class ScoreMessageListener implements c.a.j {

    public ScoreMessageListener(ScoreBoard scoreBoard) {

    }

    @Override
    public void a(int arg0, c.a.a_2<?> arg1) {
    	System.out.println("KunukkuScoreMessage.KunukkuScoreMessage 4321");
    }
}
