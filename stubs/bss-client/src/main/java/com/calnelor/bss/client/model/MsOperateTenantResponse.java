// Stand-in for the bss service's client contract.
package com.calnelor.bss.client.model;

import lombok.Data;

@Data
public class MsOperateTenantResponse {
    private Integer code;
    private String message;
    private String result;
}
