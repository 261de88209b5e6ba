package app.game.screen;

/**
 * Keeps nothing from the SplashScreen it is given, and a() ignores every call.
 */
public class EmptyActionListener implements c.a.j{


    public EmptyActionListener(SplashScreen splashScreen){

    }

    @Override
    public void a(int type, c.a.a_2<?> source) {
    }

}
