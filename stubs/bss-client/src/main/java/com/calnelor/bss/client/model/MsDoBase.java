// Stand-in for the bss service's client contract.
package com.calnelor.bss.client.model;

import lombok.Data;

@Data
public class MsDoBase {
    private DoTypeEnum doType;
    private String operater;
    private String operaterid;

    public enum DoTypeEnum { I, U, D }
}
