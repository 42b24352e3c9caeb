/*
 * Defines a fixed set of dotted string identifiers, one per constant, returned by toString().
 * Callers need toString() to get the identifier, since name() still returns the Java constant
 * name, such as BROADCAST_POLLJOBS.
 */
package com.mi.directit.helper;

/**
 * Any code that compares against these values must use the exact returned string, so editing one
 * string changes what it matches.
 */
public enum BroadcastType {
    BROADCAST_POLLJOBS {
        @Override public String toString() {
            return "com.mpa.dc.pollJobs";
        }
    },
    BROADCAST_REFRESHTRIP {
        @Override public String toString() {
            return "com.mpa.dc.refreshtrip";
        }
    },
    BROADCAST_REFRESHAVAILABLETRIP {
        @Override public String toString() {
            return "com.mpa.dc.refreshavailabletrip";
        }
    },
    BROADCAST_NEWMESSAGE {
        @Override public String toString() {
            return "com.mpa.dc.newmessage";
        }
    },
    BROADCAST_STOPSPEAK {
        @Override public String toString() {
            return "com.mpa.dc.stopspeack";
        }
    },
    /**
     * Hidden and unhidden are separate identifiers rather than one identifier with a flag, so code
     * that handles both states must match both strings.
     */
    BROADCAST_HIDDENJOB {
        @Override public String toString() {
            return "com.mpa.dc.hiddenjob";
        }
    },
    BROADCAST_UNHIDDENJOB {
        @Override public String toString() {
            return "com.mpa.dc.unhiddenjob";
        }
    },
    /**
     * Pickup and delivery marks likewise use two distinct strings.
     */
    BROADCAST_MARKPICKUP {
        @Override public String toString() {
            return "com.mpa.dc.markpickup";
        }
    },
    BROADCAST_MARKDELIVERED {
        @Override public String toString() {
            return "com.mpa.dc.markdelivered";
        }
    },
    BROADCAST_SIGNATURE {
        @Override public String toString() {
            return "com.mpa.dc.signature";
        }
    },
    BROADCAST_UPDATEJOBLISTVIEW {
        @Override public String toString() {
            return "com.mpa.dc.updatejoblistview";
        }
    },
    BROADCAST_MULTITRIPSACTION {
        @Override public String toString() {
            return "com.mpa.dc.multitripsaction";
        }
    },
    BROADCAST_CLEANMESSAGENOTIFICATION {
        @Override public String toString() {
            return "com.mpa.dc.cleanmessagenotification";
        }
    },
    BROADCAST_UPDATEAUTOHOLDTIME {
        @Override public String toString() {
            return "com.mpa.dc.updateautoholdtime";
        }
    },
    /**
     * Unlike the earlier entries, this one and most later ones separate words with underscores, so
     * copy the exact text rather than deriving it from the constant name.
     */
    BROADCAST_DELETEASSIGNEDTRIP {
        @Override public String toString() {
            return "com.mpa.dc.delete_assigned_trip";
        }
    },
    BROADCAST_LOCATIONALERTACTION {
        @Override public String toString() {
            return "com.mpa.dc.locationalert";
        }
    },
    /**
     * Opening and closing the message page are separate identifiers, and each has to be matched by
     * its own string.
     */
    BROADCAST_MESSAGEPAGE_OPEN {
        @Override public String toString() {
            return "com.mpa.dc.messages_open";
        }
    },
    BROADCAST_MESSAGEPAGE_CLOSE {
        @Override public String toString() {
            return "com.mpa.dc.message_close";
        }
    },
    BROADCAST_TAKESIGNPHOTO {
        @Override public String toString() {
            return "com.mpa.dc.take_sign_photo";
        }
    },
    BROADCAST_SETTRIPOPTION {
        @Override public String toString() {
            return "com.mpa.dc.set_trip_option";
        }
    },
    BROADCAST_SET_ETA_ANNOUNCE {
        @Override public String toString() {
            return "com.mpa.dc.set_eta_announce";
        }
    },
    BROADCAST_SETIMAGE {
        @Override
        public String toString() {
            return "com.mpa.dc.set_image";
        }
    },
    BROADCAST_UPDATEAPK {
        @Override
        public String toString() {
            return "com.mpa.dc.update_apk";
        }
    },
    BROADCAST_UNCHECKTRIPS {
        @Override
        public String toString() {
            return "com.mpa.dc.uncheck_trips";
        }
    },
    /**
     * This is the final entry. A new constant after it needs a comma here and its own toString
     * override; otherwise toString falls back to the upper-case constant name.
     */
    BROADCAST_LOGOFF {
        @Override
        public String toString() {
            return "com.mpa.dc.logoff";
        }
    }

}
