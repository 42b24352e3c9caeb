/*
 * Lists the kinds of trip update, each mapped by toString to a string that differs from its
 * constant name in every entry but one; for example, UPDATEWAITTIME gives "applyWAIT".
 */
package com.mi.directit.helper;

public enum UpdateTripType {
    MARKPICKED {
        @Override public String toString() {
            return "markPicked ";
        }
    },
    MARKACCEPT {
        @Override public String toString() {
            return "markAccept";
        }
    },
    MARKREFUSE {
        @Override public String toString() {
            return "markRefuse";
        }
    },
    /**
     * This yields "markRejected", which is past tense, unlike "markAccept" and "markRefuse", so
     * copy the exact string when matching.
     */
    MARKREJECT {
        @Override public String toString() {
            return "markRejected";
        }
    },
    MARKDELIVERED {
        @Override public String toString() {
            return "markDelivered";
        }
    },
    TRANSFERTRIP {
        @Override public String toString() {
            return "transferTrip";
        }
    },
    UPDATEETA {
        @Override public String toString() {
            return "updateETA";
        }
    },
    UPDATEWAITTIME {
        @Override public String toString() {
            return "applyWAIT";
        }
    },
    /**
     * ADDIMAGE is the only entry whose string equals its constant name.
     */
    ADDIMAGE {
        @Override public String toString() {
            return "ADDIMAGE";
        }
    },
    MARKNEXTSTOP {
        @Override public String toString() {
            return "markNextStop";
        }
    },
    CLEARNEXTSTOP {
        @Override public String toString() {
            return "clearNextStop";
        }
    },
    CLEARHIGHLIGHT {
        @Override public String toString() {
            return "clearHighlight";
        }
    }
}
