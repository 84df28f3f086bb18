package com.calnelor.external.client.model;

import lombok.Data;

@Data
public class SearchCompanyListRequest extends BaseRequest {
    private DataTypeEnum dataType;
    private String dataValue;
    private Long groupId;

    public enum DataTypeEnum {
        COMPANYNAME, TAXNUM
    }
}
