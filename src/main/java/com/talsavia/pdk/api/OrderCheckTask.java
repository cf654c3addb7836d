/*
 * Checks the payment state of one order with a signed GET request, then either checks again or
 * completes the purchase. A 200 body is parsed into a PtReceipt, and its signature is verified
 * against PtReceipt.receiptToQuery and PtFacade.appSecret before its status is examined. Status 1
 * waits five seconds and asks the facade to request receipts again, unless the facade's
 * loadingDone flag is set. Status 2 closes the purchase view and delivers the receipt. The task
 * keeps no state between runs, so each further check happens through facade.requestReceipts.
 */
package com.talsavia.pdk.api;

import android.os.Bundle;

import java.io.InputStream;
import java.net.URLEncoder;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;

final class OrderCheckTask extends AbstractTask {

    private PtFacade facade;
    private OrderCheckParams orderParams;
    private PtPurchaseListener<PtReceipt> listener;

    OrderCheckTask(PtFacade ptFacade, OrderCheckParams orderCheckParams, PtPurchaseListener listener){

        this.facade = ptFacade;
        this.orderParams = orderCheckParams;
        this.listener = listener;

    }

    @Override
    final void execute() {

        String app = orderParams.getAppCode();
        String token = orderParams.getToken();
        String orderId =  orderParams.getOrderId();
        String version =  orderParams.getVersion();
        String serial =  orderParams.getSerial();
        String sign =  orderParams.getSign();
        String signType =  orderParams.getSignType();

        String query = "app=" + URLEncoder.encode(app)
                + "&token=" + URLEncoder.encode(token)
                + "&order=" + URLEncoder.encode(orderId)
                + "&version=" + URLEncoder.encode(String.valueOf(version))
                + "&serial=" + URLEncoder.encode(serial)
                + "&sign=" + URLEncoder.encode(sign)
                + "&sign_type=" + URLEncoder.encode(signType);

        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append("https://play.paycenter.example/api/v1/order/check/?").append(query);

        HttpClient httpClient = PtApiHelper.createHttpClient();
        HttpGet httpGet = new HttpGet(urlBuilder.toString());

        try {
            HttpResponse httpResponse = httpClient.execute(httpGet);
            int statusCode = httpResponse
                    .getStatusLine().getStatusCode();
            InputStream inputStream = httpResponse
                    .getEntity().getContent();
            // json stays null when the entity yields no stream, and each branch below tests it
            // before parsing.
            String json = null;
            if (inputStream != null) {
                json = facade.readJsonFromStream(inputStream);
            }

            // Only 200 and 400 are handled; any other status finishes without a callback.
            switch (statusCode) {
                case 200: {
                    if (json != null) {
                        PtReceipt receipt = PtReceipt
                                .parseReceipt(json);
                        new StringBuilder(
                                "get receipte from json:").append(receipt.getStatus());

                        // Only a receipt whose signature matches goes on to the status switch; a
                        // mismatch ends this run with no listener call.
                        boolean orderReceiptVerifySuccess = PtApiHelper.verifySignature(
                                PtReceipt.receiptToQuery(receipt)
                                        .getBytes(), PtFacade.appSecret,
                                receipt.getSign());
                        if (orderReceiptVerifySuccess) {
                            int payResult = receipt.getStatus();
                            // Status 1 leads to another check and status 2 to completion; any
                            // other value ends the run without a callback.
                            switch (payResult) {
                                case 1: {
                                    // loadingDone acts as a stop flag read from the facade. While
                                    // it is false, this thread sleeps 5000 ms and then requests
                                    // the same order again, so checks repeat about every five
                                    // seconds plus request time. This continues until the status
                                    // changes or the flag is set.
                                    if(!facade.loadingDone) {
                                        Thread.sleep(5000L);
                                        facade.requestReceipts(orderParams.getAppCode(), orderParams.getOrderId(),
                                                orderParams.getVersion(), listener);
                                    }else{
                                        new StringBuilder("PtFacade PtReceiptRunnable payResult : ")
                                                .append(payResult).append(" ,stop background request pay result...........")
                                                .append(System.currentTimeMillis());
                                    }
                                }
                                break;

                                case 2:
                                    // The view is dismissed before the listener call, and it is
                                    // dismissed even when no listener was given.
                                    facade.dismissPurchaseView();
                                    if (null != listener) {
                                        listener.onSuccess(receipt);
                                    }
                                    break;
                            }
                        }
                    }
                    break;
                }

                // A 400 first reports a parsed error description when the body holds one, then
                // calls onReady on any non-null listener whether or not an error was parsed.
                case 400: {
                    if (json != null) {
                        PtApiHelper error = PtApiHelper.parseError(json);
                        if (null != error) {
                            Bundle data = new Bundle();
                            listener.onFailure(statusCode,
                                    error.getErrorDesc());
                        }
                    }
                    if (null != listener) {
                        listener.onReady();
                    }
                    break;
                }
            }
        } catch (Exception e) {
            // Exceptions, including an interrupted sleep, are reported as code 404 with the
            // exception message appended.
            e.printStackTrace();
            if (null != listener) {
                listener.onFailure(404, new StringBuilder(
                        "exception message is :").append(e.getMessage())
                        .toString());
            }
        }

    }
}
