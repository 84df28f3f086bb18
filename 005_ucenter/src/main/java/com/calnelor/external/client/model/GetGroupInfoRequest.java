package com.calnelor.external.client.model;

import lombok.Data;

@Data
public class GetGroupInfoRequest extends BaseRequest {
    private DataTypeEnum dataType;
    private String dataValue;

    public enum DataTypeEnum {
        COMPANYID, GROUPID
    }
}
