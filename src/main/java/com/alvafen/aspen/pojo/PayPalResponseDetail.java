/*
 * Holds create_time, intent, state and id, all as Strings.
 */
package com.alvafen.aspen.pojo;

public class PayPalResponseDetail {

    public String create_time;
    public String intent;
    public String state;
    public String id;
}
