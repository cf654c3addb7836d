/*
 * Looks up the current gamer with a signed GET request and passes the result to a
 * PtResponseListener. execute builds a query string from GamerParams, sends it with a client from
 * PtApiHelper, reads the body through the facade and branches on the HTTP status. A 200 body
 * becomes a PtUser. That user reaches onSuccess only when a signature recomputed from
 * PtUser.userToQuery with PtFacade.appSecret matches the sign the server returned. Every other
 * outcome goes to onFailure.
 */
package com.talsavia.pdk.api;

import android.os.Bundle;

import java.io.InputStream;
import java.net.URLEncoder;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;

final class GamerQueryTask extends AbstractTask {

    private PtFacade facade;
    private GamerParams gamerParams;
    private PtResponseListener listener;

    GamerQueryTask(PtFacade ptFacade, GamerParams gamerParams, PtResponseListener listener){

        this.facade = ptFacade;
        this.gamerParams = gamerParams;
        this.listener = listener;

    }

    @Override
    final void execute() {

        String app = gamerParams.getAppCode();
        String token = gamerParams.getToken();
        String serial = gamerParams.getSerial();
        String version = gamerParams.getVersion();
        String sign = gamerParams.getSign();
        String signType = gamerParams.getSignType();

        // Each value is URL-encoded on its own and prefixed with its key, so a value containing &
        // or = cannot split into extra parameters. app has no leading ampersand because it follows
        // the ? of the base URL directly.
        String paramApp = "app=" + URLEncoder.encode(app);
        String paramToken = "&token=" + URLEncoder.encode(token);
        String paramSerial = "&serial=" + URLEncoder.encode(serial);
        String paramVersion = "&version=" + URLEncoder.encode(String.valueOf(version));
        String paramSign = "&sign=" + URLEncoder.encode(sign);
        String paramSignType = "&sign_type=" + URLEncoder.encode(signType);

        String gamerQueryUrl = "https://play.paycenter.example/api/v1/gamer/query/?"
                + paramApp + paramToken
                + paramSerial +  paramVersion
                + paramSign + paramSignType;

        HttpClient httpClient = PtApiHelper.createHttpClient();
        HttpGet httpGet = new HttpGet(gamerQueryUrl);

        try {
            HttpResponse httpResponse = httpClient.execute(httpGet);
            int statusCode = httpResponse
                    .getStatusLine().getStatusCode();
            InputStream inputStream = httpResponse
                    .getEntity().getContent();
            // The body is read before the status is checked, so the 400 and default branches can
            // report its text too.
            String json = facade.readJsonFromStream(inputStream);

            switch (statusCode) {
                case 200:
                    if (inputStream != null) {
                        PtUser user = PtUser.parseUser(json);
                        new StringBuilder(" get user from response :")
                                .append(user.getUuid()).append(" ;")
                                .append(user.getUserName()).append(" ;")
                                .append(user.getSignType()).append(" ; ")
                                .append(user.getSign());

                        String queryData = PtUser.userToQuery(user);
                        // The check compares the server's sign field with a string rebuilt from
                        // the parsed user. A user whose fields do not match that sign is reported
                        // as status 200 with a verification failure message and is not delivered.
                        boolean orderReceiptVerifySuccess = PtApiHelper.verifySignature(
                                queryData.getBytes(), PtFacade.appSecret,
                                user.getSign());
                        if (orderReceiptVerifySuccess) {
                            listener.onSuccess(user);
                        } else {
                            listener.onFailure(statusCode, "verify signature failure");
                        }
                    }
                    break;
                case 400: {
                    if (json != null) {
                        // When parsing yields an error object, only its description is reported,
                        // and the break leaves the switch before default runs.
                        PtApiHelper error = PtApiHelper.parseError(json);
                        if (null != error) {
                            Bundle data = new Bundle();

                            listener.onFailure(statusCode, error.getErrorDesc());
                            break;
                        }
                    }
                    // 无法解析的错误信息同其他状态码一样交给 default
                }
                default:
                    // Any status other than 200 or a parsed 400 reports the raw body text as the
                    // failure message.
                    listener.onFailure(statusCode, json);
                    break;
            }
        } catch (Exception e) {
            // Connection failures, a missing entity and parse errors all land here and are
            // reported with the fixed code 404, so that code does not mean the server answered
            // 404.
            e.printStackTrace();
            if (null != listener) {
                listener.onFailure(404, new StringBuilder(
                        "exception message is :").append(e.getMessage())
                        .toString());
            }
        }

    }
}
