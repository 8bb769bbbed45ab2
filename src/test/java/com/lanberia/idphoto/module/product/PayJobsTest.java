/*
 * Drives the order-pay step directly. Each test builds an order with openOrder and hands it to
 * PhotoOrderPay.CreateOrderSuccessHandler on a live Robolectric activity. It then watches the
 * outcome on a Recorder registered with the shared PayManager.INSTANCE. The Recorder is registered
 * after the activity is built and before invoke. Because PayManager is a singleton, tearDown
 * removes the Recorder so it does not hear a later test's payment.
 */
package com.lanberia.idphoto.module.product;

import com.lanberia.idphoto.module.order.OrdersTestSupport;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;

import com.lanberia.idphoto.module.order.dto.DTOOrder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import pay.PayCallback;
import pay.PayManager;
import pay.order.PhotoOrderPay;

/** Paying a created order: the billing stand-ins answer unpaid and the listeners hear it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PayJobsTest {
    /**
     * JUnit makes a new test instance for each test method, so every test starts with a fresh
     * Recorder whose outcome is null.
     */
    private final Recorder recorder = new Recorder();

    @After
    public void tearDown() {
        PayManager.INSTANCE.removeListener(recorder);
    }

    /**
     * One order fits both pay paths: the payment carries an Alipay param string and a WeChat
     * prepay id, and type alone picks which path runs.
     */
    private static DTOOrder openOrder(String type) {
        DTOOrder order = new DTOOrder();
        order.setOrderId(7L);
        order.setOpenPay(1);
        order.setType(type);
        DTOOrder.DTOPayment payment = new DTOOrder.DTOPayment();
        payment.setParam("app_id=1&biz_content=order");
        payment.setPrepayid("wx-prepay");
        order.setPayment(payment);
        return order;
    }

    @Test
    public void alipayAnswersUnpaidToEveryListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PayManager.INSTANCE.addListener(recorder);
        new PhotoOrderPay.CreateOrderSuccessHandler(null, activity).invoke(openOrder("ali"), 0, "");
        // The answer may arrive on another thread, so await polls the field until any callback has
        // set it.
        OrdersTestSupport.await("the Alipay answer", () -> recorder.outcome != null);
        assertEquals("failure", recorder.outcome);
    }

    @Test
    public void wechatWithoutTheAppOnlyAsksToInstallIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PayManager.INSTANCE.addListener(recorder);
        new PhotoOrderPay.CreateOrderSuccessHandler(null, activity).invoke(openOrder("wx"), 0, "");
        OrdersTestSupport.await("the message", () -> "请先安装微信App".equals(OrdersTestSupport.latestToast()));
        // Null means no listener method ran at all: this path ends at the toast without reporting
        // any outcome.
        assertNull(recorder.outcome);
    }

    private static final class Recorder implements PayCallback {
        /**
         * volatile because the callbacks may write from a thread other than the polling one;
         * whichever callback runs last overwrites the value.
         */
        volatile String outcome;

        @Override
        public void onSuccess(String msg) {
            outcome = "success";
        }

        @Override
        public void onFailure() {
            outcome = "failure";
        }

        @Override
        public void onCancel() {
            outcome = "cancel";
        }

        @Override
        public void onError(String errorMsg) {
            outcome = "error";
        }
    }
}
