/*
 * Carries status, message and three lists; member_data and professional_data share
 * MemberDetailRecord, while reportData uses the similarly named MemberRecordDetail type.
 */
package com.alvafen.aspen.pojo;

import com.alvafen.aspen.model.MemberDetailRecord;
import com.alvafen.aspen.model.MemberRecordDetail;

import java.util.ArrayList;

public class MyRecordsResponse {

    public boolean status;
    public String message;
    public ArrayList<MemberDetailRecord> member_data;
    public ArrayList<MemberDetailRecord> professional_data;
    public ArrayList<MemberRecordDetail> reportData;
}
