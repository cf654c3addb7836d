/*
 * Creates an order on the server with a signed POST, then starts the payment flow that fits the
 * target package set on the facade. The constructor creates a Timer and records the start time.
 * Before the request, execute schedules a PurchaseTimeoutTask that receives this instance, and the
 * timedOut flag is checked once the response arrives. After the created order's signature is
 * verified, its extra field is read as QR payment URLs, as charge information or as a nested
 * order, depending on the package. Each reading leads to a different facade call. 400 responses
 * and exceptions close the loading indicator and call onFailure; a 500 only closes it.
 */
package com.talsavia.pdk.api;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Looper;

import java.io.InputStream;
import java.util.Timer;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;

public final class PurchaseRequestTask extends AbstractTask {

    /**
     * startTime is taken at construction, not when execute runs, so it measures from task
     * creation.
     */
    public PurchaseRequestTask(PtFacade ptFacade, OrderParams orderParams, PtProduct product, PtPurchaseListener listener){

        this.facade = ptFacade;
        this.orderParams = orderParams;
        this.product = product;
        this.listener = listener;
        this.timer = new Timer();
        this.startTime = System.currentTimeMillis();
    }

    @Override
    final void execute() {

        HttpEntity entity = null;
        // The timeout task first runs after 300 ms and then every 200 ms until the timer is
        // cancelled.
        timer.schedule(new PurchaseTimeoutTask(this), 300, 200);
        // The target package selects the channel name put into the payment body. The default
        // package uses channelNames[0], knownPackages[0] uses channelNames[1] and knownPackages[1]
        // uses channelNames[2]. If none matches, entity stays null and the POST is sent without a
        // body.
        if (PtFacade.defaultPackage.equals(facade.targetPackage)) {
            entity = PtApiHelper.buildPaymentEntity(
                    orderParams.getAppCode(), orderParams.getAppendAttr(), orderParams.getToken(),
                    orderParams.getProductId(), orderParams.getCount(), orderParams.getVersion(),
                    orderParams.getTimestamp(),
                    orderParams.getSerial(),
                    PtFacade.channelNames[0],
                    orderParams.getSign(),
                    orderParams.getSignType());
        } else if (PtFacade.knownPackages[0].equals(facade.targetPackage)) {
            entity = PtApiHelper.buildPaymentEntity(
                    orderParams.getAppCode(), orderParams.getAppendAttr(), orderParams.getToken(),
                    orderParams.getProductId(), orderParams.getCount(), orderParams.getVersion(),
                    orderParams.getTimestamp(),
                    orderParams.getSerial(),
                    PtFacade.channelNames[1],
                    orderParams.getSign(),
                    orderParams.getSignType());

        } else if (PtFacade.knownPackages[1].equals(facade.targetPackage)) {

            entity = PtApiHelper.buildPaymentEntity(
                    orderParams.getAppCode(), orderParams.getAppendAttr(), orderParams.getToken(),
                    orderParams.getProductId(), orderParams.getCount(), orderParams.getVersion(),
                    orderParams.getTimestamp(),
                    orderParams.getSerial(),
                    PtFacade.channelNames[2],
                    orderParams.getSign(),
                    orderParams.getSignType());

        }
        HttpClient httpClient = PtApiHelper.createHttpClient();
        HttpPost httpPost = new HttpPost("https://play.paycenter.example/api/v1.1/order/create/?");
        httpPost.setEntity(entity);

        try {
            HttpResponse httpResponse = httpClient.execute(httpPost);

            int statusCode = httpResponse.getStatusLine().getStatusCode();

            InputStream inputStream = httpResponse.getEntity().getContent();
            String json = null;
            if (inputStream != null) {

                json = facade.readJsonFromStream(inputStream);
            }

            switch (statusCode) {
                case 200: {
                    if (json != null) {
                        PtOrder2 ptOrder = PtOrder2.fromJson(json);
                        // buildVerifyData needs a non-null order; when fromJson returns null, the
                        // resulting NullPointerException is caught below and reported as 404.
                        String verifyDataStr = PtOrder2.buildVerifyData(ptOrder);
                        new StringBuilder(" get purchase from response :")
                                .append("getPay_url: ").append(" getSign:")
                                .append(ptOrder.getSign()).append(" verifyData:")
                                .append(verifyDataStr);

                        boolean orderCreateResponseVerifySuccess = PtApiHelper.
                                verifySignature(verifyDataStr.getBytes(),
                                        PtFacade.appSecret, ptOrder.getSign());

                        // Only a verified order goes on; when verification fails, the 200 branch
                        // ends without any callback.
                        if (orderCreateResponseVerifySuccess) {
                            if (PtFacade.defaultPackage.equals(facade.targetPackage)) {
                                // For the default package, extra holds a JSON array of payment
                                // URLs. Both QR images are fetched, and the purchase still starts
                                // when only one of them loads.
                                String payUrlStrings = ptOrder.getExtra();
                                String[] pay_url_array = PtOrder2.parsePayUrls(payUrlStrings);
                                new StringBuilder("PtFacade pay_url_array[0]:")
                                        .append(pay_url_array[0])
                                        .append("  , pay_url_array[1].....").append(pay_url_array[1]);
                                InputStream weixinQRStream = facade
                                        .getImageStreamWithRetry(pay_url_array[0]);
                                InputStream aliQRStream = facade
                                        .getImageStreamWithRetry(pay_url_array[1]);

                                if (weixinQRStream == null && aliQRStream == null) {
                                    if (null != listener) {
                                        listener.onFailure(400, " QR Code read failure ");
                                    }
                                } else {
                                    // timedOut is read only once, after both image fetches, so a
                                    // timeout during those fetches still ends in a failure report
                                    // instead of the purchase screen.
                                    if (!timedOut) {
                                        facade.dismissLoading();
                                        facade.startPurchase(
                                                orderParams.getAppCode(), ptOrder.getOrder(), orderParams.getSerial(),
                                                product, orderParams.getCount(), BitmapFactory
                                                .decodeStream(weixinQRStream),
                                                BitmapFactory.decodeStream(aliQRStream),listener);
                                    } else {
                                        facade.dismissLoading();
                                        timer.cancel();
                                        if (null != listener) {
                                            listener.onFailure(400, " net connect time out ");
                                        }
                                    }
                                }
                            } else if (PtFacade.knownPackages[0].equals(facade.targetPackage)) {
                                facade.dismissLoading();
                                // For knownPackages[0], extra is parsed as charge information
                                // whose values feed the payment call, and requestReceipts is then
                                // called with the newly created order id.
                                PtChargeInfo charginfo = PtChargeInfo.fromJson(ptOrder.getExtra());
                                PtFacade.callHiveviewPayment(facade,
                                        charginfo.getCashAmt(), charginfo.getProductName(),
                                        charginfo.getChargingName(), charginfo.getChargingDuration(),
                                        charginfo.getPartnerId(), charginfo.getToken(),
                                        orderParams.getAppCode(), charginfo.getAppendAttr(),
                                        listener);

                                facade.requestReceipts(orderParams.getAppCode(),
                                        ptOrder.getOrder(), orderParams.getSerial(), listener);

                            } else if (PtFacade.knownPackages[1].equals(facade.targetPackage)) {
                                facade.dismissLoading();
                                String coocaaOrderJson = ptOrder.getExtra();
                                PtOrder coocaaOrder = PtOrder.fromJson(coocaaOrderJson);
                                new StringBuilder("PtFacade  case platform ccoocaa:")
                                        .append(facade.targetPackage)
                                        .append("  coocaaOrder id:")
                                        .append(coocaaOrder.getTradeId());
                                // Looper.prepare gives this thread a Looper before the payment
                                // call. Calling it on a thread that already has one throws
                                // RuntimeException, which the catch below reports as 404.
                                Looper.prepare();
                                PtFacade.callCoocaaPayment(facade,
                                        orderParams.getAppCode(), ptOrder.getOrder(),
                                        orderParams.getSerial(), listener, coocaaOrder);
                            }
                        }

                    }
                    break;
                }

                // A 400 closes the loading indicator and reports the parsed error description when
                // the body has one.
                case 400: {
                    facade.dismissLoading();
                    if (json != null) {
                        PtApiHelper error = PtApiHelper.parseError(json);
                        if (null != error) {
                            Bundle data = new Bundle();
                            listener.onFailure(statusCode, error.getErrorDesc());
                        }
                    }
                    break;
                }

                // A 500 only closes the loading indicator; statuses other than 200, 400 and 500 do
                // nothing.
                case 500:
                    facade.dismissLoading();
                    break;

            }
        } catch (Exception e) {
            // Loading is dismissed first, so the indicator closes even when no listener is set.
            facade.dismissLoading();
            e.printStackTrace();
            if (null != listener) {
                listener.onFailure(404,
                        new StringBuilder("exception message is :").append(e.getMessage()).toString());
            }
        }
    }

    private Timer timer = null;
    final PtFacade facade;
    private OrderParams orderParams;
    private PtProduct product;
    private PtPurchaseListener<PtReceipt> listener;
    /**
     * timedOut and startTime are package-private, so the PurchaseTimeoutTask that receives this
     * instance can reach them; timedOut starts false.
     */
    boolean timedOut = false;
    long startTime = 0;
}
