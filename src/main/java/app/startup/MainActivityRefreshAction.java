package app.startup;

import com.lanberia.idphoto.main.MainActivity;

public final class MainActivityRefreshAction extends kc.h_2 implements jc.a_2 {
    public final MainActivity activity;

    /**
     * Refreshes the held main activity each time it is invoked.
     */
    @Override public Object d() { this.activity.refresh(); return ac.h_2.a; }

    public MainActivityRefreshAction(MainActivity activity) {
        super(0);
        this.activity = activity;
    }
}
