/*
 * Carries status, message and one ProviderDetail rather than a list.
 */
package com.alvafen.aspen.pojo;

import com.alvafen.aspen.model.ProviderDetail;

public class UpdateProviderData {

    public boolean status;
    public String message;
    public ProviderDetail resultdata;
}
