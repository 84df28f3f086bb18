/*
 * Company record extended with organization fields. Jackson writes each field under the camelCase
 * name set in its JsonProperty, and Lombok @Data generates the accessors, equals and hashCode.
 */
package com.calnelor.ucenter.app.controller.orgstruct.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.calnelor.tenantsecurity.domain.Company;
import lombok.Data;
import lombok.Getter;

@Data
public class BssCompanyModel extends Company {

    /**
     * This is a primitive long, so a missing companyId reads as 0, while orgId below is a Long and
     * stays null when absent.
     */
    @Getter
    @JsonProperty("companyId")
    private long companyId;

    @JsonProperty("companyCode")
    private String companyCode = null;

    @JsonProperty("companyName")
    private String companyName = null;

    @Getter
    @JsonProperty("orgId")
    private Long orgId;

    @Getter
    @JsonProperty("orgCode")
    private String orgCode;
}
