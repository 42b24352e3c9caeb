/*
 * Names server procedures, with toString giving procedure text that can differ from the constant
 * name; for example, MARKREFUPDATEDESTINATION gives "updateDestination".
 */
package com.mi.directit.helper;

public enum ProcedureType {
    TRIGGERGEOFENCE {
        @Override public String toString() {
            return "triggerGeofence ";
        }
    },
    GETCURRENTDESTINATION {
        @Override public String toString() {
            return "getCurrentDestination";
        }
    },

    MARKREFUPDATEDESTINATION {
        @Override public String toString() {
            return "updateDestination";
        }
    }
}
