/*
 * Puts several unrelated callbacks in one class: a completer attacher whose behaviour is chosen by
 * type, an activity-result handler, a mapper and a load-more listener. Only attach looks at type.
 * The other three methods cast target to the class they expect, so target must be of the class
 * that the called method casts it to.
 */
package app.camera.callback;

import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;

import com.lanberia.idphoto.module.address.dto.DTOUserAddress;
import com.lanberia.idphoto.module.print.PrintLifePhotoCreateOrderActivity;
import com.lanberia.library_base.feedback.FeedbackMineActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import sqlite.SqliteDatabase;
import androidx.activity.result.ActivityResult;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class CompleterResultAdapter implements futures.FutureBridge.Attacher, functions.Mapper,
        ActivityResultCallback, OnLoadMoreListener {
    // Selects which of the bundled callback bodies runs.
    public final int type;
    public final Object target;

    @Override
    public final Object attach(futures.FutureBridge.Handle completer) {
        // Each case stores the handle in a field of the target and returns a text label for the
        // wait. 0 uses a ResultWaiter, 1 a SessionController, and any other value a
        // RepeatingStartWaiter.
        switch (type) {
            case 0:
                ((CapturePipeline.ResultWaiter) target).completer = completer;
                return "waitFor3AResult";
            case 1:
                {
                    SessionController session = (SessionController) target;
                    // The lock makes the null check and the store one step, so two concurrent
                    // attaches cannot both pass. A second attach while a release completer is
                    // still stored fails the state check.
                    synchronized (session.lock) {
                        core.Checks.checkState(session.releaseCompleter == null, "Release completer expected to be null");
                        session.releaseCompleter = completer;
                        return "Release[session=" + session + "]";
                    }
                }
            default:
                {
                    capturerequest.RepeatingStartWaiter request = (capturerequest.RepeatingStartWaiter) target;
                    request.startCompleter = completer;
                    return "WaitForRepeatingRequestStart[" + request + "]";
                }
        }
    }

    @Override
    public final void onActivityResult(Object value) {
        PrintLifePhotoCreateOrderActivity activity = (PrintLifePhotoCreateOrderActivity) target;
        ActivityResult result = (ActivityResult) value;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // -1 is Activity.RESULT_OK. A cancelled result, a result without data, or an address extra
        // of another type leaves the screen unchanged.
        if (result.getResultCode() == -1) {
            Intent data = result.getData();
            if (data != null) {
                Serializable serializableExtra = data.getSerializableExtra("address");
                if (serializableExtra instanceof DTOUserAddress.DTOAddress) {
                    activity.showAddress((DTOUserAddress.DTOAddress) serializableExtra);
                }
            }
        }
    }

    public CompleterResultAdapter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object apply(Object input) {
        tracker.DatabaseOwner owner = (tracker.DatabaseOwner) target;
        SqliteDatabase db = (SqliteDatabase) input;
        // The database argument is not used. The mapper calls beginUse on the owner and yields
        // null, while TorchCompleterAdapter.apply calls endUse the same way.
        owner.beginUse();
        return null;
    }

    @Override
    public final void onLoadMore(RefreshLayout state) {
        FeedbackMineActivity activity = (FeedbackMineActivity) target;
        // These checks throw if the activity or the refresh layout is null, before the list is
        // reloaded.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(state, "it");
        activity.loadFeedbackList();
    }
}
