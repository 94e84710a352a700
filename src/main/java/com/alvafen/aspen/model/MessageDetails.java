/*
 * Holds one chat message's ids, text, image, per-side status values, date, author, delete status
 * and ftype, all as Strings.
 */
package com.alvafen.aspen.model;

public class MessageDetails {
    public String msg_id;
    public String sender_id;
    public String receiver_id;
    public String message;
    public String image;
    public String prof_status;
    public String prov_status;
    public String added_date;
    public String added_by;
    public String msg_delete_status;
    public String ftype;
}
