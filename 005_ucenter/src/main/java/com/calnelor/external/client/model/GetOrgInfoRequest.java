package com.calnelor.external.client.model;

import lombok.Data;

@Data
public class GetOrgInfoRequest extends BaseRequest {
    private Long groupID;
    private DataTypeEnum dataType;
    private String dataValue;

    public enum DataTypeEnum {
        ORGID, ORGCODE, COMPANYID
    }
}
