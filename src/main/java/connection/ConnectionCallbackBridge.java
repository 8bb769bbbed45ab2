package connection;

import api.ConnectionListener;

/** Wraps a {@link ConnectionListener} as a {@link ConstantProvider.ConnectionCallback}. */
public final class ConnectionCallbackBridge implements ConstantProvider.ConnectionCallback {

  /**
   * The listener is stored exactly as it is passed in.
   */
  public final ConnectionListener delegate;

  public ConnectionCallbackBridge(ConnectionListener delegate) {
    this.delegate = delegate;
  }

}
