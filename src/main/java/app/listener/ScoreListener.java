package app.listener;

/**
 * Receives the number entered in the delay input dialog together with the id the dialog was
 * opened with.
 */
public interface ScoreListener {
    public void onValueEntered(int value,int requestId);
}
