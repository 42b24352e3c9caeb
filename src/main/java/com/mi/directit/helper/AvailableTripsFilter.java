/*
 * Lists the filter choices for available trips, each constant overriding toString to give a
 * readable label, such as "Future Trips" or "Type C", instead of its constant name.
 */
package com.mi.directit.helper;

public enum AvailableTripsFilter {
    Default {
        @Override public String toString() {
            return "Default";
        }
    },
    FutureTrips {
        @Override public String toString() {
            return "Future Trips";
        }
    },
    Truck {
        @Override public String toString() {
            return "Truck";
        }
    },
    TypeC {
        @Override public String toString() {
            return "Type C";
        }
    },
    TypeO {
        @Override public String toString() {
            return "Type O";
        }
    }
}
