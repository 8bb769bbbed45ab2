/*
 * Coordinates two requests, a primary and an alternate, under one shared lock and reports to an
 * optional parent. Its own running, cleared and complete status follows the alternate's state
 * alone. The primary's state is tracked only to decide whether the primary still needs starting,
 * pausing or clearing. Only the alternate may report status, set an image or pass a failure
 * upward. When the alternate succeeds, this request is marked complete, the parent is told and an
 * unfinished primary is cleared. The parent is consulted before any notification or image is
 * permitted.
 */
package request;

import state.RequestStates;

public final class CoordinatedRequest implements RequestCoordinator, Request {

    /**
     * Volatile because isEquivalentTo reads it without taking the lock.
     */
    public volatile Request alternate;

    public final RequestCoordinator parent;

    /**
     * Also read without the lock by isEquivalentTo.
     */
    public volatile Request primary;

    /**
     * True only while begin runs, so a clear made during primary.begin() can stop the alternate
     * from starting.
     */
    public boolean isBeginning = false;

    // State codes: 1 running, 2 paused, 3 cleared, 4 succeeded, 5 failed.
    public int nextState = 3;

    /**
     * Uses the same state codes as nextState but tracks the primary only.
     */
    public int primaryState = 3;

    /**
     * Supplied by the caller. Every state read and write here synchronizes on it, and other
     * coordinators may share the same object.
     */
    public final Object lock;

    @Override
    public final void begin() {
        synchronized (this.lock) {
            this.isBeginning = true;
            try {
                // The primary starts only if the alternate has not succeeded and the primary is
                // not already running. For example, with nextState at 4 a later begin starts
                // nothing for the primary.
                if (this.nextState != 4 && this.primaryState != 1) {
                    this.primaryState = 1;
                    this.primary.begin();
                }
                // The monitor is reentrant, so a clear called back from primary.begin() on this
                // thread resets isBeginning and the alternate is not started.
                if (this.isBeginning && this.nextState != 1) {
                    this.nextState = 1;
                    this.alternate.begin();
                }
            } finally {
                this.isBeginning = false;
            }
        }
    }

    @Override
    public final void clear() {
        synchronized (this.lock) {
            this.isBeginning = false;
            // Both states reset to cleared before the children are cleared, so a later begin
            // starts both again.
            this.nextState = 3;
            this.primaryState = 3;
            this.primary.clear();
            this.alternate.clear();
        }
    }

    @Override
    public final boolean isAnyResourceSet() {
        boolean anySet;
        synchronized (this.lock) {
            anySet = this.primary.isAnyResourceSet() || this.alternate.isAnyResourceSet();
        }
        return anySet;
    }

    @Override
    public final boolean canNotifyNext(Request request) {
        boolean allowed;
        synchronized (this.lock) {
            RequestCoordinator requestCoordinator = this.parent;
            // The alternate may notify whenever the parent allows it. The primary may notify only
            // while the alternate has not succeeded, so nextState 4 blocks it.
            allowed = (requestCoordinator == null || requestCoordinator.canNotifyNext(this)) && (request.equals(this.alternate) || this.nextState != 4);
        }
        return allowed;
    }

    @Override
    public final boolean canNotifyStatusChanged(Request request) {
        boolean allowed;
        synchronized (this.lock) {
            RequestCoordinator requestCoordinator = this.parent;
            // Only the alternate reports status changes, and not while it is paused.
            allowed = (requestCoordinator == null || requestCoordinator.canNotifyStatusChanged(this)) && request.equals(this.alternate) && this.nextState != 2;
        }
        return allowed;
    }

    @Override
    public final boolean canSetImage(Request request) {
        boolean allowed;
        synchronized (this.lock) {
            RequestCoordinator requestCoordinator = this.parent;
            // An image is set only by the alternate, and only when neither child already holds a
            // resource.
            allowed = (requestCoordinator == null || requestCoordinator.canSetImage(this)) && request.equals(this.alternate) && !isAnyResourceSet();
        }
        return allowed;
    }

    @Override
    public final boolean isCleared() {
        boolean cleared;
        synchronized (this.lock) {
            cleared = this.nextState == 3;
        }
        return cleared;
    }

    @Override
    public final boolean isComplete() {
        boolean complete;
        synchronized (this.lock) {
            complete = this.nextState == 4;
        }
        return complete;
    }

    @Override
    public final boolean isEquivalentTo(Request request) {
        if (!(request instanceof CoordinatedRequest)) {
            return false;
        }
        CoordinatedRequest coordinatedRequest = (CoordinatedRequest) request;
        Request ownAlternate = this.alternate;
        // Compared without the lock. The alternates are compared first, then the primaries. Two
        // nulls count as equivalent, but a null on only one side does not.
        if (ownAlternate == null ? coordinatedRequest.alternate == null : ownAlternate.isEquivalentTo(coordinatedRequest.alternate)) {
            Request ownPrimary = this.primary;
            Request otherPrimary = coordinatedRequest.primary;
            if (ownPrimary != null) {
                return ownPrimary.isEquivalentTo(otherPrimary);
            }
            if (otherPrimary == null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean isRunning() {
        boolean running;
        synchronized (this.lock) {
            running = this.nextState == 1;
        }
        return running;
    }

    @Override
    public final void onRequestFailed(Request request) {
        synchronized (this.lock) {
            // Any request other than the alternate is treated as the primary. Its failure is
            // recorded here and not passed to the parent.
            if (!request.equals(this.alternate)) {
                this.primaryState = 5;
                return;
            }
            this.nextState = 5;
            RequestCoordinator requestCoordinator = this.parent;
            if (requestCoordinator != null) {
                requestCoordinator.onRequestFailed(this);
            }
        }
    }

    @Override
    public final void onRequestSuccess(Request request) {
        synchronized (this.lock) {
            // A primary success is only recorded. Any other request is taken as the alternate, and
            // its success completes this coordinator.
            if (request.equals(this.primary)) {
                this.primaryState = 4;
                return;
            }
            this.nextState = 4;
            RequestCoordinator requestCoordinator = this.parent;
            if (requestCoordinator != null) {
                requestCoordinator.onRequestSuccess(this);
            }
            // Once the alternate succeeds, the primary is cleared unless RequestStates.isComplete
            // accepts its state.
            if (!RequestStates.isComplete(this.primaryState)) {
                this.primary.clear();
            }
        }
    }

    @Override
    public final RequestCoordinator getRoot() {
        synchronized (this.lock) {
            RequestCoordinator requestCoordinator = this.parent;
            if (requestCoordinator != null) {
                // Walks up the parent chain to the topmost coordinator. Without a parent, this
                // object is the root.
                return requestCoordinator.getRoot();
            }
            return this;
        }
    }

    @Override
    public final void pause() {
        synchronized (this.lock) {
            // Each child is paused only when RequestStates.isComplete does not accept its state,
            // so finished children keep their state.
            if (!RequestStates.isComplete(this.primaryState)) {
                this.primaryState = 2;
                this.primary.pause();
            }
            if (!RequestStates.isComplete(this.nextState)) {
                this.nextState = 2;
                this.alternate.pause();
            }
        }
    }

    public CoordinatedRequest(Object lock, RequestCoordinator requestCoordinator) {
        this.lock = lock;
        this.parent = requestCoordinator;
    }
}
