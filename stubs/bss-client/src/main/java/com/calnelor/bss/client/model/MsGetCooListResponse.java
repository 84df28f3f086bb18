// Stand-in for the bss service's client contract.
package com.calnelor.bss.client.model;

import java.util.List;

import lombok.Data;

@Data
public class MsGetCooListResponse {
    private Integer code;
    private String message;
    private List<MsBssCompanyCoordinationRuleDTO> result;
}
