/*
 * Pairs a status flag with aptdata, a list of plain Strings rather than typed records.
 */
package com.alvafen.aspen.model;

import java.util.ArrayList;

public class ProviderReportsResponse {
    public boolean status;
    public ArrayList<String> aptdata;
}
