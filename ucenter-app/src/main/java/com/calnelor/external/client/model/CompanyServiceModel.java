/*
 * A company's service period, with its start and end kept as strings.
 */
package com.calnelor.external.client.model;

import lombok.Data;

@Data
public class CompanyServiceModel {
    private Long companyId;
    private String serviceStartTime;
    private String serviceEndTime;

    /**
     * Fluent setter that returns this for chaining; only the start time has one.
     */
    public CompanyServiceModel serviceStartTime(String serviceStartTime) {
        this.serviceStartTime = serviceStartTime;
        return this;
    }
}
