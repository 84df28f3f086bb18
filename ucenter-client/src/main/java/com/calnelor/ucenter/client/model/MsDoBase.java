package com.calnelor.ucenter.client.model;

import lombok.Data;

/**
 * Request base with an operation type (I insert, U update, D delete) and the operator.
 */
@Data
public class MsDoBase {
    private DoTypeEnum doType;
    private String operater;
    private String operaterid;

    public enum DoTypeEnum {
        I, U, D
    }
}
