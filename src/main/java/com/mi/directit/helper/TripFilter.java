/*
 * Lists the trip list filters, with toString giving a capitalized label for each; for example,
 * COMPLETED gives "Completed".
 */
package com.mi.directit.helper;

public enum TripFilter {
    ALL {
        @Override public String toString() {
            return "All ";
        }
    },
    PICKUP {
        @Override public String toString() {
            return "Pickup";
        }
    },
    DELIVERY {
        @Override public String toString() {
            return "Delivery";
        }
    },
    COMPLETED {
        @Override public String toString() {
            return "Completed";
        }
    },
    /**
     * Hidden and Exception sit alongside the stage filters, so a filter is always exactly one of
     * these values, never a combination.
     */
    HIDDEN {
        @Override public String toString() {
            return "Hidden";
        }
    },
    EXCEPTION {
        @Override public String toString() {
            return "Exception";
        }
    }
}
