package com.calnelor.external.client.model;

import lombok.Data;

@Data
public class GetUserListRequest extends BaseRequest {
    private Long groupID;
    private DataTypeEnum dataType;
    private String dataValue;

    public enum DataTypeEnum {
        USERNAME, MOBILE, EAMIL
    }
}
