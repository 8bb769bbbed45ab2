package connection;

import api.FailureListener;

/**
 * Holds a FailureListener so it can be passed where a ConstantProvider.ConnectionFailureListener
 * is expected.
 */
public final class ConnectionFailureBridge implements ConstantProvider.ConnectionFailureListener {

  public final FailureListener delegate;

  public ConnectionFailureBridge(FailureListener delegate) {
    this.delegate = delegate;
  }

}
