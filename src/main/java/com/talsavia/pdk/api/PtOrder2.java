/*
 * Parcelable value holding an order created by the server, with helpers to build it from JSON,
 * rebuild the text its signature covers, and split a JSON list of payment URLs. fromJson fills the
 * fields, and buildVerifyData turns them into the string checked against sign. parsePayUrls reads
 * the URL array that callers take from extra.
 */
package com.talsavia.pdk.api;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class PtOrder2 implements Parcelable {


    public static final Parcelable.Creator<PtOrder2> CREATOR = new PtOrder2Creator();

    private String order;

    private int amount;

    private String currency;

    private String createTime;

    private String extra;

    private String[] payUrls;

    private String signType;

    private String sign;

    protected PtOrder2(String Order, int amount, String currency,
                    String createTime, String extra,
                    String[] payUrls, String signType,
                    String sign) {
        super();
        this.order = Order;
        this.amount = amount;
        this.currency = currency;
        this.createTime = createTime;

        this.payUrls = payUrls;
        this.signType = signType;
        this.sign = sign;
        this.extra = extra;

    }

    /**
     * Returns null when the text is not valid JSON or a required key is missing, and payUrls is
     * always left null here. order is read with a cast, so a non-string value throws
     * ClassCastException, which this catch does not handle.
     */
    protected static PtOrder2 fromJson(String json) {
        PtOrder2 ptOrder = null;
        try {
            JSONObject jsonObject = new JSONObject(json);
            String Order = (String) jsonObject.get("order");
            int amount = jsonObject.getInt("amount");
            String currency = jsonObject.getString("currency");
            String createTime = jsonObject.getString("create_time");
            String extra = jsonObject.getString("extra");
            String signType = jsonObject.getString("sign_type");
            String sign = jsonObject.getString("sign");

            ptOrder = new PtOrder2(Order, amount, currency, createTime,  extra, null, signType,
                    sign);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ptOrder;
    }

    /**
     * Keys appear in alphabetical order with raw, unencoded values. For amount 100, create_time t,
     * currency c, extra e and order o, the result is
     * "amount=100&create_time=t&currency=c&extra=e&order=o". A null ptOrder throws
     * NullPointerException.
     */
    protected static String buildVerifyData(PtOrder2 ptOrder) {
        StringBuilder orderBuilder = new StringBuilder();
        String paramAmount = "amount=" + ptOrder.amount;
        String paramCreateTime = "&create_time=" + ptOrder.createTime;
        String paramCurrency = "&currency=" + ptOrder.currency;
        String paramExtra = "&extra=" + ptOrder.extra;
        String paramOrder = "&order=" + ptOrder.order;

        orderBuilder.append(paramAmount).append(paramCreateTime)
                .append(paramCurrency).append(paramExtra).append(paramOrder);

        return orderBuilder.toString();
    }

    /**
     * Index 0 receives the URL of the first kind matched below and index 1 that of the second.
     * Other kinds are ignored, and a repeated kind keeps its last URL. Any parse or cast error
     * stops the loop and returns what was filled so far, leaving the other slots null.
     */
    protected static String[] parsePayUrls(String json){

        String[] result = new String[2];

        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object2 = (JSONObject) array.get(i);
                String kind = (String) object2.get("kind");
                String payUrl = (String) object2.get("pay_url");
                if ("weixin".equals(kind)) {
                    result[0] = payUrl;
                } else if ("alipay".equals(kind)) {
                    result[1] = payUrl;

                }

            }

        }catch (Exception e){

        }

        return result;

    }

    public String getOrder() {
        return order;
    }

    public String getExtra(){
        return extra;
    }

    public String getSign() {
        return sign;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The fields are written in a fixed sequence, and a reader through CREATOR must consume them
     * in the same order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(order);
                parcel.writeInt(amount);
                parcel.writeString(currency);
                parcel.writeString(createTime);
                parcel.writeArray(payUrls);
                parcel.writeString(signType);
                parcel.writeString(sign);

        }
}
