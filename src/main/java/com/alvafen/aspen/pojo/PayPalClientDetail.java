/*
 * Holds four Strings: environment, paypal_sdk_version, platform and product_name.
 */
package com.alvafen.aspen.pojo;

public class PayPalClientDetail {

    public String environment;
    public String paypal_sdk_version;
    public String platform;
    public String product_name;
}
