/*
 * Wraps a status flag, a message and the list of chat MessageDetails entries.
 */
package com.alvafen.aspen.model;

import java.util.ArrayList;

public class ChatMessagesResponse {
    public boolean status;
    public String message;
    public ArrayList<MessageDetails> msgs;

}
