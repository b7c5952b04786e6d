/*
 * Holds a period read by Gson: start and end dates as strings, plus a map from string keys to
 * lists of PayloadsNwModel. The three-argument constructor stores values unchanged, the
 * no-argument form defaults all three fields to null, and equals, hashCode and toString work over
 * all three.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FentaRioPeriodNwModel {
    /**
     * Dates stay as raw strings; nothing here parses them or checks their format or order.
     */
    @SerializedName("start_date")
    private final String startDate;
    @SerializedName("end_date")
    private final String endDate;
    @SerializedName("payloads")
    private final Map<String,List<PayloadsNwModel>> payloads;

    public FentaRioPeriodNwModel() {
        // Mask 7 sets all three bits, so every field defaults to null.
        this((String)null, (String)null, (Map)null, 7, (DefaultConstructorMarker)null);
    }

    public final String getEndDate() {
        return this.endDate;
    }

    public final Map getPayloads() {
        return this.payloads;
    }

    public final String getStartDate() {
        return this.startDate;
    }

    public FentaRioPeriodNwModel(String startDate, String endDate, Map<String, ? extends List<PayloadsNwModel>> payloads) {
        super();
        this.startDate = startDate;
        this.endDate = endDate;
        // The cast only changes the static wildcard type to the declared field type. The same map
        // object is stored, so getPayloads returns exactly what the caller passed in.
        this.payloads = (Map<String, List<PayloadsNwModel>>) (Map) payloads;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public FentaRioPeriodNwModel(String startDate, String endDate, Map payloads, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : startDate,
                (mask & 2) != 0 ? null : endDate,
                (mask & 4) != 0 ? null : payloads);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FentaRioPeriodNwModel) {
                FentaRioPeriodNwModel model = (FentaRioPeriodNwModel)other;
                if (Intrinsics.areEqual(this.startDate, model.startDate) && Intrinsics.areEqual(this.endDate, model.endDate) && Intrinsics.areEqual(this.payloads, model.payloads)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // payloadsHash stays 0 when the map is null, so an instance with all three fields null
        // hashes to 0.
        int payloadsHash = 0;
        String startDate = this.startDate;
        int hash = (startDate != null ? startDate.hashCode() : 0) * 31;
        String endDate = this.endDate;
        hash = (hash + (endDate != null ? endDate.hashCode() : 0)) * 31;
        Map payloads = this.payloads;
        if (payloads != null) {
            payloadsHash = payloads.hashCode();
        }

        return hash + payloadsHash;
    }

    public String toString() {
        String startDate = this.startDate;
        String endDate = this.endDate;
        Map payloads = this.payloads;
        return "FentaRioPeriodNwModel(startDate=" + startDate + ", endDate=" + endDate + ", payloads=" + payloads + ")";
    }
}
