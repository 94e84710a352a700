/*
 * Wraps a status flag and message around one nested pair of terms and disclaimer text.
 */
package com.alvafen.aspen.model;

public class TermsDisclaimerResponse {

    public boolean status;
    public String message;
    public TermsDisclaimer terms_disclaimer;

    /**
     * This is a non-static inner class, so creating one with new needs an enclosing
     * TermsDisclaimerResponse instance.
     */
    public class TermsDisclaimer {
        public String terms;
        public String disclaimer;
    }
}
