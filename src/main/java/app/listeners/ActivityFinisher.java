package app.listeners;

import com.lanberia.idphoto.module.album.AlbumTabActivity;

import functions.ActionSubscriber;
import lambdas.LambdaBase;
import lang.Unit;

/** Closes the album screen when invoked. */
public final class ActivityFinisher extends LambdaBase implements ActionSubscriber {
    public final AlbumTabActivity activity;

    public ActivityFinisher(AlbumTabActivity albumTabActivity) {
        super(0);
        this.activity = albumTabActivity;
    }

    @Override // functions.ActionSubscriber
    public final Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
