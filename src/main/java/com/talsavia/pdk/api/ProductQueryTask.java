/*
 * Fetches product definitions with a signed GET request and returns them as a list of PtProduct.
 * execute appends each parameter to one StringBuilder, sends the request with a client from
 * PtApiHelper, reads the body through the facade and parses a 200 body with
 * PtProduct.parseProducts. A non-empty list goes to onSuccess and a parsable 400 error goes to
 * onFailure. Other statuses produce no callback.
 */
package com.talsavia.pdk.api;

import android.os.Bundle;

import java.io.InputStream;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;

final class ProductQueryTask extends AbstractTask {

    private PtFacade facade;

    private PtResponseListener<ArrayList<PtProduct>> listener;

    private ProductQueryParams params;

    ProductQueryTask(PtFacade ptFacade, ProductQueryParams params, PtResponseListener listener){

        this.facade = ptFacade;
        this.listener = listener;
        this.params = params;

    }

    @Override
    final void execute() {

        String app = params.appCode;
        String product = params.productIds;
        String token = params.token;
        String serial = params.serial;
        // version is an int here and becomes text through String.valueOf before it is encoded.
        int version = params.version;
        String sign = params.sign;
        String sign_type = params.signType;


        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append("https://play.paycenter.example")
                .append("/api/v1/product/query/?");

        urlBuilder.append("app=" + URLEncoder.encode(app));

        // Each id is encoded separately and rejoined with a literal comma, so the separators
        // themselves stay unencoded. For example, "a b,c" gives "&product=a+b,c".
        if(product.contains(",")){
            String[] productIds = product.split(",");

            for (int i = 0; i < productIds.length; i++) {

                if (i == 0) {
                    urlBuilder.append(
                            "&product="
                                    + URLEncoder.encode(productIds[i])
                    );
                } else {
                    urlBuilder.append(
                            ","
                                    + URLEncoder.encode(productIds[i])
                    );
                }

            }

        }

        // Each remaining parameter carries its own leading ampersand, so the query stays well
        // formed after whatever was appended above.
        urlBuilder.append(
                "&token=" + URLEncoder.encode(token)
        ).append(
                "&serial=" + URLEncoder.encode(serial)
        ).append(
                "&version=" + URLEncoder.encode(String.valueOf(version))
        ).append(
                "&sign=" + URLEncoder.encode(sign)
        ).append(
                "&sign_type=" + URLEncoder.encode(sign_type)
        );

        String requestUrl = urlBuilder.toString();
        HttpClient httpClient = PtApiHelper.createHttpClient();

        HttpGet httpGet = new HttpGet(requestUrl);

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
            switch (statusCode) {
                case 200: {
                    if (json != null) {
                        ArrayList<PtProduct> productList = PtProduct
                                .parseProducts(json);
                        // An empty parsed list is not reported at all, so onSuccess only ever
                        // receives at least one product.
                        if (productList.size() > 0) {
                            if (listener != null) {
                                listener.onSuccess(productList);
                            }
                        }
                    }
                    break;
                }
                // A 400 is reported only when the body parses to an error object; otherwise it
                // ends silently like other statuses.
                case 400: {
                    if (json != null) {
                        PtApiHelper error = PtApiHelper.parseError(json);
                        if (null != error) {
                            Bundle data = new Bundle();

                            listener.onFailure(statusCode, error.getErrorDesc());

                        }
                    }

                    break;
                }
                // Statuses other than 200 and 400 end the task without notifying the listener.
                default:
                    break;
            }
        } catch (Exception e) {
            // Any exception, such as a failed connection or a parse error, is reported with code
            // 404 and the exception message.
            e.printStackTrace();
            if (null != listener) {
                listener.onFailure(404, new StringBuilder(
                        "exception message is:").append(e.getMessage())
                        .toString());
            }
        }

    }
}
