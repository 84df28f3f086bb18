package com.calnelor.external.client.model;

import lombok.Data;

@Data
public class GetFuncCompanyListRequest extends BaseRequest {
    private DataTypeEnum dataType;
    private Long groupId;

    public enum DataTypeEnum {
        AUTHEN, INSPECTION, SPEED
    }
}
