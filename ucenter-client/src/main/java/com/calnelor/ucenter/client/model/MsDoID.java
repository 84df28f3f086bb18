package com.calnelor.ucenter.client.model;

import lombok.Data;

/**
 * Request base with an operation type (I insert, D delete) and the operator.
 */
@Data
public class MsDoID {
    private DoTypeEnum doType;
    private String operater;
    private String operaterid;

    public enum DoTypeEnum {
        I, D
    }
}
