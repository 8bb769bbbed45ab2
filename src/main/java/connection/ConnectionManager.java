/*
 * Tracks service bindings per ConnectionKey, keeping one ServiceBinding per key in the bindings
 * map, which bind locks. bind either creates a binding and starts connecting, or adds the caller
 * to the existing one. A CallbackHandler on the given looper, driven by a ManagerCallback, handles
 * messages for these bindings.
 */
package connection;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Looper;

import handlers.CallbackHandler;

import java.util.HashMap;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

import stats.Clock;

/** Handles all clients connecting to external services via a bound service connection. */
public final class ConnectionManager extends ManagerBase {

  @GuardedBy("connectionStatus")
  public final HashMap<ConnectionKey, ServiceBinding> bindings = new HashMap<>();
  public final Context context;
  public volatile CallbackHandler handler;
  public final Clock clock;
  public final long bindTimeout;
  public final long retryTimeout;

  public ConnectionManager(Context context, Looper looper) {
    ManagerCallback serviceCallback = new ManagerCallback(this);
    // Keeps the application context instead of the context passed in.
    this.context = context.getApplicationContext();
    this.handler = new CallbackHandler(looper, serviceCallback);
    // Lazily creates the shared instance with double-checked locking.
    if (Clock.instance == null) {
      synchronized (Clock.lock) {
        if (Clock.instance == null) {
          Clock.instance = new Clock();
        }
      }
    }
    Clock sharedClock = Clock.instance;
    Asserts.checkNotNull(sharedClock);
    this.clock = sharedClock;
    this.bindTimeout = 5000L;
    this.retryTimeout = 300000L;
  }

  @Override
  public final boolean bind(
      ConnectionKey connectionKey, ServiceConnection serviceConnection, String tag, Executor executor) {
    synchronized (bindings) {
      ServiceBinding binding = bindings.get(connectionKey);
      if (binding == null) {
        binding = new ServiceBinding(this, connectionKey);
        binding.connections.put(serviceConnection, serviceConnection);
        binding.connect(executor);
        bindings.put(connectionKey, binding);
      } else {
        // A new client removes any pending what=0 message queued for this key.
        handler.removeMessages(0, connectionKey);
        if (binding.connections.containsKey(serviceConnection)) {
          // Each ServiceConnection may join a given key only once.
          throw new IllegalStateException(
              "Trying to bind a GmsServiceConnection that was already connected before.  config="
                  + connectionKey);
        }

        binding.connections.put(serviceConnection, serviceConnection);
        // In state 1 the new connection gets the binding's current component and binder at once.
        // In state 2 the binding connects again. In any other state the connection waits.
        switch (binding.state) {
          case 1:
            serviceConnection.onServiceConnected(binding.componentName, binding.binder);
            break;
          case 2:
            binding.connect(executor);
            break;
        }
      }
      // Returns the binding's own bound flag.
      return binding.bound;
    }
  }
}
