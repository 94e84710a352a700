/*
 * Carries status, message and one ProfessionalDetail rather than a list.
 */
package com.alvafen.aspen.pojo;

import com.alvafen.aspen.model.ProfessionalDetail;

public class UpdateProfessionalData {
    public boolean status;
    public String message;
    public ProfessionalDetail resultdata;
}
