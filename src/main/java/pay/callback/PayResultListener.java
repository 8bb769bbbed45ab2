/*
 * Receives a payment's outcome: cancelled, failed with a message, or finished.
 */
package pay.callback;

public interface PayResultListener {
    void onCancel();

    void onError(String error);

    void onFinish();
}
