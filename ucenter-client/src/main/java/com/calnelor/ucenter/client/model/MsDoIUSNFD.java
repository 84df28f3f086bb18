package com.calnelor.ucenter.client.model;

import lombok.Data;

/**
 * Request base with an operation type (I insert, U update, S status change, N enable,
 * F disable, D delete) and the operator.
 */
@Data
public class MsDoIUSNFD {
    private DoTypeEnum doType;
    private String operater;
    private String operaterid;

    public enum DoTypeEnum {
        I, U, S, N, F, D
    }
}
