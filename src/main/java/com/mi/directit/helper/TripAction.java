/*
 * Lists trip actions, each mapped by toString to a lowercase or camel-case string that differs
 * from its upper-case constant name.
 */
package com.mi.directit.helper;

public enum TripAction {
    ACCEPT {
        @Override public String toString() {
            return "accept ";
        }
    },
    REJECT {
        @Override public String toString() {
            return "reject";
        }
    },
    REFUSE {
        @Override public String toString() {
            return "refuse";
        }
    },
    /**
     * Compare by toString(), since name() returns MARKPICUPK while the string is "markpickup".
     */
    MARKPICUPK {
        @Override public String toString() {
            return "markpickup";
        }
    },
    MARKDELIVERY {
        @Override public String toString() {
            return "markdelivery";
        }
    },
    /**
     * Hiding and unhiding are two separate actions with their own strings, rather than one toggle.
     */
    HIDEJOB {
        @Override public String toString() {
            return "hideJob";
        }
    },
    UNHIDDENJOB {
        @Override public String toString() {
            return "unhiddenJob";
        }
    },
    TRANSFER {
        @Override public String toString() {
            return "transfer";
        }
    },
    MESSAGESERVICE {
        @Override public String toString() {
            return "messageService";
        }
    },
    MESSAGEDISPATCH {
        @Override public String toString() {
            return "messageDispatch";
        }
    },
    SHOWMULTIMARKS {
        @Override public String toString() {
            return "showMultiMarks";
        }
    },
    /**
     * This is the last constant. A new constant needs its own toString override, or it returns its
     * upper-case constant name.
     */
    NEXT {
        @Override public String toString() {
            return "next";
        }
    }
}
