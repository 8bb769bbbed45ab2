/*
 * Receives payment outcomes; PayManager keeps the registered instances.
 */
package pay;

public interface PayCallback {
    void onSuccess(String msg);
    void onFailure();
    void onCancel();
    void onError(String errorMsg);
}
