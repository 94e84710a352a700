/*
 * Nests a PayPalResponseDetail and a PayPalClientDetail under a response_type String.
 */
package com.alvafen.aspen.pojo;

public class PayPalResponseData {

   public String response_type;
   public PayPalResponseDetail response;
   public PayPalClientDetail client;
}
