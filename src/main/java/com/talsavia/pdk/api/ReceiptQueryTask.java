/*
 * Fetches the gamer's purchase history with a signed GET request and returns only the entries
 * whose signatures check out. A 200 body is parsed into PurchaseRecord items. Each item is rebuilt
 * into a canonical query string, verified with PtFacade.appSecret against its own sign, and turned
 * into a PtReceipt when it passes. The result list goes to onSuccess even when it ends up empty.
 * 400 and 403 responses go to onFailure.
 */
package com.talsavia.pdk.api;

import android.os.Bundle;

import java.io.InputStream;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;

final class ReceiptQueryTask extends AbstractTask {

    private PtFacade facade;

    private ReceiptParams params;

    private PtResponseListener<ArrayList<PtReceipt>> listener;

    ReceiptQueryTask(PtFacade ptFacade, ReceiptParams params, PtResponseListener listener) {

        this.facade = ptFacade;
        this.params = params;
        this.listener = listener;

    }

    @Override
    final void execute() {

        String app = params.appCode;
        String token = params.token;
        String serial = params.serial;
        // version becomes text here, so the second String.valueOf below leaves it unchanged.
        String version = String.valueOf(params.version);
        String sign = params.sign;
        String sign_type = params.signType;

        String paramApp = "app=" + URLEncoder.encode(app);
        String paramToken = "&token=" + URLEncoder.encode(token);
        String paramSerial = "&serial=" + URLEncoder.encode(serial);
        String paramVersion = "&version=" + URLEncoder.encode(String.valueOf(version));
        String paramSign = "&sign=" + URLEncoder.encode(sign);
        String paramSignType = "&sign_type=" + URLEncoder.encode(sign_type);

        String receiptQueryUrl = "https://play.paycenter.example/api/v1/receipt/query/?"
                + paramApp + paramToken
                + paramSerial + paramVersion
                + paramSign + paramSignType;

        HttpClient httpClient = PtApiHelper.createHttpClient();
        HttpGet httpGet = new HttpGet(receiptQueryUrl);

        try {
            HttpResponse httpResponse = httpClient.execute(httpGet);
            int statusCode = httpResponse
                    .getStatusLine().getStatusCode();
            InputStream inputStream = httpResponse
                    .getEntity().getContent();
            String json = null;
            if (inputStream != null) {
                json = facade.readJsonFromStream(inputStream);
            }

            if (200 == statusCode) {
                if (json != null) {

                    // parseList must return a non-null list, since its size is read immediately
                    // after.
                    ArrayList<PurchaseRecord> userOrderList = PurchaseRecord
                            .parseList(json);
                    new StringBuilder("TestRunnable json is not null:")
                            .append(json).append("  userOrderList size :")
                            .append(userOrderList.size());
                    ArrayList<PtReceipt> productList = new ArrayList<PtReceipt>();

                    // Records are checked one by one, so a bad signature drops only that record
                    // and the rest are kept.
                    for (int i = 0; i < userOrderList.size(); i++) {
                        PurchaseRecord userOrder = userOrderList.get(i);

                        // Keys are joined in alphabetical order with raw, unencoded values. For
                        // count 1, currency c, gamer_id g, generate_date d1, price 5, product_id
                        // p, purchase_date d2 and uuid u, the signed text is
                        // "count=1&currency=c&gamer_id=g&generate_date=d1&price=5&product_id=p&purchase_date=d2&uuid=u".
                        String paramCount = "count=" + userOrder.count;
                        String paramCurrency = "&currency=" + userOrder.currency;
                        String paramGamerId = "&gamer_id=" + userOrder.gamerId;
                        String paramGenerateDate = "&generate_date=" + userOrder.generateDate;
                        String paramPrice = "&price=" + userOrder.price;
                        String paramProductId = "&product_id=" + userOrder.productId;
                        String paramPurchaseDate = "&purchase_date=" + userOrder.purchaseDate;
                        String paramUuid = "&uuid=" + userOrder.uuid;

                        String querySingleString = paramCount + paramCurrency
                                + paramGamerId + paramGenerateDate
                                + paramPrice + paramProductId
                                + paramPurchaseDate + paramUuid;

                        boolean hasPassedVerify = PtApiHelper.verifySignature(querySingleString.getBytes(),
                                PtFacade.appSecret, userOrder.sign);
                        if (hasPassedVerify) {
                            // Each verified record becomes a receipt with status fixed at 2, the
                            // value on which OrderCheckTask's status switch completes a purchase.
                            PtReceipt product = new PtReceipt(
                                    userOrder.productId, userOrder.currency,
                                    userOrder.price, userOrder.count,
                                    userOrder.purchaseDate,
                                    userOrder.generateDate, userOrder.uuid,
                                    userOrder.gamerId, 2,
                                    userOrder.signType, userOrder.sign);

                            productList.add(product);

                        }

                    }


                    // An empty list, from no records or from all records failing verification,
                    // still arrives through onSuccess rather than onFailure.
                    if (null != listener) {
                        listener.onSuccess(productList);
                    }

                }
            } else if (400 == statusCode) {
                // A 400 is reported only when the body parses to an error object and a listener is
                // set.
                if (json != null) {
                    PtApiHelper error = PtApiHelper.parseError(json);
                    if (null != error) {
                        Bundle data = new Bundle();
                        if (listener != null) {
                            listener.onFailure(statusCode,
                                    error.getErrorDesc());
                        }
                    }
                }
            } else if (403 == statusCode) {
                // A 403 is reported with a fixed message and no body parsing; any other status
                // produces no callback.
                if (null != listener) {
                    listener.onFailure(403, "receipt list is empty");
                }
            }
        } catch (Exception e) {
            // Exceptions are reported as code 404; the message prefix has no trailing separator,
            // so the exception text follows "exception message is" directly.
            e.printStackTrace();
            if (listener != null) {
                listener.onFailure(404, new StringBuilder(
                        "exception message is").append(e.getMessage())
                        .toString());
            }
        }

    }

}
