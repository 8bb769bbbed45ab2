package app.startup;

import com.lanberia.idphoto.main.AboutActivity;

public final class FinishActivityAction extends kc.h_2 implements jc.a_2 {
    public final AboutActivity activity;

    /**
     * Finishes the held About screen.
     */
    @Override public Object d() { this.activity.finish(); return ac.h_2.a; }

    public FinishActivityAction(AboutActivity activity) {
        super(0);
        this.activity = activity;
    }
}
